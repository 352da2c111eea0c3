/*
 * Holds the application startup work shared by HxlApplication and HxlBuglyApplicationLike as one
 * singleton. The static block registers default refresh header and footer creators once, when the
 * class loads. attachBaseContext may start the framework delegate, then installs MultiDex and
 * Tinker. onCreate runs framework onCreate, logging setup and page-tracker pre-init, then the
 * main-process SDKs and the consent-gated SDKs. baseContext is the shared state that every init
 * step reads, so one of the two lifecycle methods must run before the init helpers. The armsInit
 * flag, set by callers before attach, decides whether ArmsInitDelegate receives the calls.
 */
package com.app.hongxinglin.app.bugly;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.view.HXLRefreshHeader;
import com.app.hongxinglin.view.MRefreshFooter;
import com.baijiayun.BJYPlayerSDK;
import com.hunter.library.debug.HunterDebug;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.ApplicationLike;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.Locale;

import app.core.OkHttpRequestClient;
import app.util.PrefsManager;
import app.util.analytics.PageTracker;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xupdate.XUpdate;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import timber.log.Timber;

public class HxlApplicationDelegate implements App {
    public Context baseContext;
    /**
     * Defaults to false; both hosts shown set it to true through armsInit(true).
     */
    public boolean armsInit = false;
    static {
        // Applies to every SmartRefreshLayout that does not set its own header or footer. The
        // creator is called once per layout, and here it also sets primary colors of white and
        // black.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {//设置刷新头部
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(android.R.color.white,android.R.color.black);
                return new HXLRefreshHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {//设置刷新底部
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new MRefreshFooter(context);
            }
        });
    }
    /**
     * The holder class defers creating the singleton until get() is first called.
     */
    public static class HxlAppDelegateHolder{
        public static HxlApplicationDelegate holder = new HxlApplicationDelegate();
    }

    private HxlApplicationDelegate() {
    }

    public static HxlApplicationDelegate get() {
        return HxlAppDelegateHolder.holder;
    }

    /**
     * Returns this so callers can chain it onto get().
     */
    public HxlApplicationDelegate armsInit(boolean armsInit) {
        this.armsInit = armsInit;
        return this;
    }


    public void attachBaseContext(Context base, ApplicationLike applicationLike) {
         if (armsInit){
             ArmsInitDelegate.get().attachBaseContext(base);
         }
        this.baseContext = base;
        // Loads the secondary dex files before any code that may live in them runs.
        MultiDex.install(base);
        // The Tinker entry path passes its ApplicationLike; the plain Application path passes null
        // and uses the no-argument install.
        if (applicationLike != null){
            Beta.installTinker(applicationLike);
        }else {
            Beta.installTinker();
        }

    }




    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails if armsInit was false or attachBaseContext has not run, because the framework
        // delegate is then still null.
        return ArmsInitDelegate.get().getAppComponent();
    }

    @HunterDebug
    public void onCreate(Application base) {
        // Replaces the attach-time base context with the Application itself.
        this.baseContext = base;
        if (armsInit){
            ArmsInitDelegate.get().onCreate(base);
        }

        // 策略在修改 builder 之前已设置，实际生效的是空的 VmPolicy
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        // Turns framework logging off and UMeng SDK logging on.
        LogUtils.setLog(false);
        UMConfigure.setLogEnabled(true);
        // Pre-init runs in every process and before consent; full tracking starts only in
        // initUMeng, after the user agrees.
        PageTracker.preInit(baseContext);
        initMainSdk();
        initComplianceSdk();

    }



    private void initMainSdk(){
        // Only the main process starts the update checker and the player SDK; other processes skip
        // both.
        if (UMUtils.isMainProgress(baseContext)){
           initUpdate();
            BJYPlayerSDK.Builder builder=new BJYPlayerSDK.Builder(getApplication())
                .setEncrypt(true)
                //设置自定义域名
                .setCustomDomain("customer.example")
                //设置是否为开发模式
                .setDevelopMode(false);
                builder.build();
        }
    }


    public Application getApplication(){
        // Casting the application context to Application works whenever baseContext belongs to
        // this app's process.
        return (Application) baseContext.getApplicationContext();
    }

    /**
     * 初始化第三方合规SDK
     */
    public void initComplianceSdk(){
        // UMeng is initialised before Bugly; both read the same consent flag.
        initUMeng();
        initBugly();
    }
    private void initArgusApm(){
    }

    /**
     * 友盟初始化
     */
    private void initUMeng() {
        boolean mainProgress = UMUtils.isMainProgress(baseContext);
        // Consent is read from the "agreeProtocol" preference, which defaults to false when never
        // stored, so tracking stays off until the user agrees. mainProgress is only logged.
        boolean agree = PrefsManager.getInstance().readBoolean("agreeProtocol", false);
        Timber.tag("HxlApplication").d("isMainProgress===%s , agree=== %s", String.valueOf(mainProgress),
            String.valueOf(agree));
        if (agree)
            PageTracker.init(baseContext);
    }


