package app.ui.progress.time;

import app.startup.StringDecoder;

public final class TimeConverter {
    public static final TimeConverter instance = new TimeConverter();

    public final float getKm(int steps) {
        return (float) steps * 0.6f / 1000.0f;
    }

    public final float getEnergy(int steps) {
        return (float) steps * 0.6f * 60.0f * 1.036f / 1000.0f;
    }

    public final Duration getDuration(int steps) {
        float km = getKm(steps);
        float seconds = km * 1000;
        float speedMs = 60;
        int hours = (int) (seconds / (float) 3600);
        int minutes = (int) ((seconds / speedMs) % speedMs);
        int sec = (int) (seconds % speedMs);
        return new Duration(hours, minutes, sec);
    }

    public static final class Duration {
        public final int hours;
        public final int minutes;
        public final int seconds;

        public Duration(int hours, int minute, int sec) {
            this.hours = hours;
            this.minutes = minute;
            this.seconds = sec;
        }

        public final int getHours() {
            return this.hours;
        }

        public final int getMinutes() {
            return this.minutes;
        }

        public final int getSeconds() {
            return this.seconds;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + this.hours + StringDecoder.decode("") + this.minutes + StringDecoder.decode("") + this.seconds + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Duration)) {
                return false;
            } else {
                Duration duration = (Duration) other;
                if (this.hours != duration.hours) {
                    return false;
                } else if (this.minutes != duration.minutes) {
                    return false;
                } else {
                    return this.seconds == duration.seconds;
                }
            }
        }

        @Override
        public int hashCode() {
            return (this.hours * 31 + this.minutes) * 31 + this.seconds;
        }
    }
}
