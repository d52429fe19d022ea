package core;

/**
 * Run before core.AesCrypto makes a SecureRandom. The platform's SecureRandom needs no setup on the
 * SDK this build runs on, so there is nothing to do.
 */
final class RandomSetup {
    private RandomSetup() {
    }

    static void prepare() {
    }
}
