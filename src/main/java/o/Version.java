/*
 * Marker subclass of CancellationException that adds no members.
 */
package o;

import java.util.concurrent.CancellationException;

public final class Version extends CancellationException {
}
