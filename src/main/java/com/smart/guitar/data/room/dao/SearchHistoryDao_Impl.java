/*
 * Stores and reads recent search terms in the search_history table through a Room database. The
 * constructor builds two statement adapters once. One inserts or replaces a row by binding its
 * time and name, and the other deletes rows that match a name. insert and delete run these
 * adapters through DBUtil.performBlocking on the shared RoomDatabase. querySearchHistory instead
 * returns a Flow that reruns its query when Room reports a change to search_history.
 */
package com.smart.guitar.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.smart.guitar.data.room.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SearchHistoryEntity> __insertAdapterOfSearchHistoryEntity;

  private final EntityDeleteOrUpdateAdapter<SearchHistoryEntity> __deleteAdapterOfSearchHistoryEntity;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSearchHistoryEntity = new EntityInsertAdapter<SearchHistoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a uniqueness conflict into replacement of the old row, so this insert
        // does not fail on a duplicate key.
        return "INSERT OR REPLACE INTO `search_history` (`time`,`search_name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SearchHistoryEntity entity) {
        // Placeholders are 1-based and follow the column order in the query: 1 is time and 2 is
        // search_name.
        statement.bindLong(1, entity.getTime());
        // A null name is bound as SQL NULL, because bindText takes a non-null String.
        if (entity.getSearchName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSearchName());
        }
      }
    };
    this.__deleteAdapterOfSearchHistoryEntity = new EntityDeleteOrUpdateAdapter<SearchHistoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by name alone, so deleting an entity removes every row with that name
        // whatever its time. A null name binds NULL, and `= NULL` matches no row in SQL.
        return "DELETE FROM `search_history` WHERE `search_name` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SearchHistoryEntity entity) {
        if (entity.getSearchName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSearchName());
        }
      }
    };
  }

  @Override
  public void insert(@NonNull final SearchHistoryEntity entity) {
    // The arguments false and true ask for a writable connection and a transaction. The call
    // blocks the caller until the insert has finished.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSearchHistoryEntity.insert(_connection, entity);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final List<SearchHistoryEntity> entities) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the one delete statement once per entity inside the same transaction.
      // An empty list deletes nothing.
      __deleteAdapterOfSearchHistoryEntity.handleMultiple(_connection, entities);
      return null;
    });
  }

  @Override
  @NonNull
  public Flow<List<SearchHistoryEntity>> querySearchHistory() {
    // Returns the newest rows first by time, capped at 20. Older rows stay in the table but are
    // never returned here.
    final String _sql = "select * from search_history order by time desc limit 20";
    // The table-name array tells Room which table's changes should rerun this query and emit a
    // fresh list.
    return FlowUtil.createFlow(__db, false, new String[] {"search_history"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop. A missing column throws
        // instead of reading the wrong slot.
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSearchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_name");
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>();
        while (_stmt.step()) {
          final SearchHistoryEntity _item;
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final String _tmpSearchName;
          // A NULL name is kept as null rather than read as text.
          if (_stmt.isNull(_columnIndexOfSearchName)) {
            _tmpSearchName = null;
          } else {
            _tmpSearchName = _stmt.getText(_columnIndexOfSearchName);
          }
          _item = new SearchHistoryEntity(_tmpTime,_tmpSearchName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a read throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the two columns map to a long and a String.
    return Collections.emptyList();
  }
}
