/*
 * Stores, updates, deletes and reads rows of the `t_sampling_event` SQLite table through Room, on
 * behalf of the `SamplingEventDao` interface. The constructor builds four write helpers once: two
 * insert adapters that differ only in conflict policy, an update adapter and a shared delete
 * statement. The suspend methods (`insertData`, `delete`, `checkExitsById`) hand their work to
 * `CoroutinesRoom.execute`. The blocking methods (`insert`, `update`) open a transaction directly
 * on the caller's thread. The two `LiveData` queries re-run their SELECT through the invalidation
 * tracker whenever the table changes while they are observed.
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

import com.zalnelin.navareport.model.SamplingModel;
import com.zalnelin.navareport.room.entity.SamplingEventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method wraps one SQL statement, so all of them share the single `__db` connection
 * and the helpers built in the constructor. Writes commit only when `setTransactionSuccessful`
 * runs before `endTransaction`.
 */
@SuppressWarnings("unchecked")
public final class SamplingEventDao_Impl implements SamplingEventDao {
  /**
   * Database that every adapter, statement and query in this class runs against. It is also the
   * source of the transaction calls and the invalidation tracker that drives the `LiveData`
   * results.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper with the REPLACE conflict policy, used only by `insertData`. Because it keeps
   * the same 21-column order as the other two adapters, all three `bind` bodies must change
   * together if a column is added or moved.
   */
  private final EntityInsertionAdapter<SamplingEventEntity> __insertionAdapterOfSamplingEventEntity;

  /**
   * Insert helper with the ABORT conflict policy, used only by the blocking `insert` method. A row
   * whose key already exists makes the insert throw instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<SamplingEventEntity> __insertionAdapterOfSamplingEventEntity_1;

  /**
   * Update helper that rewrites every column of the row whose `id_pk` matches the entity's own
   * `id_pk`.
   */
  private final EntityDeletionOrUpdateAdapter<SamplingEventEntity> __updateAdapterOfSamplingEventEntity;

