package common;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class ScanBinding extends ViewDataBinding {
    public final TextView accountHint;
    public final TextView accountLabel;
    public final LinearLayout accountPicker;
    public final Button primaryButton;
    public final LinearLayout bottom;
    public final GenerateCodeView generateCodeView;
    public final RecognizerRunnerView recognizerView;
    public final View scanArea;
    public final Button secondaryButton;
    public final TextView scanHint;
    public final TabLayout tabs;
    public final FrameLayout tabsContainer;
    public final TextView title;
    public final Toolbar toolbar;
    public final LinearLayout topContainer;
    public final ViewSwitcher viewSwitcher;

    protected ScanBinding(Object bindingComponent, View root, TextView accountHint, TextView accountLabel, LinearLayout accountPicker, Button primaryButton, LinearLayout bottom, GenerateCodeView generateCodeView, RecognizerRunnerView recognizerView, View scanArea, Button secondaryButton, TextView scanHint, TabLayout tabs, FrameLayout tabsContainer, TextView title, Toolbar toolbar, LinearLayout topContainer, ViewSwitcher viewSwitcher) {
        super(bindingComponent, root, 0);
        this.accountHint = accountHint;
        this.accountLabel = accountLabel;
        this.accountPicker = accountPicker;
        this.primaryButton = primaryButton;
        this.bottom = bottom;
        this.generateCodeView = generateCodeView;
        this.recognizerView = recognizerView;
        this.scanArea = scanArea;
        this.secondaryButton = secondaryButton;
        this.scanHint = scanHint;
        this.tabs = tabs;
        this.tabsContainer = tabsContainer;
        this.title = title;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
        this.viewSwitcher = viewSwitcher;
    }
}
