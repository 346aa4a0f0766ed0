/*
 * Hosts a web game in a WebView and connects the page to native code in both directions. onCreate
 * inflates the layout and stores this activity and the WebView in Util's static fields, so later
 * callbacks can run JavaScript in the page. It then hands the activity to the channel layer and
 * configures the WebView: JavaScript and DOM storage are switched on, a JsInteration object is
 * exposed to the page under the name "android", the remote start page is loaded, and a client is
 * installed that handles custom-scheme links and load errors. Page calls into JsInteration mostly
 * log and forward to Util.
 */
package com.pelnolia.telrimex.pro1testh5;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrimex.tdgame.ChannelAction;
import com.telrimex.tdgame.Util;

public class MainActivity extends AppCompatActivity {
    private WebView webView = null;
    /**
     * Shown in place of the page by onReceivedError; it is loaded as UTF-8 HTML so the non-ASCII
     * text displays.
     */
    private String errorHtml = "hello,请联系客服。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webview);

        // Util reads these static references whenever the page calls back, so they are set before
        // initWebView starts loading the page.
        Util.context = this;
        Util.webView = webView;
        // Stores this activity in the MiChatInstance singleton, whose initSdk2 posts work to this
        // activity's UI thread; this must run before the page can call gameInitOver.
        ChannelAction.initWithActivity(this);

        initWebView();
    }

    public void initWebView() {
        WebSettings websettings = webView.getSettings();
        // Without this, neither the page's scripts nor the "android" bridge object would work.
        websettings.setJavaScriptEnabled(true);

        //设置WebView背景颜色透明
        webView.setBackgroundColor(Color.TRANSPARENT);

        //DomStorage是为localStorage和sessionStorage提供的存储空间，设置为true以使用相关功能进行存储操作
        websettings.setDomStorageEnabled(true);
        //设置允许js打开新窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // javascript接口
        webView.addJavascriptInterface(new JsInteration(), "android");
        // 前端加载地址
        webView.loadUrl("https://203.0.113.10:8012/api/v1/extranet/game/jump/");

        // 处理客户端和web交互
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // 如果url的协议 = 预先约定的 js 协议
                if (uri.getScheme().equals("js")) {

                    // 如果 authority  = 预先约定协议里的 webview，即代表都符合约定的协议
                    if (uri.getAuthority().equals("webview")) {
                    }

                    // 不加载url所对应网页
                    return true;
                }
                // 直接加载原来的URL
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // After logging the code and description, the client replaces the current content
                // with errorHtml, so the user sees that message instead of the WebView's own error
                // page.
                Log.i("QuickSDK", "-MyWebViewClient->onReceivedError()--\n" + " errorCode=" + errorCode + " \ndescription" + "=" + description);
                // 加载自定义错误页面内容
                webView.loadData(errorHtml, "text/html; charset=UTF-8", "UTF-8");
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        if (!isTaskRoot()) {
            return;
        }
    }

    // js调用java
    public class JsInteration {
        // js所需要调用的方法
        @JavascriptInterface
        public String JsCallJava1(String arg) {
            // Logs the argument and returns a fixed confirmation string to the calling script.
            Log.i("SdkHelper", "JsCallJava1:" + arg);
            return "调用JsCallJava1成功";
        }

        /**
         * Bridge methods run on the WebView's JavaScript thread, not the UI thread, so the chain
         * through Util to MiChatInstance.initSdk2 posts its work back to the UI thread.
         */
        @JavascriptInterface
        public void gameInitOver() {
            Log.i("SdkHelper", " init over");
            Util.gameInitOver();
        }

        /**
         * The page passes the order as a JSON string; Util.pay parses it and answers through
         * Platform.payCallback.
         */
        @JavascriptInterface
        public void pay(String data) {
            Log.i("SdkHelper", " to pay111");
            Util.pay(data);
        }

        /**
         * Util.showVideoAd answers at once with code 1 through Platform.showAdCallBack.
         */
        @JavascriptInterface
        public void showVideoAd() {
            Log.i("SdkHelper", " to showVideoAd");
            Util.showVideoAd();
        }

        /**
         * Only logs; neither the activity nor the channel layer is told.
         */
        @JavascriptInterface
        public void exitGame() {
            Log.i("SdkHelper", " to exitGame");
        }

        // 获取渠道标签
        @JavascriptInterface
        public String getChannel() {
            // Fixed tag, same value as Util.getChannel; MiChatInstance's channel string is not
            // consulted.
            return "develop";
        }

        @JavascriptInterface
        public boolean isShowInput(){
            // Returns a constant true without calling Util.isShowInput.
            return true;
        }

    }
}
