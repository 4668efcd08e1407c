/*
 * Tells Room's open helper how to build, check and drop the schema for one table, stats, which
 * holds a puzzle id, move count, elapsed time, an optional screenshot, a solved flag and an
 * optional creation time. On first creation the helper calls createAllTables and then onCreate; on
 * every open it uses onValidateSchema to compare the live table with the expected layout, then
 * calls onOpen. Both onCreate and onOpen pass the database on to any callbacks registered on the
 * wrapped database object.
 */
package app.persistence;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import norvetec.slitherloop.persistence.SlitherDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SlitherDatabaseCallback extends RoomOpenHelper.Delegate {

    public final SlitherDatabase_Impl database;

    public SlitherDatabaseCallback(final SlitherDatabase_Impl database, final int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `stats` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`puzzle_id` TEXT NOT NULL, `moves` INTEGER NOT NULL, `elapsed_time` INTEGER NOT NULL, "
                        + "`screenshot` TEXT, `solved` INTEGER NOT NULL, `created_at` INTEGER)");

        // Room keeps the schema identity hash in room_master_table under the fixed id 42; INSERT
        // OR REPLACE keeps a single row there.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, "
                + "'ad9b64529b4d75a67b64f4dbcc6109bc')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStats = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQL type, not-null, primary-key position and default value.
        // Here rowid is the first and only key column (position 1), while puzzle_id has position
        // 0, meaning it is not part of the key.
        _columnsStats.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
        _columnsStats.put("puzzle_id", new TableInfo.Column("puzzle_id", "TEXT", true, 0, null, 1));
        _columnsStats.put("moves", new TableInfo.Column("moves", "INTEGER", true, 0, null, 1));
        _columnsStats.put("elapsed_time", new TableInfo.Column("elapsed_time", "INTEGER", true, 0, null, 1));
        _columnsStats.put("screenshot", new TableInfo.Column("screenshot", "TEXT", false, 0, null, 1));
        _columnsStats.put("solved", new TableInfo.Column("solved", "INTEGER", true, 0, null, 1));
        _columnsStats.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStats = new TableInfo("stats", _columnsStats, _foreignKeysStats, _indicesStats);
        final TableInfo _existingStats = TableInfo.read(_db, "stats");
        // TableInfo equality compares columns, foreign keys and indices. A nullable screenshot
        // column found as NOT NULL would fail here and return the expected and found layouts in
        // the message.
        if (!_infoStats.equals(_existingStats)) {
            return new RoomOpenHelper.ValidationResult(false, "stats(norvetec.slitherloop.persistence.stats.Stats)."
                    + "\n Expected:\n" + _infoStats + "\n Found:\n" + _existingStats);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `stats`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // A null list means no callbacks were registered, so the loop is skipped.
        final List<RoomDatabase.Callback> callbacks = SlitherDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The wrapped database is told of the open first, so it is ready before any registered
        // callback runs.
        database.onOpen(db);
        final List<RoomDatabase.Callback> callbacks = SlitherDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
