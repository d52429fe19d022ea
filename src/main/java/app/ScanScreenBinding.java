/*
 * Abstract binding base for the scan screen. It holds the header, recognizer view, overlay, title
 * text and container. Subclasses implement setMessage and setModel, whose values go in the
 * protected message and model fields.
 */
package app;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class ScanScreenBinding extends ViewDataBinding {
    public final LinearLayout header;
    public final RecognizerRunnerView recognizerView;
    public final View overlay;
    protected ScanScreenModel model;
    public final TextView titleText;
    protected String message;
    private RelativeLayout container;
    public abstract void setMessage(String str);

    public abstract void setModel(ScanScreenModel scanScreenModel);

    /**
     * view2 is the overlay and labelView the title; the container stays private. The 0 passed up
     * means no observed local fields.
     */
    protected ScanScreenBinding(Object obj, View view, LinearLayout headerLayout, RecognizerRunnerView recognizerRunnerView, View view2, TextView labelView, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.header = headerLayout;
        this.recognizerView = recognizerRunnerView;
        this.overlay = view2;
        this.titleText = labelView;
        this.container = relativeLayout;
    }
}
