/*
 * Runs an action mode on an ActionContextBar. Title, subtitle and custom view calls go to the
 * toolbar, while events from the presenter's own ActionMenu go to the supplied callback. The
 * callback prepares the menu on invalidate and on every menu change, handles item clicks, and is
 * told of destruction only once, on the first finish. Only a weak reference to the custom view is
 * kept, so getCustomView can return null once that view has been collected.
 */
package o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ToolbarMenuPresenter extends BaseActionMode implements ActionMenu.Callback {
    private WeakReference<View> customViewRef;
    private Context context;
    private BaseActionMode.Callback callback;
    private ActionMenu menu;
    private boolean optional;
    private boolean invalidated;
    private ActionContextBar toolbar;

    public ToolbarMenuPresenter(Context context2, ActionContextBar toolbar2, BaseActionMode.Callback callback2, boolean optional2) {
        this.context = context2;
        this.toolbar = toolbar2;
        this.callback = callback2;
        this.menu = new ActionMenu(toolbar2.getContext());
        this.menu.displayMode = 1;
        // Registers this presenter so that menu selections and changes come back through
        // onMenuItemSelected and onMenuChanged.
        this.menu.setCallback(this);
        this.optional = optional2;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.toolbar.setTitle(charSequence);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.toolbar.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        String string = this.context.getString(i);
        this.toolbar.setTitle(string);
    }

    @Override
    public final void setSubtitle(int i) {
        String string = this.context.getString(i);
        this.toolbar.setSubtitle(string);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // Updates both the base class state and the toolbar, because isTitleOptional reads the
        // flag back from the toolbar.
        super.setTitleOptional(z);
        this.toolbar.setTitleOptional(z);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.toolbar.titleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.toolbar.setCustomView(view);
        // Passing a null view clears the stored reference.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final void finish() {
        // The invalidated flag is never reset, so repeated finish calls reach onDestroyActionMode
        // at most once.
        if (!this.invalidated) {
            this.invalidated = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final CharSequence getTitle() {
        return this.toolbar.title;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.toolbar.subtitle;
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on every call, using the toolbar's context.
        return new ActionMenuInflater(this.toolbar.getContext());
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuChanged(ActionMenu actionMenu) {
        // Lets the callback prepare the changed menu before the toolbar shows it.
        this.callback.onPrepareActionMode(this, this.menu);
        this.toolbar.showMenu();
    }
}
