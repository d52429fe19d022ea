package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import common.BankCardItemBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ViewBankCardPickerItemBinding extends BankCardItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.cardContent, 2);
        sViewsWithIds.put(R.id.clickArea, 3);
        sViewsWithIds.put(R.id.cardNumber, 4);
    }

    public ViewBankCardPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewBankCardPickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (FrameLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /** The card's description is read out for its page. */
    @Override
    public void setCard(BankCardTemplate card) {
        mCard = card;
        cardContainer.setContentDescription(card == null || card.cardNumber == null ? null : card.cardNumber.text);
    }
}
