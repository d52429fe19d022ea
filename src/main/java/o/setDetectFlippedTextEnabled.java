package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class setDetectFlippedTextEnabled extends ViewDataBinding {
    public final setBackgroundResource imgEnd;
    public final setBackgroundResource imgStart;
    public final setGroupDividerEnabled textDetails;
    public final setGroupDividerEnabled textTitle;

    protected setDetectFlippedTextEnabled(Object bindingComponent, View root, setBackgroundResource imgEnd, setBackgroundResource imgStart, setGroupDividerEnabled textDetails, setGroupDividerEnabled textTitle) {
        super(bindingComponent, root, 0);
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.textDetails = textDetails;
        this.textTitle = textTitle;
    }
}
