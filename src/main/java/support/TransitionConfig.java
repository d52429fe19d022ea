package support;

/**
 * A transition's settings; DEFAULT stands for a key that has none.
 */
public final class TransitionConfig {
    static final TransitionConfig DEFAULT = new TransitionConfig();
}
