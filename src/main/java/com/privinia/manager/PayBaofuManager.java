/*
 * Posts a set of payment form fields to the URL carried in the PayBaofuMap and hands back the raw
 * reply text. Unlike the other managers, the target does not start with AppContext.API and the
 * fields go as plain values rather than JSON-wrapped auth and info.
 */
package com.privinia.manager;

import com.privinia.entity.PayBaofuMap;

import java.util.HashMap;
import java.util.Map;

public class PayBaofuManager extends AbstractWebLoadManager<String> {
	/**
	 * Each of the 18 getters is copied under a case-sensitive key; a null getter value is still
	 * stored, since HashMap accepts null values.
	 */
	public void payBaofu (PayBaofuMap payBaofuMap) {
		Map<String,String> params = new HashMap<String, String>(); 
		params.put("AdditionalInfo", payBaofuMap.getAdditionalInfo());
		params.put("Amount", payBaofuMap.getAmount());
		params.put("InterfaceVersion", payBaofuMap.getInterfaceVersion());
		params.put("KeyType", payBaofuMap.getKeyType());
		params.put("Md5key", payBaofuMap.getMd5key());
		params.put("MemberID", payBaofuMap.getMemberID());
		params.put("NoticeType", payBaofuMap.getNoticeType());
		params.put("OrderMoney", payBaofuMap.getOrderMoney());
		params.put("PageUrl", payBaofuMap.getPageUrl());
		// This key is lowercase payUrl, unlike the capitalised keys around it, and holds the same
		// value that is used as the request URL below.
		params.put("payUrl", payBaofuMap.getPayUrl());
		params.put("PayID", payBaofuMap.getPayID());
		params.put("ProductName", payBaofuMap.getProductName());
		params.put("ReturnUrl", payBaofuMap.getReturnUrl());
		params.put("Signature", payBaofuMap.getSignature());
		params.put("TerminalID", payBaofuMap.getTerminalID());
		params.put("TradeDate", payBaofuMap.getTradeDate());
		params.put("TransID", payBaofuMap.getTransID());
		params.put("Username", payBaofuMap.getUsername());
    	// The URL comes from the map itself, so payBaofuMap.getPayUrl() must be set before this
    	// call.
    	startLoad(payBaofuMap.getPayUrl(), params, Method.POST);
    }
	
	@Override
	protected String parseJSON(String content) {
		// No parsing and no empty check: null or "" is passed through unchanged, so callers get
		// the body exactly as received.
		return content;
	}
}
