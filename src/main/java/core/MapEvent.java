package core;

/** An event of the map (core.MapListeners.OnMapEventListener; used only as a type). */
public interface MapEvent {
}
