/*
 * Closeable contract over an SQL database. It offers transaction control, compiled statements, raw
 * and structured queries, row updates, column listing and state such as path, open and read-only
 * flags. Implementations decide how the calls map onto the underlying store.
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface Database extends Closeable {
    void beginTransaction();

    Statement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    void execute(String sql, Object[] args);

    List<Pair<String, String>> getColumns();

    String getPath();

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor queryWith(SqlQuery query);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();

    void setVersion(int version);

    int updateRows(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    void yieldIfContended();
}
