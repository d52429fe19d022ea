package core;

/** The value an extension holds (core.ExtensionHolder.getValue; used only as a type). */
public interface ExtensionValue {
}
