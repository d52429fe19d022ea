/*
 * Abstract data binding for a scan screen. It holds the recognizer view, confirm and cancel
 * buttons, two frame layouts and a text view, plus a view model that subclasses set. inflate
 * builds it from a layout through the data binding library and returns the generated subclass.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class RecognizerBinding extends ViewDataBinding {
    public final ImageView cancelButton;

    public final ImageView confirmButton;

    protected RecognizerViewModel viewModel;

    public final FrameLayout visibilityHelper;

    public final RecognizerRunnerView recognizerView;

    public final TextView dividerEnabled;

    public final FrameLayout templateResult;

    protected RecognizerBinding(Object bindingComponent, View root, ImageView cancelButton, ImageView confirmButton, FrameLayout visibilityHelper, RecognizerRunnerView recognizerView, TextView dividerEnabled, FrameLayout result) {
        // No observable fields are tracked, so the local field count passed up is 0.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.visibilityHelper = visibilityHelper;
        this.recognizerView = recognizerView;
        this.dividerEnabled = dividerEnabled;
        this.templateResult = result;
    }

    public static RecognizerBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingUtil.getDefaultComponent();
        // Passing false means root only supplies layout parameters and the inflated view is not
        // attached to it.
        return (RecognizerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adaptive_screen_scan_code_expanded, root, false, null);
    }

    public abstract void setViewModel(RecognizerViewModel viewModel);
}
