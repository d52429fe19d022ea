package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class BaseRecognizerBinding extends ViewDataBinding {
    public final Button backButton;
    public final Button actionButton;
    public final FrameLayout recognizerCardView;
    public final RecognizerRunnerView recognizerView;
    public final TextView titleView;
    public final Toolbar toolbar;
    protected RecognizerViewModel viewModel;

    protected BaseRecognizerBinding(Object bindingComponent, View root, Button backButton, Button actionButton, FrameLayout recognizerCardView, RecognizerRunnerView recognizerView, TextView titleView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.recognizerCardView = recognizerCardView;
        this.recognizerView = recognizerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RecognizerViewModel ViewModel);
}
