/*
 * Writes title text into child text views of a Toolbar, found by id on each call.
 */
package app.ui.title;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.app.hongxinglin.R;

public class ToolbarTitle {

    public Toolbar toolbar;

    public ToolbarTitle(Toolbar toolbar, ActionBar actionBar) {
        this.toolbar = toolbar;
    }

    public void setTitle(String title) {
        // findViewById returns null if the toolbar lacks nav_toolbar_title, and setText would then
        // throw.
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.nav_toolbar_title);
        tvTitle.setText(title);
    }

    public void setTitleWithAction(String title, View.OnClickListener listener) {
        // Uses a separate view id from setTitle and also makes that view clickable with the given
        // listener.
        TextView tvTitle = toolbar.findViewById(R.id.nav_toolbar_title_action);
        tvTitle.setText(title);
        tvTitle.setOnClickListener(listener);
    }
}
