// Stand-in for the GroMore SDK's constants: the user's age group.
package com.bytedance.msdk.api.v2;

public final class GMAdConstant {
    private GMAdConstant() {
    }

    public enum ADULT_STATE {
        AGE_ADULT
    }
}
