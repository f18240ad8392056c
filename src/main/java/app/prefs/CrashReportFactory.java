package app.prefs;

import android.content.Context;

import java.io.File;

public class CrashReportFactory {
	public static ZipCache createCrashReport(Context context, Throwable throwable) {
		File timestampedDir = StorageDirs.createTimestampDir(context);
		File timestampedZip = StorageDirs.createTimestampFile(context);
		return new ZipCache(timestampedDir, timestampedZip, throwable);
	}
}
