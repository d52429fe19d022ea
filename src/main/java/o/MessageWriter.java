/*
 * Log sink taking a level, a message with arguments, and separate local and remote output
 * switches.
 */
package o;

import java.util.List;

public interface MessageWriter {
    void write(int level, String message, List args, boolean logLocally, boolean logRemotely);
}
