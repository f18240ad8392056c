package stepcounter;

/** Told by the step counters (StepCounter, AccelerometerStepDetector) when the count changes or starts over. */
public interface StepListener {
    void onReset();

    void onStepChanged(int count);
}
