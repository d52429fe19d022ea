package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public interface ViewComponentHolder
extends ViewComponent {
    public ViewComponentHolder getParentHolder();

    public boolean isActive();

    public void refresh();

    public LifecycleOwnerHandle getLifecycleOwner();

    public View getRoot();

    public void onDestroy();

    public ViewDataBinding getBinding();

    public LifecycleOwnerHandle setLifecycleOwner(LifecycleOwnerHandle owner);
}
