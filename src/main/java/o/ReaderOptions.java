package o;

/** The options o.JsonStreamReader can be given (used only as a type). */
final class ReaderOptions {
}
