package o;

import android.widget.Button;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cz.ralnono.zenid.sdk.DocumentPictureView;

/**
 * The primary button, the first group divider and the relative layout are stored privately with no
 * accessor. The other views are public finals.
 */
public abstract class DocumentContentBinding extends ViewDataBinding {
    public final FieldBundleView bundle;
    private RelativeLayout mRelativeLayout;
    public final View groupDivider;
    private View mGroupFirst;
    private Button mPrimaryButton;
    public final LinearLayout layoutContainer;
    public final DocumentPictureView documentPicture;
    public final Button secondaryButton;

    protected DocumentContentBinding(Object obj, View view, Button primaryButton, LinearLayout linearLayout, View groupFirst, FieldBundleView fieldBundleView, DocumentPictureView documentPictureView, Button secondButton, RelativeLayout relativeLayout, View divider) {
        // In ViewDataBinding the 1 is the count of observable local fields this binding tracks.
        super(obj, view, 1);
        this.mPrimaryButton = primaryButton;
        this.layoutContainer = linearLayout;
        this.mGroupFirst = groupFirst;
        this.bundle = fieldBundleView;
        this.documentPicture = documentPictureView;
        this.secondaryButton = secondButton;
        this.mRelativeLayout = relativeLayout;
        this.groupDivider = divider;
    }
}
