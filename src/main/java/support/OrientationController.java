package support;

/** Handles the click that ProximityClickListener hands on. */
public abstract class OrientationController {
    public abstract void onClick();

    public static void handleClick(OrientationController controller) {
        controller.onClick();
    }
}