private void initBugly(){
    boolean agree = PrefsManager.getInstance().readBoolean("agreeProtocol", false);
    // Bugly starts only in the main process and only after consent; getAppContext returns the same
    // baseContext.
    if (UMUtils.isMainProgress(getAppContext()) && agree) {
        Bugly.init(baseContext, "YOUR_BUGLY_APP_ID", false);
        CrashReport.setIsDevelopmentDevice(baseContext, false);
        PersonInfo entity = PrefsManager.getInstance().getUserInfo();
        // The crash user id is set only when a stored user exists and its id is non-zero.
        if (entity != null ) {
            if (entity.getId() != 0)
                CrashReport.setUserId(String.valueOf(entity.getId()));
        }
    }
    // The patch listener is installed in every process and whether or not consent was given; each
    // callback only logs.
    Beta.betaPatchListener = new BetaPatchListener() {
        @Override
        public void onPatchReceived(String path) {
            LogUtils.debugInfo("CrashReport", "补丁下载地址" + path);
        }

        @Override
        public void onDownloadReceived(long savedLength, long totalLength) {
            // The percentage uses long arithmetic, for example 512 of 2048 bytes gives 51200 /
            // 2048 = 25. A total of 0 reports 0, which avoids dividing by zero.
            LogUtils.debugInfo("CrashReport", String.format(Locale.getDefault(),
                "%s %d%%",
                Beta.strNotificationDownloading,
                (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
        }

        @Override
        public void onDownloadSuccess(String msg) {
            LogUtils.debugInfo("CrashReport", "补丁下载成功");
        }

        @Override
        public void onDownloadFailure(String msg) {
            LogUtils.debugInfo("CrashReport", "补丁下载失败");
        }

        @Override
        public void onApplySuccess(String msg) {
            LogUtils.debugInfo("CrashReport", "补丁应用成功");
        }

        @Override
        public void onApplyFailure(String msg) {
            LogUtils.debugInfo("CrashReport", "补丁应用失败");
        }

        @Override
        public void onPatchRollback() {
            LogUtils.debugInfo("CrashReport", "补丁回滚");
        }

    };



}
    private void initUpdate(){
        // Configures the XUpdate singleton for release mode, any network, GET requests and manual
        // mode. It adds the app's version code and a mobileType of 1 as request parameters.
        XUpdate instance = XUpdate.get();
        instance.debug(false);
        instance.isWifiOnly(false);
        instance.isGet(true);
        instance.isAutoMode(false);
        instance.param("versionNo", UpdateUtils.getVersionCode(baseContext));
        instance.param("mobileType", 1);
        instance.setOnUpdateFailureListener(error -> {
            // Failures with code 2004 stay silent; every other failure is shown as a toast.
            if (error.getCode() != 2004)
                ArmsUtils.makeText(baseContext, error.toString());
        });
        instance.supportSilentInstall(true);
        instance.setIUpdateHttpService(new OkHttpRequestClient());
        // init runs last, after all settings and the OkHttp-based HTTP service are in place.
        instance.init(getApplication());
    }

    /**
     * 程序终止的时候执行
     */

    public void onTerminate() {
        // Shuts down Bugly's Beta module when the app terminates.
        Beta.unInit();
    }

    public Context getAppContext() {
        return baseContext;
    }
}
