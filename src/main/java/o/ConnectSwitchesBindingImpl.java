/*
 * Data binding for a layout with a toolbar and two rows, each with a title, a subtitle and a
 * switch. The public constructor collects the views by id into an array and hands them to the
 * superclass. The class binds no variables, so its only state is a dirty flag: it is set when a
 * rebind is needed and cleared by executeBindings.
 */
package o;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ConnectSwitchesBindingImpl extends ConnectSwitchesBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root,
     * which is why 8 slots are requested.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.toolbar, 1);
        IDS.put(R.id.textTitleConnect, 2);
        IDS.put(R.id.textSubtitleConnect, 3);
        IDS.put(R.id.switchConnect, 4);
        IDS.put(R.id.textTitlePrimary, 5);
        IDS.put(R.id.textSubtitlePrimary, 6);
        IDS.put(R.id.switchPrimary, 7);
    }

    private final LinearLayout rootLayout;
    /**
     * A value of 1 means a rebind is pending and 0 means bound; the constructor sets 1 straight
     * away.
     */
    private long dirtyFlags = -1L;

    public ConnectSwitchesBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ConnectSwitchesBindingImpl.IDS));
    }

    private ConnectSwitchesBindingImpl(final DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each index matches IDS: 4 and 7 are the switches, 2 and 5 the titles, 3 and 6 the
        // subtitles, and 1 the toolbar.
        super(bindingComponent, root, (SwitchCompat) objects[4], (SwitchCompat) objects[7], (TextView) objects[3], (TextView) objects[6], (TextView) objects[2], (TextView) objects[5], (Toolbar) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so this only marks the binding clean; after it,
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Reports every variable id as accepted and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }
}
