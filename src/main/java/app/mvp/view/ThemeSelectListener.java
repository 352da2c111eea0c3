package app.mvp.view;

import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;

/**
 * A clock-in theme picked in the theme sheet.
 */
public interface ThemeSelectListener {

    void onThemeSelected(ClockThemeBean theme, int position);
}
