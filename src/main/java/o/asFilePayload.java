/*
 * Abstract generated data binding base that passes a local field count of zero to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class asFilePayload extends ViewDataBinding {
    protected asFilePayload(Object obj, View view) {
        super(obj, view, 0);
    }
}
