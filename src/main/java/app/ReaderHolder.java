/*
 * Holder subclass that adds a public, mutable DataReader field to BaseHolder.
 */
package app;

public final class ReaderHolder extends BaseHolder {
    public DataReader reader;
}
