package app.download;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.startup.StringDecoder;

public class StorageSpaceChecker {

	private static final long ENOUGH_BYTES = 10 * 1024 * 1024;
	private static final long QUOTA = 100 * 1024 * 1024;
	public final Context appContext;
	public final File cacheDir;
	public final File filesDir;
	public final File externalDir;
	public final File downloadDir;

	public int pendingBytes;
	public static StorageSpaceChecker instance;

	public StorageSpaceChecker(Context context) {
		this.appContext = context.getApplicationContext();
		this.pendingBytes = 0;
		this.cacheDir = context.getCacheDir();
		this.filesDir = appContext.getFilesDir();
		this.externalDir = Environment.getExternalStorageDirectory();
		this.downloadDir = Environment.getDownloadCacheDirectory();
	}

	public synchronized static StorageSpaceChecker getInstance(Context context) {
		if (instance == null) {
			instance = new StorageSpaceChecker(context);
		}

		return instance;
	}

	public final long availableBytes(File root) {
		StatFs stats = new StatFs(root.getPath());
		return stats.getBlockSize() * (stats.getAvailableBlocks() - 4L);
	}

	public final synchronized void resetPending() {
		this.pendingBytes = 0;
	}

	public void prepareWrite(int id, String filename, long size) {
		try {
			resetPending();
			File root = null;
			if (filename == null) {
				throw new IllegalArgumentException(StringDecoder.decode(""));
			}

			if (filename.startsWith(this.externalDir.getPath())) {
				root = this.externalDir;
			} else if (filename.startsWith(this.cacheDir.getPath())) {
				root = this.cacheDir;
			} else if (filename.startsWith(this.downloadDir.getPath())) {
				root = this.downloadDir;
			} else if (filename.startsWith(this.filesDir.getPath())) {
				root = this.filesDir;
			}
			
			if (root == this.externalDir) {
				if (!Environment.getExternalStorageState().equals(StringDecoder.decode(""))) {
					throw new StorageException(199, StringDecoder.decode(""));
				}
			} else if (root == null) {
				String prefix = StoragePaths.getPrimaryStoragePath(this.appContext);
				if (prefix != null && filename.startsWith(prefix)) {
					if (!StoragePaths.isExternalStorageMounted(this.appContext)) {
						throw new StorageException(199,
								StringDecoder.decode(""));
					} else {
						root = new File(prefix);
					}
				} else {
					prefix = StoragePaths.getSecondaryStoragePath(this.appContext);
					if (prefix != null && filename.startsWith(prefix)) {
						root = new File(prefix);
					}
				}
			}

			checkCapacity(root, size, id);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public final synchronized int addPending(long bytes) {
		this.pendingBytes = ((int) (this.pendingBytes + bytes));
		return this.pendingBytes;
	}

	public final long remainingQuota(File root) {
		long available = QUOTA;

		File[] files = root.listFiles();
		if (files == null) {
			return available;
		}

		for (File file : files) {
			available -= file.length();
		}

		return available;
	}

	public File getCacheDir() {
		return this.cacheDir;
	}

	public void reserve(int id, String filename, long size) {
		int threshold = 3 * 1024 * 1024;
		if (addPending(size) < threshold) {
			return;
		}

		prepareWrite(id, filename, size);
	}

	public final synchronized void checkCapacity(File root, long size, int id) throws StorageException {
		if (size == 0) {
			return;
		}

		long bytes = availableBytes(root);
		if (bytes < ENOUGH_BYTES) {
			bytes = availableBytes(root);
			if (bytes < ENOUGH_BYTES && !root.equals(this.downloadDir)) {
				throw new StorageException(198, StringDecoder.decode("") + root + StringDecoder.decode(""));
			}
		}

		if (root.equals(this.cacheDir)) {
			bytes = remainingQuota(this.cacheDir);
			if (bytes < size) {
				bytes = remainingQuota(this.cacheDir);
			}
		}

		if (bytes < size) {
			throw new StorageException(198, StringDecoder.decode("")
					+ root + StringDecoder.decode(""));
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
