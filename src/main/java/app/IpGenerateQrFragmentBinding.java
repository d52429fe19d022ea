package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.tabs.TabLayout;
import com.microblink.view.recognition.RecognizerRunnerView;
import hr.telleza.android.jimba.mUCI.sk.R;
import o.ResendCodeView;
import o.NoVariableBinding;

/**
 * Binding of ip_generate_qr_fragment (app.IpGenerateQrFragment): the toolbar, the tabs, the camera page and the
 * generated-code page of its flipper, the selected option's texts; each view found by its id.
 */
public final class IpGenerateQrFragmentBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indigoInstantPaymentVerificationToolbar, 1);
        sViewsWithIds.put(R.id.indigoInstantPaymentsSetupBox, 2);
        sViewsWithIds.put(R.id.indigoInstantPaymentVerification, 3);
        sViewsWithIds.put(R.id.indigoInstantPaymentVerificationCameraView, 4);
        sViewsWithIds.put(R.id.indigoInstantPaymentVerificationProgress, 5);
        sViewsWithIds.put(R.id.indigoInstantPaymentVerificationRepeatableLayout, 6);
        sViewsWithIds.put(R.id.indigoInstantPaymentVerificationSteps, 7);
        sViewsWithIds.put(R.id.indigoInstantPaymentVerificationProgressText, 8);
        sViewsWithIds.put(R.id.scanProgressGroup, 9);
        sViewsWithIds.put(R.id.flashlightCardGroup, 10);
        sViewsWithIds.put(R.id.selectedOptionTitle, 11);
        sViewsWithIds.put(R.id.selectedOptionSubtitle, 12);
    }

    public final Toolbar indigoInstantPaymentVerificationToolbar;
    public final TabLayout indigoInstantPaymentsSetupBox;
    public final ViewAnimator indigoInstantPaymentVerification;
    public final RecognizerRunnerView indigoInstantPaymentVerificationCameraView;
    public final View indigoInstantPaymentVerificationProgress;
    public final ResendCodeView indigoInstantPaymentVerificationRepeatableLayout;
    public final TextView indigoInstantPaymentVerificationSteps;
    public final TextView indigoInstantPaymentVerificationProgressText;
    public final View scanProgressGroup;
    public final View flashlightCardGroup;
    public final TextView selectedOptionTitle;
    public final TextView selectedOptionSubtitle;

    public IpGenerateQrFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private IpGenerateQrFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        indigoInstantPaymentVerificationToolbar = (Toolbar) bindings[1];
        indigoInstantPaymentsSetupBox = (TabLayout) bindings[2];
        indigoInstantPaymentVerification = (ViewAnimator) bindings[3];
        indigoInstantPaymentVerificationCameraView = (RecognizerRunnerView) bindings[4];
        indigoInstantPaymentVerificationProgress = (View) bindings[5];
        indigoInstantPaymentVerificationRepeatableLayout = (ResendCodeView) bindings[6];
        indigoInstantPaymentVerificationSteps = (TextView) bindings[7];
        indigoInstantPaymentVerificationProgressText = (TextView) bindings[8];
        scanProgressGroup = (View) bindings[9];
        flashlightCardGroup = (View) bindings[10];
        selectedOptionTitle = (TextView) bindings[11];
        selectedOptionSubtitle = (TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
