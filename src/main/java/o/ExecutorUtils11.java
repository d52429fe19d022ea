package o;

/**
 * Adds no members beyond ExecutorUtilsBase.
 */
public interface ExecutorUtils11 extends ExecutorUtilsBase {
}
