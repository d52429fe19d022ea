package o;

import support.InfoTextBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cz.ralnono.zenid.sdk.faceliveness.FaceLivenessView;

public abstract class FaceLivenessBindingBase extends ViewDataBinding {
    public final Button backButton;
    public final LinearLayout backContainer;
    public final TextView backText;
    public final FaceLivenessView faceLivenessView;
    public final Button infoButton;
    public final InfoTextBinding infoText;
    public final TextView title;
    public final RelativeLayout toolbar;
    public final LinearLayout topContainer;

    protected FaceLivenessBindingBase(Object bindingComponent, View root, Button backButton, LinearLayout backContainer, TextView backText, FaceLivenessView faceLivenessView, Button infoButton, InfoTextBinding infoText, TextView title, RelativeLayout toolbar, LinearLayout topContainer) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.backContainer = backContainer;
        this.backText = backText;
        this.faceLivenessView = faceLivenessView;
        this.infoButton = infoButton;
        this.infoText = infoText;
        this.title = title;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }
}
