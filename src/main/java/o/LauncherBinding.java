package o;

import android.view.View;

public abstract class LauncherBinding extends NoVariableBinding {

    protected LauncherBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
