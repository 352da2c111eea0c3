package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Creates views for an activity's layout inflater hook. An activity that takes over
 * onCreateView can keep AppCompat's inflater from running; the plain widgets then still come out
 * as their AppCompat versions (tinting, compat text features).
 */
public final class ViewFactoryUtils {

    private ViewFactoryUtils() {
    }

    /**
     * The AppCompat view for a plain widget tag such as "TextView", or null for any other tag,
     * which the platform inflater then creates.
     */
    public static View createView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "TextView":
                return new AppCompatTextView(context, attrs);
            case "ImageView":
                return new AppCompatImageView(context, attrs);
            case "Button":
                return new AppCompatButton(context, attrs);
            case "EditText":
                return new AppCompatEditText(context, attrs);
            case "CheckBox":
                return new AppCompatCheckBox(context, attrs);
            case "RadioButton":
                return new AppCompatRadioButton(context, attrs);
            default:
                return null;
        }
    }
}
