package support;

/**
 * What an IProjectionProvider hands out. Declares no members.
 */
public interface Projection {
}
