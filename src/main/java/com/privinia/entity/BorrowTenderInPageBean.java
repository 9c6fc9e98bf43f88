/*
 * Wraps one list of BorrowTenderInItem as property page. setPage stores the given reference and
 * getPage returns it; the list is null until set.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class BorrowTenderInPageBean implements Serializable {

    /**
     * 对象的序列化版本号
     */
    private static final long serialVersionUID = 1L;

    private List<BorrowTenderInItem> page;

    public List<BorrowTenderInItem> getPage() {

        return page;
    }

    public void setPage(List<BorrowTenderInItem> page) {

        this.page = page;
    }

}
