/*
 * Static facade that forwards login, payment, channel and activity lifecycle calls to the
 * MiChatInstance singleton. It extends ChannelModel and hides that class's static methods that
 * have the same signatures. Because static calls are bound by the class name used, callers reach
 * these versions only when they call through ChannelAction. ChannelModel members that are not
 * redeclared here, such as the two-argument initWithActivity, keep their default bodies.
 * initWithActivity must run first, because MiChatInstance posts work to the activity it stores.
 */
package com.telrimex.tdgame;

import android.app.Activity;
import android.content.Intent;

import com.telrimex.tdgame.michat.MiChatInstance;
import com.telrimex.tdgame.pay.BillParams;
import com.telrimex.tdgame.pay.PayCallBack;
import com.telrimex.tdgame.util.TelriMexCallBack;

public class ChannelAction extends ChannelModel {

    /**
     * 初始化
     *
     * @param context
     */
    public static void initWithActivity(final Activity context) {
        // Only stores the activity in the singleton; this one-argument overload leaves
        // ChannelModel.mContext untouched.
        MiChatInstance.getInstance().initSdk(context);
    }

    /**
     * 登录
     */
    public static void login(TelriMexCallBack callBack) {
        // MiChatInstance records the callback inside a runnable posted to the UI thread, so it is
        // set asynchronously, not before this method returns.
        MiChatInstance.getInstance().login(callBack);
    }

    /**
     * 设置切换账号回调
     */
    public static void setSwitchAccountCallback(TelriMexCallBack callBack) {
        MiChatInstance.getInstance().setSwitchAccountCallback(callBack);
    }

    /**
     * 设置退出登录回调
     */
    public static void setExitLoginCallback(TelriMexCallBack callBack) {
        MiChatInstance.getInstance().setExitLoginCallback(callBack);
    }


    /**
     * 充值
     */
    public static void pay(final BillParams billParams, final PayCallBack callBack) {
        MiChatInstance.getInstance().pay(billParams, callBack);
    }

    public static void onBackPressed() {
        // MiChatInstance routes a back press to its onQuit.
        MiChatInstance.getInstance().onBackPressed();
    }

    /**
     * 获取渠道号
     */

    public static String getChannel() {
        // Returns MiChatInstance's channel field, not the "develop" tag that Util and the web
        // bridge return.
        return MiChatInstance.getInstance().getChannel();
    }

    /**
     * 退出游戏方法
     */
    public static boolean onQuit() {
        // Returns true unconditionally, after the singleton's onQuit has run.
        MiChatInstance.getInstance().onQuit();
        return true;
    }

    public static void onStart() {
        MiChatInstance.getInstance().onStart();
    }

    public static void onRestart() {
        MiChatInstance.getInstance().onRestart();
    }

    public static void onResume() {
        MiChatInstance.getInstance().onResume();
    }

    public static void onPause() {
        MiChatInstance.getInstance().onPause();
    }

    public static void onStop() {
        MiChatInstance.getInstance().onStop();
    }

    public static void onDestroy() {
        MiChatInstance.getInstance().onDestroy();
    }


    public static void onNewIntent(Intent intent) {
        MiChatInstance.getInstance().onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        MiChatInstance.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传角色等信息
     *
     * @param playerInfoJson
     */
    public static void updatePlayerInfo(String playerInfoJson) {
        MiChatInstance.getInstance().updatePlayerInfo(playerInfoJson);
    }

}
