/*
 * Counts named events in a per-process Properties file and reports the totals later. All work runs
 * as messages on one Handler created by init. Message 1 increments a counter, message 2 writes the
 * file, and message 3 logs each counter as an event and then clears them. init must run first;
 * until then recordEvent and checkBufferedEvents do nothing.
 */
package hw.info.report;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.storage.SettingsStore;
import app.io.StreamReader.IoCloser;
import app.ui.toast.ProcessUtils;
import app.startup.StringDecoder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

// Counts events in a per-process properties file and reports the totals later.
public class EventBuffer implements Handler.Callback {
   /**
    * The process name is part of the file name, so each process keeps its own file.
    */
   public static final String fileName = ProcessUtils.companion.getProcessName() + StringDecoder.decode("");
   public static boolean initialized = false;
   public static final Properties pendingEvents = new Properties();
   public static Handler pkgHandler;
   public final Context appContext;
   /**
    * Increments since the last successful write. It is reset only when store succeeds.
    */
   public int eventCount;

   public EventBuffer(Context context) {
      this.appContext = context;
   }

   public static void checkBufferedEvents() {
      if (pkgHandler != null) {
         // Debounce: each call pushes the flush three seconds further out.
         pkgHandler.removeMessages(3);
         pkgHandler.sendEmptyMessageDelayed(3, 3000L);
      }
   }

   public static void init(Context context, Looper looper) {
      if (!initialized) {
         initialized = true;
         pkgHandler = new Handler(looper, new EventBuffer(context));
         FileInputStream stream = null;

         try {
            // A missing file raises FileNotFoundException, an IOException, and is ignored, so
            // counting starts empty.
            stream = context.openFileInput(fileName);
            if (stream != null) {
               pendingEvents.load(stream);
            } else {
               EventLogger.logEvent(22);
            }
         } catch (IOException e) {
         } catch (IllegalArgumentException e) {
            // on a matching load error the stored file is deleted
            String msg = e.getMessage();
            if (msg != null && msg.contains(StringDecoder.decode(""))) {
               context.deleteFile(fileName);
               EventLogger.logEvent(21);
            }
         } finally {
            if (stream != null) {
               IoCloser.close(stream);
            }
         }
      }
   }

   public static void recordEvent(String eventName) {
      if (pkgHandler != null) {
         pkgHandler.sendMessage(pkgHandler.obtainMessage(1, eventName));
      }
   }

   @Override
   public boolean handleMessage(Message msg) {
      switch(msg.what) {
      case 1:
         String name = (String)msg.obj;
         String nameKey = StringDecoder.decode("") + name;
         int cnt = 0;

         int val;
         try {
            // A stored value that is not a number restarts the count from 0, so the key ends at 1.
            val = Integer.parseInt(pendingEvents.getProperty(nameKey, StringDecoder.decode("")));
         } catch (NumberFormatException e) {
            val = cnt;
         }

         pendingEvents.setProperty(nameKey, String.valueOf(val + 1));
         ++this.eventCount;
         // Any pending write is cancelled and then re-posted, so writes wait for three quiet
         // seconds. Example: 9 quick increments produce one delayed write; the 10th forces an
         // immediate one.
         pkgHandler.removeMessages(2);
         // after ten changes the file is written at once
         if (this.eventCount < 10) {
            pkgHandler.sendEmptyMessageDelayed(2, 3000L);
            return false;
         }

         pkgHandler.sendMessageAtFrontOfQueue(pkgHandler.obtainMessage(2));
         return false;
      case 2:
         FileOutputStream fos2 = null;

         try {
            fos2 = this.appContext.openFileOutput(fileName, 0);
            if (fos2 != null) {
               pendingEvents.store(fos2, null);
               // If the write fails, eventCount keeps growing, so every later increment posts an
               // immediate write.
               this.eventCount = 0;
            }
         } catch (AssertionError e) {
         } catch (Exception e) {
         } finally {
            if (fos2 != null) {
               IoCloser.close(fos2);
            }
         }

         return false;
      case 3:
         Enumeration<Object> keys = pendingEvents.keys();

         while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            // Only keys with the counter prefix are reported. The prefix is stripped to recover
            // the event name.
            if (key.startsWith(StringDecoder.decode(""))) {
               String realName = key.substring(StringDecoder.decode("").length());
               int count = 0;

               int times;
               try {
                  times = Integer.parseInt(pendingEvents.getProperty(key, StringDecoder.decode("")));
               } catch (NumberFormatException e) {
                  times = count;
               }

               if (times > 0) {
                  Bundle data = new Bundle();
                  data.putString(StringDecoder.decode(""), realName);
                  data.putInt(StringDecoder.decode(""), times);

                  try {
                     // Pauses 1 ms between event logs.
                     Thread.sleep(1L);
                  } catch (InterruptedException e) {
                  }

                  EventLogger.getLogger().logEventWithData(67297397, data);
               }
            }
         }

         // Records the flush time, then writes an empty file so reported counts are not read back
         // on the next init.
         SettingsStore.setStoredLong(System.currentTimeMillis());
         pendingEvents.clear();
         pkgHandler.sendEmptyMessage(2);
      }

      return false;
   }
}
