/*
 * Infers the soft keyboard showing and hiding from changes in the visible display frame height of
 * an activity's decor view, checked on every global layout pass. A drop of more than 200 pixels
 * from the recorded height is reported as shown, and a rise of more than 200 as hidden, each with
 * the difference. observe builds an observer and attaches its callback; nothing here removes the
 * layout listener.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {
    public View rootView;
    /**
     * Visible frame height at the last reported change, in pixels; 0 means no baseline has been
     * recorded yet.
     */
    public int lastHeight;
    public KeyboardCallback callback;

    public KeyboardHeightObserver(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                KeyboardHeightObserver.getRootView(KeyboardHeightObserver.this).getWindowVisibleDisplayFrame(r);
                int height = r.height();
                System.out.println(height + "");
                // The first layout pass only records a baseline.
                if (lastHeight == 0) {
                    lastHeight = height;
                    return;
                }
                if (lastHeight == height) {
                    return;
                }
                // Example: a baseline of 2000 and a new height of 1200 give 800, reported as
                // shown, and the baseline becomes 1200. A change of 200 or less keeps the
                // baseline, so small steps are measured against it until their sum passes 200.
                if (lastHeight - height > 200) {
                    if (KeyboardHeightObserver.getCallback(KeyboardHeightObserver.this) != null)
                        KeyboardHeightObserver.getCallback(KeyboardHeightObserver.this).onKeyboardShown(lastHeight - height);
                    // Updated even when no callback is set, so changes before setCallback are
                    // absorbed silently.
                    lastHeight = height;
                } else if (height - lastHeight > 200) {
                    if (KeyboardHeightObserver.getCallback(KeyboardHeightObserver.this) != null)
                        KeyboardHeightObserver.getCallback(KeyboardHeightObserver.this).onKeyboardHidden(height - lastHeight);
                    lastHeight = height;
                }
            }
        });
    }

    public final void setCallback(KeyboardCallback callback) {
        this.callback = callback;
    }

    public static void observe(Activity activity, KeyboardCallback callback) {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(activity);
        observer.setCallback(callback);
    }

    public static KeyboardCallback getCallback(KeyboardHeightObserver observer) {
        return observer.callback;
    }

    public static View getRootView(KeyboardHeightObserver observer) {
        return observer.rootView;
    }

    public interface KeyboardCallback {
        /***
         * 键盘 弹出之后的回调
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardShown(int keyboardHeight);

        /***
         * 键盘收起之后的回调
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardHidden(int keyboardHeight);
    }

}
