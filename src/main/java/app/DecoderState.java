package app;

/** The cursor of CipherPolicy's hidden-string decoder: the table position, the characters read and their count. */
final class DecoderState {
    int index;
    char current;
    char previous;
    int count;
}
