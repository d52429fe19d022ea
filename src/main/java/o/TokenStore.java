/*
 * Named store of DataRecords keyed by strings, with id-manager lookup, reset, an active switch and
 * a write() that yields the implementation-specific TOKEN_IMPL.
 */
package o;

import common.DataRecord;

public interface TokenStore<TOKEN_IMPL> {
    String getName();

    IdManager getIdManager(String str);

    DataRecord update(DataRecord record, String str);

    void reset();

    String read();

    DataRecord read(String str);

    DataRecord read(DataRecord record, String str);

    int write(String str);

    TOKEN_IMPL write();

    void setActive(boolean active);
}
