/*
 * Binds the signal layout without any binding variables. mapBindings finds the root and eight
 * views by id, the constructor keeps them in public fields, and attachPresenter then wires them to
 * a SignalView. The toolbar and button flags are read once per attachPresenter call, so later
 * changes in the SignalView show only when it is called again; until the first call, the buttons
 * have no click listeners.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.NoVariableBinding;

/**
 * Binding of layout signal (support.OrderReviewFragment): title, subtitle, order count and list; the
 * toolbar shows without the buttons, the confirm and reject buttons with them ([attachPresenter]).
 */
public class SignalBinding extends NoVariableBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why nine slots are requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.signalToolbar, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.countText, 4);
        sViewsWithIds.put(R.id.ordersList, 5);
        sViewsWithIds.put(R.id.buttons, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
        sViewsWithIds.put(R.id.rejectButton, 8);
    }

    public final View toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final RecyclerView ordersList;
    public final View buttons;
    public final Button confirmButton;
    public final Button rejectButton;

    public SignalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SignalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (View) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.countText = (TextView) bindings[4];
        this.ordersList = (RecyclerView) bindings[5];
        this.buttons = (View) bindings[6];
        this.confirmButton = (Button) bindings[7];
        this.rejectButton = (Button) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that the data binding library can find it from
        // that view.
        setRootTag(root);
    }

    public void attachPresenter(SignalView view) {
        toolbar.setVisibility(view.isShowToolbar() ? View.VISIBLE : View.GONE);
        buttons.setVisibility(view.isShowButtons() ? View.VISIBLE : View.GONE);
        // Calling attachPresenter again replaces these listeners, since a view holds only one
        // click listener.
        confirmButton.setOnClickListener(v -> view.onConfirmClicked());
        rejectButton.setOnClickListener(v -> view.onRejectClicked());
    }
}
