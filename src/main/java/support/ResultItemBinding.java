package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/** Binding of layout item_result_card (support.ResultItemViewHolder): the row is its header, a message card. */
public class ResultItemBinding extends NoVariableBinding {
    public final ResultHeaderView header;

    public ResultItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.header = (ResultHeaderView) root;
    }

    public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ResultItemBinding(null, inflater.inflate(R.layout.item_result_card, parent, false));
    }
}
