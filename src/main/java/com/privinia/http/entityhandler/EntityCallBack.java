package com.privinia.http.entityhandler;

/**
 * 进度回调，通过此接口来监听进度
 * 
 */
public interface EntityCallBack {

	
	/**
	 * current：进度
	 * total总文件大小
	 * isloading 是否已经完成
	 * callBack（加载中和加载完成都会回调）
	 */
	public void callBack(long current, long total, boolean isloading);
}
