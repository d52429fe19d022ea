package o;

/**
 * The options type o.Options stands as; it adds no members.
 */
public interface OptionsSpec {
}
