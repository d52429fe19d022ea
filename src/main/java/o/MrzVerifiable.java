/*
 * Marks scan-result sources that can render themselves as bytes; reading the interface constant
 * runs initialize(), which creates two identity SourceMapper instances and yields true.
 */
package o;

import app.ScanResult;

public interface MrzVerifiable<B> extends ScanResultSource<ScanResult, B> {
    boolean initialized = initialize();

    static boolean initialize() {
        new SourceMapper() {
            @Override
            public final Object convert(MrzVerifiable verifiable) {
                return verifiable;
            }
        };
        new SourceMapper() {
            @Override
            public final Object extract(MrzVerifiable verifiable) {
                return verifiable;
            }
        };
        return true;
    }

    byte[] toBytes();
}
