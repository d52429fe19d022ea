package o;

/** The owner of a click target: ReadClickListener hands it the target of each click. */
public abstract class ClickHost {
    public abstract void onClick(ClickTarget target);

    /** What the click listeners call. */
    public static final class Handler {
        private Handler() {
        }

        public static void handleClick(ClickHost host, ClickTarget target) {
            host.onClick(target);
        }
    }
}
