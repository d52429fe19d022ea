package core;

/**
 * The common type of the key documents (KeyDocument, BasicKeyElement).
 */
public interface KeyElement {
}
