package o;

/**
 * An option of a setting; the floating action button behaviours are options.
 */
public interface SettingOption {
}
