package com.weldeza.image.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's Glide module is found (through Glide's compiler), so pictures are fetched through OkHttp. */
@RunWith(RobolectricTestRunner.class)
public class ImageAppGlideModuleTest {
    @After
    public void reset() {
        Glide.tearDown();
        AppStartTest.resetARouter();
    }

    @Test
    public void pictureUrlsGoThroughOkHttp() {
        List<ModelLoader<GlideUrl, ?>> loaders = Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .getModelLoaders(new GlideUrl("http://127.0.0.1/avatar.png"));
        assertFalse(loaders.isEmpty());
        for (ModelLoader<GlideUrl, ?> loader : loaders) {
            assertTrue(loader.getClass().getName(), loader instanceof OkHttpUrlLoader);
        }
    }
}
