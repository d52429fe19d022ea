/*
 * Holds the views of a scan screen layout as fields of a data binding, each assigned once by the
 * constructor from views a subclass passes in. Some are public final for callers to use, and the
 * rest are private.
 */
package support;

import android.widget.Button;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cz.ralnono.zenid.sdk.faceliveness.FaceLivenessView;

public abstract class ScanActivityBinding extends ViewDataBinding{

    private Button backButton;
    public final LinearLayout backContainer;
    private TextView backText;
    public final FaceLivenessView documentPictureView;
    public final Button infoButton;
    public final InfoTextBinding mRoot;
    private TextView toolbarTitle;
    private RelativeLayout toolbar;
    private LinearLayout mBackContainerLayout;

    protected ScanActivityBinding(Object _bindingComponent, View _root, Button backButton, LinearLayout backContainer, TextView backText, FaceLivenessView documentPictureView, Button infoButton, InfoTextBinding mRoot, TextView toolbarTitle, RelativeLayout toolbar, LinearLayout parentContainer) {
        // The third argument tells ViewDataBinding how many observable local fields it tracks, and
        // here there is one slot.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.backContainer = backContainer;
        this.backText = backText;
        this.documentPictureView = documentPictureView;
        this.infoButton = infoButton;
        this.mRoot = mRoot;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        // The parentContainer argument is stored in mBackContainerLayout, which is a separate
        // field from backContainer.
        this.mBackContainerLayout = parentContainer;
    }

}
