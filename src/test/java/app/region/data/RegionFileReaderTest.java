/*
 * Checks that RegionFileReader.load hands its result to a callback: empty text while no
 * region.json is in the app's cache directory, and that file's content once it has been written
 * there.
 */
package app.region.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionFileReaderTest {
    @Test
    public void cachedRegionsWinAndUnreadableOnesGiveEmptyText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RegionFileReader reader = new RegionFileReader();
        String[] got = new String[1];
        // The callback stores into a one-element array because a lambda can only capture
        // effectively final locals.
        reader.load(context, res -> got[0] = res);
        assertEquals("", got[0]);

        try (FileWriter w = new FileWriter(new File(context.getCacheDir(), "region.json"))) {
            // The text has a line break inside and one at the end, and the assertion below expects
            // both gone.
            w.write("[{\"id\":1,\n\"name\":\"A\"}]\n");
        }
        // The same reader is used again, so it must read the cache afresh rather than give back
        // the earlier empty result.
        reader.load(context, res -> got[0] = res);
        assertEquals("[{\"id\":1,\"name\":\"A\"}]", got[0]);
    }
}
