package app;

/** A type its callers only hold and hand on (InputFieldBinding). */
public interface InputFieldModel {
}
