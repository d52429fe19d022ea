/*
 * Converts a rectangle and its elevation into a T, and maps single points.
 */
package o;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RippleMapper<T> {

    T mapRect(RectF rect, int elevation);

    PointF mapPoint(PointF point);

}
