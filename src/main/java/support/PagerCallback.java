package support;

/**
 * The callback a PagerBinding keeps beside its pager. Declares no members.
 */
public interface PagerCallback {
}
