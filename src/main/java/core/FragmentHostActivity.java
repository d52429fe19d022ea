/*
 * Activity that hosts a single fragment container and fills it with the app's start screen.
 * initViews adds the start screen only when the container is empty. Back presses finish the
 * activity once one back-stack entry or fewer remains.
 */
package core;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import app.BaseBindingActivity;
import app.FragmentNavigation;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.AppComponent;
import support.BaseScreenFragment;

public final class FragmentHostActivity extends BaseBindingActivity<ContainerActivityBinding> {
    @Override
    public final int layoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    public final void initViews(Bundle bundle) {
        // The emptiness check keeps a container whose fragment was restored with the activity from
        // getting a second start screen on top.
        if (getSupportFragmentManager().findFragmentById(getContentBinding().fragmentContainer.getId()) == null) {
            FragmentActivity hostActivity = this;
            int id = getContentBinding().fragmentContainer.getId();
            AppComponent.Companion companion = AppComponent.Companion;
            // The start screen comes from the screens registry of the app component and is shown
            // in the container found above.
            FragmentNavigation.showFragment(hostActivity, id, (BaseScreenFragment<?, ?>) companion.from((Context) this).getScreens().createStartScreen(), true, null);
        }
    }

    @Override
    public final void onBackPressed() {
        // Popping the last entry would leave an empty container, so at one entry or fewer the
        // activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
