package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding the module mapper makes for element_le_swipe_actions: the swipe row's views (app.SwipeRowBinding). */
public final class ElementLeSwipeActionsBinding extends app.SwipeRowBinding {
    public ElementLeSwipeActionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
