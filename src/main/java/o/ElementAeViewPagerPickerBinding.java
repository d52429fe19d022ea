package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ElementAeViewPagerPickerBinding extends AccountPickerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
        sViewsWithIds.put(R.id.primaryInfo, 3);
        sViewsWithIds.put(R.id.secondaryInfo, 4);
        sViewsWithIds.put(R.id.tertiaryInfo, 5);
        sViewsWithIds.put(R.id.detailsContainer, 6);
    }

    public ElementAeViewPagerPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ElementAeViewPagerPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager) bindings[1], (PageIndicatorView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
