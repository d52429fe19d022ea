/*
 * Schema migration from version 18 to 19 that adds a non-null stop_reason column, filling existing
 * rows with -256.
 */
package o;

public final class Migration18To19 extends SchemaMigration {
    public Migration18To19() {
        super(18, 19);
    }

    @Override // o.SchemaMigration
    public final void migrate(SqlDatabase database) {
        database.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
