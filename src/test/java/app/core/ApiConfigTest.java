/*
 * Checks that ApiConfig builds its URLs from the server saved in PrefsManager: an empty saved
 * server falls back to ApiConfig.baseUrl, and a saved one is used as given, with "/plat/" added
 * for the plat URL.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {
    @Test
    public void platUrlFollowsTheSavedServerAndFallsBackToTheBuiltInOne() {
        // Clearing the singleton makes getInstance build a new PrefsManager for this test.
        PrefsManager.instance = null;
        PrefsManager.getInstance().setAllUrl("");
        assertEquals(ApiConfig.baseUrl + "/plat/", ApiConfig.getInstance().getPlatUrl());
        assertEquals(ApiConfig.baseUrl, ApiConfig.getInstance().getBaseUrl());

        PrefsManager.getInstance().setAllUrl("http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/plat/", ApiConfig.getInstance().getPlatUrl());
        assertEquals("http://127.0.0.1:8080", ApiConfig.getInstance().getBaseUrl());
    }
}
