package app.prefs;

import android.content.Context;

import androidx.annotation.NonNull;

import app.crash.action.IoUtils;
import app.crash.report.CommandOutputCollector;
import app.crash.report.CrashInfoCollector;
import app.crash.report.LogFileCollector;
import app.crash.report.LogTrimmer;
import app.crash.ui.CrashReport;
import app.startup.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LogFiles {

	public static long maxAgeMillis = TimeUnit.DAYS.toMillis(5);  // maximum age for log files: 5 days
	public static int maxFileCount = 10;  // maximum number of log files to retain

	// Comparator for sorting files by timestamp
	public static Comparator<File> byTimestampComparator = new Comparator<File>() {
		@Override
		public int compare(File a, File b) {
			long x = parseTimestamp(IoUtils.getBaseName(a.getName()));
			long y = parseTimestamp(IoUtils.getBaseName(b.getName()));
			return Long.compare(x, y);
		}
	};

	public static void trimLogFiles(Context context) {
		List<File> files = listLogFiles(context);  // get all log files

		// Delete expired files (older than max age)
		long cutoff = System.currentTimeMillis() - maxAgeMillis;
		for (File file : files) {
			long timestamp = parseTimestamp(IoUtils.getBaseName(file.getName()));
			if (timestamp < cutoff) {
				file.delete();
			}
		}

		// Refresh file list and enforce maximum count
		files = listLogFiles(context);
		int excess = files.size() + 1 - maxFileCount;
		for (int i = 0; i < excess; i++) {
			files.get(i).delete();  // delete oldest files
		}
	}

	/**
	 * Lists the entries of the base directory that are not files with the log suffix.
	 *
	 * @param context application context
	 * @return list of pending files
	 */
	public static List<File> listPendingFiles(Context context) {
		List<File> files = new ArrayList<File>();
		File baseDir = StorageDirs.getFilesSubdir(context);  // get base directory
		File[] items = baseDir.listFiles();  // list all files in directory
		if (items != null) {
			for (File file : items) {
				if (!file.isFile() || !file.getName().endsWith(StringDecoder.decode(""))) {
					files.add(file);
				}
			}
		}
		return files;
	}

	@NonNull
	public static List<File> listLogFiles(Context context) {
		List<File> files = new ArrayList<File>();
		File baseDir = StorageDirs.getFilesSubdir(context);  // get base directory
		File[] items = baseDir.listFiles();  // list all files in directory
		if (items != null) {
			for (File file : items) {
				if (file.isFile() && file.getName().endsWith(StringDecoder.decode(""))) {
					files.add(file);
				}
			}
		}
		Collections.sort(files, byTimestampComparator);  // sort by timestamp
		return files;
	}

	public static List<File> listCachedLogFiles(Context context) {
		List<File> files = new ArrayList<File>();
		File cacheDir = StorageDirs.getCacheDir(context);  // get cache directory

		if (!cacheDir.exists() || !cacheDir.isDirectory()) {
			return files;  // cache directory missing or not a directory
		}

		File[] items = cacheDir.listFiles();
		if (items != null) {
			for (File file : items) {
				if (file.isFile() && file.getName().endsWith(StringDecoder.decode(""))) {
					files.add(file);
				}
			}
		}
		Collections.sort(files, byTimestampComparator);  // sort by timestamp
		return files;
	}

	public static void deleteOldCachedLogs(Context context) {
		List<File> files = listCachedLogFiles(context);  // get all cached files

		// delete files older than max age
		long cutoff = System.currentTimeMillis() - maxAgeMillis;
		for (File file : files) {
			try {
				long millis = Long.parseLong(IoUtils.getBaseName(file.getName())) * 1000L;  //time unit is second
				if (millis < cutoff) {
					file.delete();
				}
			} catch (NumberFormatException ignored) {
				file.delete();
			}
		}

		// enforce maximum file count
		files = listCachedLogFiles(context);
		int excess = files.size() + 1 - maxFileCount;
		for (int i = 0; i < excess; i++) {
			files.get(i).delete();  // delete oldest files
		}
	}

	/**
	 * Parses the number after the last underscore of a file name, without the suffix if present.
	 * Returns 0 when the name is too short or cannot be parsed.
	 */
	public static long parseTimestamp(String filename) {
		if (filename == null || filename.length() < 5) {
			return 0;
		}

		try {
			int lastUnderscore = filename.lastIndexOf('_');
			String timestampPart = filename.endsWith(StringDecoder.decode(""))
					? filename.substring(lastUnderscore + 1, filename.length() - 4)
					: filename.substring(lastUnderscore + 1);

			return Long.parseLong(timestampPart);
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			return 0;  // return 0 for invalid format
		}
	}

	public static Iterator<LogPayload> iterateLogs(Context context, CrashReport report) {
		List<File> files = listCachedLogFiles(context);

		return new PayloadIterator(files, context, report);
	}

	private static class PayloadIterator implements Iterator<LogPayload> {

		final CrashReport report;
		final List<File> files;
		final Context context;

		private Iterator<File> fileIterator;
		private File currentFile;
		private CrashInfoCollector contextInfo;
		private LogFileCollector stackInfo;
		private LogTrimmer deviceInfo;
		private CommandOutputCollector appInfo;

		PayloadIterator(List<File> files, Context context, CrashReport report) {
			this.files = files;
			this.context = context;
			this.report = report;
			fileIterator = files.iterator();

			contextInfo = new CrashInfoCollector(context, new ReportInfo(this));
			stackInfo = new LogFileCollector();
			deviceInfo = new LogTrimmer(context);
			appInfo = new CommandOutputCollector();
		}

		@Override
		public boolean hasNext() {
			return fileIterator.hasNext();
		}

		@Override
		public LogPayload next() {
			return nextPayload();
		}

		@Override
		public void remove() {
			currentFile.delete();
		}

		LogPayload nextPayload() {
			currentFile = fileIterator.next();
			return readPayload(currentFile);
		}

		private class ReportInfo implements CrashInfoCollector.AppInfoProvider {
			final PayloadIterator iterator;

			ReportInfo(PayloadIterator iterator) {
				this.iterator = iterator;
			}

			@Override
			public String getAppKey() {
				return iterator.report.osVersion;
			}

			@Override
			public String getChannelId() {
				return iterator.report.appVersion;
			}

			@Override
			public String getUserId() {
				return iterator.report.deviceInfo;
			}

			@Override
			public String getStartTime() {
				String name = getCurrentFile(iterator).getName();
				int index = name.lastIndexOf(StringDecoder.decode("QQ=="));
				if (index > 0) {
					return name.substring(0, index);
				}
				return name;
			}
		}

		private LogPayload readPayload(File file) {
			String content = IoUtils.readFile(file);

			if (content == null || content.length() == 0) {
				return null;  // empty content, skip
			}

			ZipCache cache = CrashReportFactory.createCrashReport(context, null);
			final Throwable logThrowable = new Throwable() {
				@Override
				public void printStackTrace(PrintWriter s) {
					s.write(content);
					s.write(StringDecoder.decode(""));
				}
			};

			try {
				contextInfo.collectCrashInfo(cache, null, logThrowable);
			} catch (Throwable ignored) {
			}

			try {
				stackInfo.handle(cache, null, logThrowable);
			} catch (Throwable ignored) {
			}

			try {
				deviceInfo.handle(cache, null, logThrowable);
			} catch (Throwable ignored) {
			}

			try {
				appInfo.handle(cache, null, logThrowable);
			} catch (Throwable ignored) {
			}

			try {
				return cache.createSnapshot(context);
			} catch (Throwable ignored) {
			}

			return null;  // return null on exception
		}

		private static File getCurrentFile(PayloadIterator iterator) {
			return iterator.currentFile;
		}
	}

	/**
	 * Deletes the pending entries of the base directory and the files subdirectory.
	 */
	public static void clearAllLogs(Context context) {
		List<File> files = listPendingFiles(context);
		for (File file : files) {
			try {
				IoUtils.deleteFile(file);
			} catch (IOException ignored) {
			}
		}

		File dir = StorageDirs.getFilesDirMaybeCreate(context, false);
		if (dir.exists()) {
			try {
				IoUtils.deleteFile(dir);
			} catch (IOException | IllegalArgumentException ignored) {
			}
		}
	}

	public static void writeReport(Context context, ZipCache crashReport, File outputFile) {
		if (crashReport == null) {
			// nothing to write
			return;
		}

		if (outputFile.exists()) {
			// clean up existing file
			outputFile.delete();
		}

		try {
			LogPayload payload = crashReport.createSnapshot(context);
			IoUtils.writeBytes(payload.logBytes, outputFile);
		} catch (IOException ignored) {
			// ignore write failures
		}
	}
}
