package app.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.log.ui.ColorIds;
import app.log.ui.DrawableIds;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import app.activity2.DailyGalleryRecordActivity;
import app.settings.launcher.TimeStamp;
import app.startup.StringDecoder;

import app.ui.loader.ImageLoader;
import app.gallery.GalleryConfig;
import app.ui.listener.ProgressListener;
import app.media.model.MediaRequest;
import gallery.picker.ImageLoaderProvider;
import app.ui.widget.ImageTile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PickerFragment extends Fragment {
    static {
        new Companion();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final kotlin.Lazy prefs = kotlin.LazyKt.lazy(() -> {
        Context context = getContext();
        return context != null ? context.getSharedPreferences(StringDecoder.decode(""), 0) : null;
    });
    public Entry selectedItem;

    public static final void onUseClick(PickerFragment fragment, View view) {
        Entry entry = fragment.selectedItem;
        if (entry != null) {
            String label = entry.getLabel();
            fragment.addHistoryEntry(label != null ? label : "");
            fragment.updateViews();
        }
    }

    public static final void onTitleClick(PickerFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.getContext(), DailyGalleryRecordActivity.class));
    }

    public static final void onPickClick(PickerFragment fragment, View view) {
        ImageLoaderProvider imageLoaderProvider = ImageLoaderProvider.INSTANCE;
        GalleryConfig.Builder builder = new GalleryConfig.Builder();
        builder.setShowCamera(false);
        builder.setMultiSelect(false);
        builder.setMaxCount(1);
        builder.setColumnCount(3);
        GalleryConfig build = builder.build();
        build.setRequestCode(101);
        imageLoaderProvider.startPicker(fragment, 10000, build);
    }

    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    public final File[] listCacheFiles() {
        Context context = getContext();
        if (context != null) {
            File externalCacheDir = context.getExternalCacheDir();
            if ((externalCacheDir == null || !externalCacheDir.isDirectory()) ? false : true) {
                return externalCacheDir.listFiles();
            }
        }
        return null;
    }

    public final void updateViews() {
        View useButton = findCachedView(IdRes.useButton);
        if (useButton != null) {
            useButton.setBackgroundResource(DrawableIds.usedButtonBackground);
        }
        ImageView imageView = (ImageView) findCachedView(IdRes.useIcon);
        if (imageView != null) {
            imageView.setImageResource(DrawableIds.usedIcon);
        }
        Context context = getContext();
        if (context != null) {
            ((TextView) findCachedView(IdRes.useText)).setTextColor(ContextCompat.getColor(context, ColorIds.usedTextColor));
        }
    }

    public final List<String> getHistory() {
        String string;
        SharedPreferences prefs = getPrefs();
        if (prefs == null || (string = prefs.getString(StringDecoder.decode(""), "")) == null) {
            string = "";
        }
        if (string.length() > 0) {
            List<String> parts = split(string, StringDecoder.decode(""));
            if (!parts.isEmpty()) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (String part : parts) {
                    if (part.length() > 0) {
                        arrayList.add(part);
                    }
                }
                return arrayList;
            }
        }
        return new ArrayList<>();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final void loadPreview() {
        try {
            String findSavedPath = findSavedPath();
            File findCacheFile = findCacheFile();
            Entry entry = null;
            String absolutePath = null;
            if (findCacheFile != null) {
                absolutePath = findCacheFile.getAbsolutePath();
            }
            if (absolutePath == null) {
                absolutePath = "";
            }
            Iterable<Entry> defaultEntries = DefaultEntries.INSTANCE.getDefaultEntries();
            if (defaultEntries != null) {
                Iterator<Entry> iterator = defaultEntries.iterator();
                while (iterator.hasNext()) {
                    Entry next = iterator.next();
                    if (Objects.equals(next.getLabel(), findSavedPath)) {
                        entry = next;
                        break;
                    }
                }
            }
            this.selectedItem = entry;
            if (entry == null) {
                this.selectedItem = getLatestItem();
            } else {
                updateViews();
            }
            TextView textView = (TextView) findCachedView(IdRes.titleText);
            if (textView != null) {
                StringBuilder append = new StringBuilder().append('\u300a');
                Entry entry2 = this.selectedItem;
                textView.setText(append.append(entry2 == null ? null : entry2.getLabel()).append('\u300b').toString());
            }
            TextView textView2 = (TextView) findCachedView(IdRes.infoText);
            if (textView2 != null) {
                StringBuilder sb = new StringBuilder();
                Entry entry3 = this.selectedItem;
                StringBuilder append2 = sb.append(entry3 == null ? null : entry3.getKey()).append(' ');
                Entry entry4 = this.selectedItem;
                textView2.setText(append2.append(entry4 == null ? null : entry4.getValue()).toString());
            }
            TextView textView3 = (TextView) findCachedView(IdRes.hintText);
            if (textView3 != null) {
                Entry entry5 = this.selectedItem;
                textView3.setText(String.valueOf(entry5 == null ? null : entry5.getHint()));
            }
            Context context = getContext();
            if (context != null) {
                ImageView imageView = (ImageView) findCachedView(IdRes.pictureImage);
                if (imageView != null) {
                    Glide.with(context).load(absolutePath).into(imageView);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    // Picks a random default entry.
    public final Entry getLatestItem() {
        ArrayList<Entry> defaultEntries = DefaultEntries.INSTANCE.getDefaultEntries();
        if (defaultEntries != null) {
            int randomInt = DefaultEntries.INSTANCE.randomInt(0, defaultEntries.size() - 1);
            if (!defaultEntries.isEmpty() && randomInt >= 0 && randomInt < defaultEntries.size()) {
                return defaultEntries.get(randomInt);
            }
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 10000 || resultCode != -1) {
            return;
        }
        try {
            ArrayList<String> paths = ImageLoaderProvider.INSTANCE.getSelectedPaths(intent);
            Context context = getContext();
            if (context != null) {
                ImageView imageView = (ImageView) findCachedView(IdRes.pictureImage);
                if (imageView != null) {
                    RequestManager requestManager = Glide.with(context);
                    String path;
                    if (paths == null || (path = kotlin.collections.CollectionsKt.lastOrNull(paths)) == null) {
                        path = "";
                    }
                    requestManager.load(path).into(imageView);
                }
            }
            saveToCache(paths);
        } catch (Throwable th) {
            // Failures here are ignored.
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(LayoutIds.fragmentPicker, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        loadPreview();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageLoaderProvider.INSTANCE.setImageLoader(new PickerImageLoader());
        ImageView imageView = (ImageView) findCachedView(IdRes.pictureImage);
        if (imageView != null) {
            imageView.setOnClickListener(v -> onPickClick(this, v));
        }
        View useButton = findCachedView(IdRes.useButton);
        if (useButton != null) {
            useButton.setOnClickListener(v -> onUseClick(this, v));
        }
        ((TextView) findCachedView(IdRes.titleText)).setOnClickListener(v -> onTitleClick(this, v));
    }

    public final void addHistoryEntry(String str) {
        String history = "";
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            String stored = prefs.getString(StringDecoder.decode(""), "");
            if (stored != null) {
                history = stored;
            }
        }
        if (history.length() > 0) {
            // Compares each stored entry with today's stamp; the result is not used.
            for (String entry : split(history, StringDecoder.decode(""))) {
                Objects.equals(split(entry, StringDecoder.decode("")).get(0), TimeStamp.Stamper.stamp());
            }
        }
        String updated = history + TimeStamp.Stamper.stamp() + "$" + str + ",";
        SharedPreferences prefs2 = getPrefs();
        if (prefs2 != null) {
            SharedPreferences.Editor edit = prefs2.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString(StringDecoder.decode(""), updated);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    public final void saveToCache(ArrayList<String> arrayList) throws IOException {
        Context context = getContext();
        if (context != null) {
            File[] listCacheFiles = listCacheFiles();
            if (listCacheFiles != null) {
                for (File file : listCacheFiles) {
                    String name = file.getName();
                    if (name.startsWith(StringDecoder.decode(""))) {
                        // Removes the copy already cached for today.
                        List<String> parts = new ArrayList<>();
                        for (String part : split(file.getName(), StringDecoder.decode(""))) {
                            if (part.length() > 0) {
                                parts.add(part);
                            }
                        }
                        if (!parts.isEmpty() && Objects.equals(parts.get(0), TimeStamp.Stamper.stamp())) {
                            file.delete();
                        }
                    }
                }
            }
        }
        if (arrayList == null) {
            return;
        }
        String firstPath = kotlin.collections.CollectionsKt.firstOrNull(arrayList);
        if (firstPath == null || firstPath.length() == 0) {
            return;
        }
        File source = new File(firstPath);
        Context context1 = getContext();
        if (context1 == null) {
            return;
        }
        File externalCacheDir = context1.getExternalCacheDir();
        if (externalCacheDir == null) {
            return;
        }
        String absolutePath = externalCacheDir.getAbsolutePath();
        if (absolutePath == null) {
            return;
        }
        String str = absolutePath + StringDecoder.decode("") + TimeStamp.Stamper.stamp() + "$" + source.getName();
        File file2 = new File(str);
        if (!file2.exists()) {
            file2.createNewFile();
        }
        byte[] readBytes = readBytes(source);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file2);
            outputStream.write(readBytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    public final byte[] readBytes(File file) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            byteArrayOutputStream.close();
        }
    }

    public final File findCacheFile() {
        File[] listCacheFiles = listCacheFiles();
        File file = null;
        if (listCacheFiles != null) {
            for (File file2 : listCacheFiles) {
                String name = file2.getName();
                ArrayList<String> arrayList = new ArrayList<>();
                for (String part : split(name, StringDecoder.decode(""))) {
                    if (part.length() > 0) {
                        arrayList.add(part);
                    }
                }
                if (Objects.equals(arrayList.get(0), TimeStamp.Stamper.stamp())) {
                    file = file2;
                }
            }
        }
        return file;
    }

    public final String findSavedPath() {
        Iterator<String> iterator = getHistory().iterator();
        while (iterator.hasNext()) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (String part : split(iterator.next(), StringDecoder.decode(""))) {
                if (part.length() > 0) {
                    arrayList.add(part);
                }
            }
            if (Objects.equals(arrayList.get(0), TimeStamp.Stamper.stamp())) {
                return arrayList.get(1);
            }
        }
        return "";
    }

    // Splits on the literal delimiter and keeps empty parts.
    private static List<String> split(String text, String delimiter) {
        return Arrays.asList(text.split(Pattern.quote(delimiter), -1));
    }

    public static final class PickerImageLoader implements ImageLoader {
        @Override
        public void loadImage(ImageView imageView, MediaRequest mediaRequest) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(mediaRequest.getSource())
                    .error(mediaRequest.getErrorResId())).placeholder(mediaRequest.getPlaceholderResId()))
                    .override(mediaRequest.getWidth(), mediaRequest.getHeight())).centerCrop()).into(imageView);
        }

        @Override
        public void loadThumbnail(ImageView imageView, MediaRequest mediaRequest) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(mediaRequest.getSource())
                    .error(mediaRequest.getErrorResId())).placeholder(mediaRequest.getPlaceholderResId()))
                    .override(mediaRequest.getWidth(), mediaRequest.getHeight())).centerCrop()).into(imageView);
        }

        @Override
        public void loadLargeImage(ImageTile imageTile, MediaRequest mediaRequest, ProgressListener progressListener) {
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
