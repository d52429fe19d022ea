package app;

/** A choice offered on a screen (ScreenCallbacks.onChoicesShown). */
public interface Choice {
}
