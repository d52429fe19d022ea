package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/** The view binding of dialog_view (DialogFactory's dialog): its root and its text. */
public final class DialogViewBinding implements ViewBinding {
    private final View root;
    public final TextView textView;

    private DialogViewBinding(View root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_view, null, false);
        return new DialogViewBinding(root, root.findViewById(R.id.textView));
    }
}
