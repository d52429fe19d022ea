package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView header;
    public final RecyclerTemplate template;

    protected RecyclerHeaderBinding(Object localFieldCount, View androidDataBindingDirtyFlags, androidx.recyclerview.widget.RecyclerView Variable,  TextView header, RecyclerTemplate template) {

        // The 0 is the local field count passed to ViewDataBinding, so this binding observes no
        // fields.
        super(localFieldCount, androidDataBindingDirtyFlags, 0);

        this.recyclerView = Variable;
        this.header = header;
        this.template = template;
    }

}
