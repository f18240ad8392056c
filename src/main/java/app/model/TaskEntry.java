package app.model;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class TaskEntry {
    public final boolean doubleFlag;
    public final long nowTime;
    public final String startHour;
    public final int waitSeconds;
    public final String taskName;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaskEntry)) {
                return false;
            }
            TaskEntry taskEntry = (TaskEntry) obj;
            if (this.nowTime != taskEntry.nowTime || this.doubleFlag != taskEntry.doubleFlag || !Intrinsics.areEqual((Object) this.startHour, (Object) taskEntry.startHour) || this.waitSeconds != taskEntry.waitSeconds || !Intrinsics.areEqual((Object) this.taskName, (Object) taskEntry.taskName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int m = Long.hashCode(this.nowTime) * 31;
        int flag = this.doubleFlag ? 1 : 0;
        return ((((m + flag) * 31 + this.startHour.hashCode()) * 31 + this.waitSeconds) * 31) + this.taskName.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.nowTime + StringDecoder.decode("") + this.doubleFlag + StringDecoder.decode("") + this.startHour + StringDecoder.decode("") + this.waitSeconds + StringDecoder.decode("") + this.taskName + ')';
    }

    public final boolean getDoubleFlag() {
        return this.doubleFlag;
    }

    public final int getWaitSeconds() {
        return this.waitSeconds;
    }

    public final String getTaskName() {
        return this.taskName;
    }

    public final String getStartHour() {
        return this.startHour;
    }

    public final long getNowTime() {
        return this.nowTime;
    }

    public TaskEntry(long nowTime, boolean doubleFlag, String startHour, int waitSeconds, String taskName) {
        Intrinsics.checkNotNullParameter(startHour, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(taskName, StringDecoder.decode(""));
        this.nowTime = nowTime;
        this.doubleFlag = doubleFlag;
        this.startHour = startHour;
        this.waitSeconds = waitSeconds;
        this.taskName = taskName;
    }
}
