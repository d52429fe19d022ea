/*
 * Produces text by passing a new empty CharText through the converter of the wrapped itfNativeSet
 * with the flag set to true. It then wipes the empty input's byte buffer, if one exists, nulls it,
 * and marks the buffer released, so only the converted result stays in use.
 */
package o;

public final class ImageReturnProcessorResult1 extends TextProducer {
    private itfNativeSet source;

    @Override
    public final CharText produce() {
        CharText rect = CharText.of(new char[0]);
        CharText convertedText = this.source.getConverter().convert(rect, true);
        // Release the buffer of the temporary empty text.
        TextBuffer rectLineIterator = rect.buffer;
        byte[] array = rectLineIterator.bytes;
        if (array != null) {
            TextBuffer.wipe(array);
            rectLineIterator.bytes = null;
        }
        rectLineIterator.released = true;
        return convertedText;
    }

    public ImageReturnProcessorResult1(itfNativeSet returnProcessorImpl) {
        super((byte) 0);
        this.source = returnProcessorImpl;
    }
}
