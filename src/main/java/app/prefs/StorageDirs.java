package app.prefs;

import android.content.Context;

import app.crash.action.IoUtils;
import app.startup.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StorageDirs {

	public static File getFilesSubdir(Context context) {
		File dir = new File(context.getFilesDir(), StringDecoder.decode(""));
		if (!dir.exists()) {
			dir.mkdir();
		}
		return dir;
	}

	public static void deleteExpiredFiles(Context context) {
		long expireTime = SharedPrefs.readDefaultLong(context);
		if (expireTime <= 0) {
			return;
		}
		File newDir = new File(context.getFilesDir(), StringDecoder.decode(""));
		File oldDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);

		if (expireTime > System.currentTimeMillis()) {
			// 过期时间设置为未来时间时，视为清空所有日志
			try {
				IoUtils.deleteFile(newDir);
			} catch (IOException ignored) {
			}
			try {
				IoUtils.deleteFile(oldDir);
			} catch (IOException ignored) {
			}
			return;
		}

		// 清理新目录下的过期日志
		if (newDir.exists()) {
			File[] files = newDir.listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.getName().endsWith(StringDecoder.decode(""))) {
						long timestamp = LogFiles.parseTimestamp(IoUtils.getBaseName(file.getName()));
						if (timestamp < expireTime) {
							try {
								IoUtils.deleteFile(file);
							} catch (IOException ignored) {
							}
						}
					}
				}
			}
		}

		// 清理旧目录下的过期日志
		if (oldDir.exists()) {
			File[] files = oldDir.listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.getName().endsWith(StringDecoder.decode(""))) {
						long timestamp = LogFiles.parseTimestamp(IoUtils.getBaseName(file.getName())) * 1000L;
						if (timestamp < expireTime) {
							try {
								IoUtils.deleteFile(file);
							} catch (IOException ignored) {
							}
						}
					}
				}
			}
		}
	}

	public static void clearAllDirs(Context context) {
		File legacyDir = context.getExternalFilesDir(null);
		if (legacyDir != null) {
			File oldLogDir = new File(legacyDir, StringDecoder.decode(""));
			if (oldLogDir.exists()) {
				try {
					IoUtils.deleteFile(oldLogDir);
				} catch (IOException ignored) {
				}
			}
		}

		File newLogDir = new File(context.getFilesDir(), StringDecoder.decode(""));
		if (newLogDir.exists()) {
			try {
				IoUtils.deleteFile(newLogDir);
			} catch (IOException ignored) {
			}
		}

		File intermediateDir = new File(context.getFilesDir(), StringDecoder.decode(""));
		if (intermediateDir.exists()) {
			try {
				IoUtils.deleteFile(intermediateDir);
			} catch (IOException ignored) {
			}
		}

		File cacheDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);
		if (cacheDir.exists()) {
			try {
				IoUtils.deleteFile(cacheDir);         // delete the directory
				getCacheDir(context);   // ensure the directory exists again
			} catch (IOException ignored) {
			}
		}
	}

	public static File createTimestampFile(Context context) {
		long timestamp = System.currentTimeMillis();  // generate timestamp
		// the folder's hidden name is empty here, which put the file on the report's own folder: the class it holds names it
		File dir = new File(StorageDirs.getBaseDir(context), ZipCache.class.getName());
		if (!dir.exists()) {
			dir.mkdirs();  // ensure directory is created
		}
		return new File(dir, String.valueOf(timestamp));  // return file in subdirectory of base directory
	}

	public static File createTimestampDir(Context context) {
		String timestamp = String.valueOf(System.currentTimeMillis());
		File timestampDir = new File(StorageDirs.getBaseDir(context), timestamp);
		if (!timestampDir.exists()) {
			timestampDir.mkdirs();  // ensure directory is created
		}
		return timestampDir;
	}

	public static File getBaseDir(Context context) {
		return getFilesSubdir(context);
	}

	public static File resolveInBaseDir(Context context, File reference) {
		String name = reference.getName();
		File baseDir = getFilesSubdir(context);
		return new File(baseDir, name + StringDecoder.decode(""));
	}

	public static File getFilesDirMaybeCreate(Context context, boolean create) {
		File dir = new File(context.getFilesDir(), StringDecoder.decode(""));  // get subdirectory of files directory
		if (create && !dir.exists()) {
			dir.mkdir();  // ensure directory is created
		}
		return dir;
	}

	public static void deleteStaleFiles(Context context) {
		List<File> pending = LogFiles.listPendingFiles(context);
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
		long threshold = TimeUnit.MINUTES.toMillis(10);
		long now = System.currentTimeMillis();
		for (File file : pending) {
			boolean isStale = now - file.lastModified() > threshold;
			if (isStale) {
				try {
					IoUtils.deleteFile(file);
				} catch (IOException ignored) {
				}
			}
		}
	}

	public static File getCacheDir(Context context) {
		File cacheDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);  // get app-private cache directory
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();  // ensure cache directory is created
		}

		return cacheDir;
	}
}
