package app.rtc;

import android.content.Context;

/**
 * Gives the media client the application context.
 */
public class AppContextProvider {
    private final Context context;

    public AppContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
