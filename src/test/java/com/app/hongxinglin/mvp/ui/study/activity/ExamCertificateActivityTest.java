/*
 * Checks that the certificate screen shows only the signed-in user's certificate. open builds
 * ExamCertificateActivity for an id and waits for its detail request. For 6402 the screen stays
 * open, holds the image URL under the backend's base URL, loads the image and offers WeChat
 * sharing. For 6999 it finishes and shows a toast saying the certificate was not generated.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D7: a certificate is shown only to its owner. */
@RunWith(RobolectricTestRunner.class)
public class ExamCertificateActivityTest {

    static ExamCertificateActivity open(int id) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExamCertificateActivity.class).putExtra("id", id);
        ExamCertificateActivity shown = Robolectric.buildActivity(ExamCertificateActivity.class, open).setup().get();
        TestHxlApplication.awaitCall("curriculum/certificate/getCertificateDetails");
        return shown;
    }

    @Test
    public void ownCertificateShownOthersNot() throws Exception {
        TestHxlApplication.signIn();
        ExamCertificateActivity mine = open(6402);
        assertFalse(mine.isFinishing());
        // The expected URL is built from the backend's base URL rather than written out in full.
        assertEquals(TestHxlApplication.backend.baseUrl() + "/certificates/6402.png", mine.certificate.getCertificateUrl());
        // Idles up to twenty times, stopping once a drawable is set, because the image is loaded
        // asynchronously.
        for (int i = 0; i < 20 && mine.img.getDrawable() == null; i++) {
            TestHxlApplication.idle();
        }
        assertNotNull(mine.img.getDrawable());
        ToClockActivityTest.click(mine.txtShare);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).isShown());

        ExamCertificateActivity missing = open(6999);
        // An id the user does not own must close the screen rather than show it empty.
        assertTrue(missing.isFinishing());
        assertEquals("考试证书未生成", ShadowToast.getTextOfLatestToast());
    }
}
