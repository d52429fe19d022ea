package support;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final IconView mPrimary;
    public final ContainerLayout mResult;
    public final ActionContainerLayout mParser;
    public final DetailContainerLayout mContainer;
    private Space mSpacerEnd;
    private Space mSpacerStart;
    protected UpdateListener mUpdateListener;
    public final IconView mSecondary;
    public final IconView mTertiary;

    /**
     * Parameters land in differently named fields: ivMainIcon becomes mPrimary, clContainer
     * mResult, clActionContainer mParser and clContainerDetail mContainer.
     */
    protected BaseBinding(Object bindingComponent, View view, IconView ivMainIcon,
            ContainerLayout clContainer, ActionContainerLayout clActionContainer,
            DetailContainerLayout clContainerDetail, Space spacerStart, Space spacerEnd,
            IconView ivSecondaryIcon, IconView ivTertiaryIcon) {
        // 0 means this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.mPrimary = ivMainIcon;
        this.mResult = clContainer;
        this.mParser = clActionContainer;
        this.mContainer = clContainerDetail;
        this.mSpacerStart = spacerStart;
        this.mSpacerEnd = spacerEnd;
        this.mSecondary = ivSecondaryIcon;
        this.mTertiary = ivTertiaryIcon;
    }

    /**
     * Subclasses implement this, and mUpdateListener is protected for their use.
     */
    public abstract void setUpdateListener(UpdateListener updateListener);
}
