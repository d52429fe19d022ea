package common;

/** The cursor of a hidden-string decoder (hr.telleza.android.crypto.PskcWriter): the pair it reads and their places in the table. */
public final class DecoderState {
    public int position;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
