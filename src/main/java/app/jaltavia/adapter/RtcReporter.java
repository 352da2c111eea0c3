/*
 * Sends SDK error reports as HTTP GET requests. reportSdkEvent builds a query string from session
 * ids, device and network details and a JSON ext holding err_msg, and sendGetRequest fires it on a
 * new thread. The base URL is static shared state that setReportBaseUrl must fill before any
 * report.
 */
package app.jaltavia.adapter;

import android.os.Build;

import com.baijiayun.utils.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jaltavia.sdk.adapter.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcReporter {
    /**
     * Until it is set, string concatenation makes each report URL begin with "null".
     */
    public static String reportBaseUrl;
    public static void  setReportBaseUrl(String baseUrl){
        reportBaseUrl = baseUrl;
    }
    public static void sendGetRequest(String url) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each report gets a new client and thread; the response is closed without
                    // reading its body, and an IOException is only printed.
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();
                    client.newCall(request).execute().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public static void reportSdkEvent(String appid,String rid,String uid,String sig,int rtcType,int errCode,String errMsg){
        JSONObject json = new JSONObject();
        try {
            // A null errMsg becomes "" inside ext.
            json.put("err_msg",errMsg == null ? "":errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Values are URL encoded before they are appended.
        String url = reportBaseUrl +
                "?appid=" +enc(appid) +
                "&rid=" +enc(rid) +
                "&uid=" +enc(uid) +
                "&rtc_type=" +rtcType +
                "&sig=" +enc(sig) +
                "&sdk_ver=" +"1.0.4" +
                "&os=" +"Android" +
                "&os_ver=" +enc(Build.VERSION.RELEASE) +
                "&err_code=" +errCode +
                "&network_type=" +enc(NetworkUtils.getNetworkType()) +
                "&carrier_name=" +enc(NetworkUtils.getCarrierName()) +
                "&device=" +enc(Build.MANUFACTURER + Build.MODEL) +
                "&ext=" +enc(json.toString());
        sendGetRequest(url);
        LogUtil.d("BRTCReport","url: "+url);
    }

    /**
     * "a b&c" becomes "a+b%26c", and null becomes "null". UTF-8 is a charset every Java platform
     * must support, so returning s unencoded is not expected to happen.
     */
    private static String enc(Object value) {
        String s = String.valueOf(value);
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
