/*
 * Declares one callback, execute, that takes no arguments and returns nothing.
 */
package o;

public interface ParcelableVolumeInfo {
    void execute();
}
