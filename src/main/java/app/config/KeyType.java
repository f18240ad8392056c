package app.config;

/** What KeyConstants.Resolver makes of a config key: one of its eleven keys, or NONE. */
public enum KeyType {
    NONE, ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA
}
