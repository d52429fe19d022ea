/*
 * Transition options with no settings of their own; GlideContext keeps one instance as its shared
 * default.
 */
package o;

public final class GenericTransitionOptions<TranscodeType> extends TransitionOptions<GenericTransitionOptions<TranscodeType>, TranscodeType> {
}
