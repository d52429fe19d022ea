package app;

/** A type its callers only hold and hand on (EventBindingBase). */
public interface EventViewModel {
}
