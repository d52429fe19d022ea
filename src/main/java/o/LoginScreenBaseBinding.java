package o;

import android.widget.TextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoginScreenBaseBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final ImageView bgImage;
    public final Button btnBottomCenter;
    public final Button btnBottomEnd;
    public final Button btnBottomStart;
    public final ConstraintLayout container;
    public final LinearLayout containerOtherOptions;
    public final View containerPreloginOverlay;
    public final Button primaryButton;
    public final ImageView imgLogoUnicredit;
    public final View languageUnderline;
    public final View nonActivatedBg;
    public final View nonActivatedBgBottom;
    public final View nonActivatedBgPadding;
    public final Button secondaryButton;
    public final TextView optionLanguage;
    public final TextView optionRow;
    public final TextView subtitle;
    public final TextView title;
    protected LoginViewModel mViewModel;

    protected LoginScreenBaseBinding(Object bindingComponent, View root, Barrier barrier, ImageView bgImage, Button btnBottomCenter, Button btnBottomEnd, Button btnBottomStart, ConstraintLayout container, LinearLayout containerOtherOptions, View containerPreloginOverlay, Button primaryButton, ImageView imgLogoUnicredit, View languageUnderline, View nonActivatedBg, View nonActivatedBgBottom, View nonActivatedBgPadding, Button secondaryButton, TextView optionLanguage, TextView optionRow, TextView subtitle, TextView title) {
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.bgImage = bgImage;
        this.btnBottomCenter = btnBottomCenter;
        this.btnBottomEnd = btnBottomEnd;
        this.btnBottomStart = btnBottomStart;
        this.container = container;
        this.containerOtherOptions = containerOtherOptions;
        this.containerPreloginOverlay = containerPreloginOverlay;
        this.primaryButton = primaryButton;
        this.imgLogoUnicredit = imgLogoUnicredit;
        this.languageUnderline = languageUnderline;
        this.nonActivatedBg = nonActivatedBg;
        this.nonActivatedBgBottom = nonActivatedBgBottom;
        this.nonActivatedBgPadding = nonActivatedBgPadding;
        this.secondaryButton = secondaryButton;
        this.optionLanguage = optionLanguage;
        this.optionRow = optionRow;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
