package app;

/** The model that a SimpleModelBinding binds. */
public interface SimpleModel {
}
