/*
 * Marker subtype of KeyElement that declares no members of its own.
 */
package core;

public interface BasicKeyElement extends KeyElement {
}
