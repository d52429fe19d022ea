/*
 * An Extension that also exposes the ExtensionValue it holds.
 */
package core;

public interface ExtensionHolder extends Extension {
    ExtensionValue getValue();
}
