/*
 * Stores and reads per-device text records in the device_info table through Room, always matching
 * rows by the mac column. The constructor builds one insert adapter that insert reuses, while the
 * query and update methods prepare their own SQL on a connection from DBUtil.performBlocking and
 * close the statement in a finally block. Each call blocks the calling thread until the database
 * work finishes; writes run inside a transaction and reads run read-only.
 */
package com.smart.guitar.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuitarDeviceInfoDao_Impl implements GuitarDeviceInfoDao {
  private final RoomDatabase __db;

  // Built once in the constructor and shared by every insert call; it supplies the SQL and copies
  // an entity's eight fields into its placeholders.
  private final EntityInsertAdapter<GuitarDeviceInfoEntity> __insertAdapterOfGuitarDeviceInfoEntity;

  public GuitarDeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGuitarDeviceInfoEntity = new EntityInsertAdapter<GuitarDeviceInfoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `device_info` (`device_name`,`mac`,`device_alias`,`software_version`,`music_version`,`ui_version`,`firmware_version`,`user_version`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GuitarDeviceInfoEntity entity) {
        // Parameter indexes are 1-based and follow the column list in createQuery, so the alias
        // goes to index 3, device_alias; each null getter result is stored as SQL NULL.
        if (entity.getDeviceName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceName());
        }
        if (entity.getMac() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMac());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAlias());
        }
        if (entity.getSoftVer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSoftVer());
        }
        if (entity.getMusicVer() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMusicVer());
        }
        if (entity.getUiVer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUiVer());
        }
        if (entity.getFirmwareVer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFirmwareVer());
        }
        if (entity.getUserVer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUserVer());
        }
      }
    };
  }

  @Override
  public void insert(final GuitarDeviceInfoEntity entity) {
    // Calling getClass() on a null entity throws NullPointerException before any database work
    // begins.
    entity.getClass();
    // The flags are read-only false and in-transaction true, so the write commits as one
    // transaction; the lambda returns null because there is no result to pass back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfGuitarDeviceInfoEntity.insert(_connection, entity);
      return null;
    });
  }

  // Returns null both when no row matches and when the matching row's alias is NULL, so callers
  // cannot tell those cases apart.
  @Override
  public String queryAliasByMac(final String mac) {
    final String _sql = "SELECT device_alias FROM device_info WHERE mac = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL, and in SQL "mac = NULL" is never true, so a null argument always
        // yields null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final String _result;
        // With LIMIT 1, a single step() is enough; false means no row matched, and column 0 is
        // device_alias, the only selected column.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public GuitarDeviceInfoEntity queryInfoByMac(final String mac) {
    final String _sql = "SELECT * FROM device_info WHERE mac = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // Indexes are looked up by name because SELECT * returns columns in table order; a missing
        // column throws here rather than reading the wrong value.
        final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_alias");
        final int _columnIndexOfSoftVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "software_version");
        final int _columnIndexOfMusicVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_version");
        final int _columnIndexOfUiVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ui_version");
        final int _columnIndexOfFirmwareVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firmware_version");
        final int _columnIndexOfUserVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_version");
        final GuitarDeviceInfoEntity _result;
        if (_stmt.step()) {
          final String _tmpDeviceName;
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
          }
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          final String _tmpAlias;
          if (_stmt.isNull(_columnIndexOfAlias)) {
            _tmpAlias = null;
          } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias);
          }
          final String _tmpSoftVer;
          if (_stmt.isNull(_columnIndexOfSoftVer)) {
            _tmpSoftVer = null;
          } else {
            _tmpSoftVer = _stmt.getText(_columnIndexOfSoftVer);
          }
          final String _tmpMusicVer;
          if (_stmt.isNull(_columnIndexOfMusicVer)) {
            _tmpMusicVer = null;
          } else {
            _tmpMusicVer = _stmt.getText(_columnIndexOfMusicVer);
          }
          final String _tmpUiVer;
          if (_stmt.isNull(_columnIndexOfUiVer)) {
            _tmpUiVer = null;
          } else {
            _tmpUiVer = _stmt.getText(_columnIndexOfUiVer);
          }
          final String _tmpFirmwareVer;
          if (_stmt.isNull(_columnIndexOfFirmwareVer)) {
            _tmpFirmwareVer = null;
          } else {
            _tmpFirmwareVer = _stmt.getText(_columnIndexOfFirmwareVer);
          }
          final String _tmpUserVer;
          if (_stmt.isNull(_columnIndexOfUserVer)) {
            _tmpUserVer = null;
          } else {
            _tmpUserVer = _stmt.getText(_columnIndexOfUserVer);
          }
          // Arguments follow the entity constructor's order: name, mac, alias, then the software,
          // music, ui, firmware and user versions.
          _result = new GuitarDeviceInfoEntity(_tmpDeviceName,_tmpMac,_tmpAlias,_tmpSoftVer,_tmpMusicVer,_tmpUiVer,_tmpFirmwareVer,_tmpUserVer);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Nothing is returned, so a mac with no row, or a null mac, leaves the table unchanged without
  // any error.
  @Override
  public void updateAliasByMac(final String mac, final String alias) {
    final String _sql = "Update device_info set device_alias =? where mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, alias);
        }
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // step() executes the UPDATE; its boolean result is ignored because an UPDATE produces no
        // rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
