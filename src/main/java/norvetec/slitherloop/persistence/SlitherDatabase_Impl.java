/*
 * Room implementation of SlitherDatabase with one table, stats. createOpenHelper builds the
 * platform open helper around a RoomOpenHelper that delegates to SlitherDatabaseCallback. onOpen
 * then stores the opened database and initialises the invalidation tracker, which watches only
 * stats, with no views or shadow tables. clearAllTables empties stats, and getSlitherDao creates
 * its DAO lazily under the instance lock.
 */
package norvetec.slitherloop.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.persistence.SlitherDao;
import app.persistence.SlitherDatabaseCallback;
import app.persistence.StatsDao_Impl;

import java.util.HashMap;
import java.util.List;

public final class SlitherDatabase_Impl extends SlitherDatabase {
  public volatile SlitherDao _slitherDao;

  // Exposes the callback list held by the database base class.
  public static List getCallbacks(SlitherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final String identityHash = "ad9b64529b4d75a67b64f4dbcc6109bc";
    // The same hash is passed as both the identity and the legacy identity. RoomOpenHelper checks
    // them against the hash stored in the database when it opens.
    final RoomOpenHelper callback = new RoomOpenHelper(config,
        new SlitherDatabaseCallback(this, 1), identityHash, identityHash);
    // The helper factory, context and database name all come from the Room configuration, so this
    // method picks no file or driver itself.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(callback).build());
  }

  // Called by SlitherDatabaseCallback.onOpen: the tracker's set-up is only reachable from here.
  public void onOpen(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "stats");
  }

  @Override
  public void clearAllTables() {
    // Removes rows only, and the table itself stays.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `stats`");
  }

  @Override
  public synchronized SlitherDao getSlitherDao() {
    if (_slitherDao == null) {
      // A StatsDao_Impl is handed out under the SlitherDao type. The synchronized method and the
      // volatile field keep concurrent callers from each building their own instance.
      _slitherDao = new StatsDao_Impl(this);
    }
    return _slitherDao;
  }
}
