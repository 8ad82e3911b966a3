/*
 * Implements CheckFormDao over Room, keeping photos in t_gallery_photo and headers in
 * t_header_type_photo. Each suspend write runs through CoroutinesRoom.execute in its own
 * transaction, so a throw rolls it back. The LiveData reads are re-run by the invalidation tracker
 * when a listed table changes, while the List reads block the caller. getAllDataPhotoActivty reads
 * the headers and then each header's photos, all inside one transaction. updateData reuses one
 * shared statement, and the other queries take pooled RoomSQLiteQuery objects, released after a
 * one-shot read or, for LiveData, when its callable is finalized.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.model.CheckFormModel;
import com.zalnelin.navareport.room.entity.CheckFormEntity;
import com.zalnelin.navareport.room.entity.HeaderTypePhotoEntity;
import com.zalnelin.navareport.room.entity.PhotoActivityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * CheckFormEntity rows live in t_gallery_photo; a photo belongs to a header of t_header_type_photo
 * when its type equals the header's id_header_type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckFormDao_Impl implements CheckFormDao {
  // Every statement, query and transaction below runs against this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a photo whose id_pk matches an existing row replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<CheckFormEntity> __insertionAdapterOfCheckFormEntity;

  // INSERT OR IGNORE: a header that breaks a constraint, for example a duplicate key, is skipped
  // silently, and insertAndReturnId then yields -1.
  private final EntityInsertionAdapter<HeaderTypePhotoEntity> __insertionAdapterOfHeaderTypePhotoEntity;

  // Rewrites the header row matched by id. OR ABORT makes a constraint error throw, and the
  // surrounding transaction is then rolled back.
  private final EntityDeletionOrUpdateAdapter<HeaderTypePhotoEntity> __updateAdapterOfHeaderTypePhotoEntity;

  // One compiled UPDATE shared by all updateData calls; acquire hands it out and release takes it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  public CheckFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckFormEntity = new EntityInsertionAdapter<CheckFormEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_gallery_photo` (`id_pk`,`type`,`title`,`desc`,`path_image`,`is_screen`,`is_submit`,`path_image_server`,`user_id`,`sampling_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckFormEntity value) {
        // Positions 1 to 11 follow the column list of the INSERT. Nullable properties bind NULL
        // explicitly.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        // title, desc, path_image, is_screen, path_image_server and mod_date have no null branch,
        // so the entity must supply non-null values for them.
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getDesc());
        stmt.bindString(5, value.getPath_image());
        stmt.bindString(6, value.is_screen());
        if (value.is_submit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_submit());
        }
        stmt.bindString(8, value.getPath_image_server());
        if (value.getUser_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSampling_id());
        }
        stmt.bindString(11, value.getMod_date());
      }
    };
    this.__insertionAdapterOfHeaderTypePhotoEntity = new EntityInsertionAdapter<HeaderTypePhotoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `t_header_type_photo` (`id`,`id_header_type`,`title`,`user_id`,`sampling_id`,`mod_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderTypePhotoEntity value) {
        // Uses the same binder as the update adapter, so columns 1 to 6 line up in both
        // statements.
        __bindHeaderTypePhotoEntity(stmt, value);
      }
    };
    this.__updateAdapterOfHeaderTypePhotoEntity = new EntityDeletionOrUpdateAdapter<HeaderTypePhotoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_header_type_photo` SET `id` = ?,`id_header_type` = ?,`title` = ?,`user_id` = ?,`sampling_id` = ?,`mod_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderTypePhotoEntity value) {
        __bindHeaderTypePhotoEntity(stmt, value);
        // The id is bound again as parameter 7 for the WHERE clause. A null id binds NULL, and id
        // = NULL never matches, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the server path and marks the row submitted with the text '1', since is_submit is
        // bound as a string on insert.
        final String _query = "UPDATE t_gallery_photo SET path_image_server = ?, is_submit = '1' WHERE id_pk = ?";
        return _query;
      }
    };
  }

  // Binds a header's six columns in the order shared by the INSERT and the UPDATE SET list, with
  // NULL for each null property.
  private static void __bindHeaderTypePhotoEntity(SupportSQLiteStatement stmt,
      HeaderTypePhotoEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getId_header_type() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getId_header_type());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getUser_id() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getUser_id());
    }
    if (value.getSampling_id() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSampling_id());
    }
    if (value.getMod_date() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getMod_date());
    }
  }

  @Override
  public Object insertData(final CheckFormEntity checkFormEntity,
      final Continuation<? super Long> continuation) {
    // true runs the callable on Room's transaction executor and suspends the caller until it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row. With REPLACE, a row holding the same id_pk is
          // deleted first and the replacing row's id comes back.
          final Long _result = __insertionAdapterOfCheckFormEntity.insertAndReturnId(checkFormEntity);
          // Marked successful only after the insert returns. An exception skips this line, so
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits when the transaction was marked successful and
          // otherwise rolls back. Any exception then reaches the suspended caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDataHeader(final HeaderTypePhotoEntity headerTypePhotoEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // -1 when OR IGNORE skipped the row.
          final Long _result = __insertionAdapterOfHeaderTypePhotoEntity.insertAndReturnId(headerTypePhotoEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDataHeader(final HeaderTypePhotoEntity headerTypePhotoEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's count of changed rows is dropped, so an update that matched no row finishes
          // the same as one that did.
          __updateAdapterOfHeaderTypePhotoEntity.handle(headerTypePhotoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateData(final int id, final String imagePathServer,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
        // Parameters are bound before the transaction opens. id is a primitive int, so only the
        // path can be NULL. Example: updateData(5, p) sets path_image_server to p and is_submit to
        // '1' on the row whose id_pk is 5.
        int _argIndex = 1;
        if (imagePathServer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imagePathServer);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected row count is discarded, so an unknown id_pk changes nothing and raises no
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, even when the update throws, so later calls can acquire the
          // statement again.
          __preparedStmtOfUpdateData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDataPhotoActivityNew(final String user_id, final String sampling_id,
      final Continuation<? super List<PhotoActivityEntity>> continuation) {
    // Runs the interface's default implementation inside Room's suspending withTransaction, so
    // every read it makes shares one transaction on the transaction executor.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super List<PhotoActivityEntity>>, Object>) (__cont) -> CheckFormDao.DefaultImpls.getAllDataPhotoActivityNew(CheckFormDao_Impl.this, user_id, sampling_id, __cont), continuation);
  }

  // Same headers and photos as getAllDataPhotoActivityNew, re-read whenever either table changes.
  @Override
  public LiveData<List<PhotoActivityEntity>> getAllDataPhotoActivty(final String user_id,
      final String sampling_id) {
    // true makes the tracker compute on Room's transaction executor. The query first runs when an
    // observer becomes active and runs again after each change to either table while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_header_type_photo","t_gallery_photo"}, true, new Callable<List<PhotoActivityEntity>>() {
      @Override
      public List<PhotoActivityEntity> call() throws Exception {
        // One transaction keeps the header list and every photo list from a single snapshot, so a
        // write between the queries cannot mix states.
        __db.beginTransaction();
        try {
          final List<HeaderTypePhotoEntity> _headers = getHeaderTypeNew(user_id, sampling_id);
          final List<PhotoActivityEntity> _result = new ArrayList<PhotoActivityEntity>(_headers.size());
          for (HeaderTypePhotoEntity _header : _headers) {
            // Photos join headers on type = id_header_type. Example: headers with id_header_type 1
            // and 3 give two entries in that order, each with its photos in id_pk order. A header
            // with no photos gets an empty list, and photos whose type matches no header are left
            // out.
            _result.add(new PhotoActivityEntity(_header, getAllDataNew(_header.getId_header_type(), user_id, sampling_id)));
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<CheckFormModel>> getAllData(final String is_screen, final String user_id,
      final String sampling_id) {
    // Returns the newest rows first. The three filters are bound once here, and the LiveData
    // reuses that same statement on every re-query.
    final String _sql = "SELECT * FROM t_gallery_photo WHERE is_screen = ? AND user_id = ? AND sampling_id = ? ORDER BY id_pk DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (is_screen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_screen);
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
      // false means no transaction and the query executor. The query re-runs only for changes to
      // t_gallery_photo.
      return __db.getInvalidationTracker().createLiveData(new String[]{"t_gallery_photo"}, false, new Callable<List<CheckFormModel>>() {
      @Override
      public List<CheckFormModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // OrThrow: a missing column throws instead of mapping to a default.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "path_image");
          final int _cursorIndexOfIsScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_screen");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final List<CheckFormModel> _result = new ArrayList<CheckFormModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckFormModel _item;
            final int _tmpId_pk;
            // getInt yields 0 for a NULL id_pk or type, because this model keeps them as int.
            _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpPath_image;
            _tmpPath_image = _cursor.getString(_cursorIndexOfPathImage);
            final String _tmpIs_screen;
            _tmpIs_screen = _cursor.getString(_cursorIndexOfIsScreen);
            final String _tmpIs_submit;
            _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // This mapping skips path_image_server, which getAllDataNew does read.
            _item = new CheckFormModel(_tmpId_pk,_tmpType,_tmpTitle,_tmpDesc,_tmpPath_image,_tmpIs_screen,_tmpIs_submit,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released here, when the callable is garbage collected, because every
        // re-query needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public List<CheckFormEntity> getAllDataNew(final Integer idHeaderType, final String user_id,
      final String sampling_id) {
    // Returns the photos of one header type for a user and sampling, oldest id_pk first. A null
    // idHeaderType binds NULL, and since type = NULL is never true, the result is an empty list.
    final String _sql = "SELECT * FROM t_gallery_photo WHERE type = ? AND user_id = ? AND sampling_id = ? ORDER BY id_pk ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idHeaderType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idHeaderType);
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
    // Blocking read: the cursor is filled on the calling thread, which Room expects not to be the
    // main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "path_image");
      final int _cursorIndexOfIsScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_screen");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfPathImageServer = CursorUtil.getColumnIndexOrThrow(_cursor, "path_image_server");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
      final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
      final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
      final List<CheckFormEntity> _result = new ArrayList<CheckFormEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckFormEntity _item;
        final Integer _tmpType;
        // A NULL type is kept as null in the entity's Integer rather than read as 0.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpPath_image;
        _tmpPath_image = _cursor.getString(_cursorIndexOfPathImage);
        final String _tmpIs_screen;
        _tmpIs_screen = _cursor.getString(_cursorIndexOfIsScreen);
        final String _tmpIs_submit;
        _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
        final String _tmpPath_image_server;
        _tmpPath_image_server = _cursor.getString(_cursorIndexOfPathImageServer);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSampling_id;
        _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
        final String _tmpMod_date;
        _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
        // id_pk is not a constructor parameter, so it is set after construction. A NULL id_pk
        // stays null here rather than becoming 0.
        _item = new CheckFormEntity(_tmpType,_tmpTitle,_tmpDesc,_tmpPath_image,_tmpIs_screen,_tmpIs_submit,_tmpPath_image_server,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
        final Integer _tmpId_pk;
        if (_cursor.isNull(_cursorIndexOfIdPk)) {
          _tmpId_pk = null;
        } else {
          _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
        }
        _item.setId_pk(_tmpId_pk);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool in finally, also when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeaderTypePhotoEntity> getHeaderTypeNew(final String user_id,
      final String sampling_id) {
    // The id_header_type order set here is the order of the entries getAllDataPhotoActivty
    // returns.
    final String _sql = "SELECT * FROM t_header_type_photo WHERE user_id = ? AND sampling_id = ? ORDER BY id_header_type ASC";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HeaderTypePhotoEntity> _result = new ArrayList<HeaderTypePhotoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row is mapped by the shared converter, which tolerates missing columns.
        _result.add(__entityCursorConverter_HeaderTypePhotoEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks the header up by the table's own id, as the DAO declares.
  @Override
  public LiveData<HeaderTypePhotoEntity> getHeaderType(final int id, final String user_id,
      final String sampling_id) {
    // id is a primitive int, so it has no NULL branch.
    final String _sql = "SELECT * FROM t_header_type_photo WHERE id = ? AND user_id = ? AND sampling_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
    // Re-queried only for changes to t_header_type_photo, reusing the statement bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_header_type_photo"}, false, new Callable<HeaderTypePhotoEntity>() {
      @Override
      public HeaderTypePhotoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final HeaderTypePhotoEntity _result;
          // At most the first matching row is read. With no match, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_HeaderTypePhotoEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private HeaderTypePhotoEntity __entityCursorConverter_HeaderTypePhotoEntity(Cursor cursor) {
    final HeaderTypePhotoEntity _entity;
    // getColumnIndex rather than OrThrow: a column absent from the cursor gives -1 and leaves that
    // field null, or id unset, instead of throwing. Example: a cursor without title yields a
    // header whose title is null.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIdHeaderType = CursorUtil.getColumnIndex(cursor, "id_header_type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndex(cursor, "sampling_id");
    final int _cursorIndexOfModDate = CursorUtil.getColumnIndex(cursor, "mod_date");
    final Integer _tmpId_header_type;
    // A NULL id_header_type stays null, and such a header later matches no photos in
    // getAllDataPhotoActivty.
    if (_cursorIndexOfIdHeaderType == -1 || cursor.isNull(_cursorIndexOfIdHeaderType)) {
      _tmpId_header_type = null;
    } else {
      _tmpId_header_type = cursor.getInt(_cursorIndexOfIdHeaderType);
    }
    final String _tmpTitle = _cursorIndexOfTitle == -1 ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpUser_id = _cursorIndexOfUserId == -1 ? null : cursor.getString(_cursorIndexOfUserId);
    final String _tmpSampling_id = _cursorIndexOfSamplingId == -1 ? null : cursor.getString(_cursorIndexOfSamplingId);
    final String _tmpMod_date = _cursorIndexOfModDate == -1 ? null : cursor.getString(_cursorIndexOfModDate);
    // id is not a constructor argument. It is set afterwards, and only when the cursor has that
    // column.
    _entity = new HeaderTypePhotoEntity(_tmpId_header_type,_tmpTitle,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.setId(null);
      } else {
        _entity.setId(cursor.getInt(_cursorIndexOfId));
      }
    }
    return _entity;
  }
}
