/*
 * Keeps a list of download records in the my_download table, each an id plus a text content.
 * Writes such as insert and deleteById block the calling thread inside a transaction. getCount and
 * queryAll return Flows that Room runs again whenever my_download changes, so a write through
 * insert or deleteById makes both flows emit fresh values.
 */
package com.smart.guitar.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.smart.guitar.data.room.entity.MyDownloadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDownloadDao_Impl implements MyDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MyDownloadEntity> __insertAdapterOfMyDownloadEntity;

  public MyDownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMyDownloadEntity = new EntityInsertAdapter<MyDownloadEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is written without an explicit
        // id, while id 5 is written as 5 and, through OR REPLACE, replaces any clashing row.
        return "INSERT OR REPLACE INTO `my_download` (`id`,`content`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MyDownloadEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
      }
    };
  }

  @Override
  public void insert(final MyDownloadEntity entity) {
    // Calling getClass() makes a null entity throw NullPointerException before the transaction
    // starts.
    entity.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMyDownloadEntity.insert(_connection, entity);
      return null;
    });
  }

  // Emits the current number of rows; count(*) always returns one row, so an empty table emits 0
  // instead of null.
  @Override
  public Flow<Integer> getCount() {
    final String _sql = "select count(*) from my_download";
    return FlowUtil.createFlow(__db, false, new String[] {"my_download"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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

  // Emits every record sorted so the highest id comes first; an empty table emits an empty list,
  // never null.
  @Override
  public Flow<List<MyDownloadEntity>> queryAll() {
    final String _sql = "select * from my_download order by id desc";
    return FlowUtil.createFlow(__db, false, new String[] {"my_download"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<MyDownloadEntity> _result = new ArrayList<MyDownloadEntity>();
        // step() is looped until it returns false, so each matching row becomes one entity
        // appended in query order.
        while (_stmt.step()) {
          final MyDownloadEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new MyDownloadEntity(_tmpId,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes at most the row with this id; an id with no row changes nothing and raises no error.
  @Override
  public void deleteById(final long id) {
    final String _sql = "delete from my_download where id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because id and content map directly to a long and a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
