/*
 * Pairs a String selectName with an int selectValue, set and read independently with no check
 * between them; unset, selectName is null and selectValue is 0.
 */
package com.privinia.entity;

import java.io.Serializable;

public class AuctionDaysItem implements Serializable{
    /**
     * 对象的序列化版本号
     */
    private static final long serialVersionUID = 1L;
    private String selectName;
    private int selectValue;

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public int getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(int selectValue) {
        this.selectValue = selectValue;
    }



}
