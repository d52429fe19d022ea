/*
 * Holder of four view-related containers, each created empty at construction: two JsonCreator
 * instances, a SparseArray of views with int keys, and a JsonBackReference of views.
 */
package o;

import android.util.SparseArray;
import android.view.View;

final class ReaderBasedJsonParser {
    final JsonCreator<View, JsonWriteContext> read = new JsonCreator<>();
    final SparseArray<View> MediaBrowserCompatCustomActionResultReceiver = new SparseArray<>();
    final JsonBackReference<View> write = new JsonBackReference<>();
    final JsonCreator<String, View> IconCompatParcelizer = new JsonCreator<>();
    ReaderBasedJsonParser() {
    }
}
