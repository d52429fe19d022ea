package o;

/**
 * The type that o.setPanelSlideListener, o.HardwareLevelReader and o.setOverriddenInsets are.
 */
public interface setLayoutManager {
}
