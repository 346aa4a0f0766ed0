/*
 * Static bridge between the web page and native code, used in both directions. MainActivity fills
 * the shared context and webView fields. The page's JavaScript interface calls gameInitOver, pay
 * and showVideoAd here, and the result methods answer by running Platform.* functions in the page.
 * Every method that touches the WebView first posts its work to context's UI thread, because
 * bridge calls arrive on a background thread and the WebView must be driven from the UI thread.
 */
package com.telrimex.tdgame;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrimex.tdgame.config.TelriMexConstant;
import com.telrimex.tdgame.michat.MiChatInstance;

public class Util {
    public static String TAG = "Util";

    /**
     * Both are set in MainActivity.onCreate; any callback run before that finds them null.
     */
    public static Activity context;
    public static WebView webView;

    // 网页加载完成，初始化sdk
    public static void gameInitOver(){
        Log.i("game init over:", "123");
        MiChatInstance.getInstance().initSdk2();
    }

    // 网页请求支付
    public static void pay(String data){
        Log.i("go to pay:", data);
        // Expects a JSON object with order_no, order_name and buyQuantity; a missing or
        // non-numeric buyQuantity makes Integer.parseInt throw NumberFormatException. For
        // {"order_no":"A1","order_name":"Gem","buyQuantity":"60"}, price is 60, the values are
        // only logged, and the page then receives Platform.payCallback("0").
        JSONObject map = JSONObject.parseObject(data);
        String cpOrderId = map.getString("order_no");
        String pName = map.getString("order_name");
        String priceStr = map.getString("buyQuantity");
        int price = Integer.parseInt(priceStr);
        Log.i("paydata:cpOrderId:", cpOrderId + ",pName:" + pName + ",priceStr:" + priceStr + ",price:" + price);
        Log.i("支付结果：支付成功", "aaa");
        // 直接返回支付成功
        showPayCallBack(TelriMexConstant.CODE_SUCCESS);
    }

    // 支付回调
    public static void showPayCallBack(final int code){
        Log.i("go to showPayCallBack:", " " + code);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The code is wrapped in quotes, so the page receives it as a string, for example
                // "0" for CODE_SUCCESS.
                webView.evaluateJavascript("Platform.payCallback(\"" + code + "\")", null);
            }
        });
    }

    // 登录回调
    public static void loginCallback(final int code,final String strJson){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code == TelriMexConstant.CODE_SUCCESS) {
                    Log.i("SdkHelper", "loginSuccess3:" + strJson);
                    // JSON.toJSONString turns the Java String into a quoted, escaped JS string
                    // literal, so strJson arrives as a string even if it holds JSON text; the
                    // failure branch inserts strJson unquoted, so there it must already be a valid
                    // JS expression.
                    webView.evaluateJavascript("Platform.loginSuccess(" + JSON.toJSONString(strJson) + ")", null);
                } else {
                    webView.evaluateJavascript("Platform.loginFail(" + strJson + ")", null);
                }
            }
        });
    }

    // 请求视频
    public static void showVideoAd(){
        Log.i("go to showVideoAd:", " " + 999000000);
        // Answers the page immediately with code 1 and does nothing else.
        showAdCallBack(1);
    }

    // 视频回调
    public static void showAdCallBack(final int code) {
        Log.i("go to showAdCallBack:", " " + code);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("Platform.showAdCallBack(\"" + code + "\")", null);
            }
        });
    }

    // 切换账号后登录
    public static void loginSwitchAccount(final int code,final String strJson){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code == TelriMexConstant.CODE_SUCCESS) {
                    // Only a successful switch reaches the page; any other code sends nothing.
                    webView.evaluateJavascript("Platform.loginSwitchAccount(" + JSON.toJSONString(strJson) + ")", null);
                }
            }
        });
    }

    // 复制文本
    public static void copyTBL(final String data){
        // Runs on the caller's thread; it does not touch the WebView, so it needs no UI-thread
        // hop.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, data));
    }

    // 退出登录回调
    public static void exitLogin(final int code,final String strJson){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ignores code and strJson; the page always receives Platform.exitLogin() with no
                // arguments.
                webView.evaluateJavascript("Platform.exitLogin()", null);
            }
        });
    }

    // 获取渠道标签
    public static String getChannel(){
        // Fixed values; the bridge in MainActivity has its own getChannel and isShowInput and does
        // not call these.
        return "develop";
    }

    // 是否展示访客账号输入框
    public static boolean isShowInput(){
        return false;
    }

    public static String sdkAccountLogin(String user_id){
        // Returns a fixed status string whatever user_id is.
        return "准备登录";
    }

}
