package app.device2;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's mounted storage volumes, as StorageManager lists them: the primary one and the others. */
public final class StorageVolumes {
    private StorageVolumes() {
    }

    public static List<Volume> getVolumes(Context context) {
        List<Volume> volumes = new ArrayList<>();
        StorageManager manager = context.getSystemService(StorageManager.class);
        if (manager == null) {
            return volumes;
        }
        for (StorageVolume volume : manager.getStorageVolumes()) {
            File dir = volume.getDirectory();
            if (dir != null) {
                volumes.add(new Volume(dir.getPath(),
                        volume.isPrimary() ? Volume.VolumeType.PRIMARY : Volume.VolumeType.SECONDARY));
            }
        }
        return volumes;
    }

    public static final class Volume {
        public enum VolumeType { PRIMARY, SECONDARY }

        public final String path;
        public final VolumeType type;

        public Volume(String path, VolumeType type) {
            this.path = path;
            this.type = type;
        }
    }
}
