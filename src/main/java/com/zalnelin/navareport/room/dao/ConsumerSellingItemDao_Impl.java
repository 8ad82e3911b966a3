/*
 * Implements ConsumerSellingItemDao on top of a RoomDatabase, reading and writing the
 * t_consumer_selling_item and t_selling_master_products tables and reading t_stock_in_out and the
 * consumer question tables. Writes go through insertion and update adapters or through two
 * reusable shared statements, each wrapped in a begin/setTransactionSuccessful/endTransaction
 * block so a failure rolls back. Suspending methods hand a Callable to CoroutinesRoom.execute,
 * which runs it off the caller and resumes the continuation with the result, while insertFromList
 * and updateFromList block on the calling thread. Query methods bind arguments into a
 * RoomSQLiteQuery, map cursor rows into entities column by column, and always close the cursor and
 * release the query in a finally block. getQuestion adds a second query that attaches each
 * question header's sub rows by matching header id_pk to question_header_id.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity;
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity;
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity;
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity;
import com.zalnelin.navareport.room.entity.SellingMasterProductsEntity;
import com.zalnelin.navareport.room.entity.StockInOutEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Final DAO implementation whose only shared state is the database handle plus the adapters and
 * shared statements built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumerSellingItemDao_Impl implements ConsumerSellingItemDao {
  // Database every adapter, statement and query in this class runs against; it also supplies the
  // transaction calls that bracket each write.
  private final RoomDatabase __db;

  // Writes a SellingMasterProductsEntity with INSERT OR REPLACE, so a row whose primary key
  // already exists is deleted and written again rather than failing.
  private final EntityInsertionAdapter<SellingMasterProductsEntity> __insertionAdapterOfSellingMasterProductsEntity;

  // Writes a ConsumerSellingItemEntity with INSERT OR REPLACE; used by insert, update and
  // insertFromList alike.
  private final EntityInsertionAdapter<ConsumerSellingItemEntity> __insertionAdapterOfConsumerSellingItemEntity;

  // Rewrites every column of an existing consumer selling item row found by id_pk; only
  // updateFromList uses it.
  private final EntityDeletionOrUpdateAdapter<ConsumerSellingItemEntity> __updateAdapterOfConsumerSellingItemEntity;

  // Reusable DELETE-by-primary-key statement; acquire and release must be paired so the single
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicateItem;

  // Reusable statement that sets current_qty for one item within one user and sampling scope.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentQtyByItemId;

  // Builds every adapter and shared statement up front against the same database; each holds only
  // its SQL text and binding logic, and the compiled statement is obtained lazily on acquire.
  public ConsumerSellingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the fifteen columns in the same order as the INSERT column list; the position numbers
    // in bind must stay aligned with that list when a column is added or moved.
    this.__insertionAdapterOfSellingMasterProductsEntity = new EntityInsertionAdapter<SellingMasterProductsEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id_pk, is supplied, so a null id_pk binds NULL and SQLite then
        // assigns the key if id_pk is the integer primary key.
        return "INSERT OR REPLACE INTO `t_selling_master_products` (`id_pk`,`id_product`,`sku`,`name`,`unit_id`,`unit_name`,`stock_in`,`stock_out`,`price`,`qty`,`sold`,`current_qty`,`user_id`,`sampling_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SellingMasterProductsEntity value) {
        // Each nullable wrapper field binds SQL NULL when absent and its value otherwise; strings
        // use bindString and Integer values are widened to long for bindLong.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_product() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_product());
        }
        if (value.getSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUnit_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnit_id());
        }
        if (value.getUnit_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit_name());
        }
        if (value.getStock_in() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStock_in());
        }
        if (value.getStock_out() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStock_out());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPrice());
        }
        if (value.getQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getQty());
        }
        if (value.getSold() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSold());
        }
        if (value.getCurrent_qty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCurrent_qty());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSampling_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMod_date());
        }
      }
    };
    // Binds the seventeen t_consumer_selling_item columns; unlike the master product adapter, some
    // fields here are primitives and are bound with no null check.
    this.__insertionAdapterOfConsumerSellingItemEntity = new EntityInsertionAdapter<ConsumerSellingItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_consumer_selling_item` (`id_pk`,`id_consumer`,`id_item`,`name`,`qty`,`sold`,`current_qty`,`stock_in`,`has_stock_in`,`stock_out`,`has_stock_out`,`price`,`buy_reason`,`sold_local`,`user_id`,`sampling_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerSellingItemEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_consumer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_consumer());
        }
        // id_item, qty, sold and current_qty come from primitive getters, so they always bind a
        // number and never NULL.
        stmt.bindLong(3, value.getId_item());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getQty());
        stmt.bindLong(6, value.getSold());
        stmt.bindLong(7, value.getCurrent_qty());
        if (value.getStock_in() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStock_in());
        }
        // A nullable Boolean becomes NULL, 1 for true or 0 for false, because SQLite stores no
        // boolean type; the readers below reverse this with any non-zero value meaning true.
        final Integer _tmp;
        if (value.getHas_stock_in() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHas_stock_in() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getStock_out() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStock_out());
        }
        final Integer _tmp_1;
        if (value.getHas_stock_out() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHas_stock_out() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // price is also bound straight from a primitive, so a stored row always carries a numeric
        // price from this path.
        stmt.bindLong(12, value.getPrice());
        if (value.getBuy_reason() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBuy_reason());
        }
        if (value.getSold_local() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSold_local());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSampling_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMod_date());
        }
      }
    };
    // Same seventeen bindings as the insert adapter plus one more for the WHERE clause, so the
    // update both sets id_pk and locates the row by id_pk.
    this.__updateAdapterOfConsumerSellingItemEntity = new EntityDeletionOrUpdateAdapter<ConsumerSellingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a uniqueness conflict caused by the new values by deleting
        // the conflicting row instead of aborting the statement.
        return "UPDATE OR REPLACE `t_consumer_selling_item` SET `id_pk` = ?,`id_consumer` = ?,`id_item` = ?,`name` = ?,`qty` = ?,`sold` = ?,`current_qty` = ?,`stock_in` = ?,`has_stock_in` = ?,`stock_out` = ?,`has_stock_out` = ?,`price` = ?,`buy_reason` = ?,`sold_local` = ?,`user_id` = ?,`sampling_id` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerSellingItemEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_consumer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_consumer());
        }
        stmt.bindLong(3, value.getId_item());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getQty());
        stmt.bindLong(6, value.getSold());
        stmt.bindLong(7, value.getCurrent_qty());
        if (value.getStock_in() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStock_in());
        }
        final Integer _tmp;
        if (value.getHas_stock_in() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHas_stock_in() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getStock_out() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStock_out());
        }
        final Integer _tmp_1;
        if (value.getHas_stock_out() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHas_stock_out() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        stmt.bindLong(12, value.getPrice());
        if (value.getBuy_reason() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBuy_reason());
        }
        if (value.getSold_local() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSold_local());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSampling_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMod_date());
        }
        // Parameter 18 is the WHERE id_pk value; a null id_pk binds NULL, and since NULL never
        // compares equal, such an entity updates no row.
        if (value.getId_pk() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId_pk());
        }
      }
    };
    // Deletes exactly one row by primary key; the argument is bound each time the statement is
    // acquired.
    this.__preparedStmtOfDeleteDuplicateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_consumer_selling_item WHERE id_pk = ?";
        return _query;
      }
    };
    // Placeholder order is current_qty, id_item, user_id, sampling_id, matching the binding
    // sequence in updateCurrentQtyByItemId.
    this.__preparedStmtOfUpdateCurrentQtyByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_consumer_selling_item SET current_qty = ? WHERE id_item = ? AND user_id = ? AND sampling_id = ?";
        return _query;
      }
    };
  }

  // Suspending insert of one master product row; resumes the continuation with the row id SQLite
  // reports for the written row.
  @Override
  public Object insertDataSellingMaster(final SellingMasterProductsEntity sellingMasterProducts,
      final Continuation<? super Long> continuation) {
    // The true flag marks the body as transactional, so CoroutinesRoom runs it on the database's
    // transaction executor rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is ended in finally; if the insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the written row; with OR REPLACE a conflicting
          // row is removed first, so the returned id belongs to the new row.
          final Long _result = __insertionAdapterOfSellingMasterProductsEntity.insertAndReturnId(sellingMasterProducts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes through the same INSERT OR REPLACE adapter as insertDataSellingMaster, so an entity
  // whose key is not yet stored is inserted rather than ignored; the row id is not returned.
  @Override
  public Object updateDataSellingMaster(final SellingMasterProductsEntity sellingMasterProducts,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert discards the row id, which is why this method resolves to Unit.
          __insertionAdapterOfSellingMasterProductsEntity.insert(sellingMasterProducts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending insert of one consumer selling item; the continuation receives the rowid of the
  // written row.
  @Override
  public Object insert(final ConsumerSellingItemEntity consumerSellingItemEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfConsumerSellingItemEntity.insertAndReturnId(consumerSellingItemEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Also writes through the INSERT OR REPLACE insertion adapter, not the update adapter, so the
  // whole row is replaced by primary key or created if missing.
  @Override
  public Object update(final ConsumerSellingItemEntity consumerSellingItemEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE, a conflict on id_pk deletes the stored row and inserts this entity in
          // its place.
          __insertionAdapterOfConsumerSellingItemEntity.insert(consumerSellingItemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking bulk write: every entity in the list goes through INSERT OR REPLACE inside one
  // transaction, so either all rows land or, on an exception, none do.
  @Override
  public void insertFromList(final List<ConsumerSellingItemEntity> sellingList) {
    // Room throws here if called from inside a suspending transaction, because this blocking call
    // would otherwise run outside that coroutine's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for each element in list order; an empty list
      // simply commits an empty transaction.
      __insertionAdapterOfConsumerSellingItemEntity.insert(sellingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking bulk update by id_pk inside one transaction; entities whose id_pk matches no stored
  // row change nothing and raise no error.
  @Override
  public void updateFromList(final List<ConsumerSellingItemEntity> sellingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, but the count is dropped here.
      __updateAdapterOfConsumerSellingItemEntity.handleMultiple(sellingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete of the single consumer selling item row whose id_pk equals the argument.
  @Override
  public Object deleteDuplicateItem(final Integer id_pk, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the
        // finally block, so it returns to the pool even if execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicateItem.acquire();
        int _argIndex = 1;
        // A null id_pk binds NULL, and id_pk = NULL is never true in SQL, so nothing is deleted in
        // that case.
        if (id_pk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id_pk);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction so the statement is not handed to another caller while
          // this transaction may still be using it.
          __preparedStmtOfDeleteDuplicateItem.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets current_qty on every consumer selling item row matching the item id, user id and the
  // sampling_id passed here as eventId; several consumers' rows can match at once.
  @Override
  public Object updateCurrentQtyByItemId(final int current_qty, final Integer id_item,
      final String userId, final String eventId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentQtyByItemId.acquire();
        int _argIndex = 1;
        // Arguments are bound in placeholder order: 1 current_qty, 2 id_item, 3 user_id, 4
        // sampling_id; a null id_item, userId or eventId makes its equality test fail, so no row
        // is changed.
        _stmt.bindLong(_argIndex, current_qty);
        _argIndex = 2;
        if (id_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id_item);
        }
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 4;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, which is ignored, so a match
          // count of zero is indistinguishable from success for the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCurrentQtyByItemId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up the master product row for one product within a user and sampling scope, resolving to
  // the first matching row or null when none exists.
  @Override
  public Object checkExitsSellingMaster(final int id_product, final String user_id,
      final String sampling_id,
      final Continuation<? super SellingMasterProductsEntity> continuation) {
    final String _sql = "SELECT * FROM t_selling_master_products WHERE id_product = ? AND user_id=? AND sampling_id =?";
    // RoomSQLiteQuery instances come from a pool sized by argument count; the same object must be
    // released once the query has run, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_product);
    _argIndex = 2;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 3;
    if (sampling_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sampling_id);
    }
    // The false flag means a plain read, so CoroutinesRoom runs it on the query executor without
    // opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<SellingMasterProductsEntity>() {
      @Override
      public SellingMasterProductsEntity call() throws Exception {
        // maybeCopy is false because the cursor is read forward once; the null cancellation signal
        // means this query cannot be cancelled mid-read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before reading; a missing column throws
          // rather than silently yielding null.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
          final int _cursorIndexOfStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_in");
          final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfCurrentQty = CursorUtil.getColumnIndexOrThrow(_cursor, "current_qty");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final SellingMasterProductsEntity _result;
          // Only the first row is mapped; if several rows match the three filters, the others are
          // ignored and which one comes first is not fixed by an ORDER BY.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId_product;
            if (_cursor.isNull(_cursorIndexOfIdProduct)) {
              _tmpId_product = null;
            } else {
              _tmpId_product = _cursor.getInt(_cursorIndexOfIdProduct);
            }
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpUnit_id;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnit_id = null;
            } else {
              _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpUnit_name;
            _tmpUnit_name = _cursor.getString(_cursorIndexOfUnitName);
            final Integer _tmpStock_in;
            if (_cursor.isNull(_cursorIndexOfStockIn)) {
              _tmpStock_in = null;
            } else {
              _tmpStock_in = _cursor.getInt(_cursorIndexOfStockIn);
            }
            final Integer _tmpStock_out;
            if (_cursor.isNull(_cursorIndexOfStockOut)) {
              _tmpStock_out = null;
            } else {
              _tmpStock_out = _cursor.getInt(_cursorIndexOfStockOut);
            }
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            final Integer _tmpQty;
            if (_cursor.isNull(_cursorIndexOfQty)) {
              _tmpQty = null;
            } else {
              _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            }
            final Integer _tmpSold;
            if (_cursor.isNull(_cursorIndexOfSold)) {
              _tmpSold = null;
            } else {
              _tmpSold = _cursor.getInt(_cursorIndexOfSold);
            }
            final Integer _tmpCurrent_qty;
            if (_cursor.isNull(_cursorIndexOfCurrentQty)) {
              _tmpCurrent_qty = null;
            } else {
              _tmpCurrent_qty = _cursor.getInt(_cursorIndexOfCurrentQty);
            }
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // The constructor takes every column except id_pk, which is applied afterwards through
            // the setter so the stored key survives the round trip.
            _result = new SellingMasterProductsEntity(_tmpId_product,_tmpSku,_tmpName,_tmpUnit_id,_tmpUnit_name,_tmpStock_in,_tmpStock_out,_tmpPrice,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _result.setId_pk(null);
            } else {
              _result.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
            }
          } else {
            // No matching row yields null rather than an empty entity, so callers test for null to
            // detect absence.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query ensures the pooled query object is not
          // reused while its result is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every t_stock_in_out row for one user and sampling pair as StockInOutEntity objects;
  // despite taking the master product path, it reads only the stock table.
  @Override
  public Object getDataMasterProducts(final String user_id, final String sampling_id,
      final Continuation<? super List<StockInOutEntity>> continuation) {
    final String _sql = "SELECT * FROM t_stock_in_out WHERE user_id = ? AND sampling_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (sampling_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sampling_id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<StockInOutEntity>>() {
      @Override
      public List<StockInOutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
          final int _cursorIndexOfStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_in");
          final int _cursorIndexOfHasStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stock_in");
          final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
          final int _cursorIndexOfHasStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stock_out");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfCurrentQty = CursorUtil.getColumnIndexOrThrow(_cursor, "current_qty");
          final int _cursorIndexOfSoldLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_local");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // Capacity is presized to the cursor's row count; an empty result returns an empty list,
          // never null.
          final List<StockInOutEntity> _result = new ArrayList<StockInOutEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockInOutEntity _item;
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            final Integer _tmpId_product;
            if (_cursor.isNull(_cursorIndexOfIdProduct)) {
              _tmpId_product = null;
            } else {
              _tmpId_product = _cursor.getInt(_cursorIndexOfIdProduct);
            }
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpUnit_id;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnit_id = null;
            } else {
              _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final String _tmpUnit_name;
            _tmpUnit_name = _cursor.getString(_cursorIndexOfUnitName);
            final Integer _tmpStock_in;
            if (_cursor.isNull(_cursorIndexOfStockIn)) {
              _tmpStock_in = null;
            } else {
              _tmpStock_in = _cursor.getInt(_cursorIndexOfStockIn);
            }
            // The stored integer is turned back into a Boolean: NULL stays null, 0 becomes false
            // and any other value, for example 2, becomes true.
            final Boolean _tmpHas_stock_in;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasStockIn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasStockIn);
            }
            if (_tmp == null) {
              _tmpHas_stock_in = null;
            } else {
              _tmpHas_stock_in = _tmp != 0;
            }
            final Integer _tmpStock_out;
            if (_cursor.isNull(_cursorIndexOfStockOut)) {
              _tmpStock_out = null;
            } else {
              _tmpStock_out = _cursor.getInt(_cursorIndexOfStockOut);
            }
            final Boolean _tmpHas_stock_out;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasStockOut)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasStockOut);
            }
            if (_tmp_1 == null) {
              _tmpHas_stock_out = null;
            } else {
              _tmpHas_stock_out = _tmp_1 != 0;
            }
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            final Integer _tmpQty;
            if (_cursor.isNull(_cursorIndexOfQty)) {
              _tmpQty = null;
            } else {
              _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            }
            final Integer _tmpSold;
            if (_cursor.isNull(_cursorIndexOfSold)) {
              _tmpSold = null;
            } else {
              _tmpSold = _cursor.getInt(_cursorIndexOfSold);
            }
            final Integer _tmpCurrent_qty;
            if (_cursor.isNull(_cursorIndexOfCurrentQty)) {
              _tmpCurrent_qty = null;
            } else {
              _tmpCurrent_qty = _cursor.getInt(_cursorIndexOfCurrentQty);
            }
            final Integer _tmpSold_local;
            if (_cursor.isNull(_cursorIndexOfSoldLocal)) {
              _tmpSold_local = null;
            } else {
              _tmpSold_local = _cursor.getInt(_cursorIndexOfSoldLocal);
            }
            // is_type and is_submit are read as text with getString, so whatever representation
            // was stored is returned unchanged.
            final String _tmpIs_type;
            _tmpIs_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpIs_submit;
            _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // Here id_pk goes straight into the constructor instead of through a setter, so
            // StockInOutEntity takes the key as its first argument.
            _item = new StockInOutEntity(_tmpId_pk,_tmpId_product,_tmpSku,_tmpName,_tmpUnit_id,_tmpUnit_name,_tmpStock_in,_tmpHas_stock_in,_tmpStock_out,_tmpHas_stock_out,_tmpPrice,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpSold_local,_tmpIs_type,_tmpUser_id,_tmpSampling_id,_tmpIs_submit,_tmpMod_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Answers whether a consumer already has a row for one item in the given user and sampling
  // scope, without loading the row itself.
  @Override
  public Object checkExitsItem(final Integer id_consumer, final int id_item, final String user_id,
      final String sampling_id, final Continuation<? super Boolean> continuation) {
    // SELECT EXISTS always yields exactly one row holding 1 or 0, so the cursor normally has a
    // first row and the method resolves to true or false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM t_consumer_selling_item WHERE id_consumer = ? AND id_item = ? AND user_id=? AND sampling_id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null id_consumer binds NULL, and equality with NULL never holds, so the check reports
    // false instead of matching rows with a null consumer.
    if (id_consumer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_consumer);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_item);
    _argIndex = 3;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 4;
    if (sampling_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sampling_id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The null result branches are reached only if the query returned no row or a NULL
          // value, which EXISTS does not normally produce.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // For example an EXISTS value of 1 gives true and 0 gives false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches the consumer selling item for one consumer, item, user and sampling combination;
  // resolves to the first matching row or null.
  @Override
  public Object checkExits(final Integer id_consumer, final int id_item, final String user_id,
      final String sampling_id,
      final Continuation<? super ConsumerSellingItemEntity> continuation) {
    final String _sql = "SELECT * FROM t_consumer_selling_item WHERE id_consumer = ? AND id_item = ? AND user_id=? AND sampling_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (id_consumer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_consumer);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_item);
    _argIndex = 3;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 4;
    if (sampling_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sampling_id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ConsumerSellingItemEntity>() {
      @Override
      public ConsumerSellingItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_consumer");
          final int _cursorIndexOfIdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_item");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfCurrentQty = CursorUtil.getColumnIndexOrThrow(_cursor, "current_qty");
          final int _cursorIndexOfStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_in");
          final int _cursorIndexOfHasStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stock_in");
          final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
          final int _cursorIndexOfHasStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stock_out");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfBuyReason = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_reason");
          final int _cursorIndexOfSoldLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_local");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final ConsumerSellingItemEntity _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId_consumer;
            if (_cursor.isNull(_cursorIndexOfIdConsumer)) {
              _tmpId_consumer = null;
            } else {
              _tmpId_consumer = _cursor.getInt(_cursorIndexOfIdConsumer);
            }
            // Primitive fields are read with getInt and no isNull check, matching the non-nullable
            // constructor parameters of ConsumerSellingItemEntity.
            final int _tmpId_item;
            _tmpId_item = _cursor.getInt(_cursorIndexOfIdItem);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final int _tmpSold;
            _tmpSold = _cursor.getInt(_cursorIndexOfSold);
            final int _tmpCurrent_qty;
            _tmpCurrent_qty = _cursor.getInt(_cursorIndexOfCurrentQty);
            final Integer _tmpStock_in;
            if (_cursor.isNull(_cursorIndexOfStockIn)) {
              _tmpStock_in = null;
            } else {
              _tmpStock_in = _cursor.getInt(_cursorIndexOfStockIn);
            }
            final Boolean _tmpHas_stock_in;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasStockIn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasStockIn);
            }
            if (_tmp == null) {
              _tmpHas_stock_in = null;
            } else {
              _tmpHas_stock_in = _tmp != 0;
            }
            final Integer _tmpStock_out;
            if (_cursor.isNull(_cursorIndexOfStockOut)) {
              _tmpStock_out = null;
            } else {
              _tmpStock_out = _cursor.getInt(_cursorIndexOfStockOut);
            }
            final Boolean _tmpHas_stock_out;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasStockOut)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasStockOut);
            }
            if (_tmp_1 == null) {
              _tmpHas_stock_out = null;
            } else {
              _tmpHas_stock_out = _tmp_1 != 0;
            }
            // price follows the same non-null rule as qty and sold, mirroring how the adapters
            // bind it without a null branch.
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpBuy_reason;
            _tmpBuy_reason = _cursor.getString(_cursorIndexOfBuyReason);
            final Integer _tmpSold_local;
            if (_cursor.isNull(_cursorIndexOfSoldLocal)) {
              _tmpSold_local = null;
            } else {
              _tmpSold_local = _cursor.getInt(_cursorIndexOfSoldLocal);
            }
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // The constructor omits id_pk; it is set just below from the cursor so later updates
            // by primary key target this row.
            _result = new ConsumerSellingItemEntity(_tmpId_consumer,_tmpId_item,_tmpName,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpStock_in,_tmpHas_stock_in,_tmpStock_out,_tmpHas_stock_out,_tmpPrice,_tmpBuy_reason,_tmpSold_local,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _result.setId_pk(null);
            } else {
              _result.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists every selling item for one consumer across all users and sampling ids, newest first.
  @Override
  public Object checkExitsToList(final Integer id_consumer,
      final Continuation<? super List<ConsumerSellingItemEntity>> continuation) {
    // mod_date is a text column, so the descending order is by string comparison; it follows time
    // order only if dates are stored in a sortable format.
    final String _sql = "SELECT * FROM t_consumer_selling_item WHERE id_consumer = ? ORDER BY mod_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_consumer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_consumer);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ConsumerSellingItemEntity>>() {
      @Override
      public List<ConsumerSellingItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_consumer");
          final int _cursorIndexOfIdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_item");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfCurrentQty = CursorUtil.getColumnIndexOrThrow(_cursor, "current_qty");
          final int _cursorIndexOfStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_in");
          final int _cursorIndexOfHasStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stock_in");
          final int _cursorIndexOfStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_out");
          final int _cursorIndexOfHasStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stock_out");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfBuyReason = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_reason");
          final int _cursorIndexOfSoldLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_local");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final List<ConsumerSellingItemEntity> _result = new ArrayList<ConsumerSellingItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumerSellingItemEntity _item;
            final Integer _tmpId_consumer;
            if (_cursor.isNull(_cursorIndexOfIdConsumer)) {
              _tmpId_consumer = null;
            } else {
              _tmpId_consumer = _cursor.getInt(_cursorIndexOfIdConsumer);
            }
            final int _tmpId_item;
            _tmpId_item = _cursor.getInt(_cursorIndexOfIdItem);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final int _tmpSold;
            _tmpSold = _cursor.getInt(_cursorIndexOfSold);
            final int _tmpCurrent_qty;
            _tmpCurrent_qty = _cursor.getInt(_cursorIndexOfCurrentQty);
            final Integer _tmpStock_in;
            if (_cursor.isNull(_cursorIndexOfStockIn)) {
              _tmpStock_in = null;
            } else {
              _tmpStock_in = _cursor.getInt(_cursorIndexOfStockIn);
            }
            final Boolean _tmpHas_stock_in;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasStockIn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasStockIn);
            }
            if (_tmp == null) {
              _tmpHas_stock_in = null;
            } else {
              _tmpHas_stock_in = _tmp != 0;
            }
            final Integer _tmpStock_out;
            if (_cursor.isNull(_cursorIndexOfStockOut)) {
              _tmpStock_out = null;
            } else {
              _tmpStock_out = _cursor.getInt(_cursorIndexOfStockOut);
            }
            final Boolean _tmpHas_stock_out;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasStockOut)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasStockOut);
            }
            if (_tmp_1 == null) {
              _tmpHas_stock_out = null;
            } else {
              _tmpHas_stock_out = _tmp_1 != 0;
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpBuy_reason;
            _tmpBuy_reason = _cursor.getString(_cursorIndexOfBuyReason);
            final Integer _tmpSold_local;
            if (_cursor.isNull(_cursorIndexOfSoldLocal)) {
              _tmpSold_local = null;
            } else {
              _tmpSold_local = _cursor.getInt(_cursorIndexOfSoldLocal);
            }
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _item = new ConsumerSellingItemEntity(_tmpId_consumer,_tmpId_item,_tmpName,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpStock_in,_tmpHas_stock_in,_tmpStock_out,_tmpHas_stock_out,_tmpPrice,_tmpBuy_reason,_tmpSold_local,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            // id_pk is applied after construction, as in checkExits, so each listed entity can be
            // passed back to update or deleteDuplicateItem.
            _item.setId_pk(_tmpId_pk);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads a consumer's question headers for one user and sampling pair, each paired with its sub
  // rows from t_consumer_question_sub, in two queries rather than a join.
  @Override
  public Object getQuestion(final String user_id, final String sampling_id,
      final String id_consumer,
      final Continuation<? super List<QuestionHeaderSubEntity>> continuation) {
    final String _sql = "SELECT * FROM t_consumer_question_header WHERE id_consumer = ? AND user_id = ? AND sampling_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding order follows the SQL placeholders (id_consumer, user_id, sampling_id), not the
    // method's parameter order, so reordering either one requires reordering the other.
    int _argIndex = 1;
    if (id_consumer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_consumer);
    }
    _argIndex = 2;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 3;
    if (sampling_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sampling_id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<QuestionHeaderSubEntity>>() {
      @Override
      public List<QuestionHeaderSubEntity> call() throws Exception {
        // maybeCopy is true because this cursor is walked twice; DBUtil may copy a large result
        // into memory so rewinding it stays reliable.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_consumer");
          final int _cursorIndexOfQuestionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "question_code");
          final int _cursorIndexOfQuestionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "question_desc");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfTotalRating = CursorUtil.getColumnIndexOrThrow(_cursor, "total_rating");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // Maps each header's id_pk, as text, to the list that will collect its sub rows; the
          // same list objects are later attached to the results.
          final ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _collectionQuestionSubs = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpKey = null;
            } else {
              // id_pk is read as a string key, for example an integer id_pk of 42 becomes "42", so
              // it can be matched against the text question_header_id of the sub rows.
              _tmpKey = _cursor.getString(_cursorIndexOfIdPk);
            }
            if (_tmpKey != null) {
              // Duplicate keys keep their first list, so two header rows with the same id_pk would
              // share one list of subs.
              if (_collectionQuestionSubs.get(_tmpKey) == null) {
                _collectionQuestionSubs.put(_tmpKey, new ArrayList<ConsumerQuestionSubEntity>());
              }
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0
          // after the key-collection pass.
          _cursor.moveToPosition(-1);
          // Fills each list in the map from the sub table; it must run before the second pass,
          // which only reads the already filled lists.
          __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(_collectionQuestionSubs);
          final List<QuestionHeaderSubEntity> _result = new ArrayList<QuestionHeaderSubEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionHeaderSubEntity _item;
            final ConsumerQuestionHeaderEntity _tmpHeader;
            // A header object is built unless every header column in the row is NULL; only then is
            // the header left null while the item still gets a subs list.
            if (! (_cursor.isNull(_cursorIndexOfIdPk) && _cursor.isNull(_cursorIndexOfIdConsumer) && _cursor.isNull(_cursorIndexOfQuestionCode) && _cursor.isNull(_cursorIndexOfQuestionDesc) && _cursor.isNull(_cursorIndexOfQuestionType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfTotalRating) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSamplingId) && _cursor.isNull(_cursorIndexOfModDate))) {
              final String _tmpId_consumer;
              _tmpId_consumer = _cursor.getString(_cursorIndexOfIdConsumer);
              final String _tmpQuestion_code;
              _tmpQuestion_code = _cursor.getString(_cursorIndexOfQuestionCode);
              final String _tmpQuestion_desc;
              _tmpQuestion_desc = _cursor.getString(_cursorIndexOfQuestionDesc);
              final String _tmpQuestion_type;
              _tmpQuestion_type = _cursor.getString(_cursorIndexOfQuestionType);
              final String _tmpIs_selected;
              _tmpIs_selected = _cursor.getString(_cursorIndexOfIsSelected);
              final String _tmpTotal_rating;
              _tmpTotal_rating = _cursor.getString(_cursorIndexOfTotalRating);
              final String _tmpUser_id;
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpSampling_id;
              _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
              final String _tmpMod_date;
              _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
              // The header constructor omits id_pk, which is set below from the same column used
              // as the relation key.
              _tmpHeader = new ConsumerQuestionHeaderEntity(_tmpId_consumer,_tmpQuestion_code,_tmpQuestion_desc,_tmpQuestion_type,_tmpIs_selected,_tmpTotal_rating,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
              final Integer _tmpId_pk;
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpId_pk = null;
              } else {
                _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
              }
              _tmpHeader.setId_pk(_tmpId_pk);
            }  else  {
              _tmpHeader = null;
            }
            final ArrayList<ConsumerQuestionSubEntity> _tmpQuestionSubsCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdPk);
            }
            // A row with a NULL id_pk cannot have subs, because no key was collected for it in the
            // first pass.
            if (_tmpKey_1 != null) {
              _tmpQuestionSubsCollection = _collectionQuestionSubs.get(_tmpKey_1);
            } else {
              _tmpQuestionSubsCollection = null;
            }
            final List<ConsumerQuestionSubEntity> _tmpQuestionSubs;
            if(_tmpQuestionSubsCollection != null) {
              _tmpQuestionSubs = _tmpQuestionSubsCollection;
            } else {
              // Falls back to a fresh empty list so every QuestionHeaderSubEntity carries a
              // non-null subs list even when no key or no matching subs exist.
              _tmpQuestionSubs = new ArrayList<ConsumerQuestionSubEntity>();
            }
            _item = new QuestionHeaderSubEntity(_tmpHeader,_tmpQuestionSubs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fills the lists in the given map with t_consumer_question_sub rows whose question_header_id
  // equals a map key; it returns nothing and works only by mutating those lists.
  private void __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(
      final ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an empty IN () list, so the method returns before building
    // any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For example 2100 keys with a limit of 999 are sent as recursive calls of 999, 999 and 102
      // keys; each smaller map is at or under the limit, so the recursive call goes straight to
      // the query path.
      ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // The sub-maps hold the same ArrayList values as the caller's map, so rows added during
        // each batch land in the original lists.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; without this call, the keys left after the last full batch
      // would never be queried.
      if (_tmpIndex > 0) {
        __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is explicit and the WHERE clause is completed with one placeholder per key
    // and a closing parenthesis below.
    _stringBuilder.append("SELECT `id_pk`,`id_consumer`,`question_header_id`,`question_code`,`option_id`,`option_sequence`,`option_desc`,`add_detail`,`is_selected_sub`,`desc_other`,`mod_date` FROM `t_consumer_question_sub` WHERE `question_header_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes comma-separated markers, for example three keys give "?,?,?", so
    // the placeholder count equals the argument count passed to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order; the order does not matter because an IN test only
    // checks membership.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // maybeCopy is false since this cursor is read forward once; it is closed in finally, and rows
    // come back in no guaranteed order.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks the question_header_id column there is no way to attach rows to
      // headers, so the method returns without adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "question_header_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups use getColumnIndex, which returns -1 for a missing column; each field below
      // then falls back to null or false instead of throwing.
      final int _cursorIndexOfIdPk = CursorUtil.getColumnIndex(_cursor, "id_pk");
      final int _cursorIndexOfIdConsumer = CursorUtil.getColumnIndex(_cursor, "id_consumer");
      final int _cursorIndexOfQuestionHeaderId = CursorUtil.getColumnIndex(_cursor, "question_header_id");
      final int _cursorIndexOfQuestionCode = CursorUtil.getColumnIndex(_cursor, "question_code");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndex(_cursor, "option_id");
      final int _cursorIndexOfOptionSequence = CursorUtil.getColumnIndex(_cursor, "option_sequence");
      final int _cursorIndexOfOptionDesc = CursorUtil.getColumnIndex(_cursor, "option_desc");
      final int _cursorIndexOfAddDetail = CursorUtil.getColumnIndex(_cursor, "add_detail");
      final int _cursorIndexOfIsSelectedSub = CursorUtil.getColumnIndex(_cursor, "is_selected_sub");
      final int _cursorIndexOfDescOther = CursorUtil.getColumnIndex(_cursor, "desc_other");
      final int _cursorIndexOfModDate = CursorUtil.getColumnIndex(_cursor, "mod_date");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row whose key is not in this map is skipped; with the IN filter above this happens
          // only when the stored key fails to match a map key exactly.
          final ArrayList<ConsumerQuestionSubEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpId_consumer;
            if (_cursorIndexOfIdConsumer == -1) {
              _tmpId_consumer = null;
            } else {
              _tmpId_consumer = _cursor.getString(_cursorIndexOfIdConsumer);
            }
            final String _tmpQuestion_header_id;
            if (_cursorIndexOfQuestionHeaderId == -1) {
              _tmpQuestion_header_id = null;
            } else {
              _tmpQuestion_header_id = _cursor.getString(_cursorIndexOfQuestionHeaderId);
            }
            final String _tmpQuestion_code;
            if (_cursorIndexOfQuestionCode == -1) {
              _tmpQuestion_code = null;
            } else {
              _tmpQuestion_code = _cursor.getString(_cursorIndexOfQuestionCode);
            }
            final Integer _tmpOption_id;
            if (_cursorIndexOfOptionId == -1 || _cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOption_id = null;
            } else {
              _tmpOption_id = _cursor.getInt(_cursorIndexOfOptionId);
            }
            final Character _tmpOption_sequence;
            if (_cursorIndexOfOptionSequence == -1 || _cursor.isNull(_cursorIndexOfOptionSequence)) {
              _tmpOption_sequence = null;
            } else {
              // option_sequence is stored as an integer character code and cast to char, for
              // example 65 becomes 'A'; NULL or a missing column gives a null Character.
              _tmpOption_sequence = (char) _cursor.getInt(_cursorIndexOfOptionSequence);
            }
            final String _tmpOption_desc;
            if (_cursorIndexOfOptionDesc == -1) {
              _tmpOption_desc = null;
            } else {
              _tmpOption_desc = _cursor.getString(_cursorIndexOfOptionDesc);
            }
            final Boolean _tmpAdd_detail;
            final Integer _tmp;
            // add_detail maps to a nullable Boolean: missing column or NULL gives null, 0 gives
            // false and any other number gives true.
            if (_cursorIndexOfAddDetail == -1) {
              _tmp = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAddDetail)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAddDetail);
              }
            }
            if (_tmp == null) {
              _tmpAdd_detail = null;
            } else {
              _tmpAdd_detail = _tmp != 0;
            }
            final boolean _tmpIs_selected;
            final int _tmp_1;
            // is_selected_sub feeds a primitive boolean, so a missing column defaults to 0 and
            // thus false; a NULL value is read through getInt with no isNull check.
            if (_cursorIndexOfIsSelectedSub == -1) {
              _tmp_1 = 0;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectedSub);
            }
            _tmpIs_selected = _tmp_1 != 0;
            final String _tmpDesc_other;
            if (_cursorIndexOfDescOther == -1) {
              _tmpDesc_other = null;
            } else {
              _tmpDesc_other = _cursor.getString(_cursorIndexOfDescOther);
            }
            final String _tmpMod_date;
            if (_cursorIndexOfModDate == -1) {
              _tmpMod_date = null;
            } else {
              _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            }
            // The constructor takes every field except id_pk, which is applied next only when the
            // column is present.
            final ConsumerQuestionSubEntity _item_1 = new ConsumerQuestionSubEntity(_tmpId_consumer,_tmpQuestion_header_id,_tmpQuestion_code,_tmpOption_id,_tmpOption_sequence,_tmpOption_desc,_tmpAdd_detail,_tmpIs_selected,_tmpDesc_other,_tmpMod_date);
            // When id_pk is absent from the result the setter is never called, leaving whatever
            // default the entity gives its key.
            if (_cursorIndexOfIdPk != -1) {
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _item_1.setId_pk(null);
              } else {
                _item_1.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
              }
            }
            // Adding to the map's list is what makes the sub visible to getQuestion, which reads
            // these same list objects.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the query object acquired above is not released in this
      // method.
      _cursor.close();
    }
  }
}
