/*
 * Keeps one row of five integer settings per mac in home_device_data: beat_rhythm, the
 * accompaniment style type and id, transposition and string tone. insert writes a whole row
 * through a shared adapter, and query reads it once while blocking the calling thread. The Flow
 * methods run the same kind of SELECT inside Room's FlowUtil, which runs the query again whenever
 * home_device_data changes. Because they watch the whole table, any insert or update re-runs every
 * active flow, including flows for other macs. Each update method changes one or two columns for a
 * mac and returns how many rows changed, so 0 means no row had that mac.
 */
package com.smart.guitar.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.smart.guitar.data.room.entity.HomeDeviceDataEntity;
import com.smart.guitar.vo.RhythmStyleInfo;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDeviceDataDao_Impl implements HomeDeviceDataDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert; it holds the INSERT OR REPLACE
  // statement and the binding of entity fields to its six placeholders.
  private final EntityInsertAdapter<HomeDeviceDataEntity> __insertAdapterOfHomeDeviceDataEntity;

  public HomeDeviceDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHomeDeviceDataEntity = new EntityInsertAdapter<HomeDeviceDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert whose row clashes on a uniqueness constraint replace the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `home_device_data` (`mac`,`beat_rhythm`,`accompaniment_style_type`,`accompaniment_style_id`,`transposition`,`string_tone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HomeDeviceDataEntity entity) {
        if (entity.getMac() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMac());
        }
        // The five int getters are bound with bindLong without null checks; the Java field names
        // differ from the columns, with bpm stored in beat_rhythm and the rhythm style in
        // accompaniment_style_*.
        statement.bindLong(2, entity.getBpm());
        statement.bindLong(3, entity.getRhythmStyleType());
        statement.bindLong(4, entity.getRhythmStyleId());
        statement.bindLong(5, entity.getTransposition());
        statement.bindLong(6, entity.getStringTone());
      }
    };
  }

  @Override
  public void insert(final HomeDeviceDataEntity data) {
    // getClass() on a null argument throws NullPointerException before a connection is taken.
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHomeDeviceDataEntity.insert(_connection, data);
      return null;
    });
  }

  // Blocking one-shot read that returns the row for mac, or null if none matches; a null mac binds
  // NULL, which never equals any value, so it also returns null.
  @Override
  public HomeDeviceDataEntity query(final String mac) {
    final String _sql = "SELECT * FROM home_device_data WHERE mac = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // Indexes are resolved by column name because SELECT * returns columns in table order;
        // getColumnIndexOrThrow throws if a named column is absent.
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beat_rhythm");
        final int _columnIndexOfRhythmStyleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accompaniment_style_type");
        final int _columnIndexOfRhythmStyleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accompaniment_style_id");
        final int _columnIndexOfTransposition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transposition");
        final int _columnIndexOfStringTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "string_tone");
        final HomeDeviceDataEntity _result;
        if (_stmt.step()) {
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          final int _tmpBpm;
          // The int columns are read with getLong and narrowed with an int cast, which keeps the
          // low 32 bits; values written from int fields through bindLong round-trip unchanged.
          _tmpBpm = (int) (_stmt.getLong(_columnIndexOfBpm));
          final int _tmpRhythmStyleType;
          _tmpRhythmStyleType = (int) (_stmt.getLong(_columnIndexOfRhythmStyleType));
          final int _tmpRhythmStyleId;
          _tmpRhythmStyleId = (int) (_stmt.getLong(_columnIndexOfRhythmStyleId));
          final int _tmpTransposition;
          _tmpTransposition = (int) (_stmt.getLong(_columnIndexOfTransposition));
          final int _tmpStringTone;
          _tmpStringTone = (int) (_stmt.getLong(_columnIndexOfStringTone));
          _result = new HomeDeviceDataEntity(_tmpMac,_tmpBpm,_tmpRhythmStyleType,_tmpRhythmStyleId,_tmpTransposition,_tmpStringTone);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a Flow that emits the entity for mac, or null while no such row exists, and emits
  // again after each change to home_device_data.
  @Override
  public Flow<HomeDeviceDataEntity> queryByMac(final String mac) {
    final String _sql = "SELECT * FROM home_device_data WHERE mac = ? LIMIT 1";
    // The second argument, false, keeps the query outside a transaction, and the table-name array
    // tells Room which table's changes should re-run this block.
    return FlowUtil.createFlow(__db, false, new String[] {"home_device_data"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfBpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beat_rhythm");
        final int _columnIndexOfRhythmStyleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accompaniment_style_type");
        final int _columnIndexOfRhythmStyleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accompaniment_style_id");
        final int _columnIndexOfTransposition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transposition");
        final int _columnIndexOfStringTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "string_tone");
        final HomeDeviceDataEntity _result;
        if (_stmt.step()) {
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          final int _tmpBpm;
          _tmpBpm = (int) (_stmt.getLong(_columnIndexOfBpm));
          final int _tmpRhythmStyleType;
          _tmpRhythmStyleType = (int) (_stmt.getLong(_columnIndexOfRhythmStyleType));
          final int _tmpRhythmStyleId;
          _tmpRhythmStyleId = (int) (_stmt.getLong(_columnIndexOfRhythmStyleId));
          final int _tmpTransposition;
          _tmpTransposition = (int) (_stmt.getLong(_columnIndexOfTransposition));
          final int _tmpStringTone;
          _tmpStringTone = (int) (_stmt.getLong(_columnIndexOfStringTone));
          _result = new HomeDeviceDataEntity(_tmpMac,_tmpBpm,_tmpRhythmStyleType,_tmpRhythmStyleId,_tmpTransposition,_tmpStringTone);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the beat_rhythm value for mac, or null when no row exists; the Integer type lets a
  // missing row show up as null rather than 0.
  @Override
  public Flow<Integer> queryBpmByByMacFlow(final String mac) {
    final String _sql = "SELECT beat_rhythm FROM home_device_data WHERE mac = ? LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"home_device_data"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final Integer _result;
        // Column 0 is the only selected column; the isNull check also keeps a stored NULL from
        // being turned into 0 by getLong.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same pattern as the bpm flow but reads transposition: the current value or null, emitted again
  // on any change to the table.
  @Override
  public Flow<Integer> queryTranspositionByByMacFlow(final String mac) {
    final String _sql = "SELECT transposition FROM home_device_data WHERE mac = ? LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"home_device_data"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same pattern for string_tone; a missing row or a null mac gives an emission of null.
  @Override
  public Flow<Integer> queryStringToneByByMacFlow(final String mac) {
    final String _sql = "SELECT string_tone FROM home_device_data WHERE mac = ? LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"home_device_data"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits both accompaniment style values as one RhythmStyleInfo, so a change to the type and id
  // made by updateRhythmStyle arrives in a single emission.
  @Override
  public Flow<RhythmStyleInfo> queryRhythmStyleByByMacFlow(final String mac) {
    // The aliases rename the columns to rhythm_style_*, but the code below reads by position, so
    // the order of the SELECT list decides which column is 0 and which is 1.
    final String _sql = "SELECT accompaniment_style_type AS rhythm_style_type, accompaniment_style_id AS rhythm_style_id FROM home_device_data WHERE mac = ? LIMIT 1";
    return FlowUtil.createFlow(__db, false, new String[] {"home_device_data"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final RhythmStyleInfo _result;
        if (_stmt.step()) {
          final RhythmStyleInfo _tmp;
          final int _tmpRhythmStyleId;
          // Position 1 is the id and position 0 is the type, and the constructor takes the id
          // first, so type 2 and id 7 give RhythmStyleInfo(7, 2); neither column is null-checked.
          _tmpRhythmStyleId = (int) (_stmt.getLong(1));
          final int _tmpRhythmStyleType;
          _tmpRhythmStyleType = (int) (_stmt.getLong(0));
          _tmp = new RhythmStyleInfo(_tmpRhythmStyleId,_tmpRhythmStyleType);
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the changed-row count: 1 when a row for mac exists, 0 when none does or when mac is
  // null, since "mac == NULL" matches nothing.
  @Override
  public int updateBpm(final String mac, final int bpm) {
    final String _sql = "UPDATE home_device_data set beat_rhythm =? where mac == ?";
    // Flags are read-only false and in-transaction true, so the UPDATE and the count read below
    // share one transaction and one connection.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bpm);
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        // The count is read on the same connection right after step(), so it reports the rows
        // changed by this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Same pattern as updateBpm for the transposition column; a return value of 0 means no row was
  // updated.
  @Override
  public int updateTransposition(final String mac, final int transposition) {
    final String _sql = "UPDATE home_device_data set transposition =? where mac == ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, transposition);
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Same pattern for string_tone, returning the number of rows changed.
  @Override
  public int updateStringTone(final String mac, final int stringTone) {
    final String _sql = "UPDATE home_device_data set string_tone =? where mac == ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stringTone);
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the style type and id in a single UPDATE, so observers of queryRhythmStyleByByMacFlow
  // never see one value changed without the other.
  @Override
  public int updateRhythmStyle(final String mac, final int rhythmStyleType, final int rhythmStyleId) {
    final String _sql = "UPDATE home_device_data set accompaniment_style_type =?, accompaniment_style_id =? where mac == ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are bound in SQL order: type at 1, id at 2 and mac at 3, the reverse of
        // RhythmStyleInfo's constructor order.
        _stmt.bindLong(_argIndex, rhythmStyleType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, rhythmStyleId);
        _argIndex = 3;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String or an int, so Room needs
  // no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
