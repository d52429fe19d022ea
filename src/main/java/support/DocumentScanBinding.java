package support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cz.ralnono.zenid.sdk.DocumentPictureView;

public abstract class DocumentScanBinding extends ViewDataBinding {
    public final Button backButton;
    public final LinearLayout backContainer;
    public final TextView backText;
    public final InfoTextBinding infoText;
    public final DocumentPictureView documentPictureView;
    public final Button infoButton;
    public final RelativeLayout toolbar;
    public final TextView toolbarTitle;

    protected DocumentScanBinding(Object bindingComponent, View root, Button backButton, LinearLayout backContainer, TextView backText, InfoTextBinding infoText, DocumentPictureView documentPictureView, Button infoButton, RelativeLayout toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.backContainer = backContainer;
        this.backText = backText;
        this.infoText = infoText;
        this.documentPictureView = documentPictureView;
        this.infoButton = infoButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
