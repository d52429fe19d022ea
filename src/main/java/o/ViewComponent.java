package o;

/** The base of o.ViewComponentHolder; it declares nothing. */
public interface ViewComponent {
}
