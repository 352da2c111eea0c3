/*
 * Runs OkHttpRequestClient against a local MockWebServer. Each test queues responses, calls the
 * client and waits for its callback to fill an AtomicReference. It then checks both the callback's
 * value and the request the server recorded. Answers come on the main thread, so waitFor idles the
 * main looper while it polls.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The update client asks a server through OkHttp and answers on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpRequestClientTest {
    /**
     * A new server for each test instance, started before and shut down after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static void waitFor(AtomicReference<?> result) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s; on timeout it returns quietly and the
        // following assert fails.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getSendsTheParamsAndPostSendsJsonAndBothReturnTheBody() throws Exception {
        // Responses are served in queue order: the first to the GET, the second to the POST.
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        server.enqueue(new MockResponse().setBody("posted"));
        // A TreeMap gives a fixed parameter order, so the query and JSON strings can be compared
        // exactly.
        Map<String, Object> params = new TreeMap<>();
        params.put("versionNo", 7);
        AtomicReference<String> got = new AtomicReference<>();
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                got.set(result);
            }

            @Override
            public void onError(Throwable throwable) {
                got.set("error " + throwable);
            }
        };

        new OkHttpRequestClient().asyncGet(server.url("/version").toString(), params, callback);
        waitFor(got);
        assertEquals("{\"code\":200}", got.get());
        // The GET carries the params as a query string.
        assertEquals("/version?versionNo=7", server.takeRequest().getPath());

        // Cleared so that waitFor waits for the second answer instead of returning at once.
        got.set(null);
        // Built with true, the client is expected to send the params as a JSON body.
        new OkHttpRequestClient(true).asyncPost(server.url("/version").toString(), params, callback);
        waitFor(got);
        assertEquals("posted", got.get());
        RecordedRequest post = server.takeRequest();
        assertEquals("{\"versionNo\":7}", post.getBody().readUtf8());
        assertTrue(post.getHeader("Content-Type").startsWith("application/json"));
    }

    @Test
    public void downloadSavesTheFileAndAServerErrorIsReported() throws Exception {
        server.enqueue(new MockResponse().setBody("apk bytes"));
        server.enqueue(new MockResponse().setResponseCode(500));
        // The download goes under the app's cache directory.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update");
        AtomicReference<Object> got = new AtomicReference<>();
        IUpdateHttpService.DownloadCallback callback = new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onSuccess(File file) {
                got.set(file);
            }

            @Override
            public void onError(Throwable throwable) {
                got.set(throwable);
            }
        };

        new OkHttpRequestClient().download(server.url("/app.apk").toString(), dir.getPath(), "app.apk", callback);
        waitFor(got);
        assertEquals(new File(dir, "app.apk"), got.get());
        assertEquals("apk bytes", new String(Files.readAllBytes(((File) got.get()).toPath()), "UTF-8"));

        got.set(null);
        // The same call now gets the queued 500 response, which must reach onError.
        new OkHttpRequestClient().download(server.url("/app.apk").toString(), dir.getPath(), "app.apk", callback);
        waitFor(got);
        assertTrue(got.get() instanceof Exception);
    }
}
