package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationLayoutBinding extends ViewDataBinding {
    public final BottomNavigationBar bottomNavigation;
    public final NavigationContainerView navigationContainer;

    protected NavigationLayoutBinding(Object bindingComponent, View root, BottomNavigationBar bottomNavigation, NavigationContainerView navigationContainer) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.navigationContainer = navigationContainer;
    }
}
