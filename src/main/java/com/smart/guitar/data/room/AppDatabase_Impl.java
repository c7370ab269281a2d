/*
 * Backs AppDatabase with a schema of four tables: search_history, my_download, home_device_data
 * and device_info. createOpenDelegate supplies the SQL that creates and drops them and records the
 * schema's identity hash. createInvalidationTracker and clearAllTables work on the same four
 * names. Each DAO getter builds its implementation on first use and returns that instance
 * afterwards, and no type converters or auto migrations are declared.
 */
package com.smart.guitar.data.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.smart.guitar.data.room.dao.GuitarDeviceInfoDao;
import com.smart.guitar.data.room.dao.GuitarDeviceInfoDao_Impl;
import com.smart.guitar.data.room.dao.HomeDeviceDataDao;
import com.smart.guitar.data.room.dao.HomeDeviceDataDao_Impl;
import com.smart.guitar.data.room.dao.MyDownloadDao;
import com.smart.guitar.data.room.dao.MyDownloadDao_Impl;
import com.smart.guitar.data.room.dao.SearchHistoryDao;
import com.smart.guitar.data.room.dao.SearchHistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked getters below can read a fully built DAO without locking once
   * it is set.
   */
  private volatile SearchHistoryDao _searchHistoryDao;
  private volatile MyDownloadDao _myDownloadDao;
  private volatile HomeDeviceDataDao _homeDeviceDataDao;
  private volatile GuitarDeviceInfoDao _guitarDeviceInfoDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The same identity hash passed here is written into room_master_table
    // below, so a later open can compare the stored value with this schema.
    return new RoomOpenDelegate(1, "4fb0a6eae008e67659d8b516d0641f3c", "4fb0a6eae008e67659d8b516d0641f3c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // search_name is the primary key, so each search term appears in at most one row; time is
        // a required integer.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_history` (`time` INTEGER NOT NULL, `search_name` TEXT NOT NULL, PRIMARY KEY(`search_name`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `my_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL)");
        // Keyed by mac, so there is one row per device address; all five integer columns are
        // required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_device_data` (`mac` TEXT NOT NULL, `beat_rhythm` INTEGER NOT NULL, `accompaniment_style_type` INTEGER NOT NULL, `accompaniment_style_id` INTEGER NOT NULL, `transposition` INTEGER NOT NULL, `string_tone` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
        // Also keyed by mac; device_alias is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_info` (`device_name` TEXT NOT NULL, `mac` TEXT NOT NULL, `device_alias` TEXT, `software_version` TEXT NOT NULL, `music_version` TEXT NOT NULL, `ui_version` TEXT NOT NULL, `firmware_version` TEXT NOT NULL, `user_version` TEXT NOT NULL, PRIMARY KEY(`mac`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash lives in the row with id 42, and INSERT OR REPLACE keeps that single row when
        // creation runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fb0a6eae008e67659d8b516d0641f3c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the four data tables; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_download`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_device_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_info`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up invalidation tracking on each open so that observers hear of writes to the four
        // tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views; the four names listed are the tables
    // watched for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "search_history", "my_download", "home_device_data", "device_info");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of the four tables. The false flag matches the schema above, where no table
    // declares a foreign key.
    super.performClear(false, "search_history", "my_download", "home_device_data", "device_info");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    // Each DAO maps to an empty list, so none needs a type converter.
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SearchHistoryDao.class), new ArrayList<KClass<?>>());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MyDownloadDao.class), new ArrayList<KClass<?>>());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HomeDeviceDataDao.class), new ArrayList<KClass<?>>());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(GuitarDeviceInfoDao.class), new ArrayList<KClass<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(@NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations, in line with the empty spec set above and the single schema version.
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked lazy creation: the unsynchronised read serves the common case, and the second
   * check inside synchronized(this) ensures only one SearchHistoryDao_Impl is built. The three
   * getters below follow the same pattern.
   */
  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    }
    synchronized (this) {
      if (_searchHistoryDao == null) {
        _searchHistoryDao = new SearchHistoryDao_Impl(this);
      }
      return _searchHistoryDao;
    }
  }

  @Override
  public MyDownloadDao getMyDownloadDao() {
    if (_myDownloadDao != null) {
      return _myDownloadDao;
    }
    synchronized (this) {
      if (_myDownloadDao == null) {
        _myDownloadDao = new MyDownloadDao_Impl(this);
      }
      return _myDownloadDao;
    }
  }

  @Override
  public HomeDeviceDataDao getHomeDeviceDataDao() {
    if (_homeDeviceDataDao != null) {
      return _homeDeviceDataDao;
    }
    synchronized (this) {
      if (_homeDeviceDataDao == null) {
        _homeDeviceDataDao = new HomeDeviceDataDao_Impl(this);
      }
      return _homeDeviceDataDao;
    }
  }

  @Override
  public GuitarDeviceInfoDao getGuitarDeviceInfoDao() {
    if (_guitarDeviceInfoDao != null) {
      return _guitarDeviceInfoDao;
    }
    synchronized (this) {
      if (_guitarDeviceInfoDao == null) {
        _guitarDeviceInfoDao = new GuitarDeviceInfoDao_Impl(this);
      }
      return _guitarDeviceInfoDao;
    }
  }
}
