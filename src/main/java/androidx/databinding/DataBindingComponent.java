package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler normally generates this interface, with one getter per
 * instance binding adapter. This app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
