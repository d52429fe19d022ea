package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    /** The bottom navigation's layout (app.TabNavigationFragment's TabNavigationBinding). */
    public static NavigationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new NavigationLayoutBindingImpl(null, inflater.inflate(hr.telleza.android.jimba.mUCI.sk.R.layout.fragment_adaptive_screen_bottom_navigation, parent, false));
    }
}
