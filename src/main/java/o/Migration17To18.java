/*
 * Schema migration from version 17 to 18 that adds two non-null integer columns to WorkSpec.
 * Existing rows get Long.MAX_VALUE for the override and 0 for its generation.
 */
package o;

public final class Migration17To18 extends SchemaMigration {
    public Migration17To18() {
        super(17, 18);
    }

    @Override // o.SchemaMigration
    public final void migrate(SqlDatabase database) {
        database.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        database.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
