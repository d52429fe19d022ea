/*
 * Lets a caller set a float value at an integer index.
 */
package o;

public interface FilterProvider {
    void setValue(int index, float value);
}
