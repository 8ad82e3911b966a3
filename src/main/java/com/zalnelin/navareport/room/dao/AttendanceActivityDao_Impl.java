/*
 * Implements getCountAll, which gathers sixteen per-user counts from six tables into a single
 * CountFieldModel and exposes it as LiveData. The method binds the user id and event id into all
 * 32 placeholders of one SQL statement. It then hands a Callable to Room's invalidation tracker.
 * Each time a watched table changes while the LiveData is observed, the Callable reruns the same
 * bound statement, maps its single row by column name and closes the cursor. The pooled statement
 * is returned only when that Callable is finalized.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalnelin.navareport.model.CountFieldModel;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AttendanceActivityDao_Impl implements AttendanceActivityDao {
  /**
   * Database whose invalidation tracker drives the LiveData and against which every rerun of the
   * query executes.
   */
  private final RoomDatabase __db;

  public AttendanceActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Bindings are captured once here, so observers of the returned LiveData keep seeing counts for
   * this userId/eventId pair; a different pair needs a new call. A null id is bound as SQL NULL,
   * and since a comparison with NULL is never true, every count and flag then comes out 0.
   */
  @Override
  public LiveData<CountFieldModel> getCountAll(final String userId, final String eventId) {
    // Sixteen single-row aggregate subqueries are cross-joined, so the result is one row with one
    // column per count. The eventId value is compared to sampling_id in the stock,
    // other-information, gallery and photo-location subqueries, and to event_id in the
    // supporting-item and consumer ones. The *_exits and *_exists columns wrap EXISTS in COUNT(*)
    // with no FROM, giving 1 when any matching row exists and 0 otherwise. count_check_in and
    // count_check_out ignore is_submit, because the trailing -- turns the rest of each line into
    // an SQL comment, whereas their *_exists partners require is_submit = '0'.
    final String _sql = "\n        SELECT count_stock_in, count_other_information, count_check_form, count_check_photoactivity, count_check_competitor, count_upload_document, count_supporting_item_draft,\n                    count_supporting_item, count_supporting_item_exits, count_reconcile_supporting_item, count_reconcile_supporting_item_exits, count_check_in, count_check_in_exists, \n                    count_check_out, count_check_out_exists, count_consumer FROM\n        \n       (SELECT COUNT(*) AS count_stock_in FROM t_stock_in_out WHERE user_id = ? AND sampling_id = ? AND is_submit = '0'),\n       \n       (SELECT COUNT(*) AS count_other_information FROM t_other_information WHERE is_submit = '0' AND user_id = ? AND sampling_id = ?),\n       \n       (SELECT COUNT(*) AS count_check_form FROM t_gallery_photo WHERE is_screen = '1' AND is_submit = '0' AND user_id = ? AND sampling_id = ?),\n       \n       (SELECT COUNT(*) AS count_check_photoactivity FROM t_gallery_photo WHERE is_screen = '2' AND is_submit = '0' AND user_id = ? AND sampling_id = ?),\n       \n       (SELECT COUNT(*) AS count_check_competitor FROM t_gallery_photo WHERE is_screen = '3' AND is_submit = '0' AND user_id = ? AND sampling_id = ?),\n       \n       (SELECT COUNT(*) AS count_upload_document FROM t_gallery_photo WHERE is_screen = '4' AND is_submit = '0' AND user_id = ? AND sampling_id = ?),\n       \n       (SELECT COUNT(*) AS count_supporting_item_draft FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND status IN('00')),\n       \n       (SELECT COUNT(*) AS count_supporting_item_exits WHERE EXISTS (select * from t_supporting_item WHERE user_id = ? AND event_id = ?)),\n       (SELECT COUNT(*) AS count_supporting_item FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND status IN('00', '1')),\n       \n       (SELECT COUNT(*) AS count_reconcile_supporting_item FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND status IN('3')),\n       (SELECT COUNT(*) AS count_reconcile_supporting_item_exits FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND status IN('5', '6')),\n       \n       (SELECT COUNT(*) AS count_check_in_exists WHERE EXISTS (select * from t_photo_location WHERE is_type = '1' AND type_screen = '1' AND user_id = ? AND sampling_id = ? AND is_submit = '0')),\n       (SELECT COUNT(*) AS count_check_in FROM t_photo_location WHERE is_type = '1' AND type_screen = '1' \n            AND user_id = ? AND sampling_id = ?), --AND is_submit = '0'\n            \n       (SELECT COUNT(*) AS count_check_out_exists WHERE EXISTS (select * from t_photo_location WHERE is_type = '2' AND type_screen = '1' AND user_id = ? AND sampling_id = ? AND is_submit = '0')),\n       (SELECT COUNT(*) AS count_check_out FROM t_photo_location WHERE is_type = '2' AND type_screen = '1'  \n            AND user_id = ? AND sampling_id = ?), -- AND is_submit = '0'\n            \n       (SELECT COUNT(*) AS count_consumer FROM t_consumer_header WHERE user_id = ? AND event_id = ? \n            AND (is_submit_questioner = '0' OR is_submit_selling = '0' OR is_submit_consumer_data = '0'))\n        ";
    // 32 is the placeholder count: sixteen subqueries, each with one user placeholder followed by
    // one event placeholder. The statement comes from Room's shared pool and must be released back
    // to it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 32);
    // Every subquery lists its user column before its sampling or event column, so odd indexes
    // take userId and even indexes take eventId; adding, removing or reordering a subquery means
    // shifting these indexes and the count above.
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
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 5;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 6;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 7;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 8;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 9;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 10;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 11;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 12;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // Indexes 13 to 22 feed the five supporting-item subqueries. With items of status '00', '1'
    // and '3', the draft count is 1, count_supporting_item is 2, the reconcile count is 1, the
    // reconcile exits count is 0 and the exits flag is 1.
    _argIndex = 13;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 14;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 15;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 16;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 17;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 18;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 19;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 20;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 21;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 22;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // Indexes 23 to 30 feed the check-in and check-out subqueries, with the exists flag before the
    // count in each pair.
    _argIndex = 23;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 24;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 25;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 26;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 27;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 28;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 29;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 30;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // Indexes 31 and 32 feed count_consumer, which counts consumer headers with any of the three
    // submit flags still '0'.
    _argIndex = 31;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 32;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // The six table names are the ones the SQL reads. A write to any of them marks the LiveData
    // stale and reruns the Callable while it has active observers. A table added to the SQL but
    // not to this array would not trigger refreshes. The false argument means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_stock_in_out","t_other_information","t_gallery_photo","t_supporting_item","t_photo_location","t_consumer_header"}, false, new Callable<CountFieldModel>() {
      @Override
      public CountFieldModel call() throws Exception {
        // Runs the already bound statement on each refresh, without copying the cursor and with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by alias, so their SELECT order does not matter, but renaming an
          // alias in the SQL without updating these lookups makes the call throw.
          final int _cursorIndexOfCountStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "count_stock_in");
          final int _cursorIndexOfCountOtherInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "count_other_information");
          final int _cursorIndexOfCountCheckForm = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_form");
          final int _cursorIndexOfCountCheckPhotoactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_photoactivity");
          final int _cursorIndexOfCountCheckCompetitor = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_competitor");
          final int _cursorIndexOfCountUploadDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "count_upload_document");
          final int _cursorIndexOfCountSupportingItemDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "count_supporting_item_draft");
          final int _cursorIndexOfCountSupportingItem = CursorUtil.getColumnIndexOrThrow(_cursor, "count_supporting_item");
          final int _cursorIndexOfCountSupportingItemExits = CursorUtil.getColumnIndexOrThrow(_cursor, "count_supporting_item_exits");
          final int _cursorIndexOfCountReconcileSupportingItem = CursorUtil.getColumnIndexOrThrow(_cursor, "count_reconcile_supporting_item");
          final int _cursorIndexOfCountReconcileSupportingItemExits = CursorUtil.getColumnIndexOrThrow(_cursor, "count_reconcile_supporting_item_exits");
          final int _cursorIndexOfCountCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_in");
          final int _cursorIndexOfCountCheckInExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_in_exists");
          final int _cursorIndexOfCountCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_out");
          final int _cursorIndexOfCountCheckOutExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_out_exists");
          final int _cursorIndexOfCountConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "count_consumer");
          final CountFieldModel _result;
          // Each subquery is an aggregate returning one row, so the join yields one row; the null
          // branch covers only a cursor with no rows.
          if(_cursor.moveToFirst()) {
            final int _tmpCountStockIn;
            // COUNT(*) never returns NULL, so getInt always reads a real count here.
            _tmpCountStockIn = _cursor.getInt(_cursorIndexOfCountStockIn);
            final int _tmpCountOtherInformation;
            _tmpCountOtherInformation = _cursor.getInt(_cursorIndexOfCountOtherInformation);
            final int _tmpCountCheckForm;
            _tmpCountCheckForm = _cursor.getInt(_cursorIndexOfCountCheckForm);
            final int _tmpCountCheckPhotoactivity;
            _tmpCountCheckPhotoactivity = _cursor.getInt(_cursorIndexOfCountCheckPhotoactivity);
            final int _tmpCountCheckCompetitor;
            _tmpCountCheckCompetitor = _cursor.getInt(_cursorIndexOfCountCheckCompetitor);
            final int _tmpCountUploadDocument;
            _tmpCountUploadDocument = _cursor.getInt(_cursorIndexOfCountUploadDocument);
            final int _tmpCountSupportingItemDraft;
            _tmpCountSupportingItemDraft = _cursor.getInt(_cursorIndexOfCountSupportingItemDraft);
            final int _tmpCountSupportingItem;
            _tmpCountSupportingItem = _cursor.getInt(_cursorIndexOfCountSupportingItem);
            final int _tmpCountSupportingItemExits;
            _tmpCountSupportingItemExits = _cursor.getInt(_cursorIndexOfCountSupportingItemExits);
            final int _tmpCountReconcileSupportingItem;
            _tmpCountReconcileSupportingItem = _cursor.getInt(_cursorIndexOfCountReconcileSupportingItem);
            final int _tmpCountReconcileSupportingItemExits;
            _tmpCountReconcileSupportingItemExits = _cursor.getInt(_cursorIndexOfCountReconcileSupportingItemExits);
            final int _tmpCountCheckIn;
            _tmpCountCheckIn = _cursor.getInt(_cursorIndexOfCountCheckIn);
            final int _tmpCountCheckInExists;
            _tmpCountCheckInExists = _cursor.getInt(_cursorIndexOfCountCheckInExists);
            final int _tmpCountCheckOut;
            _tmpCountCheckOut = _cursor.getInt(_cursorIndexOfCountCheckOut);
            final int _tmpCountCheckOutExists;
            _tmpCountCheckOutExists = _cursor.getInt(_cursorIndexOfCountCheckOutExists);
            final int _tmpCountConsumer;
            _tmpCountConsumer = _cursor.getInt(_cursorIndexOfCountConsumer);
            // Values are passed by position and are all int, so two swapped arguments would still
            // compile and silently mix up counts; the order must follow CountFieldModel's
            // constructor.
            _result = new CountFieldModel(_tmpCountStockIn,_tmpCountOtherInformation,_tmpCountCheckForm,_tmpCountCheckPhotoactivity,_tmpCountCheckCompetitor,_tmpCountUploadDocument,_tmpCountSupportingItemDraft,_tmpCountSupportingItem,_tmpCountSupportingItemExits,_tmpCountReconcileSupportingItem,_tmpCountReconcileSupportingItemExits,_tmpCountCheckIn,_tmpCountCheckInExists,_tmpCountCheckOut,_tmpCountCheckOutExists,_tmpCountConsumer);
          } else {
            // Observers then receive null instead of a model.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws; the statement
          // itself stays bound for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
