/*
 * An abstract binding base for a session layout. It keeps a spinner, a progress bar, an image view
 * and seven text views, plus a StaticSessionData that subclasses receive through setSession. Only
 * the progress bar is private; the other views are public final so callers can reach them
 * directly.
 */
package o;

import android.widget.Spinner;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Many parameters share the TextView type, so the argument order alone maps views to
 * holderOne to holderSix. A wrong order still compiles.
 */
public abstract class SessionBinding extends ViewDataBinding {
    /**
     * This class never assigns the session; it is left to the subclass's setSession.
     */
    protected StaticSessionData mSession;
    public final TextView holderOne;
    public final Spinner spinner;
    public final TextView holderTwo;
    public final TextView holderThree;
    public final TextView holderFour;
    private ProgressBar progressBar;
    public final TextView textView;
    public final TextView holderFive;
    public final TextView holderSix;
    public final ImageView imageView;

    protected SessionBinding(Object obj, View view, TextView textViewHolder, Spinner spinner, TextView textViewHolder2, TextView textViewHolder3, TextView textViewHolder4, ProgressBar progressBar, TextView textView, TextView textViewHolder5, TextView textViewHolder6, ImageView imageView) {
        // The 0 local field count means this base registers no observers on observable fields.
        super(obj, view, 0);
        this.holderOne = textViewHolder;
        this.spinner = spinner;
        this.holderTwo = textViewHolder2;
        this.holderThree = textViewHolder3;
        this.holderFour = textViewHolder4;
        this.progressBar = progressBar;
        this.textView = textView;
        this.holderFive = textViewHolder5;
        this.holderSix = textViewHolder6;
        this.imageView = imageView;
    }

    public abstract void setSession(StaticSessionData staticSessionData);
}
