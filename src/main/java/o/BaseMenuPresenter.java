/*
 * Presents a MenuBuilder's visible items as child views of a lazily inflated menu view, reusing
 * existing children by position. obtainMenuView creates that view once and calls refresh. refresh
 * asks includesItem to filter items and obtainItemView to reuse or inflate a view, which the
 * subclass's bindItem fills. Menu-closed and sub-menu events go to the callback given to
 * setCallback, while attach supplies the menu and a context.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.library.R;

import java.util.ArrayList;

public abstract class BaseMenuPresenter implements MenuPresenter {
    private int menuLayout;
    public MenuBuilder menu;
    public MenuPresenter.Callback callback;
    private int itemLayout;
    public MenuView menuView;
    public Context context;
    public Context baseContext;
    private LayoutInflater baseInflater;

    private LayoutInflater inflater;
    public int id;

    // The layout arguments are ignored; the built-in layouts are always used.
    public BaseMenuPresenter(Context context, int menuLayoutArg, int itemLayoutArg) {
        this.baseContext = context;
        this.baseInflater = LayoutInflater.from(this.baseContext);
        this.menuLayout = R.layout.abc_action_menu_layout;
        this.itemLayout = R.layout.abc_action_menu_item_layout;
    }

    @Override // o.MenuPresenter
    public void attach(Context context, MenuBuilder menuBuilder) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.menu = menuBuilder;
    }

    /**
     * Inflates and initializes the menu view only on the first call and fills it through refresh.
     * Later calls return the same view without refreshing it.
     */
    public MenuView obtainMenuView(ViewGroup viewGroup) {
        if (this.menuView == null) {
            this.menuView = (MenuView) this.baseInflater.inflate(this.menuLayout, viewGroup, false);
            this.menuView.initialize(this.menu);
            refresh(true);
        }
        return this.menuView;
    }

    @Override // o.MenuPresenter
    public void refresh(boolean cleared) {
        // Does nothing until obtainMenuView has created the menu view.
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        if (viewGroup != null) {
            // i ends as the number of children kept. If there is no menu it stays 0, and every
            // existing child is removed below.
            int i = 0;
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                menuBuilder.refreshItemFlags();
                ArrayList<MenuItemImpl> items = this.menu.getVisibleItems();
                int size = items.size();
                int childIndex = 0;
                for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                    MenuItemImpl item = items.get(itemIndex);
                    if (includesItem(item)) {
                        View childAt = viewGroup.getChildAt(childIndex);
                        // Records which item the reused child showed before rebinding, so a change
                        // of item can be detected.
                        MenuItemImpl oldItem = childAt instanceof MenuView.ItemView ? ((MenuView.ItemView) childAt).getItemData() : null;
                        View itemView = obtainItemView(item, childAt, viewGroup);
                        // A view that now shows a different item drops its pressed state and skips
                        // drawable transitions left over from the old item.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A newly inflated or foreign view is removed from any current parent
                        // before being inserted at childIndex, since a view cannot have two
                        // parents.
                        if (itemView != childAt) {
                            ViewGroup parent = (ViewGroup) itemView.getParent();
                            if (parent != null) {
                                parent.removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, childIndex);
                        }
                        childIndex++;
                    }
                }
                i = childIndex;
            }
            // Drop views left over beyond the visible items.
            while (i < viewGroup.getChildCount()) {
                // A subclass may return false to keep a child. The index then moves past it
                // instead of rechecking the same position.
                if (!removeExtraChild((ViewGroup) this.menuView, i)) {
                    i++;
                }
            }
        }
    }

    @Override // o.MenuPresenter
    public final void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override // o.MenuPresenter
    public final int getId() {
        return this.id;
    }

    @Override // o.MenuPresenter
    public final boolean expandItem(MenuItemImpl item) {
        return false;
    }

    @Override // o.MenuPresenter
    public final boolean collapseItem(MenuItemImpl item) {
        return false;
    }

    @Override // o.MenuPresenter
    public void onMenuClosed(MenuBuilder menuBuilder, boolean z) {
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onMenuClosed(menuBuilder, z);
        }
    }

    @Override // o.MenuPresenter
    public boolean markActionItems() {
        return false;
    }

    @Override // o.MenuPresenter
    public boolean openSubMenu(SubMenuBuilder subMenu) {
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            // A null sub-menu reports the root menu as the one opened.
            return callback.onSubMenuOpened(subMenu != null ? subMenu : this.menu);
        }
        return false;
    }

    public boolean includesItem(MenuItemImpl item) {
        return true;
    }

    /**
     * Reuses the given view only if it is an ItemView, otherwise inflates a fresh item layout
     * without attaching it. Either way it then binds the item through bindItem.
     */
    public View obtainItemView(MenuItemImpl item, View view, ViewGroup viewGroup) {
        MenuView.ItemView itemView;
        if (view instanceof MenuView.ItemView) {
            itemView = (MenuView.ItemView) view;
        } else {
            itemView = (MenuView.ItemView) this.baseInflater.inflate(this.itemLayout, viewGroup, false);
        }
        bindItem(item, itemView);
        return (View) itemView;
    }

    public boolean removeExtraChild(ViewGroup viewGroup, int i) {
        viewGroup.removeViewAt(i);
        return true;
    }

    public abstract void bindItem(MenuItemImpl item, MenuView.ItemView itemView);
}
