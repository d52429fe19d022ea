package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;

public abstract class RecognizerCameraBindingBase extends ViewDataBinding {
    public final LinearLayout bottom;
    public final LinearLayout bottomContainer;
    public final Button actionButton;
    public final ImageView imgHintAction;
    public final ImageView hintImage;
    public final CardView recognizerCardView;
    public final AppTextView messageText;
    public final SwitchCompat switchView;
    public final AppTextView subtitleText;
    public final Toolbar toolbar;
    public final LinearLayout topContainer;
    public final CameraView viewFinder;
    protected CameraLabels mLabels;
    protected CameraFragment mFragment;

    protected RecognizerCameraBindingBase(Object bindingComponent, View root, LinearLayout bottom, LinearLayout bottomContainer, Button actionButton, ImageView imgHintAction, ImageView hintImage, CardView recognizerCardView, AppTextView messageText, SwitchCompat switchView, AppTextView subtitleText, Toolbar toolbar, LinearLayout topContainer, CameraView viewFinder) {
        super(bindingComponent, root, 0);
        this.bottom = bottom;
        this.bottomContainer = bottomContainer;
        this.actionButton = actionButton;
        this.imgHintAction = imgHintAction;
        this.hintImage = hintImage;
        this.recognizerCardView = recognizerCardView;
        this.messageText = messageText;
        this.switchView = switchView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
        this.viewFinder = viewFinder;
    }

    public abstract void setLabels(CameraLabels lmSecVar);

    public abstract void setFragment(CameraFragment fragment);
}
