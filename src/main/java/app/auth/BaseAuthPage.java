/*
 * Shared base for auth pages driven by UMVerifyHelper. Subclasses call applyOrientation to fill
 * width and height in dp, then size their layout from those two fields. release undoes both
 * listeners and both kinds of custom registration on the helper. createSloganView builds a centred
 * text line for a RelativeLayout parent, and create2 is the factory that hands out the default
 * page.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.hongxinglin.R;
import com.umeng.umverify.UMVerifyHelper;

import app.util.AdapterFactory;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseAuthPage implements AuthPage {
    public Activity activity;
    /**
     * Application context taken from the activity, used for strings, colours, dp conversion and
     * building new views.
     */
    public Context context;
    public UMVerifyHelper verifyHelper;

    /**
     * Page size in dp, written by applyOrientation; both stay 0 until it has run.
     */
    public int width;
    public int height;

    public BaseAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.verifyHelper = verifyHelper;
    }

    /**
     * Returns a new DefaultAuthPage on each call; configure is not called here.
     */
    public static AuthPage create2(Activity activity, UMVerifyHelper verifyHelper) {
        return new DefaultAuthPage(activity, verifyHelper);
    }

    // Resolves the page width and height in dp for the requested orientation
    public void applyOrientation(int orientation) {
        // Screen size in dp before any swap; the switch below decides which of the two becomes the
        // page width.
        int fullHeight = AdapterFactory.px2dp(context, AdapterFactory.getScreenHeight(context));
        int fullWidth = AdapterFactory.px2dp(context, AdapterFactory.getScreenWidth(context));

        int currentWindowOrientation = activity.getWindowManager().getDefaultDisplay().getRotation();

        // The value 3 makes the method use whatever orientation the activity itself requested.
        if (orientation == 3) {
            orientation = activity.getRequestedOrientation();
        }
        // A requested landscape or portrait overrides the display's actual rotation; any other
        // value keeps the real rotation. E.g. on a screen measured 360 dp wide and 780 dp high, a
        // landscape request gives width 780 and height 360, while a portrait request gives 360 by
        // 780.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            currentWindowOrientation = Surface.ROTATION_90;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            currentWindowOrientation = Surface.ROTATION_180;
        }

        // The four rotation cases cover every value getRotation returns, so width and height are
        // set on every call.
        switch (currentWindowOrientation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                width = fullHeight;
                height = fullWidth;
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                width = fullWidth;
                height = fullHeight;
                break;
        }
    }

    @Override
    public void release() {
        // Clears both listeners and both custom registrations, so the helper keeps no reference to
        // this page's callbacks or views.
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
    }

    /**
     * Returns a wrap-content by 50 dp text view, centred horizontally and pushed down topMargin
     * dp; these layout params only take effect under a RelativeLayout parent.
     */
    public View createSloganView(int topMargin) {
        TextView mTextView = new TextView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                AutoSizeUtils.dp2px(context, 50));
        lp.setMargins(0, AutoSizeUtils.dp2px(context, topMargin), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mTextView.setText(context.getString(R.string.login_switch));
        mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorTextGray));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTextView.setLayoutParams(lp);

        return mTextView;
    }
}
