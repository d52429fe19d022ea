package support;

/**
 * The settings a MetaData carries. Declares no members.
 */
public final class Settings {
}
