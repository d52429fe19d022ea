package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EventsBinding extends ViewDataBinding {
    public final HeaderView convert;
    public final FooterView deliver;
    protected EventsViewModel event;
    public final BodyView extract;
    public final SectionView requestExtras;
    private SectionView routine;
    private SectionView transform;

    /**
     * Binds the view model; implementations store it in event.
     */
    public abstract void predict(EventsViewModel viewModel);
    /**
     * The last argument to ViewDataBinding is its local field count; 0 means no observable fields
     * are tracked.
     */
    protected EventsBinding(Object bindingComponent, View view, SectionView firstSection, HeaderView header, BodyView body, SectionView secondSection, FooterView footer, SectionView thirdSection)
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
