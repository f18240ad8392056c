package app.download;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import app.services.ReceiverHolder;

@TargetApi(21)
public class WakeupJobService extends JobService {

	@Override
	public boolean onStartJob(JobParameters params) {
		Intent intent = new Intent(ActionNames.getAction(getPackageName()));
		String className = ReceiverHolder.getReceiverClass().getName();
        intent.setClassName(getPackageName(), className);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		return false;
	}
}
