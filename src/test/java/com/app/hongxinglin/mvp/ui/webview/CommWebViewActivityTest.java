/*
 * Checks that the survey entry on the Me page starts CommWebViewActivity, and that
 * CommWebViewActivity and WebActivity each load the URL passed in their url extra. The survey
 * screen is built from the captured intent with its url set to a page of the fake backend, and
 * WebActivity is built from a fresh intent that also carries a title.
 */
package com.app.hongxinglin.mvp.ui.webview;

import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.click;
import static com.app.hongxinglin.mvp.ui.find.fragment.FindFragmentTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.app.hongxinglin.mvp.ui.main.activity.WebActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommWebViewActivityTest {

    @Test
    public void theSurveyAndWebPagesOpenTheServedPages() throws InterruptedException {
        PersonFragment me = PersonFragmentTest.openMe();
        click(me.getView().findViewById(R.id.lin_form));
        Intent survey = nextScreen();
        assertEquals(CommWebViewActivity.class.getName(), survey.getComponent().getClassName());

        String served = TestHxlApplication.backend.baseUrl() + "/survey";
        // putExtra sets url on the captured intent, so the web view loads the backend's survey
        // page.
        CommWebViewActivity web = Robolectric.buildActivity(CommWebViewActivity.class,
                survey.putExtra("url", served)).setup().get();
        WebView view = web.findViewById(R.id.webView);
        // getLastLoadedUrl reports the URL handed to loadUrl; the shadow WebView fetches no page.
        assertEquals(served, shadowOf(view).getLastLoadedUrl());

        String home = TestHxlApplication.backend.baseUrl() + "/home";
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", home).putExtra("title", "书院")).setup().get();
        assertEquals(home, shadowOf(page.webView).getLastLoadedUrl());
    }
}
