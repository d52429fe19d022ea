package o;

/** The model of the activate-with-user-id screen (fragment_activate_with_id, o.UserBinding): its icon's tap. */
public interface UserModel {
    void onClicked();
}
