package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.appcompat.widget.Toolbar;
import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class ScanLayoutBinding extends support.ScanViewBinding {
    public final TextView accountHint;
    public final TextView accountLabel;
    public final ConstraintLayout view3;
    public final ImageView view4;
    public final LinearLayout bottom;
    public final LinearLayout bottomContainer;
    public final ConstraintLayout view7;
    public final ImageView view8;
    public final RecognizerRunnerView recognizerView;
    public final FrameLayout scanArea;
    public final TextView scanHint;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final TextView textGalleryHint;
    public final TextView textGalleryScan;
    public final TextView view1;
    public final Toolbar toolbar;
    public final LinearLayout topContainer;
    protected ScanViewModel viewModel;

    protected ScanLayoutBinding(Object bindingComponent, View root, TextView accountHint, TextView accountLabel, ConstraintLayout view3, ImageView view4, LinearLayout bottom, LinearLayout bottomContainer, ConstraintLayout view7, ImageView view8, RecognizerRunnerView recognizerView, FrameLayout scanArea, TextView scanHint, Space spacerBottom, Space spacerTop, TextView textGalleryHint, TextView textGalleryScan, TextView view1, Toolbar toolbar, LinearLayout topContainer) {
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

    @Override
    public TextView getFlash() {
        return accountLabel;
    }

    @Override
    public TextView getUseGallery() {
        return textGalleryScan;
    }

    @Override
    public TextView getCancel() {
        return view1;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public RecognizerRunnerView getRecognizerRunnerView() {
        return recognizerView;
    }

    @Override
    public View getCameraOverlay() {
        return scanArea;
    }
}
