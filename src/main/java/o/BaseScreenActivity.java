/*
 * Ties an inactivity timer to screens that need authentication. onCreate builds an
 * ActivityMenuProvider unless the launching intent marks the screen public, and each user
 * interaction restarts that provider's timer. The same intent extra drives requiresAuth, so the
 * timer and the auth check always agree.
 */
package o;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.ActivityMenuProvider;
import app.BaseBindingActivity;

/**
 * Base activity from which all other activities, which have inactivity timers, should inherit.
 */
public abstract class BaseScreenActivity<LAYOUT_BINDING extends ViewDataBinding> extends BaseBindingActivity<LAYOUT_BINDING> {
    private ActivityMenuProvider contentHolder;

    @Override
    public final ActivityMenuProvider getPendingActionValue() {
        return contentHolder;
    }

    @Override
    public final void setPendingActionValue(final ActivityMenuProvider contentHolder) {
        this.contentHolder = contentHolder;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so a screen counts as protected unless the intent sets
        // the extra to true.
        if (!getIntent().getBooleanExtra("IS_PUBLIC_SCREEN", false)) {
            contentHolder = new ActivityMenuProvider(this);
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // The field is null on public screens unless setPendingActionValue has installed a
        // provider.
        if (contentHolder != null) {
            contentHolder.getSetTimerBetween().restart();
        }
    }

    @Override
    public final boolean requiresAuth() {
        return !(getIntent().getBooleanExtra("IS_PUBLIC_SCREEN", false));
    }
}
