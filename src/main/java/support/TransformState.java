/*
 * Package-private state holding its TransformHost source and a Matrix that the constructor leaves
 * null.
 */
package support;

import android.graphics.Matrix;
import android.graphics.PointF;

final class TransformState extends TransformStateBase {
    Matrix matrix;
    final TransformHost source;

    static {
        new PointF(2.0f, 2.0f);
    }

    TransformState(TransformHost resizer) { 
        this.source = resizer;
    } 


}
