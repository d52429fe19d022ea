/*
 * Writes a name and a boolean flag, each call returning the writer for chaining.
 */
package o;

import java.io.IOException;

public interface NamedFlagWriter {
	NamedFlagWriter setFlag(boolean value) throws IOException;
	NamedFlagWriter setName(String name) throws IOException;
}
