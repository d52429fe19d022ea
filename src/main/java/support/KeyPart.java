package support;

/**
 * One part of a parsed key. Declares no members.
 */
public interface KeyPart {
}
