package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard coming up and going away, inferred from the part of the window
 * left visible. The listener is told only about changes, never about the first layout.
 */
public class KeyboardHelper {

    /**
     * A window losing less than this share of its height is taken as resized, not covered by a
     * keyboard.
     */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    private final View rootView;
    private OnKeyboardListener listener;
    private boolean visible;

    public KeyboardHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                rootView.getWindowVisibleDisplayFrame(frame);
                int screenHeight = rootView.getRootView().getHeight();
                int covered = screenHeight - frame.bottom;
                boolean nowVisible = covered > screenHeight * KEYBOARD_MIN_SHARE;
                if (nowVisible != visible) {
                    visible = nowVisible;
                    if (listener != null) {
                        listener.onKeyboardChanged(nowVisible, nowVisible ? covered : 0);
                    }
                }
            }
        });
    }

    public KeyboardHelper setOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnKeyboardListener {
        /**
         * @param visible whether the keyboard is now up
         * @param height  the keyboard height in px, 0 when it went away
         */
        void onKeyboardChanged(boolean visible, int height);
    }
}
