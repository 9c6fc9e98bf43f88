/*
 * Wraps one list of BorrowRecycleItem as property page; the same reference is stored and returned,
 * null until setPage runs.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class BorrowRecyclePageBean implements Serializable {

    /**
     * 对象的序列化版本号
     */

    private static final long serialVersionUID = 1L;

    private List<BorrowRecycleItem> page;


    public List<BorrowRecycleItem> getPage() {
        return page;
    }
    public void setPage(List<BorrowRecycleItem> page) {
        this.page = page;
    }

}
