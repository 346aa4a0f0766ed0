/*
 * Robolectric tests that launch MainActivity and check what its WebView records. They cover the
 * page settings and start URL, the WebViewClient's link and error handling, the JavaScript bridge
 * methods, and the static Util callbacks, plus ChannelAction and BillParams. Each test reads
 * `page`, the shadow of the activity's WebView, which records the last URL loaded, the last data
 * loaded and the last script evaluated. Util holds the activity and WebView in static fields, so
 * launching again before every test points those fields at the current instances.
 */
package com.pelnolia.telrimex.pro1testh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrimex.tdgame.ChannelAction;
import com.telrimex.tdgame.Util;
import com.telrimex.tdgame.pay.BillParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/** Each job of the app, from MainActivity launched as Android's launcher would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView webView;
    /**
     * Shadow of the WebView, so tests can read loaded URLs, loaded data and evaluated scripts
     * without a real browser.
     */
    private ShadowWebView page;
    private MainActivity.JsInteration bridge;

    @Before
    public void launch() {
        // setup() runs the full create, start and resume cycle, so whatever onCreate does to the
        // WebView has already happened.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webview);
        page = Shadows.shadowOf(webView);
        // The bridge is looked up under the name "android", which the page uses to reach it; the
        // cast fails if a different object is registered.
        bridge = (MainActivity.JsInteration) page.getJavascriptInterface("android");
    }

    @Test
    public void launchLoadsTheGameWithTheBridge() {
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertNotNull(bridge);
        assertEquals("https://203.0.113.10:8012/api/v1/extranet/game/jump/", page.getLastLoadedUrl());
        // Util's static fields must point at this launch's objects, or its callbacks would reach
        // an old WebView.
        assertSame(activity, Util.context);
        assertSame(webView, Util.webView);
    }

    @Test
    public void jsLinksAreSwallowedAndErrorsShowTheErrorText() {
        WebViewClient client = page.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "js://webview?arg=1"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "js://other/x"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost/next"));

        client.onReceivedError(webView, -2, "down", "http://localhost/");
        ShadowWebView.LoadData error = page.getLastLoadData();
        assertEquals("hello,请联系客服。", error.data);
        assertEquals("text/html; charset=UTF-8", error.mimeType);
        assertEquals("UTF-8", error.encoding);
    }

    @Test
    public void bridgeAnswersThePage() {
        assertEquals("调用JsCallJava1成功", bridge.JsCallJava1("hi"));
        assertEquals("develop", bridge.getChannel());
        assertTrue(bridge.isShowInput());

        bridge.gameInitOver();
        boolean loggedIn = false;
        // Logs are scanned with |= so the test passes when any SdkHelper entry matches, whatever
        // its position among the entries.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SdkHelper")) {
            loggedIn |= item.msg.equals("loginSuccess2:");
        }
        assertTrue(loggedIn);

        bridge.showVideoAd();
        assertEquals("Platform.showAdCallBack(\"1\")", page.getLastEvaluatedJavascript());
    }

    @Test
    public void payAnswersSuccessAndRejectsAQuantityThatIsNoNumber() {
        bridge.pay("{\"order_no\":\"A1\",\"order_name\":\"gem\",\"buyQuantity\":\"6\"}");
        assertEquals("Platform.payCallback(\"0\")", page.getLastEvaluatedJavascript());
        // Clears the last evaluated script so the next assertion proves the second pay call sent
        // its own callback rather than matching the first.
        webView.evaluateJavascript("", null);
        // A numeric quantity is accepted just like the quoted "6" above.
        bridge.pay("{\"order_no\":\"A2\",\"order_name\":\"gem\",\"buyQuantity\":6}");
        assertEquals("Platform.payCallback(\"0\")", page.getLastEvaluatedJavascript());
        try {
            bridge.pay("{\"order_no\":\"A3\",\"order_name\":\"gem\",\"buyQuantity\":\"six\"}");
            // Thrown inside the try, this AssertionError escapes the catch, which only takes
            // NumberFormatException, so the test fails if pay parses "six".
            throw new AssertionError("no NumberFormatException");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void utilSendsLoginAndExitToThePage() {
        Util.loginCallback(0, "{\"uid\":\"u1\"}");
        // Success data is quoted with its inner quotes escaped, while the failure below passes the
        // JSON unquoted.
        assertEquals("Platform.loginSuccess(\"{\\\"uid\\\":\\\"u1\\\"}\")", page.getLastEvaluatedJavascript());
        Util.loginCallback(1, "{}");
        assertEquals("Platform.loginFail({})", page.getLastEvaluatedJavascript());
        Util.loginSwitchAccount(0, "{\"uid\":\"u2\"}");
        String switched = "Platform.loginSwitchAccount(\"{\\\"uid\\\":\\\"u2\\\"}\")";
        assertEquals(switched, page.getLastEvaluatedJavascript());
        Util.loginSwitchAccount(1, "u3");
        // A non-zero code sends no script, so the last evaluated script is still the earlier
        // switch.
        assertEquals(switched, page.getLastEvaluatedJavascript());
        Util.exitLogin(0, "");
        assertEquals("Platform.exitLogin()", page.getLastEvaluatedJavascript());

        Util.copyTBL("code42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void channelActionAnswersThroughMiChat() {
        assertEquals("michatsdk_", ChannelAction.getChannel());
        assertTrue(ChannelAction.onQuit());
    }

    @Test
    public void billParamsWritesSetFieldsOnly() throws Exception {
        BillParams bill = new BillParams();
        bill.orderId = "A1";
        bill.price = 6f;
        bill.extra.put("k", "v");
        JSONObject json = bill.toJSON();
        assertEquals("A1", json.getString("orderId"));
        assertEquals(6.0, json.getDouble("price"), 0);
        assertFalse(json.has("userId"));
        // A count of two shows that neither the unset userId nor the extra map adds a key.
        assertEquals(2, json.length());

        bill.price = Float.NaN;
        // With a NaN price, toJSON returns null instead of an object.
        assertNull(bill.toJSON());
    }
}
