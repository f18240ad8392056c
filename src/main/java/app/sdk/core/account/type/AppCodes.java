package app.sdk.core.account.type;

/** The login types the app has a step for (LoginStep.LoginStepFactory). */
public final class AppCodes {
    private static final int[] CODES = {3, 7, 8, 9, 11, 12, 14, 15};

    private AppCodes() {
    }

    public static boolean containsCode(int code) {
        for (int c : CODES) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }
}
