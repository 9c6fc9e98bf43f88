/*
 * Carries one account's money figures together with an error code and message, as plain mutable
 * state with no logic. Every amount is a double that the class neither validates nor derives from
 * the others. Each instance field starts at Java's default (0.0, 0 or null) until its setter runs.
 */
package com.privinia.entity;

import java.io.Serializable;

public class AccountInfo implements Serializable {

    /**
     * 对象的序列化版本号
     */

    private static final long serialVersionUID = 1L;
    /**
     * accountSum is stored as given, not computed. After setUsableAmount(100) and
     * setFreezeAmount(50) it still reads 0.0 until setAccountSum is called. Likewise, earnSum is
     * not the sum of rateEarnAmount and otherEarnAmount.
     */
    private double accountSum;
    /**
     * 错误消息
     */
    private String msg;
    /**
     * 错误码
     */
    private int error;
    /**
     * 用户名
     */
    private String username;
    /**
     * 总收益金额
     */
    private double earnSum;
    /**
     * 投标冻结金额
     */
    private double freezeAmount;
    /**
     * 散标利息
     */
    private double rateEarnAmount;
    /**
     * 可用余额
     */
    private double usableAmount;
    /**
     * 其它收益
     */
    private double otherEarnAmount;

    /**
     * error stays 0 and msg stays null when never set, so a caller can't tell an unset code from a
     * code of 0.
     */
    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(double usableAmount) {
        this.usableAmount = usableAmount;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(double freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public double getAccountSum() {
        return accountSum;
    }

    public void setAccountSum(double accountSum) {
        this.accountSum = accountSum;
    }

    public double getEarnSum() {
        return earnSum;
    }

    public void setEarnSum(double earnSum) {
        this.earnSum = earnSum;
    }

    public double getRateEarnAmount() {
        return rateEarnAmount;
    }

    public void setRateEarnAmount(double rateEarnAmount) {
        this.rateEarnAmount = rateEarnAmount;
    }

    public double getOtherEarnAmount() {
        return otherEarnAmount;
    }

    public void setOtherEarnAmount(double otherEarnAmount) {
        this.otherEarnAmount = otherEarnAmount;
    }

}
