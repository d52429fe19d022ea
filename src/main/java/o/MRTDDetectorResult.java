/*
 * Abstract view binding with no fields beyond its base and no observed fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MRTDDetectorResult extends ViewDataBinding {
    protected MRTDDetectorResult(Object obj, View view) {
        super(obj, view, 0);
    }
}
