package o;

/** The status holder o.JsonStreamWriter can be given (used only as a type). */
final class ProcessingStatus {
}
