package core;

/** An extension (core.ExtensionHolder extends it; used only as a type). */
public interface Extension {
}
