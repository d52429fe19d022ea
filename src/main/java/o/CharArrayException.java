package o;

/** Failure to create a secure character array (ParserGroupProcessorResult.createOrNull answers null for it). */
public class CharArrayException extends Exception {
}
