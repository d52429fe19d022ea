/*
 * Supplies a list of Size values to whoever holds an implementation.
 */
package o;

import android.util.Size;

import java.util.List;

public interface SizeProvider {
    List<Size> getSizes();
}
