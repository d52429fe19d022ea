package o;

/**
 * Keys for BarcodeEncoder hints; AztecEncoder reads CHARACTER_SET, ERROR_CORRECTION and
 * AZTEC_LAYERS.
 */
public enum EncodingHint
{
    /**
     * Degree of error correction; the Aztec encoder reads it as a {@link Number}.
     */
    ERROR_CORRECTION,

    /**
     * Name of the character encoding to use (type {@link String}).
     */
    CHARACTER_SET,

    DATA_MATRIX_SHAPE,

    @Deprecated
    MIN_SIZE,

    @Deprecated
    MAX_SIZE,

    MARGIN,

    PDF417_COMPACT,
    PDF417_COMPACTION,
    PDF417_DIMENSIONS,

    /** Number of layers for an Aztec code; 0 when not given. */
    AZTEC_LAYERS
}
