package o;

/** The settings model that RecognizerRunner binds. */
public interface SettingsModel {
}
