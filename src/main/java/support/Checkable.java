/*
 * Single query reporting whether an implementing object is currently checked.
 */
package support;

public interface Checkable {
    boolean isChecked();
}
