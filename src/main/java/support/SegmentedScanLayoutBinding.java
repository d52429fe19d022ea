package support;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class SegmentedScanLayoutBinding extends ViewDataBinding {
    public final Button pauseButton;
    public final RecognizerRunnerView recognizerView;
    public final View scanArea;
    public final TextView title;
    public final RelativeLayout topContainer;
    protected SegmentedScanView scanModel;
    protected String titleText;

    protected SegmentedScanLayoutBinding(Object bindingComponent, View root, Button pauseButton, RecognizerRunnerView recognizerView, View scanArea, TextView title, RelativeLayout topContainer) {
        super(bindingComponent, root, 0);
        this.pauseButton = pauseButton;
        this.recognizerView = recognizerView;
        this.scanArea = scanArea;
        this.title = title;
        this.topContainer = topContainer;
    }

    public abstract void setScanModel(SegmentedScanView scanModel);

    public abstract void setTitleText(String titleText);
}
