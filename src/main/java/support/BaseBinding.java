/*
 * Abstract data-binding base that keeps the views handed in by a subclass constructor: three
 * icons, three linear layouts and two spacers, plus a protected update listener field for
 * subclasses that implement setUpdateListener.
 */
package support;

import o.UpdateListener;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView mPrimary;
    public final LinearLayout mResult;
    public final LinearLayout mParser;
    public final LinearLayout mContainer;
    private Space mSpacerEnd;
    private Space mSpacerStart;
    protected UpdateListener mUpdateListener;
    public final ImageView mSecondary;
    public final ImageView mTertiary;

    protected BaseBinding(Object bindingComponent, View view, ImageView ivMainIcon,
            LinearLayout clContainer, LinearLayout clActionContainer,
            LinearLayout clContainerDetail, Space spacerStart, Space spacerEnd,
            ImageView ivSecondaryIcon, ImageView ivTertiaryIcon) {
        // The zero is ViewDataBinding's count of local field dependencies, so this base observes
        // no observable fields itself.
        super(bindingComponent, view, 0);
        this.mPrimary = ivMainIcon;
        // Fields follow position, not parameter names: clContainer lands in mResult and
        // clActionContainer in mParser.
        this.mResult = clContainer;
        this.mParser = clActionContainer;
        this.mContainer = clContainerDetail;
        this.mSpacerStart = spacerStart;
        this.mSpacerEnd = spacerEnd;
        this.mSecondary = ivSecondaryIcon;
        this.mTertiary = ivTertiaryIcon;
    }

    public abstract void setUpdateListener(UpdateListener updateListener);
}
