package com.weldeza.common.step.event;

/** Posted on the app's EventBus by the step sync (stepcounter.TickHandler) each time it has read the step count. */
public final class StepRecord {
    private final int steps;
    private final long timeMillis;

    public StepRecord(int steps, long timeMillis) {
        this.steps = steps;
        this.timeMillis = timeMillis;
    }
}
