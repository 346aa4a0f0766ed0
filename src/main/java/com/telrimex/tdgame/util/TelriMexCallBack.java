/*
 * General callback delivering an integer result code with a text message.
 */
package com.telrimex.tdgame.util;

/**
 * 通用结果回调
 */
public interface TelriMexCallBack {

	public void onResult(final int resultCode, final String message);
}
