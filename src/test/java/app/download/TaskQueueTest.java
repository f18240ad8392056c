package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A download through the queue from the local server: the file is saved and its listener hears the end. */
@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    @BeforeClass
    public static void startServer() throws Exception {
        localserver.LocalServer.start();
    }

    static final class Heard implements RecordJson.ProgressListener {
        final CountDownLatch done = new CountDownLatch(1);
        long progress;
        File file;
        int error;

        @Override public void onProgress(long id, long bytes, long total) { progress = bytes; }
        @Override public void onComplete(long id, File file) { this.file = file; done.countDown(); }
        @Override public void onError(long id, int status) { error = status; done.countDown(); }
    }

    private static Heard download(long id, String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String base = System.getProperty("api.base.url", "http://127.0.0.1:8866/");
        File target = new File(app.getCacheDir(), name);
        Heard heard = new Heard();
        TaskQueue.getInstance().enqueue(new DownloadRequest(app, id, base + "download/" + name, target.getPath(), heard), app);
        assertTrue("the download ends", heard.done.await(20, TimeUnit.SECONDS));
        return heard;
    }

    @Test
    public void servedFileIsSavedAndHeard() throws Exception {
        Heard heard = download(1, "phrase-books.txt");
        byte[] served;
        try (InputStream in = localserver.LocalServer.class.getResourceAsStream("phrase-books.txt")) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(heard.file.toPath()));
        assertEquals(served.length, heard.progress);
        assertTrue(!TaskQueue.getInstance().isTracked(1));
    }

    @Test
    public void missingFileEndsWithItsStatus() throws Exception {
        assertEquals(404, download(2, "none.bin").error);
    }
}
