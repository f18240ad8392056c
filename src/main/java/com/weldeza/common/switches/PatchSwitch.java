package com.weldeza.common.switches;

/** Turns the Tinker hot patch on or off. */
public final class PatchSwitch {
    public static final PatchSwitch INSTANCE = new PatchSwitch();

    private PatchSwitch() {
    }

    public final boolean isEnabled() {
        return true;
    }
}
