/*
 * Abstract data binding for the item_contact_picker_header layout, exposing one text view and
 * holding a presenter variable. Subclasses must set that variable through setPresenter.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class TextPresenterBinding extends ViewDataBinding {
    public final TextView textView;
    protected ScreenContract.Presenter presenter;

    protected TextPresenterBinding(Object bindingComponent, View view, TextView textView) {
        // 0 local fields means no observed fields are tracked here.
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public static TextPresenterBinding inflate(LayoutInflater inflater, ViewGroup container) {
        DataBindingUtil.getDefaultComponent();
        // Inflated detached from container (false), with a null binding component.
        return (TextPresenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_picker_header, container, false, null);
    }

    public abstract void setPresenter(ScreenContract.Presenter presenter);
}
