package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavigationLayoutBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView navigationContainer;

    protected NavigationLayoutBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation, FragmentContainerView navigationContainer) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.navigationContainer = navigationContainer;
    }
}
