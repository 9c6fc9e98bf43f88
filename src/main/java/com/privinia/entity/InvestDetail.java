/*
 * Carries the attributes of a single loan listing for a detail view, together with an error code
 * and message, as one flat serializable bean. Each field is reached only through a getter that
 * returns it and a setter that replaces it, with no validation, conversion or side effect, so the
 * object holds exactly what the caller last set. Amounts, counts and dates are split between
 * String and numeric types, and numeric fields read as zero until set.
 */
package com.privinia.entity;

import java.io.Serializable;

public class InvestDetail implements Serializable {
	/**
	 * Fixed at 1L, so Java serialization treats streams written before and after a change to the
	 * field set as the same class; change it only if old serialized objects must be rejected after
	 * an incompatible change.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Starts at 0; nothing in this class reads it, so the meaning of a non-zero value rests with
	 * the code that sets it.
	 */
	private int error;
	private String msg;
	private String address;//借款地址
	private String agent;//代理商
	/**
	 * Stored as a double, unlike borrowAmount and investAmount, which are text, so rate arithmetic
	 * needs no parsing but amount arithmetic does.
	 */
	private double annualRate;//年化利率  
	private String assets;//资产
	private String auditOpinion;//审核意见 
	
	/**
	 * Held as a String and null until set; numeric use has to parse it first, and
	 * Double.parseDouble throws NumberFormatException on non-numeric text such as "1,000".
	 */
	private String borrowAmount;//借款金额
	/**
	 * Held as text, so two ids should be compared with equals rather than ==.
	 */
	private String borrowId;//borrowId 借款id
	private int borrowShow;//borrowShow 借款显示
	private int borrowStatus;//borrowStatus 借款状态
	/**
	 * Doubles such as borrowSum read 0.0 until set, so a zero here cannot be told apart from a
	 * value that was never filled in.
	 */
	private double borrowSum;//borrowSum 累计投标
	private String borrowTitle;//标题
	private int borrowWay;
	private String businessDetail;//businessDetail 经营状况
	private String circulationNumber;//circulationNumber流转期
	private String circulationStatus;//流转
	private String counterAgent;//counterAgent担保机构
	/**
	 * Dates such as createTime and lastDate are plain text; the bean neither parses nor checks
	 * their format, so sorting them compares characters, not times.
	 */
	private String createTime;//createTime创建时间
	private String credit;//credit信用额度
	private String creditrating;//creditrating信用
	/**
	 * An int with no unit fixed in this class; getDeadline returns 0 when it was never set, which
	 * looks the same as a real zero.
	 */
	private int deadline;//期限
	private String earnAmount;//收益
	private double excitationSum;//excitationSum 累计奖励
	/**
	 * An int code with no values defined in this class; 0 is both the default and a value a caller
	 * may set.
	 */
	private int excitationType;//excitationType 红包类型
	/**
	 * One of three circulation-count fields, all held as text and set independently; nothing here
	 * keeps circulationNumber, hasCirculationNumber and remainCirculationNumber consistent.
	 */
	private String hasCirculationNumber;//流转期
	private String hasInvestAmount;//hasInvestAmount 已投资金额
	private String imgPath;//imgPath 图像路径
	private String investAmount;//投标金额
	private String investNum;//投标编号
	/**
	 * Its accessors follow the field name as it stands, giving getIsDayThe and setIsDayThe; the
	 * int starts at 0.
	 */
	private int isDayThe;
	private String isRecommend;//isRecommend推荐
	private String lastDate;//lastDate最后期限
	private double maxTenderedSum;//maxTenderedSum 最高投标
	/**
	 * Set independently of maxTenderedSum; the bean enforces no ordering between the two, so code
	 * that compares them must check the pair itself.
	 */
	private double minTenderedSum;//minTenderedSum 最低投标
	private String moneyPurposes;//moneyPurposes 资金的作用
	private double monthRate;//monthRate月利率
	private String nativePlace;//原始地
	private String nativePlaceCity;//nativePlaceCity 原市
	private String nativePlacePro;//nativePlacePro 原省份
	/**
	 * Named with an underscore, so its accessors are getNid_log and setNid_log, and a mapper that
	 * derives property names from accessors sees the property as nid_log.
	 */
	private String nid_log;
	private int paymentMode;
	private String personalHead;//头像
	private String publisher;//发布人
	private String purpose;//目的
	private String remainCirculationNumber;//剩余流转数
	/**
	 * The only long field, so it can hold values beyond the int range; this class fixes no unit
	 * for it.
	 */
	private long remainTime;//剩下的时间
	/**
	 * Stored as given, with no clamping to any range.
	 */
	private double schedules;//进度
	private double smallestFlowUnit;//最小流转单位
	private int tradeType;//交易类型
	private String username;//用户
	private int vipStatus;
	private String visitors;//游客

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

