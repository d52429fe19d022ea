package core;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractCollection;

public final class FragmentHostActivity extends BindingActivity<ContainerActivityBinding> {
    @Override
    public final int getLayoutId() {
        return 2131558434;
    }

    @Override
    public final void initViews(Bundle bundle) {
        // The start screen is created only when the container is empty. After recreation, the
        // restored fragment is kept.
        if (getSupportFragmentManager().findFragmentById(getBinding().fragmentContainer.getId()) == null) {
            HostActivity hostActivity = (HostActivity) this;
            int id = getBinding().fragmentContainer.getId();
            AppGraph.Companion companion = AppGraph.Companion;
            FragmentNavigation.replaceFragment(hostActivity, id, (ScreenFragment) companion.from((Context) this).getScreens().createStartScreen(), true, null);
        }
    }

    @Override
    public final void onBackPressed() {
        AbstractCollection abstractCollection = getSupportFragmentManager().MediaBrowserCompatCustomActionResultReceiver_3;
        // With one entry or none, back finishes the activity instead of leaving the container
        // empty.
        if (abstractCollection == null || abstractCollection.size() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
