package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final StyledTextView header;
    public final RecyclerTemplate template;

    protected RecyclerBinding(Object localFieldCount, View androidDataBindingDirtyFlags, androidx.recyclerview.widget.RecyclerView Variable,  StyledTextView header, RecyclerTemplate template) {

        // The 0 is the local field count passed to ViewDataBinding, so this binding observes no
        // fields.
        super(localFieldCount, androidDataBindingDirtyFlags, 0);

        this.recyclerView = Variable;
        this.header = header;
        this.template = template;
    }

}
