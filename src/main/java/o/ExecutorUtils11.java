package o;

/**
 * Adds no members beyond ParcelableModel.
 */
public interface ExecutorUtils11 extends ParcelableModel {
}
