package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public interface BindingHolder
extends ViewComponent {
    public BindingHolder getParentHolder();

    public boolean isActive();

    public void refresh();

    public LifecycleOwnerHandle getLifecycleOwner();

    public View getRoot();

    public void onDestroy();

    public ViewDataBinding getBinding();

    public LifecycleOwnerHandle setLifecycleOwner(LifecycleOwnerHandle owner);
}
