/*
 * Data binding for a layout holding one header binding and three row bindings, all handed in by
 * the subclass constructor.
 */
package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    private HeaderBinding header;
    public final RowBinding first;
    public final RowBinding second;
    public final RowBinding third;

    protected BaseDataBinding(Object obj, View view, HeaderBinding headerBinding, RowBinding firstBinding, RowBinding secondBinding, RowBinding thirdBinding) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.header = headerBinding;
        this.first = firstBinding;
        this.second = secondBinding;
        this.third = thirdBinding;
    }
}
