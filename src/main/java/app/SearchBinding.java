/*
 * Binds a search dialog layout to a SearchDialogModel through Android data binding. The setters
 * and the observed confirm-enabled flag OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * each bit covers. Both buttons share this class's ClickCallback listener, and onCallbackClick
 * routes by callback id to cancel or confirm handling. Either path closes the dialog through the
 * model.
 */
package app;

import o.ClickCallback;
import o.ObservableFlag;
import o.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.SearchView;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sk.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchBinding extends AbstractSearchBinding implements ClickCallback.Listener {
    /**
     * Maps the header, search view, recycler and footer ids to slots 6 to 9 of the bindings array.
     * The constructor reads slots 0 to 5 as the other views.
     */
    private static final SparseIntArray VIEW_IDS;
    private final FrameLayout headerBinding;
    // bit 0: confirm-enabled flag changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags;
    /**
     * This is the view in slot 1, and executeBindings writes the model's title into it.
     */
    private final TextView mboundView11;
    /**
     * Callback id 1 is attached to cancelButton and id 2 to confirmButton in executeBindings.
     * onCallbackClick switches on these same ids.
     */
    private final View.OnClickListener mcallback1;
    private final View.OnClickListener mcallback2;

    static {
        VIEW_IDS = new SparseIntArray();
        SearchBinding.VIEW_IDS.put(R.id.header, 6);
        SearchBinding.VIEW_IDS.put(R.id.searchView, 7);
        SearchBinding.VIEW_IDS.put(R.id.recycler, 8);
        SearchBinding.VIEW_IDS.put(R.id.footer, 9);
    }

    public SearchBinding(final DataBindingComponent bindingComponent, final View view) {
        // Ten slots cover indices 0 to 9, which the private constructor casts to views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, SearchBinding.VIEW_IDS));
    }

    private SearchBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (View)array[4], (LinearLayout)array[9], (LinearLayout)array[6], (RecyclerView)array[8], (SearchView)array[7], (Button)array[5], (TextView)array[3], (Button)array[2]);
        // -1 marks every bit dirty during setup. It is replaced before the first rebind is
        // requested.
        this.dirtyFlags = -1L;
        messageDivider.setTag((Object)null);
        (this.headerBinding = (FrameLayout)array[0]).setTag((Object)null);
        (this.mboundView11 = (TextView)array[1]).setTag((Object)null);
        confirmButton.setTag((Object)null);
        messageText.setTag((Object)null);
        cancelButton.setTag((Object)null);
        // Tagging the root view with this binding under R.id.dataBinding lets the binding be found
        // from that view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.mcallback1 = (View.OnClickListener)new ClickCallback(this, 1);
        this.mcallback2 = (View.OnClickListener)new ClickCallback(this, 2);
        synchronized (this) {
            // Only the full-rebind bit 4 is set here. The value 4 passes all three masks in
            // executeBindings, so every view is set and both listeners are attached.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Sets the same full-rebind bit as the constructor, so the next pass redoes text,
        // visibility, enabled state and listeners.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 20 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false as unhandled.
        if (20 == variableId) {
            this.setViewModel((SearchDialogModel)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(final SearchDialogModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 reruns the text and visibility block and re-reads the enabled flag, but it
            // does not reattach listeners.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the ObservableFlag registered in executeBindings through
        // updateRegistration(0, ...). Other local ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        final ObservableFlag flag = (ObservableFlag)object;
        return this.setFlag(fieldId);
    }

    private boolean setFlag(final int fieldId) {
        // Only field id 0 sets bit 0. Any other property id returns false and leaves dirtyFlags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits together under the lock means a change that arrives
            // during this pass sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchDialogModel model = this.viewModel;
        final long changedFlags = dirtyFlags & 0x7L;
        boolean messageVisible = false;
        boolean confirmEnabled = false;
        String title = null;
        String confirmText = null;
        String message = null;
        if (changedFlags != 0L) {
            // Mask 6 means the model or everything changed. With a null model all three strings
            // stay null and messageVisible is false.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (model != null) {
                    message = model.message;
                    confirmText = model.confirmText;
                    title = model.title;
                }
                messageVisible = (message != null);
            }
            // The flag is registered again on every dirty pass, so the current model's
            // confirmEnabled is the one observed. A null flag leaves confirmEnabled false.
            ObservableFlag enabledFlag = null;
            if (model != null) {
                enabledFlag = model.confirmEnabled;
            }
            this.updateRegistration(0, enabledFlag);
            if (enabledFlag != null) {
                confirmEnabled = enabledFlag.value;
            }
        }
        // Example: a flag-only change gives dirtyFlags 1, and 1 & 6 is 0, so this block is skipped
        // while the enabled state below still updates. Setting a model whose message is null gives
        // 2, which hides both the divider and the message text.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.bindVisibility(this.messageDivider, messageVisible);
            TextViewBindingAdapter.setText(this.mboundView11, title);
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            TextViewBindingAdapter.setText(this.messageText, message);
            BindingAdapters.bindVisibility(this.messageText, messageVisible);
        }
        if (changedFlags != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Listeners are attached only on a full rebind (bit 2), which means only from the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.confirmButton.setOnClickListener(this.mcallback2);
            this.cancelButton.setOnClickListener(this.mcallback1);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        // Id 1 (cancel) only closes the dialog. Id 2 (confirm) first reports the selection, then
        // closes the same way. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final SearchDialogModel model = this.viewModel;
                if (model != null) {
                    final Iterator iterator = ((List)model.listModel.getValue().items.getValue()).iterator();
                    SearchItemValue selectedValue;
                    // Scans the items in order and stops at the first Selectable whose selected is
                    // true and whose value is non-null. A selected item with a null value does not
                    // end the loop.
                    do {
                        final boolean hasNext = iterator.hasNext();
                        selectedValue = null;
                        if (!hasNext) {
                            break;
                        }
                        final Object next = iterator.next();
                        final SearchListModel.Item item = (SearchListModel.Item)next;
                        SearchListModel.Item.Selectable selectable;
                        if (item instanceof SearchListModel.Item.Selectable) {
                            selectable = (SearchListModel.Item.Selectable)next;
                        }
                        else {
                            selectable = null;
                        }
                        if (selectable != null && ((SearchListModel.Item.Selectable)next).selected) {
                            selectedValue = selectable.value;
                        }
                    } while (selectedValue == null);
                    // With no selected value the callback is skipped, but the close event is still
                    // posted and finish is still called.
                    if (selectedValue != null) {
                        final Function1 onItemSelected = model.onItemSelected;
                        if (onItemSelected != null) {
                            final Unit unit = (Unit)onItemSelected.invoke(selectedValue);
                        }
                    }
                    model.postEvent(model.closeEvent);
                    model.finish();
                }
            }
        }
        else {
            final SearchDialogModel model = this.viewModel;
            if (model != null) {
                model.postEvent(model.closeEvent);
                model.finish();
            }
        }
    }
}
