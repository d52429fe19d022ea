package app;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Base for the scan screen binding. Subclasses hold the model and message and rebind when they are
 * set.
 */
public abstract class ScanScreenBinding extends ViewDataBinding {
    public final HeaderLayout header;
    public final RecognizerRunnerView recognizerView;
    public final View overlay;
    protected ScanScreenModel model;
    public final LabelView titleText;
    protected String message;
    private RelativeLayout container;
    public abstract void setMessage(String str);

    public abstract void setModel(ScanScreenModel scanScreenModel);

    protected ScanScreenBinding(Object obj, View view, HeaderLayout headerLayout, RecognizerRunnerView recognizerRunnerView, View view2, LabelView labelView, RelativeLayout relativeLayout) {
        // Zero means this binding observes no local fields.
        super(obj, view, 0);
        this.header = headerLayout;
        this.recognizerView = recognizerRunnerView;
        this.overlay = view2;
        this.titleText = labelView;
        this.container = relativeLayout;
    }
}
