/*
 * Callback receiving a payment status code with the order's parameters.
 */
package com.telrimex.tdgame.pay;

public interface PayCallBack {

	public void onResult(int status,BillParams billParams);
}
