package app;

/** A template of validations: select(index) picks the one in use (ResultValidator.isValidAt). */
public interface ValidationTemplate {
    void select(int index);
}
