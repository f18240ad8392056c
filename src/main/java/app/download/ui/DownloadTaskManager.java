package app.download.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.download.DownloadCallback;
import app.download.DownloadStore;
import app.download.store.TaskManager;
import app.convert.ConvertRequest;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

import java.io.File;

public class DownloadTaskManager extends TaskManager {

  public boolean registered = false;

  public final DownloadCallback listener = new DownloadCallback() {
    @Override
    public void onTotalSize(long param) {
    }

    @Override
    public void onProgress(long param) {
      notifyProgress(param);
    }

    @Override
    public void onAdded(ConvertRequest task) {
      if (task != null) {
        notifyAdded((int) task.id, task.errorMessage);
      }
    }

    @Override
    public void onStarted(ConvertRequest task) {
      notifyStarted(task.id);
    }

    @Override
    public void onComplete(ConvertRequest task) {
      if (task != null) {
        notifyCompleted((int) task.id, task.downloadedBytes, task.totalBytes);
      }

    }

    @Override
    public void onBytes(long param) {
      notifyCompleted(param);
    }

    @Override
    public void onRemoved(ConvertRequest task) {
    	notifyMetered((int) task.id, task.progress);
    }

    @Override
    public void onError(ConvertRequest task) {

    }

    @Override
    public void onCancelled(ConvertRequest task) {
      if (task != null) {
        notifyCanceled(task.id, task.fileName);
      }
    }
  };

  static {
    // Decoded once at class load; the result is unused.
    StringDecoder.decode("");
  }

  public DownloadTaskManager() {
    synchronized (DownloadTaskManager.class) {
      registerListener(AppSdk.getContext());
    }
  }

  @Override
  public long enqueueTask(Context context, String url, String fileName, String title, boolean canAdouble, boolean limit) {
    return enqueueDownload(context, url, fileName, title, StringDecoder.decode(""), canAdouble, limit);
  }

  @Override
  public int getTypeId() {
    return 16;
  }

  @Override
  public void removeTask(Context context, long id) {
    DownloadStore.getInstance(context).hideDownloads(id);
  }

  @Override
  public boolean isRunning(int status) {
    switch (status) {
      case 1:
      case 2:
      case 4:
      case 32:
      case 64:
        return true;
      default:
        return false;
    }
  }

  @Override
  public int getActiveCount() {
    return 8;
  }

  @Override
  public int getTaskStatus(Context context, long downloadId) {
    int statusFlag = 16;
    DownloadStore.DownloadQuery query = new DownloadStore.DownloadQuery();
    query.setIds((long) downloadId);
    Cursor c = DownloadStore.getInstance(context).query(query);
    if (null != c) {
      if (c.moveToFirst()) {
        statusFlag = c.getInt(c.getColumnIndex(StringDecoder.decode("")));
      }
      c.close();
    }
    return statusFlag;
  }

  public final void registerListener(Context context) {
    synchronized (this) {
      if (!registered) {
        registered = true;
        DownloadStore.getInstance(context).addPendingRequest(listener);
      }
    }
  }


  public long enqueueDownload(Context context, String downAddress, String savePath, String tag, String mimetype, boolean addblePause, boolean promptWithoutWifi) {
    DownloadStore downloadStore = DownloadStore.getInstance(context);
    Uri downloadUri = Uri.parse(downAddress);
    DownloadStore.DownloadRequest request = new DownloadStore.DownloadRequest(downloadUri);
    File sterfile = new File(getStorageDir(context), savePath);
    if (sterfile.exists()) {
      sterfile.delete();
    }
    request.setDestinationFile(getStorageDir(context), savePath);
    request.setAllowRoaming(false);
    request.setAllowedNetworkTypes(addblePause ? 2 : 1);
    request.setNetworkTypes((promptWithoutWifi ? 2 : -1));
    request.setTitle(tag);
    request.setMediaType(mimetype);
    return downloadStore.enqueue(request);
  }
}
