package support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The PDF view of a row bound by support.ItemClickBindingImpl (a type only: the row shows what its layout puts in it). */
public class PdfView extends FrameLayout {
    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