	/**
	 * From here on each field has a getter returning it unchanged and a setter overwriting it;
	 * none copies, trims or validates, so a null String is stored as is.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public double getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(double annualRate) {
		this.annualRate = annualRate;
	}

	public String getAssets() {
		return assets;
	}

	public void setAssets(String assets) {
		this.assets = assets;
	}

	public String getAuditOpinion() {
		return auditOpinion;
	}

	public void setAuditOpinion(String auditOpinion) {
		this.auditOpinion = auditOpinion;
	}

	public String getBorrowAmount() {
		return borrowAmount;
	}

	public void setBorrowAmount(String borrowAmount) {
		this.borrowAmount = borrowAmount;
	}

	public String getBorrowId() {
		return borrowId;
	}

	public void setBorrowId(String borrowId) {
		this.borrowId = borrowId;
	}

	public int getBorrowShow() {
		return borrowShow;
	}

	public void setBorrowShow(int borrowShow) {
		this.borrowShow = borrowShow;
	}

	public int getBorrowStatus() {
		return borrowStatus;
	}

	public void setBorrowStatus(int borrowStatus) {
		this.borrowStatus = borrowStatus;
	}

	public double getBorrowSum() {
		return borrowSum;
	}

	public void setBorrowSum(double borrowSum) {
		this.borrowSum = borrowSum;
	}

	public String getBorrowTitle() {
		return borrowTitle;
	}

	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}

	public int getBorrowWay() {
		return borrowWay;
	}

	public void setBorrowWay(int borrowWay) {
		this.borrowWay = borrowWay;
	}

	public String getBusinessDetail() {
		return businessDetail;
	}

	public void setBusinessDetail(String businessDetail) {
		this.businessDetail = businessDetail;
	}

	public String getCirculationNumber() {
		return circulationNumber;
	}

	public void setCirculationNumber(String circulationNumber) {
		this.circulationNumber = circulationNumber;
	}

	public String getCirculationStatus() {
		return circulationStatus;
	}

	public void setCirculationStatus(String circulationStatus) {
		this.circulationStatus = circulationStatus;
	}

	public String getCounterAgent() {
		return counterAgent;
	}

	public void setCounterAgent(String counterAgent) {
		this.counterAgent = counterAgent;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getCreditrating() {
		return creditrating;
	}

	public void setCreditrating(String creditrating) {
		this.creditrating = creditrating;
	}

	public int getDeadline() {
		return deadline;
	}

	public void setDeadline(int deadline) {
		this.deadline = deadline;
	}

	public String getEarnAmount() {
		return earnAmount;
	}

	public void setEarnAmount(String earnAmount) {
		this.earnAmount = earnAmount;
	}

	public double getExcitationSum() {
		return excitationSum;
	}

	public void setExcitationSum(double excitationSum) {
		this.excitationSum = excitationSum;
	}

	public int getExcitationType() {
		return excitationType;
	}

	public void setExcitationType(int excitationType) {
		this.excitationType = excitationType;
	}

	public String getHasCirculationNumber() {
		return hasCirculationNumber;
	}

	public void setHasCirculationNumber(String hasCirculationNumber) {
		this.hasCirculationNumber = hasCirculationNumber;
	}

	public String getHasInvestAmount() {
		return hasInvestAmount;
	}

	public void setHasInvestAmount(String hasInvestAmount) {
		this.hasInvestAmount = hasInvestAmount;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public void setInvestAmount(String investAmount) {
		this.investAmount = investAmount;
	}

	public String getInvestNum() {
		return investNum;
	}

	public void setInvestNum(String investNum) {
		this.investNum = investNum;
	}

	public int getIsDayThe() {
		return isDayThe;
	}

	public void setIsDayThe(int isDayThe) {
		this.isDayThe = isDayThe;
	}

	public String getIsRecommend() {
		return isRecommend;
	}

	public void setIsRecommend(String isRecommend) {
		this.isRecommend = isRecommend;
	}

	public String getLastDate() {
		return lastDate;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	public double getMaxTenderedSum() {
		return maxTenderedSum;
	}

	public void setMaxTenderedSum(double maxTenderedSum) {
		this.maxTenderedSum = maxTenderedSum;
	}

	public double getMinTenderedSum() {
		return minTenderedSum;
	}

	public void setMinTenderedSum(double minTenderedSum) {
		this.minTenderedSum = minTenderedSum;
	}

	public String getMoneyPurposes() {
		return moneyPurposes;
	}

	public void setMoneyPurposes(String moneyPurposes) {
		this.moneyPurposes = moneyPurposes;
	}

	public double getMonthRate() {
		return monthRate;
	}

	public void setMonthRate(double monthRate) {
		this.monthRate = monthRate;
	}

	public String getNativePlace() {
		return nativePlace;
	}

	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}

	public String getNativePlaceCity() {
		return nativePlaceCity;
	}

	public void setNativePlaceCity(String nativePlaceCity) {
		this.nativePlaceCity = nativePlaceCity;
	}

	public String getNativePlacePro() {
		return nativePlacePro;
	}

	public void setNativePlacePro(String nativePlacePro) {
		this.nativePlacePro = nativePlacePro;
	}

	public String getNid_log() {
		return nid_log;
	}

	public void setNid_log(String nid_log) {
		this.nid_log = nid_log;
	}

	public int getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getPersonalHead() {
		return personalHead;
	}

	public void setPersonalHead(String personalHead) {
		this.personalHead = personalHead;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getRemainCirculationNumber() {
		return remainCirculationNumber;
	}

	public void setRemainCirculationNumber(String remainCirculationNumber) {
		this.remainCirculationNumber = remainCirculationNumber;
	}

	public long getRemainTime() {
		return remainTime;
	}

	/**
	 * Accepts any long, including negative values; nothing here stops a time that has already run
	 * out from being stored.
	 */
	public void setRemainTime(long remainTime) {
		this.remainTime = remainTime;
	}

	public double getSchedules() {
		return schedules;
	}

	public void setSchedules(double schedules) {
		this.schedules = schedules;
	}

	public double getSmallestFlowUnit() {
		return smallestFlowUnit;
	}

	public void setSmallestFlowUnit(double smallestFlowUnit) {
		this.smallestFlowUnit = smallestFlowUnit;
	}

	public int getTradeType() {
		return tradeType;
	}

	public void setTradeType(int tradeType) {
		this.tradeType = tradeType;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getVipStatus() {
		return vipStatus;
	}

	public void setVipStatus(int vipStatus) {
		this.vipStatus = vipStatus;
	}

	public String getVisitors() {
		return visitors;
	}

	/**
	 * visitors is a String, so sorting or comparing it works on text, where "10" orders before
	 * "9".
	 */
	public void setVisitors(String visitors) {
		this.visitors = visitors;
	}
}
