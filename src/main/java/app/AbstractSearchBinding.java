package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    public final View messageDivider;
    public final LinearLayout footer;
    public final LinearLayout header;
    public final RecyclerView recycler;
    public final SearchView searchView;
    public final Button confirmButton;
    public final TextView messageText;
    public final Button cancelButton;
    protected SearchDialogModel viewModel;

    protected AbstractSearchBinding(Object bindingComponent, View root, View messageDivider, LinearLayout footer, LinearLayout header, RecyclerView recycler, SearchView searchView, Button confirmButton, TextView messageText, Button cancelButton) {
        super(bindingComponent, root, 1);
        this.messageDivider = messageDivider;
        this.footer = footer;
        this.header = header;
        this.recycler = recycler;
        this.searchView = searchView;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(SearchDialogModel viewModel);
}
