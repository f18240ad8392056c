package app.main.common.model.mode;

/**
 * What a coin/ad dialog is shown for: the reward kinds and the ad placements ALPHA … KAPPA.
 */
public enum DialogMode {
    REWARD,
    INTERSTITIAL,
    AD,
    AD_REWARD,
    COIN_REWARD,
    COUNTDOWN,
    SIGN_TASK,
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
    KAPPA
}
