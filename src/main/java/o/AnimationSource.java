package o;

/**
 * A source of animation; o.ProgressSource is one.
 */
public interface AnimationSource {
}
