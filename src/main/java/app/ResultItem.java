package app;

/** An item of a ResultScreen (ClickHandler hands it to the screen). */
public interface ResultItem {
}