  /**
   * DELETE statement compiled once and lent out through `acquire`/`release`. Every `delete` call
   * reuses it rather than preparing new SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the helper objects; no SQL runs until a method is called.
   */
  public SamplingEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSamplingEventEntity = new EntityInsertionAdapter<SamplingEventEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row is written in its place. The 21 `?` placeholders are filled by `bind` in the listed
        // column order, from `id_pk` at 1 to `mod_date` at 21.
        return "INSERT OR REPLACE INTO `t_sampling_event` (`id_pk`,`name`,`date`,`time`,`brand_id`,`brand`,`brand_link`,`channel_type`,`sampling_type`,`venue_name`,`address`,`kelurahan`,`kecamatan`,`kota`,`latitude`,`longitude`,`status`,`poin`,`sampling_distance`,`user_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SamplingEventEntity value) {
        // Placeholder positions are 1-based and follow the column list above. Each nullable getter
        // is tested first, so a missing value is stored as SQL NULL rather than causing an
        // unboxing error.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getBrand_id() == null) {
          stmt.bindNull(5);
        } else {
          // `brand_id` is boxed, and `bindLong` widens it to a 64-bit integer. For example, a
          // `brand_id` of 7 is stored as the integer 7 in column 5.
          stmt.bindLong(5, value.getBrand_id());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getBrand_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand_link());
        }
        if (value.getChannel_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannel_type());
        }
        if (value.getSampling_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSampling_type());
        }
        if (value.getVenue_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVenue_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getKelurahan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getKelurahan());
        }
        if (value.getKecamatan() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKecamatan());
        }
        if (value.getKota() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKota());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          // Latitude and longitude are bound as text, not as numbers, so they go back and forth as
          // the exact strings the entity holds.
          stmt.bindString(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPoin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPoin());
        }
        // `sampling_distance` is the only numeric column besides `id_pk` and `brand_id`, so it is
        // bound with `bindLong` at position 19.
        if (value.getSampling_distance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSampling_distance());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUser_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMod_date());
        }
      }
    };
    this.__insertionAdapterOfSamplingEventEntity_1 = new EntityInsertionAdapter<SamplingEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the REPLACE query. With OR ABORT, a key clash
        // raises a constraint exception and undoes only this statement.
        return "INSERT OR ABORT INTO `t_sampling_event` (`id_pk`,`name`,`date`,`time`,`brand_id`,`brand`,`brand_link`,`channel_type`,`sampling_type`,`venue_name`,`address`,`kelurahan`,`kecamatan`,`kota`,`latitude`,`longitude`,`status`,`poin`,`sampling_distance`,`user_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SamplingEventEntity value) {
        // The binding must match position for position with the REPLACE adapter above, because
        // both share the column order of the INSERT text.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getBrand_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBrand_id());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getBrand_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand_link());
        }
        if (value.getChannel_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannel_type());
        }
        if (value.getSampling_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSampling_type());
        }
        if (value.getVenue_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVenue_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getKelurahan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getKelurahan());
        }
        if (value.getKecamatan() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKecamatan());
        }
        if (value.getKota() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKota());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPoin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPoin());
        }
        if (value.getSampling_distance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSampling_distance());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUser_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMod_date());
        }
      }
    };
    this.__updateAdapterOfSamplingEventEntity = new EntityDeletionOrUpdateAdapter<SamplingEventEntity>(__db) {
      @Override
      public String createQuery() {
        // All 21 columns, `id_pk` included, are overwritten from the entity, and a 22nd
        // placeholder selects the row by its current `id_pk`. Because the key is both set and
        // matched from the same getter, this statement cannot move a row to a new key.
        return "UPDATE OR ABORT `t_sampling_event` SET `id_pk` = ?,`name` = ?,`date` = ?,`time` = ?,`brand_id` = ?,`brand` = ?,`brand_link` = ?,`channel_type` = ?,`sampling_type` = ?,`venue_name` = ?,`address` = ?,`kelurahan` = ?,`kecamatan` = ?,`kota` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`poin` = ?,`sampling_distance` = ?,`user_id` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SamplingEventEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getBrand_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBrand_id());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getBrand_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand_link());
        }
        if (value.getChannel_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannel_type());
        }
        if (value.getSampling_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSampling_type());
        }
        if (value.getVenue_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVenue_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getKelurahan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getKelurahan());
        }
        if (value.getKecamatan() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKecamatan());
        }
        if (value.getKota() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKota());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPoin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPoin());
        }
        if (value.getSampling_distance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSampling_distance());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUser_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMod_date());
        }
        // Position 22 feeds the WHERE clause. If `id_pk` is null, the clause becomes `id_pk =
        // NULL`, which is never true in SQL, so the update touches zero rows and reports no error.
        if (value.getId_pk() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId_pk());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every event row belonging to one user; other users' rows are not touched.
        final String _query = "DELETE FROM t_sampling_event WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final SamplingEventEntity samplingEventEntity,
      Continuation<? super Unit> p1) {
    // Suspend variant: the `true` flag asks Room to run the callable in its transaction context,
    // off the caller's thread. The explicit begin/end inside then nests within that context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter. Saving an entity whose `id_pk` already exists therefore
          // overwrites the stored row instead of failing.
          __insertionAdapterOfSamplingEventEntity.insert(samplingEventEntity);
          // Marks the work to be committed. If `insert` throws, this line is skipped and
          // `endTransaction` in the `finally` block rolls the insert back.
          __db.setTransactionSuccessful();
          // Kotlin callers see a `Unit`-returning suspend function, so the callable must hand back
          // the `Unit` singleton.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void insert(final SamplingEventEntity activity) {
    // Room check that this blocking call is not made from inside a suspending transaction on the
    // wrong thread. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter. If the key already exists, the insert throws,
      // `setTransactionSuccessful` is skipped, and the exception reaches the caller after the
      // rollback.
      __insertionAdapterOfSamplingEventEntity_1.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SamplingEventEntity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows changed, but the value is dropped here. An entity
      // matching no row commits silently with nothing updated.
      __updateAdapterOfSamplingEventEntity.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final String user_id, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Borrows the shared compiled DELETE. It must be handed back with `release` in the
        // `finally` block, or later calls would have to prepare a fresh statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null user id binds SQL NULL, and `user_id = NULL` matches nothing, so the call deletes
        // zero rows and returns 0.
        if (user_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, user_id);
        }
        __db.beginTransaction();
        try {
          // Returns how many rows were removed. For example, a user with 3 stored events gets 3,
          // and calling again right after gets 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, so another caller cannot
          // rebind it while this delete is still running.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public LiveData<List<SamplingModel>> getAllData(final String userId) {
    // Newest-first order by key: a user with rows whose `id_pk` values are 1, 5 and 3 gets them
    // back as 5, 3, 1.
    final String _sql = "SELECT * FROM t_sampling_event WHERE user_id = ? ORDER BY id_pk DESC";
    // Takes a pooled query object sized for one bound argument. It is bound here, once, and reused
    // for every re-run of the `LiveData`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The `LiveData` re-runs the callable each time `t_sampling_event` is written while it has
    // active observers. The `false` flag means each read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_sampling_event"}, false, new Callable<List<SamplingModel>>() {
      @Override
      public List<SamplingModel> call() throws Exception {
        // Runs the bound SELECT with no cancellation signal. The cursor is closed at the end of
        // every run, while the statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop. Each lookup
          // throws if the column is absent, which `SELECT *` on this table avoids.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfBrandLink = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_link");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfSamplingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_type");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfKelurahan = CursorUtil.getColumnIndexOrThrow(_cursor, "kelurahan");
          final int _cursorIndexOfKecamatan = CursorUtil.getColumnIndexOrThrow(_cursor, "kecamatan");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPoin = CursorUtil.getColumnIndexOrThrow(_cursor, "poin");
          final int _cursorIndexOfSamplingDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_distance");
          // The list is created with the row count as its starting capacity. If no row matches,
          // including when `userId` is null, the result is an empty list, not null.
          final List<SamplingModel> _result = new ArrayList<SamplingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId_pk;
            // `id_pk` is read as a string here, so an integer key such as 12 comes back as the
            // text "12" in the model.
            _tmpId_pk = _cursor.getString(_cursorIndexOfIdPk);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpBrand_id;
            // `getInt` yields 0 for SQL NULL, so the null test runs first to keep a missing
            // `brand_id` distinct from a real 0.
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrand_id = null;
            } else {
              _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpBrand_link;
            _tmpBrand_link = _cursor.getString(_cursorIndexOfBrandLink);
            final String _tmpChannel_type;
            _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            final String _tmpSampling_type;
            _tmpSampling_type = _cursor.getString(_cursorIndexOfSamplingType);
            final String _tmpVenue_name;
            _tmpVenue_name = _cursor.getString(_cursorIndexOfVenueName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpKelurahan;
            _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
            final String _tmpKecamatan;
            _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
            final String _tmpKota;
            _tmpKota = _cursor.getString(_cursorIndexOfKota);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPoin;
            _tmpPoin = _cursor.getString(_cursorIndexOfPoin);
            final Integer _tmpSampling_distance;
            if (_cursor.isNull(_cursorIndexOfSamplingDistance)) {
              _tmpSampling_distance = null;
            } else {
              _tmpSampling_distance = _cursor.getInt(_cursorIndexOfSamplingDistance);
            }
            // Builds the view model with `null` as its second argument. Only 19 columns are read
            // here; `user_id` and `mod_date` are selected but not copied into the model.
            _result.add(new SamplingModel(_tmpId_pk,null,_tmpName,_tmpDate,_tmpTime,_tmpBrand_id,_tmpBrand,_tmpBrand_link,_tmpChannel_type,_tmpSampling_type,_tmpVenue_name,_tmpAddress,_tmpKelurahan,_tmpKecamatan,_tmpKota,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpPoin,_tmpSampling_distance));
          }
          return _result;
        } finally {
          // Closes the cursor after each run, whether the mapping succeeded or threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is kept alive for as long as the `LiveData` can re-query. It is
        // handed back only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object checkExitsById(final Integer id, final String userId,
      Continuation<? super com.zalnelin.navareport.room.entity.SamplingEventEntity> p2) {
    // Looks up one event by key and owner together. A matching `id_pk` that belongs to another
    // user is treated as not found.
    final String _sql = "SELECT * FROM t_sampling_event WHERE id_pk = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // A single read, so `false` skips the transaction wrapper that the write methods use.
    return CoroutinesRoom.execute(__db, false, new Callable<SamplingEventEntity>() {
      @Override
      public SamplingEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfBrandLink = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_link");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfSamplingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_type");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfKelurahan = CursorUtil.getColumnIndexOrThrow(_cursor, "kelurahan");
          final int _cursorIndexOfKecamatan = CursorUtil.getColumnIndexOrThrow(_cursor, "kecamatan");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPoin = CursorUtil.getColumnIndexOrThrow(_cursor, "poin");
          final int _cursorIndexOfSamplingDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_distance");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final SamplingEventEntity _result;
          // Only the first row is mapped. Because `id_pk` is the lookup key, at most one row is
          // expected, and any extra row would be ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpBrand_id;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrand_id = null;
            } else {
              _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpBrand_link;
            _tmpBrand_link = _cursor.getString(_cursorIndexOfBrandLink);
            final String _tmpChannel_type;
            _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            final String _tmpSampling_type;
            _tmpSampling_type = _cursor.getString(_cursorIndexOfSamplingType);
            final String _tmpVenue_name;
            _tmpVenue_name = _cursor.getString(_cursorIndexOfVenueName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpKelurahan;
            _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
            final String _tmpKecamatan;
            _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
            final String _tmpKota;
            _tmpKota = _cursor.getString(_cursorIndexOfKota);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPoin;
            _tmpPoin = _cursor.getString(_cursorIndexOfPoin);
            final Integer _tmpSampling_distance;
            if (_cursor.isNull(_cursorIndexOfSamplingDistance)) {
              _tmpSampling_distance = null;
            } else {
              _tmpSampling_distance = _cursor.getInt(_cursorIndexOfSamplingDistance);
            }
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _result = new SamplingEventEntity(_tmpId_pk,_tmpName,_tmpDate,_tmpTime,_tmpBrand_id,_tmpBrand,_tmpBrand_link,_tmpChannel_type,_tmpSampling_type,_tmpVenue_name,_tmpAddress,_tmpKelurahan,_tmpKecamatan,_tmpKota,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpPoin,_tmpSampling_distance,_tmpUser_id,_tmpMod_date);
          } else {
            // No matching row, or a null `id` or `userId`, ends here, and the suspend call returns
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so the statement goes back to the pool right after the cursor
          // closes, unlike the two `LiveData` queries.
          _statement.release();
        }
      }
    }, p2);
  }

  @Override
  public LiveData<List<SamplingEventEntity>> getAllDataByDate(final String userIdValue,
      final String dateValue) {
    // Dates are compared as exact strings, so "2" and "02" do not match. Without an ORDER BY, the
    // query does not fix the row order.
    final String _sql = "SELECT * FROM t_sampling_event WHERE user_id = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userIdValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIdValue);
    }
    _argIndex = 2;
    if (dateValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateValue);
    }
    // Like `getAllData`, the query re-runs on every write to `t_sampling_event`. Here, however,
    // each row maps to a full entity that includes `user_id` and `mod_date`.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_sampling_event"}, false, new Callable<List<SamplingEventEntity>>() {
      @Override
      public List<SamplingEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfBrandLink = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_link");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfSamplingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_type");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfKelurahan = CursorUtil.getColumnIndexOrThrow(_cursor, "kelurahan");
          final int _cursorIndexOfKecamatan = CursorUtil.getColumnIndexOrThrow(_cursor, "kecamatan");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPoin = CursorUtil.getColumnIndexOrThrow(_cursor, "poin");
          final int _cursorIndexOfSamplingDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_distance");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // An empty list, not null, is returned when the user has no events on that date.
          final List<SamplingEventEntity> _result = new ArrayList<SamplingEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SamplingEventEntity _item;
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpBrand_id;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrand_id = null;
            } else {
              _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpBrand_link;
            _tmpBrand_link = _cursor.getString(_cursorIndexOfBrandLink);
            final String _tmpChannel_type;
            _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            final String _tmpSampling_type;
            _tmpSampling_type = _cursor.getString(_cursorIndexOfSamplingType);
            final String _tmpVenue_name;
            _tmpVenue_name = _cursor.getString(_cursorIndexOfVenueName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpKelurahan;
            _tmpKelurahan = _cursor.getString(_cursorIndexOfKelurahan);
            final String _tmpKecamatan;
            _tmpKecamatan = _cursor.getString(_cursorIndexOfKecamatan);
            final String _tmpKota;
            _tmpKota = _cursor.getString(_cursorIndexOfKota);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPoin;
            _tmpPoin = _cursor.getString(_cursorIndexOfPoin);
            final Integer _tmpSampling_distance;
            if (_cursor.isNull(_cursorIndexOfSamplingDistance)) {
              _tmpSampling_distance = null;
            } else {
              _tmpSampling_distance = _cursor.getInt(_cursorIndexOfSamplingDistance);
            }
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // Arguments follow the entity's constructor order, which matches the INSERT column
            // order from `id_pk` through `mod_date`.
            _item = new SamplingEventEntity(_tmpId_pk,_tmpName,_tmpDate,_tmpTime,_tmpBrand_id,_tmpBrand,_tmpBrand_link,_tmpChannel_type,_tmpSampling_type,_tmpVenue_name,_tmpAddress,_tmpKelurahan,_tmpKecamatan,_tmpKota,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpPoin,_tmpSampling_distance,_tmpUser_id,_tmpMod_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound two-argument query to the pool once the `LiveData` callable is
        // collected. The query is not released earlier because every re-run reuses it.
        _statement.release();
      }
    });
  }
}
