package o;

/** What a dialog that ReflectiveClickListener serves is about. */
public interface DialogSubject {
}
