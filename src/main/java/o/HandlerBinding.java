/*
 * An abstract binding that holds one ScreenContract handler for subclasses to set. The 0 in the
 * super call means it declares no observed local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HandlerBinding extends ViewDataBinding {
    protected ScreenContract.Actions.Handler mHandler;

    protected HandlerBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setHandler(ScreenContract.Actions.Handler handler);
}
