package app;

/** A type its callers only hold and hand on (FooterBindingBase). */
public interface FooterViewModel {
}
