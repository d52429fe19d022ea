/*
 * Presents a menu's non-action items as a list. The inner adapter reads the menu's nonActionItems,
 * skips the first itemOffset entries and hides the menu's expanded item. A click maps the list
 * position back to an item and hands it to performItemAction. Choosing a submenu opens an alert
 * dialog driven by a second presenter of this class. initForMenu must bind the menu before any
 * adapter is created, because the adapter reads the menu from its constructor on.
 */
package support;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.microblink.library.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public MenuAdapter adapter;
    private int id;
    public Callback callback;
    MenuBuilder menu;
    public ExpandedMenuView menuView;
    /**
     * Count of leading non-action items left out of the list; it is subtracted from the count and
     * added to each position.
     */
    int itemOffset;
    public LayoutInflater inflater;
    private Context context;
    private int itemIndex;
    int itemLayoutRes;

    public final class MenuAdapter extends BaseAdapter {
        /**
         * Index in nonActionItems of the menu's expanded item, or -1 when there is none or it is
         * not a non-action item.
         */
        private int expandedIndex = -1;

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        public MenuAdapter() {
            updateExpandedIndex();
        }

        public final MenuItemImpl getItemAt(int i) {
            ListMenuPresenter.this.menu.flagActionItems();
            ArrayList items = ListMenuPresenter.this.menu.nonActionItems;
            // Example: with itemOffset 0 and expandedIndex 2, position 2 maps to index 3 and
            // position 1 stays at index 1.
            int index = i + ListMenuPresenter.this.itemOffset;
            // the expanded item is hidden from the list, so positions after it shift by one
            if (this.expandedIndex >= 0 && index >= this.expandedIndex) {
                index++;
            }
            return (MenuItemImpl) items.get(index);
        }

        @Override
        public final int getCount() {
            ListMenuPresenter.this.menu.flagActionItems();
            // Example: 5 non-action items, offset 1 and an expanded item give 5 - 1 - 1 = 3 rows.
            int count = ListMenuPresenter.this.menu.nonActionItems.size() - ListMenuPresenter.this.itemOffset;
            return this.expandedIndex < 0 ? count : count - 1;
        }

        @Override
        public final Object getItem(int i) {
            return getItemAt(i);
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled views are reused, but any view passed in must be a MenuView.ItemView
            // because of the cast below.
            if (view == null) {
                view = ListMenuPresenter.this.inflater.inflate(ListMenuPresenter.this.itemLayoutRes, viewGroup, false);
            }
            ((MenuView.ItemView) view).initialize(getItemAt(i));
            return view;
        }

        /**
         * Searches by identity, not equals, and falls back to -1 when no item matches.
         */
        private void updateExpandedIndex() {
            MenuItemImpl expandedItem = ListMenuPresenter.this.menu.expandedItem;
            if (expandedItem != null) {
                ListMenuPresenter.this.menu.flagActionItems();
                ArrayList items = ListMenuPresenter.this.menu.nonActionItems;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (((MenuItemImpl) items.get(i)) == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            this.expandedIndex = -1;
        }

        @Override
        public final void notifyDataSetChanged() {
            // The index is recomputed before listeners are told, so getCount and getItemAt agree
            // with the menu's current state.
            updateExpandedIndex();
            super.notifyDataSetChanged();
        }
    }

    public ListMenuPresenter(Context context2, int i) {
        // The item layout is always the standard list item layout; the inflater comes from the
        // given context.
        this(R.layout.abc_list_menu_item_layout);
        this.context = context2;
        this.inflater = LayoutInflater.from(context2);
    }

    private ListMenuPresenter(int i) {
        this.itemLayoutRes = i;
        this.itemIndex = 0;
    }

    @Override
    public final void initForMenu(Context context2, MenuBuilder menuBuilder) {
        if (this.context != null) {
            this.context = context2;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menuBuilder;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void updateMenuView(boolean z) {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // Returns false without showing anything when the submenu has no visible items.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper helper = new MenuDialogHelper(subMenuBuilder);
        MenuBuilder menuBuilder = helper.menu;
        AlertDialog.Builder builder = new AlertDialog.Builder(menuBuilder.context);
        (helper.presenter = new ListMenuPresenter(builder.params.context, R.layout.abc_list_menu_item_layout)).callback = helper;
        MenuBuilder helperMenu = helper.menu;
        MenuPresenter presenter = helper.presenter;
        Context menuContext = helperMenu.context;
        // The presenter is registered weakly with the submenu, bound through initForMenu, and the
        // action items are marked stale.
        helperMenu.presenters.add(new WeakReference(presenter));
        presenter.initForMenu(menuContext, helperMenu);
        helperMenu.actionItemsStale = true;
        ListMenuPresenter subPresenter = helper.presenter;
        // The adapter is created only after initForMenu, because its constructor reads the bound
        // menu.
        if (subPresenter.adapter == null) {
            subPresenter.adapter = subPresenter.new MenuAdapter();
        }
        builder.params.adapter = subPresenter.adapter;
        builder.params.onClickListener = helper;
        View headerView = menuBuilder.headerView;
        // A custom header view takes the place of both the header icon and the title.
        if (headerView != null) {
            builder.params.customTitleView = headerView;
        } else {
            builder.params.icon = menuBuilder.headerIcon;
            builder.params.title = menuBuilder.headerTitle;
        }
        builder.params.onKeyListener = helper;
        (helper.dialog = builder.create()).setOnDismissListener(helper);
        // attached dialog window type, alt-focusable so it stays behind the input method
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        helper.dialog.show();
        // This presenter's own callback is told about the submenu only after the dialog is shown.
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        if (this.callback != null) {
            this.callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position goes through getItemAt, so the offset and the hidden expanded item are
        // taken into account before the item is performed.
        this.menu.performItemAction(this.adapter.getItemAt(i), this, 0);
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Without a menu view, nothing is saved; otherwise the view hierarchy state is stored
        // under the "android:menu:list" key.
        if (this.menuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray sparseArray = new SparseArray();
        if (this.menuView != null) {
            this.menuView.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle built by onSaveInstanceState; a missing key leaves the view
        // untouched.
        SparseArray sparseParcelableArray = ((Bundle) parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArray != null) {
            this.menuView.restoreHierarchyState(sparseParcelableArray);
        }
    }
}
