package app.chain;

import app.schedule.HourlyTaskManager;

/**
 * Builds the callback chain and starts loading tasks.
 */
public final class ChainInitializer {

    public static final ChainInitializer INSTANCE = new ChainInitializer();

    public static CallbackRoot scheduler;

    public void init() {
        CallbackRoot schedulerCallback = new CallbackRoot();
        scheduler = schedulerCallback;

        CallbackChain callbackChain = new CallbackChain();
        callbackChain.addListener(new DefaultCallback());

        schedulerCallback.addListener(callbackChain);

        HourlyTaskManager.INSTANCE.loadTasks();
    }
}
