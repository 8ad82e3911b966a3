/*
 * Stores and reads survey rows in t_other_information and their photo rows in
 * t_other_information_foto on a Room database. The constructor builds one insert adapter and one
 * update adapter per table, plus a shared delete statement. Each DAO method borrows one of these,
 * binds the entity's fields by position, and runs it between begin, setTransactionSuccessful and
 * end, so a thrown exception rolls the work back. The suspending methods hand their work to
 * CoroutinesRoom.execute, while update and updateDataPhoto block the caller's thread. Photo rows
 * point to a parent row through id_other_information, which getDataFoto and deleteDataPhoto use as
 * their filter.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.room.entity.OtherInformationEntity;
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OtherInformationDao_Impl implements OtherInformationDao {
  /**
   * Database that every adapter and query in this class is bound to; all transactions are opened
   * and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Upserts a parent row: INSERT OR REPLACE means an entity whose id_pk matches an existing row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<OtherInformationEntity> __insertionAdapterOfOtherInformationEntity;

  /**
   * Upserts photo rows with the same replace-on-conflict behavior as the parent insert adapter.
   */
  private final EntityInsertionAdapter<OtherInformationFotoEntity> __insertionAdapterOfOtherInformationFotoEntity;

  /**
   * Writes every column of a parent row, finding the row by the entity's current id_pk.
   */
  private final EntityDeletionOrUpdateAdapter<OtherInformationEntity> __updateAdapterOfOtherInformationEntity;

  /**
   * Update counterpart for photo rows, which matches each photo by its own id_pk rather than by
   * the parent id.
   */
  private final EntityDeletionOrUpdateAdapter<OtherInformationFotoEntity> __updateAdapterOfOtherInformationFotoEntity;

  /**
   * Reusable delete statement; each caller must acquire it, bind the parent id and release it when
   * done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataPhoto;

  /**
   * All adapters are built once here, so each call only binds values; the placeholder order in
   * each SQL string must match the positions used in its bind method.
   */
  public OtherInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherInformationEntity = new EntityInsertionAdapter<OtherInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_other_information` (`id_pk`,`jumlah_kantin`,`jumlah_kantin_penjual`,`ses_sekolah`,`user_id`,`sampling_id`,`is_submit`,`mod_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherInformationEntity value) {
        // Each nullable field is bound as NULL rather than skipped, because every placeholder
        // needs a value; positions 1 to 8 follow the column list of the INSERT.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getJumlah_kantin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJumlah_kantin());
        }
        if (value.getJumlah_kantin_penjual() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJumlah_kantin_penjual());
        }
        if (value.getSes_sekolah() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSes_sekolah());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSampling_id());
        }
        // The flag is read through is_submit() rather than a getX getter, and it is stored as
        // text.
        if (value.is_submit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMod_date());
        }
      }
    };
    this.__insertionAdapterOfOtherInformationFotoEntity = new EntityInsertionAdapter<OtherInformationFotoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_other_information_foto` (`id_pk`,`id_other_information`,`foto`,`is_submit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherInformationFotoEntity value) {
        // The row key and the parent link are bound as integers, and the photo itself is bound as
        // a string.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_other_information() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_other_information());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoto());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.is_submit());
        }
      }
    };
    this.__updateAdapterOfOtherInformationEntity = new EntityDeletionOrUpdateAdapter<OtherInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice, once in SET and once in WHERE, so the bind method fills nine
        // positions for eight columns.
        return "UPDATE OR ABORT `t_other_information` SET `id_pk` = ?,`jumlah_kantin` = ?,`jumlah_kantin_penjual` = ?,`ses_sekolah` = ?,`user_id` = ?,`sampling_id` = ?,`is_submit` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherInformationEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getJumlah_kantin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJumlah_kantin());
        }
        if (value.getJumlah_kantin_penjual() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJumlah_kantin_penjual());
        }
        if (value.getSes_sekolah() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSes_sekolah());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSampling_id());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMod_date());
        }
        // Position 9 feeds the WHERE clause; if id_pk is null, the condition id_pk = NULL is never
        // true in SQL, so no row changes.
        if (value.getId_pk() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId_pk());
        }
      }
    };
    this.__updateAdapterOfOtherInformationFotoEntity = new EntityDeletionOrUpdateAdapter<OtherInformationFotoEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement rather than replace or
        // skip rows.
        return "UPDATE OR ABORT `t_other_information_foto` SET `id_pk` = ?,`id_other_information` = ?,`foto` = ?,`is_submit` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherInformationFotoEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_other_information() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_other_information());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoto());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.is_submit());
        }
        // Position 5 is the WHERE key and mirrors position 1; a null id updates nothing.
        if (value.getId_pk() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_pk());
        }
      }
    };
    this.__preparedStmtOfDeleteDataPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null parent id gives id_other_information = NULL, which matches no rows and
        // deletes nothing.
        final String _query = "DELETE FROM t_other_information_foto WHERE id_other_information = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final OtherInformationEntity otherInformationEntity,
      Continuation<? super Long> continuation) {
    // Passing true runs the callable as a transaction on Room's coroutine dispatcher; the explicit
    // begin and end below wrap the insert itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the row just written.
          final Long _result = __insertionAdapterOfOtherInformationEntity.insertAndReturnId(otherInformationEntity);
          // Without setTransactionSuccessful, the endTransaction in finally would roll the insert
          // back; an exception skips this line, so a failed insert is undone.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDataPhoto(final List<OtherInformationFotoEntity> otherInformationFotoEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so if any item throws, none of the
          // photos are kept; an empty list inserts nothing and still commits.
          __insertionAdapterOfOtherInformationFotoEntity.insert(otherInformationFotoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final OtherInformationEntity otherInfo) {
    // Fails fast when called inside a coroutine-based Room transaction, because this method blocks
    // and runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here; an entity whose
      // id_pk matches no row leaves the table unchanged and raises no error.
      __updateAdapterOfOtherInformationEntity.handle(otherInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDataPhoto(final List<OtherInformationFotoEntity> otherInformationFotoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id_pk inside this single transaction, so a failure on
      // one entity also rolls back the ones updated before it.
      __updateAdapterOfOtherInformationFotoEntity.handleMultiple(otherInformationFotoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteDataPhoto(final Integer id_other_information, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire reuses the cached statement when no other caller holds it; the statement must be
        // bound and run before it is released below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataPhoto.acquire();
        int _argIndex = 1;
        if (id_other_information == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id_other_information);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed photo rows, for example 3 when the
          // parent had three photos and 0 when it had none.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released in finally, so the shared statement is freed whether execution succeeds or
          // throws.
          __preparedStmtOfDeleteDataPhoto.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getData(final String user_id, final String sampling_id,
      Continuation<? super OtherInformationEntity> continuation) {
    // Both filters are bound before the query runs; a null argument becomes = NULL, which matches
    // nothing, so the result is null.
    final String _sql = "SELECT * FROM t_other_information WHERE user_id = ? AND sampling_id = ?";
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
    // Passing false lets the read run without a wrapping transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<OtherInformationEntity>() {
      @Override
      public OtherInformationEntity call() throws Exception {
        // The cursor and the pooled RoomSQLiteQuery are both freed in finally; the query object is
        // acquired fresh on each call, so nothing reuses it after release.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfJumlahKantin = CursorUtil.getColumnIndexOrThrow(_cursor, "jumlah_kantin");
          final int _cursorIndexOfJumlahKantinPenjual = CursorUtil.getColumnIndexOrThrow(_cursor, "jumlah_kantin_penjual");
          final int _cursorIndexOfSesSekolah = CursorUtil.getColumnIndexOrThrow(_cursor, "ses_sekolah");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final OtherInformationEntity _result;
          // Only the first matching row is read: if several rows share the same user_id and
          // sampling_id the rest are ignored, and with no rows the method returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpJumlah_kantin;
            if (_cursor.isNull(_cursorIndexOfJumlahKantin)) {
              _tmpJumlah_kantin = null;
            } else {
              _tmpJumlah_kantin = _cursor.getString(_cursorIndexOfJumlahKantin);
            }
            final String _tmpJumlah_kantin_penjual;
            if (_cursor.isNull(_cursorIndexOfJumlahKantinPenjual)) {
              _tmpJumlah_kantin_penjual = null;
            } else {
              _tmpJumlah_kantin_penjual = _cursor.getString(_cursorIndexOfJumlahKantinPenjual);
            }
            final String _tmpSes_sekolah;
            if (_cursor.isNull(_cursorIndexOfSesSekolah)) {
              _tmpSes_sekolah = null;
            } else {
              _tmpSes_sekolah = _cursor.getString(_cursorIndexOfSesSekolah);
            }
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpSampling_id;
            if (_cursor.isNull(_cursorIndexOfSamplingId)) {
              _tmpSampling_id = null;
            } else {
              _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            }
            final String _tmpIs_submit;
            if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
              _tmpIs_submit = null;
            } else {
              _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            }
            final String _tmpMod_date;
            if (_cursor.isNull(_cursorIndexOfModDate)) {
              _tmpMod_date = null;
            } else {
              _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            }
            // The constructor takes every field except the key, so id_pk is read afterwards and
            // applied through its setter.
            _result = new OtherInformationEntity(_tmpJumlah_kantin,_tmpJumlah_kantin_penjual,_tmpSes_sekolah,_tmpUser_id,_tmpSampling_id,_tmpIs_submit,_tmpMod_date);
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              // The key is read with getInt and kept as an Integer, even though the inserts bind
              // it with bindLong.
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
    }, continuation);
  }

  @Override
  public Object getDataFoto(final Integer id_other_information,
      Continuation<? super List<OtherInformationFotoEntity>> continuation) {
    // Selects every photo row whose id_other_information equals the given parent id.
    final String _sql = "SELECT * FROM t_other_information_foto WHERE id_other_information = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_other_information == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_other_information);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<OtherInformationFotoEntity>>() {
      @Override
      public List<OtherInformationFotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdOtherInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_other_information");
          final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          // The list is presized to the row count; with no matches it stays empty and is never
          // null.
          final List<OtherInformationFotoEntity> _result = new ArrayList<OtherInformationFotoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpId_other_information;
            if (_cursor.isNull(_cursorIndexOfIdOtherInformation)) {
              _tmpId_other_information = null;
            } else {
              _tmpId_other_information = _cursor.getInt(_cursorIndexOfIdOtherInformation);
            }
            final String _tmpFoto;
            if (_cursor.isNull(_cursorIndexOfFoto)) {
              _tmpFoto = null;
            } else {
              _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
            }
            final String _tmpIs_submit;
            if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
              _tmpIs_submit = null;
            } else {
              _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            }
            final OtherInformationFotoEntity _item = new OtherInformationFotoEntity(_tmpId_other_information,_tmpFoto,_tmpIs_submit);
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            // As in getData, the key is applied after construction because the constructor does
            // not accept it.
            _item.setId_pk(_tmpId_pk);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query object to Room's pool once the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }
}
