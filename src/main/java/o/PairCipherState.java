package o;

/** The cursor of o.ParserGroupProcessorResult's hidden decoder: the pair of characters at position and their cells. */
final class PairCipherState {
    int position;
    char firstChar;
    char secondChar;
    int firstRow;
    int firstColumn;
    int secondRow;
    int secondColumn;
}
