package media.select.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.R;
import app.media.model.FolderItem;
import app.media.model.MediaItem;

/**
 * The media picker screen: the device's pictures in a grid, the folders below it (row 0 is all of them);
 * a tapped picture is handed back as the result (its file uri), which ImageLoaderProvider reads.
 */
public final class MediaPickerActivity extends PermissionActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_picker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThemedStatusBar(false);
        configureToolbar(false, true);
        if (savedInstanceState == null) {
            checkAndRequestPermissions(Build.VERSION.SDK_INT >= 33
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted() {
        GridFragment fragment = new GridFragment();
        Bundle args = new Bundle();
        args.putParcelable("media_select_config", getConfig());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.picker_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {
        finish();
    }

    final void deliver(MediaItem item) {
        if (item == null || item.getPath() == null) {
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(item.getPath()))));
        finish();
    }

    /** The grid and the folder list, filled by the gallery loader. */
    public static final class GridFragment extends BaseMediaFragment implements ItemClickListener {
        private ImageGridAdapter gridAdapter;
        private FolderListAdapter folderAdapter;
        private List<MediaItem> allItems = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_media_grid, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            gridAdapter = new ImageGridAdapter(requireContext(), isPreviewEnabled(), getSpanCount(), getConfig());
            gridAdapter.setCheckable(getMaxCount() > 1);
            gridAdapter.setListener(this);
            RecyclerView grid = view.findViewById(R.id.picker_grid);
            grid.setLayoutManager(new GridLayoutManager(requireContext(), getSpanCount()));
            grid.setAdapter(gridAdapter);
            folderAdapter = new FolderListAdapter(requireContext(), getConfig());
            ListView folders = view.findViewById(R.id.picker_folders);
            folders.setAdapter(folderAdapter);
            folders.setOnItemClickListener((parent, row, position, id) -> {
                folderAdapter.setSelectedIndex(position);
                FolderItem folder = folderAdapter.getItem(position);
                gridAdapter.setItems(folder == null ? allItems : folder.getItems());
            });
            LoaderManager.getInstance(this).initLoader(0, null, this);
        }

        @Override
        public void onMediaLoaded(List<MediaItem> mediaList) {
            allItems = mediaList;
            gridAdapter.setItems(mediaList);
            folderAdapter.setFolders(getSelectedItems());
        }

        @Override
        public void onItemClick(MediaItem item, int position) {
            ((MediaPickerActivity) requireActivity()).deliver(item);
        }

        @Override
        public void onItemPreview(MediaItem item, int position) {
            item.setSelected(!item.isSelected());
        }
    }
}
