/*
 * Reads and writes rows of the t_photo_location table as PhotoWithLocationEntity objects through
 * Room. The constructor builds an insert adapter and an update adapter on the same database, and
 * both bind the entity's eleven columns in one fixed order. insertData and getData go through
 * CoroutinesRoom.execute and hand their result to the caller's Continuation, while update blocks
 * the calling thread inside its own transaction. getData binds four filter values and turns the
 * first matching row, if any, back into an entity.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PhotoWithLocationDao_Impl implements PhotoWithLocationDao {
  /**
   * All three methods use this database, and each write opens and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a row whose id_pk matches an existing row replaces that
   * row instead of failing.
   */
  private final EntityInsertionAdapter<PhotoWithLocationEntity> __insertionAdapterOfPhotoWithLocationEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoWithLocationEntity> __updateAdapterOfPhotoWithLocationEntity;

  public PhotoWithLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder numbers must follow the column list in the query: 1 is id_pk, 2 and 3 are
    // longitude and latitude, and 4 to 11 run through full_address, is_type, type_screen,
    // path_image, user_id, sampling_id, mod_date and is_submit.
    this.__insertionAdapterOfPhotoWithLocationEntity = new EntityInsertionAdapter<PhotoWithLocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_photo_location` (`id_pk`,`longitude`,`latitude`,`full_address`,`is_type`,`type_screen`,`path_image`,`user_id`,`sampling_id`,`mod_date`,`is_submit`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoWithLocationEntity value) {
        // A null id_pk is bound as SQL NULL instead of a number.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        // Longitude and latitude are bound with no null check because the getters return primitive
        // doubles.
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindDouble(3, value.getLatitude());
        if (value.getFull_address() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFull_address());
        }
        if (value.is_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_type());
        }
        if (value.getType_screen() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType_screen());
        }
        if (value.getPath_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath_image());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSampling_id());
        }
        // The mod_date column takes its value from getDate().
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_submit());
        }
      }
    };
    // Uses UPDATE OR ABORT, so a constraint violation stops the statement and throws instead of
    // skipping or replacing rows.
    this.__updateAdapterOfPhotoWithLocationEntity = new EntityDeletionOrUpdateAdapter<PhotoWithLocationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_photo_location` SET `id_pk` = ?,`longitude` = ?,`latitude` = ?,`full_address` = ?,`is_type` = ?,`type_screen` = ?,`path_image` = ?,`user_id` = ?,`sampling_id` = ?,`mod_date` = ?,`is_submit` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoWithLocationEntity value) {
        // Parameters 1 to 11 fill the SET list in the same order as the insert adapter.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindDouble(3, value.getLatitude());
        if (value.getFull_address() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFull_address());
        }
        if (value.is_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_type());
        }
        if (value.getType_screen() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType_screen());
        }
        if (value.getPath_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath_image());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSampling_id());
        }
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_submit());
        }
        // Parameter 12 is the WHERE key and repeats id_pk, so SET id_pk writes the key back with
        // its own value. If id_pk is null, `id_pk = NULL` is never true in SQL, so no row changes.
        if (value.getId_pk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId_pk());
        }
      }
    };
  }

  @Override
  public Object insertData(final PhotoWithLocationEntity photoWithLocationEntity,
      Continuation<? super Unit> $completion) {
    // The true argument makes Room run the callable as a transaction on its coroutine executor,
    // and the returned Object stands for the suspended result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after the insert returns. If insert throws,
        // endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhotoWithLocationEntity.insert(photoWithLocationEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final PhotoWithLocationEntity item) {
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that count is dropped here, so a caller
      // cannot tell whether any row matched the key.
      __updateAdapterOfPhotoWithLocationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getData(final String user_id, final String sampling_id, final String is_type,
      final String type_screen, Continuation<? super PhotoWithLocationEntity> $completion) {
    // Each filter uses `= ?`, so a null argument binds NULL and can never match. For example,
    // getData with sampling_id null returns null even if rows have a NULL sampling_id.
    final String _sql = "SELECT * FROM t_photo_location WHERE user_id = ? AND sampling_id = ? AND is_type = ? AND type_screen = ?";
    // The statement is taken from Room's pool with four arguments and goes back to the pool in the
    // finally block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (is_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_type);
    }
    _argIndex = 4;
    if (type_screen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type_screen);
    }
    // The false argument means this read runs without a transaction, and the arguments are bound
    // before the callable is scheduled.
    return CoroutinesRoom.execute(__db, false, new Callable<PhotoWithLocationEntity>() {
      @Override
      public PhotoWithLocationEntity call() throws Exception {
        // The null cancellation signal means this query cannot be cancelled once it starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column makes
          // getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfTypeScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "type_screen");
          final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "path_image");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final PhotoWithLocationEntity _result;
          // Only the first row is read. The query has no ORDER BY, so when several rows match,
          // which one is returned is not fixed.
          if(_cursor.moveToFirst()) {
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpFull_address;
            _tmpFull_address = _cursor.getString(_cursorIndexOfFullAddress);
            final String _tmpIs_type;
            _tmpIs_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpType_screen;
            _tmpType_screen = _cursor.getString(_cursorIndexOfTypeScreen);
            final String _tmpPath_image;
            _tmpPath_image = _cursor.getString(_cursorIndexOfPathImage);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpIs_submit;
            _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            // The constructor takes the ten non-key values, and id_pk is set afterwards through
            // its setter.
            _result = new PhotoWithLocationEntity(_tmpLongitude,_tmpLatitude,_tmpFull_address,_tmpIs_type,_tmpType_screen,_tmpPath_image,_tmpUser_id,_tmpSampling_id,_tmpDate,_tmpIs_submit);
            final Integer _tmpId_pk;
            // isNull is checked first because getInt returns 0 for NULL, and the check keeps a
            // missing key as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            _result.setId_pk(_tmpId_pk);
          } else {
            // When no row matches, the suspended call completes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when reading fails, and the
          // released statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
