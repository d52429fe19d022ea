/*
 * Data-binding base holding the layout's views and an EventsViewModel for subclasses to bind;
 * subclasses implement predict, which receives the view model.
 */
package o;

import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EventsBinding extends ViewDataBinding {
    public final LinearLayout convert;
    public final LinearLayout deliver;
    protected EventsViewModel event;
    public final BodyView extract;
    public final LinearLayout requestExtras;
    private LinearLayout routine;
    private LinearLayout transform;

    public abstract void predict(EventsViewModel viewModel);
    /**
     * Arguments map to fields out of declaration order: firstSection to routine, header to
     * convert, body to extract, secondSection to requestExtras, footer to deliver and thirdSection
     * to transform.
     */
    protected EventsBinding(Object bindingComponent, View view, LinearLayout firstSection, LinearLayout header, BodyView body, LinearLayout secondSection, LinearLayout footer, LinearLayout thirdSection)
    {
        super(bindingComponent, view, 0);
        routine = firstSection;
        convert = header;
        extract = body;
        requestExtras = secondSection;
        deliver = footer;
        transform = thirdSection;
    }
}
