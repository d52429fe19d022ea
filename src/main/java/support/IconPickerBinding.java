package support;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class IconPickerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView iconList;
    public final TextView errorText;

    protected IconPickerBinding(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView, TextView linearLayoutWithHeader) {
        super(obj, view, 0);
        this.iconList = recyclerView;
        this.errorText = linearLayoutWithHeader;
    }

    public static IconPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        return (IconPickerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_ae_icon_picker, viewGroup, false, null);
    }
}
