package app.util;

import android.os.Handler;
import android.os.Looper;

import app.startup.StringDecoder;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadHelper {

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int maxPoolSize = Math.max(cpuCount, 5);
    public static ThreadPoolExecutor executor = new ShadowThreadPoolExecutor(
            maxPoolSize,
            maxPoolSize,
            30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(10),
            StringDecoder.decode(""),
            true);


    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMain(Runnable task) {
        if (Thread.currentThread()
                == Looper.getMainLooper()
                .getThread()) {
                task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void executeThenPost(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
            }
        });
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
