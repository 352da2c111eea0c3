// Stand-in for the Baijiayun player SDK's set-up (com.baijiayun.BJYPlayerSDK): keeps the settings;
// no player service is contacted.
package com.baijiayun;

import android.app.Application;

public class BJYPlayerSDK {
    public static boolean IS_DEVELOP_MODE;
    public static boolean ENCRYPT;
    public static String CUSTOM_DOMAIN;

    public static class Builder {
        private boolean encrypt;
        private String customDomain;
        private boolean developMode;

        /**
         * This stub ignores the application, which the real builder uses to set up the SDK.
         */
        public Builder(Application application) {
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        public Builder setDevelopMode(boolean developMode) {
            this.developMode = developMode;
            return this;
        }

        public BJYPlayerSDK build() {
            ENCRYPT = encrypt;
            CUSTOM_DOMAIN = customDomain;
            IS_DEVELOP_MODE = developMode;
            return new BJYPlayerSDK();
        }
    }
}
