package o;

/** The variable (id 24) of the preferences binding (PrefsBindingImpl). */
public interface PrefsHolder {
}
