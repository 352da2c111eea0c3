/*
 * Lazily created singleton that resolves the API roots. A non-empty URL stored in preferences
 * overrides the built-in base, and the plat root is that base plus "/plat/".
 */
package app.core;

import android.text.TextUtils;

import app.util.PrefsManager;

public class ApiConfig {
    public static ApiConfig instance;
    public static String baseUrl="http://wx.learning-platform.example";

    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    /**
     * Computed once, when the instance is built, from the value baseUrl has at that moment.
     */
    public String platUrl = baseUrl+"/plat/";

    public String getBaseUrl() {
        if (TextUtils.isEmpty(PrefsManager.getInstance().getAllUrl())) {
            return baseUrl;
        }
        return PrefsManager.getInstance().getAllUrl();
    }

    public String getPlatUrl() {
        if (TextUtils.isEmpty(PrefsManager.getInstance().getAllUrl())) {
            return platUrl;
        }
        return PrefsManager.getInstance().getAllUrl()+"/plat/";
    }
}
