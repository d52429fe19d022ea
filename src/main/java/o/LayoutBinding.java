/*
 * Abstract data-binding holder for a layout. The constructor hands the root view to
 * ViewDataBinding and stores each child view once, some as public final fields and some privately.
 * A subclass implements setModel to push a ModelData into those views.
 */
package o;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.CheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    private CheckBox checkBox;
    public final FrameLayout imageFrame;
    public final TextCard textCard;
    public final LinearLayout container;
    private ButtonView button;
    public final TextCard subtitleCard;
    public final LinearLayout footerContainer;
    private ButtonView titleButton;
    private LinearLayout headerContainer;
    public final RadioGroup radioGroup;
    public final ProgressBar progressBar;
    public final LinearLayout header;
    private ButtonView footerButton;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass stores the model passed
     * to setModel.
     */
    protected ModelData model;

    protected LayoutBinding(final Object object, final View view, final CheckBox checkBox, final FrameLayout imageFrame, final TextCard textCard, final LinearLayout container, final ButtonView button, final TextCard subtitleCard, final LinearLayout footerContainer, final ButtonView titleButton, final LinearLayout headerContainer, final RadioGroup radioGroup, final ProgressBar progressBar, final LinearLayout header, final ButtonView footerButton) {
        // The 0 is the local observable field count passed to ViewDataBinding, so this binding
        // registers no field change listeners of its own.
        super(object, view, 0);
        this.checkBox = checkBox;
        this.imageFrame = imageFrame;
        this.textCard = textCard;
        this.container = container;
        this.button = button;
        this.subtitleCard = subtitleCard;
        this.footerContainer = footerContainer;
        this.titleButton = titleButton;
        this.headerContainer = headerContainer;
        this.radioGroup = radioGroup;
        this.progressBar = progressBar;
        this.header = header;
        this.footerButton = footerButton;
    }

    /**
     * The subclass decides how the given ModelData is applied to the stored views.
     */
    public abstract void setModel(final ModelData p0);
}
