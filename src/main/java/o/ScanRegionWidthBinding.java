/*
 * Abstract data-binding holder for the view_lbs_details layout. inflateBinding inflates that
 * layout into a parent and returns the binding cast to this class, whose constructor has stored
 * each child view once. A subclass implements bind to push a ListModel into those views, and the
 * listModel field is left for it to hold.
 */
package o;

import app.ListModel;
import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.CheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class ScanRegionWidthBinding extends ViewDataBinding
{
    /**
     * Kept private, unlike most child views here, so code outside this class cannot reach it,
     * along with the first two spaces.
     */
    private FrameLayout stateHolder;
    public final CheckBox checkBox;
    public final ProgressBar progressBar;
    public final View topView;
    public final View bottomView;
    public final ButtonView primaryButton;
    public final ButtonView secondaryButton;
    public final ButtonView tertiaryButton;
    public final ButtonView quaternaryButton;
    public final LinearLayout firstContainer;
    public final ButtonView fifthButton;
    public final ButtonView sixthButton;
    public final ButtonView titleButton;
    public final ViewSwitcher switcher;
    public final ButtonView seventhButton;
    public final LinearLayout secondContainer;
    private Space spaceOne;
    private Space spaceTwo;
    public final Space spaceThree;
    public final Space spaceFour;
    public final Space spaceFive;
    public final Space spaceSix;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass stores the ListModel it
     * is bound to.
     */
    protected ListModel listModel;
    
    protected ScanRegionWidthBinding(final Object o, final View view, final FrameLayout stateHolder, final CheckBox checkBox, final ProgressBar progressBar, final View topView, final View bottomView, final ButtonView primaryButton, final ButtonView secondaryButton, final ButtonView tertiaryButton, final ButtonView quaternaryButton, final LinearLayout firstContainer, final ButtonView fifthButton, final ButtonView sixthButton, final ButtonView titleButton, final ViewSwitcher switcher, final ButtonView seventhButton, final LinearLayout secondContainer, final Space spaceOne, final Space spaceTwo, final Space spaceThree, final Space spaceFour, final Space spaceFive, final Space spaceSix) {
        // The 0 is the local observable field count, so ViewDataBinding sets up no field change
        // listeners for this binding.
        super(o, view, 0);
        this.stateHolder = stateHolder;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.topView = topView;
        this.bottomView = bottomView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.firstContainer = firstContainer;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.titleButton = titleButton;
        this.switcher = switcher;
        this.seventhButton = seventhButton;
        this.secondContainer = secondContainer;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
        this.spaceFour = spaceFour;
        this.spaceFive = spaceFive;
        this.spaceSix = spaceSix;
    }
    
    /**
     * The inflated layout is attached to group because attachToParent is true, so the caller
     * receives a binding whose root already sits inside that parent.
     */
    public static ScanRegionWidthBinding inflateBinding(final LayoutInflater layoutInflater, final ViewGroup group) {
        // getDefaultComponent runs on every call, always before the layout is inflated.
        DataBindingUtil.getDefaultComponent();
        // The cast succeeds only if the binding created for view_lbs_details is a
        // ScanRegionWidthBinding; otherwise Java throws ClassCastException here.
        return (ScanRegionWidthBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_lbs_details, group, true, null);
    }
    
    /**
     * The subclass supplies how the given ListModel is applied to the stored views.
     */
    public abstract void bind(final ListModel p0);
}
