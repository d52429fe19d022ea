/*
 * Writes labelled long, boolean, int or object values, each call returning a writer so writes can
 * chain.
 */
package o;

import java.io.IOException;

public interface ValueWriter {
	ValueWriter writeLong(FieldLabel label, long value) throws IOException;
	ValueWriter writeBoolean(FieldLabel label, boolean value) throws IOException;
	ValueWriter writeInt(FieldLabel label, int value) throws IOException;
	ValueWriter writeObject(FieldLabel label, Object value) throws IOException;
}
