package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Copies what a text view shows (an order or tracking number, a WeChat id) to the clipboard.
 */
public class ContactCopier {

    private final Context context;
    private final TextView textView;

    public ContactCopier(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Copies the view's current text and says so in a toast.
     */
    public void copy() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }
}
