package support;

/**
 * One image an ImageSource supplies. Declares no members.
 */
public interface ImageResult {
}
