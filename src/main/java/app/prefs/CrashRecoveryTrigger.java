package app.prefs;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.VisibleForTesting;

import app.crash.action.IoUtils;
import app.crash.config.AppInfo;
import app.startup.StringDecoder;

import org.crashrecovery.service.CrashRecoveryService;

public class CrashRecoveryTrigger {

	// Application context
	public final Context appContext;
	// Configuration passed along to the recovery service
	public final AppInfo uploadConfig;
	// Trigger frequency control
	@VisibleForTesting
	public long lastTriggerTime = 0;
	// Receiver that schedules a delayed check
	public BroadcastReceiver retryReceiver;
	// Receiver that decides whether retrying continues
	public BroadcastReceiver cleanupReceiver;
	// Handler for deferred task execution
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message message) {
			CrashRecoveryTrigger.this.checkPendingReports();
		}
	};

	public CrashRecoveryTrigger(Context context, AppInfo config) {
		this.appContext = context;
		this.uploadConfig = config;
	}

	public final void registerRetryReceiver() {
		if (this.retryReceiver == null) {
			this.retryReceiver = new RetryReceiver();
			this.appContext.registerReceiver(this.retryReceiver, new IntentFilter(StringDecoder.decode("")));
		}
	}

	/**
	 * Checks pending reports and network state and starts the recovery service when allowed
	 */
	@SuppressLint("DefaultLocale")
	@VisibleForTesting
	public void checkPendingReports() {
		int pendingCount = LogFiles.listLogFiles(this.appContext).size() + LogFiles.listCachedLogFiles(this.appContext).size();
		if (pendingCount == 0) {
			unregisterRetryReceiver();
		} else {

			if (this.cleanupReceiver == null) {
				this.cleanupReceiver = new CleanupReceiver();
				this.appContext.registerReceiver(this.cleanupReceiver,
						new IntentFilter(StringDecoder.decode("")));
			}

			IoUtils.NetworkState networkState = IoUtils.getNetworkState(this.appContext);
			boolean shouldTrigger = (networkState == IoUtils.NetworkState.METERED && pendingCount < 3)
					|| networkState == IoUtils.NetworkState.UNMETERED;

			long currentTime = System.currentTimeMillis();
			boolean triggerAvailable = currentTime - this.lastTriggerTime > 3600000L;  // one hour since last trigger

			if (shouldTrigger && triggerAvailable) {
				this.lastTriggerTime = currentTime;
				unregisterRetryReceiver();
				startRecoveryService();
			} else {
				registerRetryReceiver();
			}
		}
	}

	public final void startRecoveryService() {
		Intent intent = new Intent(appContext, CrashRecoveryService.class);
		CrashHandler.attachReport(intent, IoUtils.DialogType.SERVICE, null, uploadConfig);
		intent.putExtra(StringDecoder.decode(""), IoUtils.getProcessName());
		try {
			this.appContext.startService(intent);
		} catch (Throwable ignored) {
		}
	}

	public final void unregisterRetryReceiver() {
		if (this.retryReceiver != null) {
			this.appContext.unregisterReceiver(retryReceiver);
			this.retryReceiver = null;
		}
	}

	public void markTriggerTime() {
		this.lastTriggerTime = System.currentTimeMillis();
	}

	public void scheduleCheckDelayed(long delay) {
		if (!SharedPrefs.isSupported(this.appContext)) {
			return;
		}
		this.handler.sendEmptyMessageDelayed(1, delay);
	}

	public class CleanupReceiver extends BroadcastReceiver {
		public CleanupReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			boolean active = intent.getBooleanExtra(StringDecoder.decode(""), true);
			String targetProcess = intent.getStringExtra(StringDecoder.decode(""));
			String currentProcess = IoUtils.getProcessName();
			if (!active && (targetProcess == null || currentProcess == null || currentProcess.equals(targetProcess))) {
				registerRetryReceiver();
			} else {
				context.unregisterReceiver(CrashRecoveryTrigger.this.cleanupReceiver);
				CrashRecoveryTrigger.this.cleanupReceiver = null;
				CrashRecoveryTrigger.this.unregisterRetryReceiver();
			}
		}
	}

	public class RetryReceiver extends BroadcastReceiver {

		public RetryReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				String expected = StringDecoder.decode("");
				if (expected.equals(action)) {
					CrashRecoveryTrigger.this.scheduleCheckDelayed(1000L);
				}

			}
		}
	}
}
