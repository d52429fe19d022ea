/*
 * Marker interface: a SpinnerAdapter type that adds no members.
 */
package o;

import android.widget.SpinnerAdapter;

public interface setOverflowReserved extends SpinnerAdapter {
}
