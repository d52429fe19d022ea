package o;

/** The contract of a screen of o: its actions' handler (o.HandlerBinding binds one; used only as a type). */
public interface ScreenContract {
    interface Actions {
        interface Handler {
        }
    }

    /** The screen's presenter (o.TextPresenterBinding binds one; used only as a type). */
    interface Presenter {
    }
}
