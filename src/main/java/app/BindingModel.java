package app;

/** The model that a ModelViewBinding binds. */
public interface BindingModel {
}
