/*
 * Stores and reads rows of the t_stock_in_out table for StockInOutEntity through Room on Android.
 * Three statement adapters, built once in the constructor, turn an entity's twenty getters into
 * positional parameters. An INSERT OR REPLACE adapter serves the suspending insertData, an INSERT
 * OR ABORT adapter serves the blocking insert, and an UPDATE OR ABORT adapter keyed on id_pk
 * serves update. Each write runs inside its own transaction on the shared RoomDatabase. The two
 * reads, an observable list filtered by user and sampling id and a suspending single-row lookup,
 * map cursor columns back into the entity's constructor, keeping SQL NULL as null and turning 0/1
 * integers into Booleans.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.room.entity.StockInOutEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockInOutDao_Impl implements StockInOutDao {
  // Database that every adapter, transaction and query in this class runs against; writes begin
  // and end their transactions on it and the list query registers with its invalidation tracker.
  private final RoomDatabase __db;

  // Writer used only by insertData; its OR REPLACE clause makes a row that conflicts with an
  // existing one replace it instead of failing.
  private final EntityInsertionAdapter<StockInOutEntity> __insertionAdapterOfStockInOutEntity;

  // Writer used only by the blocking insert; it binds the same twenty values as the field above
  // and differs only in OR ABORT, so a constraint conflict throws instead of replacing the row.
  private final EntityInsertionAdapter<StockInOutEntity> __insertionAdapterOfStockInOutEntity_1;

  // Writer used by update; it sets all twenty columns of the row whose id_pk equals the entity's
  // id_pk.
  private final EntityDeletionOrUpdateAdapter<StockInOutEntity> __updateAdapterOfStockInOutEntity;

  // Builds the three adapters once; each supplies its SQL through createQuery and fills the
  // parameters in bind each time it writes an entity, so the getters are read again on every call.
  public StockInOutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockInOutEntity = new EntityInsertionAdapter<StockInOutEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 20 follow this column list, and bind must fill them in the same
        // order, so adding or moving a column means changing the SQL and every bind method
        // together.
        return "INSERT OR REPLACE INTO `t_stock_in_out` (`id_pk`,`id_product`,`sku`,`name`,`unit_id`,`unit_name`,`stock_in`,`has_stock_in`,`stock_out`,`has_stock_out`,`price`,`qty`,`sold`,`current_qty`,`sold_local`,`is_type`,`user_id`,`sampling_id`,`is_submit`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockInOutEntity value) {
        // Each nullable getter is tested before binding: null becomes SQL NULL, otherwise the
        // value goes in with bindLong for integer fields or bindString for text. Example: an id_pk
        // of null binds NULL at position 1, an id_pk of 7 binds 7.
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
        // SQLite has no boolean type, so has_stock_in is stored as an integer: true becomes 1,
        // false becomes 0, and null stays NULL, so all three states survive a round trip through
        // the reads below.
        final Integer _tmp;
        if (value.getHas_stock_in() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHas_stock_in() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getStock_out() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStock_out());
        }
        // Same three-way mapping for has_stock_out, bound at position 10.
        final Integer _tmp_1;
        if (value.getHas_stock_out() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHas_stock_out() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPrice());
        }
        if (value.getQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getQty());
        }
        if (value.getSold() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSold());
        }
        if (value.getCurrent_qty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCurrent_qty());
        }
        if (value.getSold_local() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSold_local());
        }
        // is_type and is_submit come from getters named like flags but return text, so they bind
        // as strings at positions 16 and 19.
        if (value.is_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.is_type());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSampling_id());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMod_date());
        }
      }
    };
    this.__insertionAdapterOfStockInOutEntity_1 = new EntityInsertionAdapter<StockInOutEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholders as the replacing insert; only the conflict clause differs.
        return "INSERT OR ABORT INTO `t_stock_in_out` (`id_pk`,`id_product`,`sku`,`name`,`unit_id`,`unit_name`,`stock_in`,`has_stock_in`,`stock_out`,`has_stock_out`,`price`,`qty`,`sold`,`current_qty`,`sold_local`,`is_type`,`user_id`,`sampling_id`,`is_submit`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockInOutEntity value) {
        // Binding mirrors the replacing adapter field by field; a change to one bind method must
        // be copied to the other two.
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
        final Integer _tmp;
        if (value.getHas_stock_in() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHas_stock_in() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getStock_out() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStock_out());
        }
        final Integer _tmp_1;
        if (value.getHas_stock_out() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHas_stock_out() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPrice());
        }
        if (value.getQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getQty());
        }
        if (value.getSold() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSold());
        }
        if (value.getCurrent_qty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCurrent_qty());
        }
        if (value.getSold_local() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSold_local());
        }
        if (value.is_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.is_type());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSampling_id());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMod_date());
        }
      }
    };
    this.__updateAdapterOfStockInOutEntity = new EntityDeletionOrUpdateAdapter<StockInOutEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list fills positions 1 to 20 and the WHERE clause uses position 21, so id_pk is
        // bound twice from the same getter; the key is rewritten with its own value, and this
        // statement cannot move a row to another id_pk.
        return "UPDATE OR ABORT `t_stock_in_out` SET `id_pk` = ?,`id_product` = ?,`sku` = ?,`name` = ?,`unit_id` = ?,`unit_name` = ?,`stock_in` = ?,`has_stock_in` = ?,`stock_out` = ?,`has_stock_out` = ?,`price` = ?,`qty` = ?,`sold` = ?,`current_qty` = ?,`sold_local` = ?,`is_type` = ?,`user_id` = ?,`sampling_id` = ?,`is_submit` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockInOutEntity value) {
        // Positions 1 to 20 are bound exactly as in the two insert adapters.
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
        final Integer _tmp;
        if (value.getHas_stock_in() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHas_stock_in() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getStock_out() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStock_out());
        }
        final Integer _tmp_1;
        if (value.getHas_stock_out() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHas_stock_out() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPrice());
        }
        if (value.getQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getQty());
        }
        if (value.getSold() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSold());
        }
        if (value.getCurrent_qty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCurrent_qty());
        }
        if (value.getSold_local() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSold_local());
        }
        if (value.is_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.is_type());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSampling_id());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMod_date());
        }
        // Position 21 feeds WHERE id_pk = ?; a null id_pk binds NULL, and since NULL never
        // compares equal in SQL, no row is updated in that case.
        if (value.getId_pk() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId_pk());
        }
      }
    };
  }

  @Override
  public Object insertData(final StockInOutEntity stockInOutEntity,
      Continuation<? super Unit> continuation) {
    // Runs the callable through CoroutinesRoom so the caller suspends instead of blocking; the
    // true flag marks the work as transactional. It returns Unit.INSTANCE because the interface
    // method yields no value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the write commit or roll back as one step; endTransaction
        // in finally always runs and commits only if setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStockInOutEntity.insert(stockInOutEntity);
          // Marked successful only after insert returns; if it throws, this line is skipped and
          // endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final StockInOutEntity model) {
    // Blocking counterpart of insertData that runs on the caller's thread; the assertion checks
    // that it is not called from within a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR ABORT adapter, so an entity whose values clash with an existing row throws
      // here, the success mark below is skipped, and nothing is written.
      __insertionAdapterOfStockInOutEntity_1.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StockInOutEntity model) {
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as insert: success is marked only after handle returns without
    // throwing.
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method drops, so a caller can't tell
      // an update that matched nothing from one that changed a row.
      __updateAdapterOfStockInOutEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StockInOutEntity>> getAllData(final String usr_id, final String smp_id) {
    // Rows are filtered by both ids and sorted by sku ascending; rows with equal sku have no
    // defined order between them.
    final String _sql = "SELECT * FROM t_stock_in_out WHERE user_id = ? AND sampling_id = ? ORDER BY sku ASC";
    // The statement is bound once here with two parameters and reused on every reload of the
    // LiveData, so it is released in finalize rather than after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null usr_id binds NULL, and user_id = NULL is never true in SQL, so the list then comes
    // back empty; the same holds for a null smp_id.
    if (usr_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usr_id);
    }
    _argIndex = 2;
    if (smp_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, smp_id);
    }
    // The callable is not run here: the LiveData runs it when it becomes active and again whenever
    // the invalidation tracker reports a write to t_stock_in_out, such as those made by
    // insertData, insert and update. The false flag means the query runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_stock_in_out"}, false, new Callable<List<StockInOutEntity>>() {
      @Override
      public List<StockInOutEntity> call() throws Exception {
        // Each run opens a fresh cursor on the shared statement and closes it in finally, so a
        // failed reload does not leave a cursor open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name rather than assumed from the SELECT * order; a
          // missing column throws before any row is read.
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
          // Capacity is preset to the row count; with no matching rows the loop never runs and an
          // empty list, not null, is delivered.
          final List<StockInOutEntity> _result = new ArrayList<StockInOutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StockInOutEntity _item;
            final Integer _tmpId_pk;
            // Numeric columns are checked with isNull before getInt so a stored NULL stays null
            // instead of becoming a number; each is read as int to match the Integer constructor
            // parameters.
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
            // Text columns are read with getString directly, without the isNull check used for
            // numbers.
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
              // Any nonzero value reads as true, so a stored 1 gives true, 0 gives false and NULL
              // gives null, reversing the mapping in the bind methods.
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
            // Arguments follow the same twenty-column order as the bind methods, from id_pk to
            // mod_date.
            _item = new StockInOutEntity(_tmpId_pk,_tmpId_product,_tmpSku,_tmpName,_tmpUnit_id,_tmpUnit_name,_tmpStock_in,_tmpHas_stock_in,_tmpStock_out,_tmpHas_stock_out,_tmpPrice,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpSold_local,_tmpIs_type,_tmpUser_id,_tmpSampling_id,_tmpIs_submit,_tmpMod_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the reused statement only when the callable itself is collected, since the
        // LiveData may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public Object checkExitsStockInOutById(final int id_product, final String usr_id,
      final String smp_id, Continuation<? super StockInOutEntity> continuation) {
    // Looks up the row for one product within a user and sampling id; there is no ORDER BY or
    // LIMIT, so if several rows match, only the first one the cursor returns is used.
    final String _sql = "SELECT * FROM t_stock_in_out WHERE id_product = ? AND user_id = ? AND sampling_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // id_product is a primitive int, so it always binds as a number; only the two string ids can
    // bind NULL, which then matches no rows.
    _statement.bindLong(_argIndex, id_product);
    _argIndex = 2;
    if (usr_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usr_id);
    }
    _argIndex = 3;
    if (smp_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, smp_id);
    }
    // The false flag tells CoroutinesRoom this read needs no transaction; the caller suspends and
    // resumes with the entity or null.
    return CoroutinesRoom.execute(__db, false, new Callable<StockInOutEntity>() {
      @Override
      public StockInOutEntity call() throws Exception {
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
          final StockInOutEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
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
            _result = new StockInOutEntity(_tmpId_pk,_tmpId_product,_tmpSku,_tmpName,_tmpUnit_id,_tmpUnit_name,_tmpStock_in,_tmpHas_stock_in,_tmpStock_out,_tmpHas_stock_out,_tmpPrice,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpSold_local,_tmpIs_type,_tmpUser_id,_tmpSampling_id,_tmpIs_submit,_tmpMod_date);
          } else {
            // A null result is how this method reports that no row matched the product, user and
            // sampling id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike getAllData, this statement runs only once, so it is released together with the
          // cursor right after the read.
          _statement.release();
        }
      }
    }, continuation);
  }
}
