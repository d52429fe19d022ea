package common;

import android.view.View;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RoundedBinding extends ViewDataBinding {
    public final CardView card;
    public final LinearLayout content;

    protected RoundedBinding(Object bindingComponent, View root, CardView card, LinearLayout content) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.content = content;
    }
}
