package app;

/** A type its callers only hold and hand on (HeaderBindingBase). */
public interface HeaderViewModel {
}
