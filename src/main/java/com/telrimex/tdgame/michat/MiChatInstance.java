/*
 * Lazily created singleton that serves as the channel layer behind ChannelAction. initSdk stores
 * the activity in a static field. initSdk2 and login post their work to that activity's UI thread,
 * so initSdk must be called first or mActivity is null. The login, switch-account and exit
 * callbacks are kept in static fields shared by every caller, and most lifecycle and payment
 * methods do no further work.
 */
package com.telrimex.tdgame.michat;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.telrimex.tdgame.pay.BillParams;
import com.telrimex.tdgame.pay.PayCallBack;
import com.telrimex.tdgame.util.TelriMexCallBack;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MiChatInstance {
    private static final String TAG = "MiChatInstance";

    private static MiChatInstance instance;

    private static Activity mActivity;
    private static TelriMexCallBack loginCallback;
    private static TelriMexCallBack switchAccountCallback;
    private static TelriMexCallBack exitLoginCallback;
    private static String mAppSecret = "";

    private String mToken = "";
    private String mSsoid = "";
    /**
     * Returned by getChannel, which ChannelAction.getChannel forwards.
     */
    private String mChannel = "michatsdk_";
    private boolean mSdkInit = false;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MiChatInstance getInstance() {
        if (instance == null) {
            instance = new MiChatInstance();
        }
        return instance;
    }

    public void initSdk(Activity activity) {
        mActivity = activity;
    }

    public void initSdk2() {
        // The UI-thread post matters because Util.gameInitOver reaches here from the WebView's
        // JavaScript thread; doLogin itself only logs.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doLogin();
            }
        });
    }

    private void doLogin() {
        Log.i("SdkHelper", "loginSuccess2:");
    }

    public void login(final TelriMexCallBack loginCallback) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback is stored inside the posted runnable, so it becomes visible only
                // after the UI thread has run it.
                MiChatInstance.loginCallback = loginCallback;
                if (mSdkInit) {
                }
            }
        });
    }

    public void setSwitchAccountCallback(TelriMexCallBack switchAccountCallback) {
        MiChatInstance.switchAccountCallback = switchAccountCallback;
    }

    public void setExitLoginCallback(TelriMexCallBack exitLoginCallback) {
        MiChatInstance.exitLoginCallback = exitLoginCallback;
    }

    public void loginFail() {
    }

    // 支付
    public void pay(final BillParams billParams, final PayCallBack callBack) {
        try {
            // A null extraData makes URLEncoder.encode throw NullPointerException, which this
            // catch does not cover; UnsupportedEncodingException cannot occur for UTF-8, which
            // Java always supports.
            URLEncoder.encode(billParams.extraData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getChannel() {
        return mChannel;
    }

    public static void getMiChatStage() {
    }

    private void initQkNotifiers() {
    }

    public void onBackPressed() {
        // A back press is routed to onQuit, which has no body here.
        onQuit();
    }

    public void onQuit() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void updatePlayerInfo(String playerInfoJson) {
    }
}
