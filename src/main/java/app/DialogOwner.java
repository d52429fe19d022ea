package app;

/** The owner of a dialog whose button hands the click to a receiver (ReceiverClickListener). */
public abstract class DialogOwner {
    /** Takes a dialog's click. */
    public interface Receiver {
        void onReceive();
    }

    static void handleClick(DialogOwner owner, Receiver receiver) {
        receiver.onReceive();
    }
}
