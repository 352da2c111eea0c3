// Stand-in for the Gensee fast SDK's room configuration (com.gensee.fastsdk.core).
package com.gensee.fastsdk.core;

public class GSFastConfig {
    private boolean showDanmuBtn = true;

    public GSFastConfig setShowDanmuBtn(boolean showDanmuBtn) {
        this.showDanmuBtn = showDanmuBtn;
        return this;
    }
}
