package support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The template view that support.TemplateBinding holds: a view, with the inflater's constructor. */
public class MontenegroReferenceParserTemplate extends View {

    public MontenegroReferenceParserTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
