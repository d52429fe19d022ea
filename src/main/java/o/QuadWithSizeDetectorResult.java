package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class QuadWithSizeDetectorResult extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView IconCompatParcelizer;
    public final setGroupDividerEnabled MediaBrowserCompatItemReceiver;

    protected QuadWithSizeDetectorResult(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView, setGroupDividerEnabled linearLayoutWithHeader) {
        super(obj, view, 0);
        this.IconCompatParcelizer = recyclerView;
        this.MediaBrowserCompatItemReceiver = linearLayoutWithHeader;
    }

    public static QuadWithSizeDetectorResult inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        return (QuadWithSizeDetectorResult) ViewDataBinding.inflateInternal(layoutInflater, 2131558503, viewGroup, false, null);
    }
}
