/*
 * Configures the login dialog on UMVerifyHelper. It first clears earlier custom registrations,
 * then sizes the page from the screen via applyOrientation and derives every vertical offset from
 * one spacing unit. It registers a text view that opens BindPhoneActivity and a custom XML layout
 * whose back view quits the login page. Finally it sets the UI config, whose dialog size and
 * orientation come from the same numbers used for the layout.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class DefaultAuthPage extends BaseAuthPage {

    public DefaultAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public void configure() {
        // Starts from no custom registrations, so the two added below are the full set for this
        // page.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();

        // Sensor portrait everywhere except API 26, where the activity's own requested orientation
        // is used instead; the same value sizes the page here and is passed to
        // setScreenOrientation at the end, so the dialog and its measurements agree.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // orientation judgment
        if (android.os.Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        applyOrientation(screenOrientation);

        // The dialog takes 80% of page width and 55% of page height, in dp, truncated to int.
        int showW = (int) (width * 0.8f);
        int showH = (int) (height * 0.55f);

        // One spacing unit: the dialog height less 50, split into ten with integer division. E.g.
        // an 800 dp tall page gives showH 440 and gap 39, so the number sits at 78, the slogan at
        // 136 (136.5 truncated), the login button at 195 and 46 high, and the switch text at 273.
        int gap = (showH - 50) / 10;

        // auth custom views
        verifyHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(createSloganView(7 * gap))
                .setRootViewId(0)
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        ArmsUtils.startActivity(BindPhoneActivity.class);
                    }
                }).build());

        // auth custom views
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_custom_auth, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The back view from the custom layout closes the login page through the
                        // helper.
                        findViewById(R.id.phone_login_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                verifyHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build()
        );

        // With the nav bar and its return button hidden, the custom layout's back view supplies
        // the close action. The button is showW less 40 wide with 15 dp side margins, the privacy
        // checkbox is shown with state false, and dialog size and orientation reuse showW, showH
        // and screenOrientation from above.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setNavHidden(true)
                .setNavReturnHidden(true)
                .setNavColor(0)

                .setLightColor(true)

                .setWebNavColor(0xFFFFFFFF)
                .setWebNavTextColor(0xFF000000)
                .setWebNavReturnImgPath("icon_back")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setDialogBottom(false)

                .setLogoOffsetY(10)
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoImgPath("mytel_app_launcher")

                .setNumFieldOffsetY(gap * 2)
                .setNumberSize(24)

                .setSloganText(context.getString(R.string.login_cm))
                .setSloganOffsetY((int) (gap * 3.5))
                .setSloganTextSize(11)

                //login button
                .setLogBtnWidth(showW - 40)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnHeight((int) (gap * 1.2))
                .setLogBtnTextSize(16)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setLogBtnOffsetY(gap * 5)
                .setLogBtnText(context.getString(R.string.login_auth))
                .setSwitchAccHidden(true)

                .setPrivacyState(false)
                .setCheckboxHidden(false)

                .setPageBackgroundPath("dialog_page_background")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                .setDialogWidth(showW)
                .setDialogHeight(showH)

                .setScreenOrientation(screenOrientation)
                .create());
    }
}
