/*
 * Holds one banner entry and serves as an Ads implementation, with plain accessors and no
 * validation. Its ad address comes from companyImg, while companyURL and type are separate
 * properties that getAdUrl ignores.
 */
package com.privinia.entity;

import java.io.Serializable;

public class Banner implements Serializable,Ads {

    /**
     * 对象序列化版本号
     */
    private static final long serialVersionUID = 1L;
    /**
     * 公司宣传图片地址
     */
    private String companyImg;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 公司图片点击跳转详情地址
     */
    private String companyURL;
    //id
    private String id;
    //显示的顺序
    private int ordershort;
    //发布时间
    private InvestTime publishTime;

    //连续次数
    private int serialCount;

    /**
     * 公司图片点击跳转详情地址类型
     */
    private int type;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * publishTime is an InvestTime reference stored and returned as given, not a String as in
     * AssignDebtItem.
     */
    public InvestTime getPublishTime() {
        return publishTime;
    }
    public void setPublishTime(InvestTime publishTime) {
        this.publishTime = publishTime;
    }
    public String getCompanyURL() {
        return companyURL;
    }
    public void setCompanyURL(String companyURL) {
        this.companyURL = companyURL;
    }
    /**
     * ordershort and serialCount are ints read back exactly as set. Nothing here sorts by
     * ordershort or bounds either value, and both read 0 when unset.
     */
    public int getOrdershort() {
        return ordershort;
    }
    public void setOrdershort(int ordershort) {
        this.ordershort = ordershort;
    }
    public int getSerialCount() {
        return serialCount;
    }
    public void setSerialCount(int serialCount) {
        this.serialCount = serialCount;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getCompanyImg() {
        return companyImg;
    }
    public void setCompanyImg(String companyImg) {
        this.companyImg = companyImg;
    }
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    /**
     * Satisfies Ads by returning the image address field, so after setCompanyImg(null), getAdUrl
     * returns null even when companyURL is set.
     */
    @Override
    public String getAdUrl() {
        return companyImg;
    }
}
