package com.weldeza.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@GlideModule
public final class ImageAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide builder, Registry registry) {
        registry.replace(GlideUrl.class, java.io.InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
