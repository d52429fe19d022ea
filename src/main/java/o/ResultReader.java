/*
 * Identifiable reader that decides, through accept, whether a given payload check applies to it.
 */
package o;

import java.io.InputStream;

import core.PayloadRequest;

public interface ResultReader<R extends PayloadRequest<InputStream>, V extends PayloadCheck> extends Identifiable {
    boolean accept(V request);
}
