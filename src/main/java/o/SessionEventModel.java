package o;

/** The model of o.ThreadFrameBinding; o.SessionEventBinding calls onClicked() when its header is clicked. */
public interface SessionEventModel {
    void onClicked();
}
