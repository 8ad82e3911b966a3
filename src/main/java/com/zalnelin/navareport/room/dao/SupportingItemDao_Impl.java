/*
 * Implements SupportingItemDao against the t_supporting_item table of a RoomDatabase, turning each
 * call into bound SQLite statements. The constructor builds, once per instance, the SQL holders
 * that later writes reuse: an insert-or-replace adapter, a whole-row update adapter keyed on
 * id_pk, and three shared statements for field updates and deletion. The blocking writes acquire a
 * shared statement, bind arguments by placeholder position, run it in a transaction and release it
 * in finally, while insertData and checkExits run through CoroutinesRoom as suspend calls.
 * getAllData returns LiveData that re-queries whenever the table is invalidated and maps rows to
 * SupportingItemModel, while checkExits maps at most one row to SupportingItemEntity.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.model.SupportingItemModel;
import com.zalnelin.navareport.room.entity.SupportingItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportingItemDao_Impl implements SupportingItemDao {
  // Database that every statement and transaction here runs on; the adapters and shared statements
  // below are bound to it, and its invalidation tracker drives getAllData.
  private final RoomDatabase __db;

  // Used only by insertData; one compiled statement is reused across inserts.
  private final EntityInsertionAdapter<SupportingItemEntity> __insertionAdapterOfSupportingItemEntity;

  // Used only by update; rewrites all twelve columns of the row whose id_pk matches the entity's.
  private final EntityDeletionOrUpdateAdapter<SupportingItemEntity> __updateAdapterOfSupportingItemEntity;

  // Backs updateData; acquired per call and released in that call's finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDataByItemId;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SupportingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportingItemEntity = new EntityInsertionAdapter<SupportingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key, such as an existing id_pk, is
        // deleted and the new row is written in its place, so insertData also serves as an upsert.
        return "INSERT OR REPLACE INTO `t_supporting_item` (`id_pk`,`id_supporting_item`,`item_id`,`item_qty`,`reconcile`,`item_name`,`remark`,`status`,`user_id`,`event_id`,`is_submit`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportingItemEntity value) {
        // Placeholder indexes 1 to 12 follow the column list in the query above. Each nullable
        // getter is checked first, so a null becomes SQL NULL instead of failing when it is
        // unboxed for bindLong.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_supporting_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_supporting_item());
        }
        if (value.getItem_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getItem_id());
        }
        if (value.getItem_qty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItem_qty());
        }
        if (value.getReconcile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReconcile());
        }
        if (value.getItem_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItem_name());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUser_id());
        }
        if (value.getEvent_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEvent_id());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMod_date());
        }
      }
    };
    this.__updateAdapterOfSupportingItemEntity = new EntityDeletionOrUpdateAdapter<SupportingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, which leaves the
        // update transaction unmarked so that it rolls back. Setting id_pk to its own value keeps
        // the key unchanged.
        return "UPDATE OR ABORT `t_supporting_item` SET `id_pk` = ?,`id_supporting_item` = ?,`item_id` = ?,`item_qty` = ?,`reconcile` = ?,`item_name` = ?,`remark` = ?,`status` = ?,`user_id` = ?,`event_id` = ?,`is_submit` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportingItemEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_supporting_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_supporting_item());
        }
        if (value.getItem_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getItem_id());
        }
        if (value.getItem_qty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItem_qty());
        }
        if (value.getReconcile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReconcile());
        }
        if (value.getItem_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItem_name());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUser_id());
        }
        if (value.getEvent_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEvent_id());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMod_date());
        }
        // The thirteenth placeholder is the WHERE key and repeats the id_pk bound to slot 1. With
        // a null id_pk the WHERE compares against NULL and matches no row.
        if (value.getId_pk() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId_pk());
        }
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by the three-part key id_supporting_item, user_id and event_id, and
        // overwrites only five columns. Other columns, such as item_name and mod_date, keep their
        // stored values.
        final String _query = "UPDATE t_supporting_item SET reconcile = ?, item_qty = ?, remark = ?, status = ?, is_submit = ? WHERE id_supporting_item = ? AND user_id = ? AND event_id= ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDataByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IS NULL guard limits this to rows that have not yet received an id_supporting_item.
        // Once the first call has set one, a repeated call for the same item, user and event
        // changes nothing.
        final String _query = "UPDATE t_supporting_item SET id_supporting_item = ?, status = ?, is_submit = ? WHERE item_id = ? AND user_id = ? AND event_id= ? AND id_supporting_item IS NULL ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_supporting_item WHERE id_pk = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final SupportingItemEntity supportingItemEntity,
      Continuation<? super Unit> $completion) {
    // The true flag runs the callable in Room's transaction context off the caller's thread and
    // suspends until it finishes; the callable's own begin/end pair wraps the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSupportingItemEntity.insert(supportingItemEntity);
          // Reached only when insert did not throw; without this mark, endTransaction rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final SupportingItemEntity supportingItemEntity) {
    // Room's guard that rejects this blocking call while a suspending transaction is active,
    // because the call can't join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. When no row has the entity's id_pk, the
      // affected-row count is zero and is dropped, so the caller is not told.
      __updateAdapterOfSupportingItemEntity.handle(supportingItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(int itemQty, String remark, Integer reconcile, String status,
      int idSupporting, String userId, String eventId, String isSubmit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
    // Parameters are bound in the order of the SQL placeholders, not the method signature:
    // reconcile goes to slot 1 and itemQty to slot 2. Changing either the query or the arguments
    // must keep these indexes in step. Example: updateData(5, "ok", null, ...) writes reconcile
    // NULL and item_qty 5.
    int _argIndex = 1;
    if (reconcile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, reconcile);
    }
    _argIndex = 2;
    // itemQty and idSupporting are primitives, so they can never bind as NULL, unlike the boxed
    // reconcile.
    _stmt.bindLong(_argIndex, itemQty);
    _argIndex = 3;
    if (remark == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remark);
    }
    _argIndex = 4;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 5;
    if (isSubmit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isSubmit);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, idSupporting);
    _argIndex = 7;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 8;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Binding happens before the transaction opens. The statement stays held from acquire until
    // its release in finally, even when execution throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement to its holder lets the next call reuse the compiled statement.
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  @Override
  public void updateDataByItemId(int idSupportingItem, String status, int itemId, String userId,
      String eventId, String isSubmit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataByItemId.acquire();
    int _argIndex = 1;
    // Example: updateDataByItemId(42, "S", 7, "u1", "e1", "Y") sets id_supporting_item 42, status
    // S and is_submit Y on every row with item_id 7 for u1 and e1 that still has no
    // id_supporting_item.
    _stmt.bindLong(_argIndex, idSupportingItem);
    _argIndex = 2;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (isSubmit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isSubmit);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, itemId);
    _argIndex = 5;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 6;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDataByItemId.release(_stmt);
    }
  }

  @Override
  public void delete(Integer idPk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null idPk binds NULL, and id_pk = NULL is never true in SQL, so the call then deletes no
    // rows.
    if (idPk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, idPk);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SupportingItemModel>> getAllData(String userId, String eventId) {
    // Rows are scoped to one user and one event. Ascending order in SQLite puts rows with a NULL
    // id_supporting_item first.
    final String _sql = "SELECT * FROM t_supporting_item where user_id=? AND event_id = ? ORDER BY id_supporting_item ASC";
    // The 2 is the number of placeholders this query has to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // The callable runs again each time the tracker reports a write to t_supporting_item,
    // including writes made through this class; false means each run is not wrapped in a
    // transaction. The same bound statement serves every run, which is why it is released in
    // finalize and not after each query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_supporting_item"}, false, new Callable<List<SupportingItemModel>>() {
      @Override
      public List<SupportingItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdSupportingItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_supporting_item");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "item_qty");
          final int _cursorIndexOfReconcile = CursorUtil.getColumnIndexOrThrow(_cursor, "reconcile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // The list is sized by the row count; an empty result yields an empty list, not null.
          final List<SupportingItemModel> _result = new ArrayList<SupportingItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SupportingItemModel _item;
            final Integer _tmpId_pk;
            // Integer columns are checked with isNull first because Cursor.getInt has no null
            // return. String columns use getString directly, which returns null for a NULL column.
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            final Integer _tmpId_supporting_item;
            if (_cursor.isNull(_cursorIndexOfIdSupportingItem)) {
              _tmpId_supporting_item = null;
            } else {
              _tmpId_supporting_item = _cursor.getInt(_cursorIndexOfIdSupportingItem);
            }
            final Integer _tmpItem_id;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItem_id = null;
            } else {
              _tmpItem_id = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpItem_qty;
            if (_cursor.isNull(_cursorIndexOfItemQty)) {
              _tmpItem_qty = null;
            } else {
              _tmpItem_qty = _cursor.getInt(_cursorIndexOfItemQty);
            }
            final Integer _tmpReconcile;
            if (_cursor.isNull(_cursorIndexOfReconcile)) {
              _tmpReconcile = null;
            } else {
              _tmpReconcile = _cursor.getInt(_cursorIndexOfReconcile);
            }
            final String _tmpItem_name;
            _tmpItem_name = _cursor.getString(_cursorIndexOfName);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfDate);
            // Only nine columns reach the model: user_id, event_id and is_submit are not read, and
            // the last two constructor arguments are passed as null.
            _item = new SupportingItemModel(_tmpId_pk,_tmpId_supporting_item,_tmpItem_id,_tmpItem_qty,_tmpReconcile,_tmpItem_name,_tmpRemark,_tmpStatus,_tmpMod_date,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected and returns the query object to
        // RoomSQLiteQuery's shared pool.
        _statement.release();
      }
    });
  }

  @Override
  public Object checkExits(final Integer idSupportingItem, final String userId,
      final String eventId, Continuation<? super SupportingItemEntity> $completion) {
    // Filters by the same three-part key as updateData. A null idSupportingItem binds NULL, which
    // no row equals, so the result is then null.
    final String _sql = "SELECT * FROM t_supporting_item WHERE id_supporting_item = ? AND user_id = ? AND event_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idSupportingItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idSupportingItem);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // false marks a plain read with no transaction. The statement is used only once, so it is
    // released in the finally below together with the cursor.
    return CoroutinesRoom.execute(__db, false, new Callable<SupportingItemEntity>() {
      @Override
      public SupportingItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdSupportingItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_supporting_item");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemQty = CursorUtil.getColumnIndexOrThrow(_cursor, "item_qty");
          final int _cursorIndexOfReconcile = CursorUtil.getColumnIndexOrThrow(_cursor, "reconcile");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final SupportingItemEntity _result;
          // Only the first matching row is read. Further rows with the same key are ignored, and
          // no match gives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId_supporting_item;
            if (_cursor.isNull(_cursorIndexOfIdSupportingItem)) {
              _tmpId_supporting_item = null;
            } else {
              _tmpId_supporting_item = _cursor.getInt(_cursorIndexOfIdSupportingItem);
            }
            final Integer _tmpItem_id;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItem_id = null;
            } else {
              _tmpItem_id = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpItem_qty;
            if (_cursor.isNull(_cursorIndexOfItemQty)) {
              _tmpItem_qty = null;
            } else {
              _tmpItem_qty = _cursor.getInt(_cursorIndexOfItemQty);
            }
            final Integer _tmpReconcile;
            if (_cursor.isNull(_cursorIndexOfReconcile)) {
              _tmpReconcile = null;
            } else {
              _tmpReconcile = _cursor.getInt(_cursorIndexOfReconcile);
            }
            final String _tmpItem_name;
            _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpEvent_id;
            _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpIs_submit;
            _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // The entity constructor takes no id_pk, so the key is read after construction and set
            // on the result separately.
            _result = new SupportingItemEntity(_tmpId_supporting_item,_tmpItem_id,_tmpItem_qty,_tmpReconcile,_tmpItem_name,_tmpRemark,_tmpStatus,_tmpUser_id,_tmpEvent_id,_tmpIs_submit,_tmpMod_date);
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            _result.setId_pk(_tmpId_pk);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
