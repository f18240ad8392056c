package app.ui.chart;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ChartValue {
    public final float min;
    public final float max;
    public final float step;
    public final int color;

    public ChartValue(final float min, final float max, final float step, final int color) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.color = color;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartValue)) {
            return false;
        }
        final ChartValue chartValue = (ChartValue) o;
        if (!Intrinsics.areEqual(Float.valueOf(this.min), Float.valueOf(chartValue.min))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.max), Float.valueOf(chartValue.max))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.step), Float.valueOf(chartValue.step))) {
            return false;
        }
        return this.color == chartValue.color;
    }

    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(this.min) * 31 + Float.floatToIntBits(this.max)) * 31 + Float.floatToIntBits(this.step)) * 31 + this.color;
    }

    public final float getMax() {
        return this.max;
    }

    public final float getMin() {
        return this.min;
    }

    public final float getStep() {
        return this.step;
    }

    public final int getColor() {
        return this.color;
    }


    @Override
    public String toString() {
        float min = this.min;

        float max = this.max;

        float step = this.step;

        int color = this.color;

        return StringDecoder.decode("") + min + StringDecoder.decode("") + max + StringDecoder.decode("") + step + StringDecoder.decode("") + color + ")";
    }
}
