/*
 * Integer result codes for callbacks; Util compares against CODE_SUCCESS, which is 0, and sends it
 * to the page after a payment.
 */
package com.telrimex.tdgame.config;

/**
 * @description：常量类
 */
public class TelriMexConstant {
    /**
     * 充值回调
     */
    public static final int CODE_PAY_CANCEL = -2;

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAIL = 1;
    public static final int CODE_CANCEL = 2;
    public static final int CODE_LOAD_FAIL = 3;
    public static final int CODE_CLOSE = 4;

}
