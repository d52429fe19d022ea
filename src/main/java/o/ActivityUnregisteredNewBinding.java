package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sk.R;
import support.ArrowView;
import support.HorizontalBiasTextView;
import support.PreloginViewModel;

/**
 * Binding of layout activity_unregistered_new, the pre-login screen: its content, the slide-up menu
 * with its handle and the overlay behind the menu.
 */
public class ActivityUnregisteredNewBinding extends NoVariableBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.contentLayout, 0);
        VIEWS_WITH_IDS.put(R.id.backgroundImage, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.subtitle, 3);
        VIEWS_WITH_IDS.put(R.id.footerText, 4);
        VIEWS_WITH_IDS.put(R.id.promoAnchor, 5);
        VIEWS_WITH_IDS.put(R.id.featureStart, 6);
        VIEWS_WITH_IDS.put(R.id.featureCenter, 7);
        VIEWS_WITH_IDS.put(R.id.featureEnd, 8);
        VIEWS_WITH_IDS.put(R.id.menuOverlay, 9);
        VIEWS_WITH_IDS.put(R.id.menuLayout, 10);
        VIEWS_WITH_IDS.put(R.id.arrowView, 11);
    }

    public final ConstraintLayout contentLayout;
    public final ImageView backgroundImage;
    public final TextView headerText;
    public final TextView subheaderText;
    public final TextView footerText;
    public final View promoAnchor;
    public final HorizontalBiasTextView featureStart;
    public final HorizontalBiasTextView featureCenter;
    public final HorizontalBiasTextView featureEnd;
    public final View menuOverlay;
    public final LinearLayout menuLayout;
    public final ArrowView arrowView;

    private PreloginViewModel viewModel;

    public ActivityUnregisteredNewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    private ActivityUnregisteredNewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        contentLayout = (ConstraintLayout) bindings[0];
        backgroundImage = (ImageView) bindings[1];
        headerText = (TextView) bindings[2];
        subheaderText = (TextView) bindings[3];
        footerText = (TextView) bindings[4];
        promoAnchor = (View) bindings[5];
        featureStart = (HorizontalBiasTextView) bindings[6];
        featureCenter = (HorizontalBiasTextView) bindings[7];
        featureEnd = (HorizontalBiasTextView) bindings[8];
        menuOverlay = (View) bindings[9];
        menuLayout = (LinearLayout) bindings[10];
        arrowView = (ArrowView) bindings[11];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(PreloginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public PreloginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
