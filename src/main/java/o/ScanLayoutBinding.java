package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.ViewDataBinding;
import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class ScanLayoutBinding extends ViewDataBinding {
    public final setGroupDividerEnabled accountHint;
    public final setGroupDividerEnabled accountLabel;
    public final findIgnoredForSerialization view3;
    public final setBackgroundResource view4;
    public final LinearLayout bottom;
    public final LinearLayout bottomContainer;
    public final findIgnoredForSerialization view7;
    public final setBackgroundResource view8;
    public final RecognizerRunnerView recognizerView;
    public final FrameLayout scanArea;
    public final setGroupDividerEnabled scanHint;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final setGroupDividerEnabled textGalleryHint;
    public final setGroupDividerEnabled textGalleryScan;
    public final setGroupDividerEnabled view1;
    public final MacedoniaReferenceParserTemplateResult toolbar;
    public final LinearLayout topContainer;
    protected ScanViewModel viewModel;

    protected ScanLayoutBinding(Object bindingComponent, View root, setGroupDividerEnabled accountHint, setGroupDividerEnabled accountLabel, findIgnoredForSerialization view3, setBackgroundResource view4, LinearLayout bottom, LinearLayout bottomContainer, findIgnoredForSerialization view7, setBackgroundResource view8, RecognizerRunnerView recognizerView, FrameLayout scanArea, setGroupDividerEnabled scanHint, Space spacerBottom, Space spacerTop, setGroupDividerEnabled textGalleryHint, setGroupDividerEnabled textGalleryScan, setGroupDividerEnabled view1, MacedoniaReferenceParserTemplateResult toolbar, LinearLayout topContainer) {
        super(bindingComponent, root, 0);
        this.accountHint = accountHint;
        this.accountLabel = accountLabel;
        this.view3 = view3;
        this.view4 = view4;
        this.bottom = bottom;
        this.bottomContainer = bottomContainer;
        this.view7 = view7;
        this.view8 = view8;
        this.recognizerView = recognizerView;
        this.scanArea = scanArea;
        this.scanHint = scanHint;
        this.spacerBottom = spacerBottom;
        this.spacerTop = spacerTop;
        this.textGalleryHint = textGalleryHint;
        this.textGalleryScan = textGalleryScan;
        this.view1 = view1;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    public abstract void setViewModel(ScanViewModel viewModel);
}
