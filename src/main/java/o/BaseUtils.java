package o;

/**
 * The base of the static helpers o.EqualityUtils.
 */
public abstract class BaseUtils {
}
