package app.main.common.model.mode;

/**
 * What a coin/ad dialog is shown for: the reward kinds and the ad placements ALPHA … KAPPA.
 * The check-in tab's coin bubbles pay through a reward video: their dialog is the REWARD one.
 */
public enum DialogMode {
    REWARD,
    INTERSTITIAL,
    AD,
    AD_REWARD,
    COIN_REWARD,
    COUNTDOWN,
    WITHDRAW,
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON,
    ZETA,
    ETA,
    THETA,
    IOTA,
    KAPPA;

    public static final DialogMode SIGN_TASK = REWARD;
}
