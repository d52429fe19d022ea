package o;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the root FrameLayout, three TextView bindings, the parser, and
 * symbolNativeGet for one layout.
 */
public abstract class MRTDDetectorResult1 extends ViewDataBinding {
    public final FrameLayout layout;
    /**
     * first, second and third take their views in the order a subclass passes them;
     * MRTDDetectorTemplate gives slots 4, 1 and 2.
     */
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final RawParser parser;
    public final variabilniSymbolNativeGet symbolNativeGet;

    /**
     * Each argument is stored in the field of matching position. The 0 passed to the base is the
     * count of observed fields, so this binding tracks none.
     */
    protected MRTDDetectorResult1(Object obj, View view, FrameLayout frameLayout, TextView setgroupdividerenabled, TextView setgroupdividerenabled2, TextView setgroupdividerenabled3, RawParser rawParser, variabilniSymbolNativeGet variabilnisymbolnativeget) {
        super(obj, view, 0);
        this.layout = frameLayout;
        this.first = setgroupdividerenabled;
        this.second = setgroupdividerenabled2;
        this.third = setgroupdividerenabled3;
        this.parser = rawParser;
        this.symbolNativeGet = variabilnisymbolnativeget;
    }
}
