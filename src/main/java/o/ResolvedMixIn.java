package o;

/**
 * A mix-in that o.ClassIntrospectorMixInResolver resolves for a class.
 */
public interface ResolvedMixIn {
}
