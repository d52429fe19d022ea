package o;

import java.io.File;

/**
 * {@link FileCache.Writer} that writes a value to a file with the
 * given encoder and options.
 *
 * @param <DataType> type of the value to write
 */
final class FileValueFilter<DataType> implements FileCache.Writer {

    private final Encoder<DataType> checker;
    private final DataType value;
    private final EncodeOptions pattern;

    /**
     * Constructor.
     *
     * @param checker encoder used for writing.
     * @param value    value to write.
     * @param pattern options to write with
     */
    FileValueFilter(
            Encoder<DataType> checker,
            final DataType value,
            EncodeOptions pattern) {
        this.checker = checker;
        this.value = value;
        this.pattern = pattern;
    }

    @Override
    public final boolean write(File f) {
        return checker.encode(value, f, pattern);
    }
}
