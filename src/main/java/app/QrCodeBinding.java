package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeBinding extends ViewDataBinding {
    public final ImageView qrCode;
    public final FrameLayout qrCodeContainer;
    public final TextView timer;
    public final TextView labelView;
    public final Toolbar toolbar;
    public final LinearLayout topContainer;
    protected QrCodeScreenViewModel mViewModel;

    protected QrCodeBinding(Object bindingComponent, View root, ImageView qrCode, FrameLayout qrCodeContainer, TextView timer, TextView labelView, Toolbar toolbar, LinearLayout topContainer) {
        super(bindingComponent, root, 0);
        this.qrCode = qrCode;
        this.qrCodeContainer = qrCodeContainer;
        this.timer = timer;
        this.labelView = labelView;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    public abstract void setViewModel(QrCodeScreenViewModel viewModel);
}
