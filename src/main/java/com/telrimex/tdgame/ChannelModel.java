/*
 * Base set of static channel hooks with empty or fixed-result bodies, covering login, account
 * switch, payment, sharing, ads, key handling and activity lifecycle. A subclass such as
 * ChannelAction hides selected methods with static methods of the same signature. Because static
 * calls bind at compile time, the subclass version runs only when it is called through the
 * subclass name. The only state is mContext, which is set only by the two-argument
 * initWithActivity.
 */
package com.telrimex.tdgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.telrimex.tdgame.pay.BillParams;
import com.telrimex.tdgame.pay.PayCallBack;
import com.telrimex.tdgame.util.TelriMexCallBack;

public class ChannelModel {

    /**
     * Holds the activity from initWithActivity(Activity, RelativeLayout); it stays null if only
     * ChannelAction's one-argument overload is called.
     */
    public static Activity mContext;

    /**
     * 初始化
     *
     * @param context
     */
    public static void initWithActivity(final Activity context, RelativeLayout relativeLayout) {
        // The relativeLayout argument is not used.
        mContext = context;
    }

    /**
     * 初始化
     *
     * @param application
     */
    public static void initWithApplication(final Context application) {

    }

    /**
     * 初始化
     */
    public static void init(final Activity context, final Context appcontext, Object... args) {

    }

    /**
     * 登录
     */
    public static void login(TelriMexCallBack loginCallback) {

    }

    public static int checkLogin() {
        // Fixed result; no login state is checked.
        return 0;
    }

    public static void doSdkGetUserInfoByCP(String playInfoJson) {

    }


    /**
     * 账号切换
     */
    public static boolean accountSwitch(int loginCb, int logoutCb, int switchCb) {
        // The default false tells callers that the switch was not handled; the three callback ids
        // are not used.
        return false;
    }

    /**
     * 获取渠道号
     */

    public static String getChannel() {
        // Empty channel string by default; ChannelAction returns MiChatInstance's value instead.
        return "";
    }

    public static void setSwitchAccountCallback(TelriMexCallBack switchAccountCallback) {
    }


    public static boolean onQuit() {
        // Default is false, whereas ChannelAction.onQuit returns true.
        return false;
    }

    //---------------------------以下为可选代码,建议将接入渠道的相关代码拷贝至相应的方法中--------------------------------

    /**
     * 发放奖励接口
     */

    public static void openRewardVideo(String params, TelriMexCallBack callback) {
    }

    /**
     * 打开广告
     */
    public static void openBanner() {
    }


    /**
     * 注销登录
     */
    public static void logout() {
    }

    /**
     * Takes an integer callback id rather than a TelriMexCallBack; the body is empty.
     */
    public static void logoutWithCb(int logoutCb) {
    }

    /**
     * 支付
     */

    public static void pay(BillParams billPayInfo, PayCallBack payCallBack) {
    }

    /**
     * 检查游戏更新
     */

    public static void checkPlatformUpdate() {
    }

    /**
     * 分享
     */

    public static boolean share(String params, int shareCb, int errorCb) {
        // Reports false without using either callback id.
        return false;
    }

    /**
     * 进入游戏
     */

    public static void enterGame(String playerJson) {
    }

    /**
     * 上传角色信息
     */
    public static void updatePlayerInfo(String playerInfoJson) {
    }


    /**
     * 设置退出登录回调
     */
    public static void setExitLoginCallback(TelriMexCallBack exitLoginCallback) {
    }


    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key event unconsumed, so the caller's default key handling
        // still applies.
        return false;
    }

    public static void onBackPressed() {
    }


    //----------------------------------------以下为平台相关代码-------------------------------------
    public static void onStart() {
    }

    /**
     * These lifecycle hooks have empty bodies and are meant to be called from the matching
     * activity callbacks; MainActivity does not call them.
     */
    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void onStop() {
    }

    public static void onDestroy() {
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void onRestart() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static void onConfigurationChanged(Configuration newConfig) {
    }

    public static void onSaveInstanceState(Bundle outState) {
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
    }


}
