package o;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * Base activity from which all other activities, which have inactivity timers, should inherit.
 */
public abstract class BaseScreenActivity<LAYOUT_BINDING extends ViewDataBinding> extends BindingActivity<LAYOUT_BINDING> {
    private ContentHolder contentHolder;

    @Override
    public final ContentHolder getContentHolder() {
        return contentHolder;
    }

    @Override
    public final void setContentHolder(final ContentHolder contentHolder) {
        this.contentHolder = contentHolder;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens started with IS_PUBLIC_SCREEN true get no content holder, so user interaction
        // resets no inactivity timer there.
        if (!getIntent().getBooleanExtra("IS_PUBLIC_SCREEN", false)) {
            contentHolder = new ContentHolder((ScreenHost) this);
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (contentHolder != null) {
            contentHolder.inactivityTimer.getValue().reset();
        }
    }

    @Override
    public final boolean isPrivateScreen() {
        // Reads the same extra as onCreate; an absent extra means private.
        return !(getIntent().getBooleanExtra("IS_PUBLIC_SCREEN", false));
    }
}
