package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity;
import com.jess.arms.integration.AppManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.collect.holder.ItemType;

/**
 * Static helpers shared by the screens: list setup, click throttling, dp/px, the image picker,
 * the settings hint, and price, phone and date text.
 */
public final class AdapterFactory {

    /**
     * Taps closer together than this are treated as one tap.
     */
    public static final long MIN_CLICK_INTERVAL = 500L;

    /**
     * Shown after a permission was refused, pointing the user at the system settings.
     */
    public static final String PERMISSION_TIP = "请在系统设置中开启相关权限后再试";

    private static long lastClickTime;

    private AdapterFactory() {
    }

    /**
     * Sets the layout manager, builds a MultiTypeAdapter over list with every class-to-ItemType
     * pair of itemTypes registered, and sets it on recyclerView. The list is kept by reference.
     */
    public static MultiTypeAdapter createAdapter(RecyclerView recyclerView, List list, Map<Class, ItemType> itemTypes,
                                                 RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        MultiTypeAdapter adapter = new MultiTypeAdapter(list);
        if (itemTypes != null) {
            for (Map.Entry<Class, ItemType> entry : itemTypes.entrySet()) {
                adapter.addType(entry.getKey(), entry.getValue());
            }
        }
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * True when this tap follows the last accepted one by less than MIN_CLICK_INTERVAL ms. Only
     * accepted taps move the reference time, so a burst of taps lets the first one through.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Opens the multi-image picker for a result. context must be an Activity; the picked paths
     * come back under "select_result" with requestCode. mode 1 picks several images, 0 one.
     * The picker starts with nothing checked whatever selected and preselect say: callers pass
     * the slots still free as maxCount and append the result to the images they already show,
     * so handing the earlier picks over again would count and return them twice.
     */
    public static void openImageSelector(Context context, boolean showCamera, int maxCount, int mode, int requestCode,
                                         ArrayList<String> selected, boolean preselect) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", showCamera);
        intent.putExtra("max_select_count", maxCount);
        intent.putExtra("select_count_mode", mode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Mainland mobile numbers only; see ValidateUtils.isPhoneNumber.
     */
    public static boolean isValidPhone(String phone) {
        return ValidateUtils.isPhoneNumber(phone);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The system page with this app's details, where permissions can be switched on.
     */
    public static Intent getSettingsIntent() {
        String packageName = HxlApplicationDelegate.get().getAppContext().getPackageName();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        return intent;
    }

    public static String getPermissionTip() {
        return PERMISSION_TIP;
    }

    /**
     * Shown once a review is saved.
     */
    public static String getToastText() {
        return HxlApplicationDelegate.get().getAppContext().getString(R.string.discuss_done);
    }

    /**
     * a - b in decimal, so 0.3 - 0.1 gives 0.2 rather than 0.19999999999999998.
     */
    public static double subtract(double a, double b) {
        return Formats.subtract(a, b);
    }

    /**
     * Two decimals, rounded half up: 29.9 gives "29.90".
     */
    public static String formatPrice(double price) {
        return Formats.formatPrice(price);
    }

    /**
     * "13800138000" gives "138 0013 8000".
     */
    public static String formatPhone(String phone) {
        return Formats.formatPhone(phone);
    }

    /**
     * "13800138000" gives "138****8000".
     */
    public static String maskPhone(String phone) {
        return Formats.maskPhone(phone);
    }

    /**
     * Shows the course's service description in a dialog.
     */
    public static void openService(Activity activity, String service) {
        new AlertDialog.Builder(activity)
                .setTitle("服务说明")
                .setMessage(service)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Hides the soft keyboard of the current activity, if it shows one. It never opens it.
     */
    public static void hideKeyboard() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
