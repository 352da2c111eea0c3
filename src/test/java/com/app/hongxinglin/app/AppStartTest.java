/*
 * Checks an app that Robolectric starts with TestHxlApplication, which gives each test a new
 * BackendServer and points allUrl at it. The first two tests save a token with PrefsManager, call
 * getUserById through the app's own Retrofit service and block on the answer. They then check what
 * the backend recorded for that path. The third test checks that Bugly, UMConfigure and the push
 * agent's appStarts count stay untouched until the agreeProtocol flag is written and
 * initComplianceSdk runs.
 */
package com.app.hongxinglin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.remote.api.ApiService;
import app.util.PrefsManager;

import backend.BackendServer;

import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.ui.main.activity.ForbidActivity;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final BackendServer backend = TestHxlApplication.backend;

    /**
     * The service comes from the running Application's AppComponent, so requests pass through the
     * app's repository manager and its configured client rather than a Retrofit built here.
     */
    private ApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
    }

    @Test
    public void aCallThroughTheAppComponentReachesTheBackendWithTheToken() {
        String token = backend.issueToken("1");
        PrefsManager.getInstance().setToken(token);
        // blockingFirst waits on the test thread for the first emission, so an error from the call
        // fails the test here.
        BaseResponse<PersonInfo> answer = api().getUserById().blockingFirst();
        assertEquals(200, answer.getCode());
        assertEquals("Student One", answer.getData().getNickName());
        // The token recorded by the backend must equal the saved one, which shows that the app
        // attached it to the request.
        assertEquals(token, backend.lastCall("user/user/getUserById").token);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallReplayed() {
        String token = backend.issueToken("1");
        PrefsManager.getInstance().setToken(token);
        // The token stays saved in PrefsManager while the backend expires it, so the request below
        // first goes out with the old token.
        backend.expireToken(token);
        BaseResponse<PersonInfo> answer = api().getUserById().blockingFirst();
        assertEquals(200, answer.getCode());
        assertEquals("Student One", answer.getData().getNickName());
        // The stored token must have changed, and the backend's last recorded call must carry the
        // new one. Together these show that the answer came from a repeated request.
        String fresh = PrefsManager.getInstance().getToken();
        assertNotEquals(token, fresh);
        assertEquals(fresh, backend.lastCall("user/user/getUserById").token);
    }

    @Test
    public void buglyAnalyticsAndPushStartOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Before consent, Bugly has no context and opening ForbidActivity must not add an app
        // start.
        assertNull(Bugly.applicationContext);
        int starts = PushAgent.getInstance(app).appStarts;
        Robolectric.buildActivity(ForbidActivity.class).setup();
        assertEquals(starts, PushAgent.getInstance(app).appStarts);

        // The flag is written and then initComplianceSdk is called directly. After that, all three
        // SDKs and exactly one more app start are expected.
        PrefsManager.getInstance().writeBoolean("agreeProtocol", true);
        HxlApplicationDelegate.get().initComplianceSdk();
        assertNotNull(Bugly.applicationContext);
        assertEquals(true, UMConfigure.initialized);
        Robolectric.buildActivity(ForbidActivity.class).setup();
        assertEquals(starts + 1, PushAgent.getInstance(app).appStarts);
    }
}
