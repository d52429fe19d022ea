/*
 * Maps a view and an incoming ViewValue to a resulting ViewValue.
 */
package o;

import android.view.View;

public interface ViewCodec {
    ViewValue apply(View model, ViewValue observer);
}
