/*
 * Room data access code that reads and updates the local records a field user has not yet sent,
 * selected by a user id and an event or sampling id. Writes go through two entity update adapters
 * and one shared UPDATE statement, all built in the constructor, and each write runs inside a
 * transaction on Room's coroutine path. getCountAll returns LiveData over one wide counting query
 * that re-runs whenever any of its seven tables changes. The other reads bind their arguments, run
 * once and release the statement. Question headers are read in two passes, with their sub rows
 * attached by a private batched helper keyed by the header's id_pk.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.model.CheckFormModel;
import com.zalnelin.navareport.model.FieldActivityModel;
import com.zalnelin.navareport.model.SupportingItemModel;
import com.zalnelin.navareport.room.entity.ConsumerDataEntity;
import com.zalnelin.navareport.room.entity.ConsumerEntity;
import com.zalnelin.navareport.room.entity.ConsumerManualEntity;
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity;
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity;
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity;
import com.zalnelin.navareport.room.entity.OtherInformationEntity;
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity;
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity;
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity;
import com.zalnelin.navareport.room.entity.StockInOutEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FieldActivityDao against the single RoomDatabase passed to the constructor; every
 * adapter and statement below holds that database, so an instance is tied to it for its whole
 * lifetime.
 */
public final class FieldActivityDao_Impl implements FieldActivityDao {
  /**
   * Database used for every query, transaction and invalidation-tracker registration in this
   * class; CoroutinesRoom.execute also uses it to choose the thread a Callable runs on.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the full-row UPDATE for t_photo_location; created once here and reused by
   * updateDataCheckInOut on every call.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoWithLocationEntity> __updateAdapterOfPhotoWithLocationEntity;

  /**
   * Builds and binds the full-row UPDATE for t_consumer_header; created once here and reused by
   * updateHeaderConsumer on every call.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumerEntity> __updateAdapterOfConsumerEntity;

  /**
   * Holds the fixed gallery-photo UPDATE; acquire hands out a reusable compiled statement, and
   * each use must be followed by release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDataGalleryPhotoSubmitAll;

  /**
   * Builds the two update adapters and the shared statement once; their SQL text never changes, so
   * one instance of each serves every later call.
   */
  public FieldActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Every column, id_pk included, is written back from the entity, so a nullable field left null
    // in the object overwrites the stored value with NULL rather than keeping it.
    this.__updateAdapterOfPhotoWithLocationEntity = new EntityDeletionOrUpdateAdapter<PhotoWithLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure abort this statement and raise an error
        // instead of resolving it quietly. There are twelve placeholders: eleven SET values in
        // column order, then the WHERE key.
        return "UPDATE OR ABORT `t_photo_location` SET `id_pk` = ?,`longitude` = ?,`latitude` = ?,`full_address` = ?,`is_type` = ?,`type_screen` = ?,`path_image` = ?,`user_id` = ?,`sampling_id` = ?,`mod_date` = ?,`is_submit` = ? WHERE `id_pk` = ?";
      }

      // Binds positions in the same order as the SET list in createQuery; adding or removing a
      // column means renumbering every later position, including the WHERE key at the end.
      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoWithLocationEntity value) {
        // A null Integer cannot be unboxed for bindLong, so a null key is bound as NULL explicitly
        // instead of being passed through.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        // Longitude and latitude are bound with no null branch, so their getters must always yield
        // a number when an update runs.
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
        // The mod_date column is filled from getDate(), so the entity's date field and the stored
        // mod_date are the same value under two names.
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
        // Position 12 is the WHERE id_pk = ? key. When id_pk is null the test id_pk = NULL is
        // never true in SQL, so no row is updated and handle reports zero affected rows instead of
        // failing.
        if (value.getId_pk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId_pk());
        }
      }
    };
    // Writes all ten columns of t_consumer_header from the entity, matched by id_pk at position
    // 11; like the photo adapter, null fields overwrite stored values with NULL.
    this.__updateAdapterOfConsumerEntity = new EntityDeletionOrUpdateAdapter<ConsumerEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values in column order, then the key; changing the column
        // list means shifting every bind index in bind() below to match.
        return "UPDATE OR ABORT `t_consumer_header` SET `id_pk` = ?,`id_consumer` = ?,`nama_komsumen` = ?,`is_submit_questioner` = ?,`is_submit_selling` = ?,`is_submit_consumer_data` = ?,`path_image_consumer` = ?,`user_id` = ?,`event_id` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      // Binds the same way as the photo adapter: each nullable value gets an explicit NULL, and
      // the key is bound twice, once as a SET value and once for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        // id_consumer is a nullable number bound with bindLong after the null check; the three
        // is_submit_* flags that follow are stored as strings, which the select queries compare
        // with '0'.
        if (value.getId_consumer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_consumer());
        }
        if (value.getNama_komsumen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama_komsumen());
        }
        if (value.is_submit_questioner() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.is_submit_questioner());
        }
        if (value.is_submit_selling() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_submit_selling());
        }
        if (value.is_submit_consumer_data() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_submit_consumer_data());
        }
        if (value.getPath_image_consumer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath_image_consumer());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_id());
        }
        if (value.getEvent_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEvent_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMod_date());
        }
        // Same key rule as the photo adapter: a null id_pk matches no row, so the header is left
        // untouched and no error is raised.
        if (value.getId_pk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId_pk());
        }
      }
    };
    // Shared statement for marking one gallery photo as sent; the object is reused, and only its
    // two arguments change between calls.
    this.__preparedStmtOfUpdateDataGalleryPhotoSubmitAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Always writes is_submit = '1'; only the server path and the key vary. Placeholder 1 is
        // the path and 2 the id, and the bind order in updateDataGalleryPhotoSubmitAll must match
        // that.
        final String _query = "UPDATE t_gallery_photo SET is_submit = '1', path_image_server = ? WHERE id_pk = ?";
        return _query;
      }
    };
  }

  /**
   * Suspend-style update: CoroutinesRoom.execute runs the Callable away from the caller's thread
   * and resumes the continuation with Unit when it ends. The explicit begin, mark and end steps
   * mean an exception from the adapter leaves the transaction unmarked, so endTransaction rolls it
   * back.
   */
  @Override
  public Object updateDataCheckInOut(final PhotoWithLocationEntity photoWithLocationEntity,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run this Callable on its transaction path, which keeps this write
    // ordered with respect to other transactional calls on the same database.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPhotoWithLocationEntity.handle(photoWithLocationEntity);
          // Reached only when handle returned normally; endTransaction in the finally block
          // commits only if this line ran, otherwise every change inside the transaction is
          // discarded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction pattern as updateDataCheckInOut, applied to the consumer header adapter; a
   * header whose id_pk is null matches no row, and nothing changes.
   */
  @Override
  public Object updateHeaderConsumer(final ConsumerEntity consumerEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfConsumerEntity.handle(consumerEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Marks one gallery photo row as sent and records its server path. The arguments are bound
   * before the transaction starts, and the statement is released in finally so it goes back for
   * reuse even when the update throws.
   */
  @Override
  public Object updateDataGalleryPhotoSubmitAll(final int id_pk, final String path_image_server,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the Callable, so binding and execution both happen on the thread Room
        // chose for this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataGalleryPhotoSubmitAll.acquire();
        int _argIndex = 1;
        // A null server path is stored as NULL, while is_submit still becomes '1' for the row.
        if (path_image_server == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path_image_server);
        }
        _argIndex = 2;
        // id_pk is a primitive int, so it needs no null branch; an id that matches no row updates
        // nothing and raises no error.
        _stmt.bindLong(_argIndex, id_pk);
        __db.beginTransaction();
        try {
          // The affected-row count that executeUpdateDelete returns is not passed on, so callers
          // cannot tell whether a row was actually matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction in the same finally, so the shared statement is returned
          // whether executeUpdateDelete succeeded or threw.
          __preparedStmtOfUpdateDataGalleryPhotoSubmitAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Builds one summary row of counts and check-in and check-out details for a user and an event,
   * wrapped in LiveData that re-queries each time Room's invalidation tracker reports a change in
   * any of the seven listed tables. The statement is bound once here and reused by every re-run,
   * which is why it is released only when the Callable is finalized.
   */
  @Override
  public LiveData<FieldActivityModel> getCountAll(final String userId, final String eventId) {
    // Each parenthesised subquery is an aggregate with no GROUP BY, so each yields exactly one
    // row, and listing them comma-separated in FROM cross-joins 28 one-row results into a single
    // row. A form like SELECT COUNT(*) AS x WHERE EXISTS (...) has no FROM clause, so it gives 1
    // when a matching row exists and 0 otherwise: one unsubmitted stock row gives
    // count_stock_in_out_exists = 1, and five such rows still give 1.
    final String _sql = "\n"
            + "        SELECT count_stock_in_out_exists, count_stock_in, \n"
            + "                    count_stock_out, \n"
            + "                    count_other_information, count_other_information_exists,\n"
            + "                    count_check_form, count_check_form_exists, \n"
            + "                    count_check_photoactivity, count_check_photoactivity_exists, \n"
            + "                    count_check_competitor, count_check_competitor_exists, \n"
            + "                    count_upload_document, count_upload_document_exists,\n"
            + "                    count_supporting_item_draft, \n"
            + "                    count_supporting_item, \n"
            + "                    count_reconcile_supporting_item, \n"
            + "                    count_supporting_item_exits, \n"
            + "                    count_reconcile_supporting_item_exits,\n"
            + "                    count_check_in, count_check_in_exists, \n"
            + "                    count_check_out, count_check_out_exists,\n"
            + "                    count_consumer, count_consumer_exists,\n"
            + "                    address_check_in, date_check_in, address_check_out,date_check_out,\n"
            + "                    count_manual_consumer_exists,\n"
            + "                    count_photo_consumer_exists FROM\n"
            + "        \n"
            + "       (SELECT COUNT(*) AS count_stock_in_out_exists WHERE EXISTS (select * from t_stock_in_out WHERE user_id = ? AND sampling_id = ? AND is_submit = '0')),\n"
            + "       --(SELECT COUNT(*) AS count_stock_in FROM t_stock_in_out WHERE user_id = :userId AND sampling_id = :eventId AND has_stock_in = 1),\n"
            + "       (SELECT COUNT(*) AS count_stock_in FROM t_stock_in_out WHERE user_id = ? AND sampling_id = ? AND stock_in != 0),\n"
            + "       (SELECT COUNT(*) AS count_stock_out FROM t_stock_in_out WHERE user_id = ? AND sampling_id = ? AND has_stock_out = 1),\n"
            + "       \n"
            + "       (SELECT COUNT(*) AS count_other_information_exists WHERE EXISTS (select * from t_other_information WHERE user_id = ? AND sampling_id = ?)),\n"
            + "       (SELECT COUNT(*) AS count_other_information FROM t_other_information WHERE user_id = ? AND sampling_id = ? AND is_submit = '0'),\n"
            + "       \n"
            + "       (SELECT COUNT(*) AS count_check_form_exists WHERE EXISTS (select * from t_gallery_photo WHERE is_screen = '1' AND user_id = ? AND sampling_id = ?)),\n"
            + "       (SELECT COUNT(*) AS count_check_form FROM t_gallery_photo WHERE is_screen = '1' AND user_id = ? AND sampling_id = ? AND is_submit = '0'),\n"
            + "       \n"
            + "       (SELECT COUNT(*) AS count_check_photoactivity_exists WHERE EXISTS (select * from t_gallery_photo WHERE is_screen = '2' AND user_id = ? AND sampling_id = ?)),\n"
            + "       (SELECT COUNT(*) AS count_check_photoactivity FROM t_gallery_photo WHERE is_screen = '2' AND user_id = ? AND sampling_id = ? AND (is_submit = '0' AND type IN ('0', '1', '2', '3'))),\n"
            + "       \n"
            + "       (SELECT COUNT(*) AS count_check_competitor_exists WHERE EXISTS (select * from t_gallery_photo WHERE is_screen = '3' AND user_id = ? AND sampling_id = ?)),\n"
            + "       (SELECT COUNT(*) AS count_check_competitor FROM t_gallery_photo WHERE is_screen = '3' AND user_id = ? AND sampling_id = ? AND is_submit = '0'),\n"
            + "       \n"
            + "       (SELECT COUNT(*) AS count_upload_document_exists WHERE EXISTS (select * from t_gallery_photo WHERE is_screen = '4' AND user_id = ? AND sampling_id = ?)),\n"
            + "       (SELECT COUNT(*) AS count_upload_document FROM t_gallery_photo WHERE is_screen = '4' AND user_id = ? AND sampling_id = ? AND is_submit = '0'),\n"
            + "       \n"
            + "        (SELECT COUNT(*) AS count_supporting_item_draft FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND (status IN('00') OR is_submit = '0')),\n"
            + "        \n"
            + "       (SELECT COUNT(*) AS count_supporting_item_exits WHERE EXISTS (select * from t_supporting_item WHERE user_id = ? AND event_id = ?)),\n"
            + "       (SELECT COUNT(*) AS count_supporting_item FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND status IN('00', '1')),\n"
            + "       \n"
            + "       (SELECT COUNT(*) AS count_reconcile_supporting_item FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND status IN('0', '00', '1', '2', '3')),\n"
            + "       (SELECT COUNT(*) AS count_reconcile_supporting_item_exits FROM t_supporting_item WHERE user_id = ? AND event_id = ? AND status IN('5', '6')),\n"
            + "       \n"
            + "       (SELECT COUNT(*) AS count_check_in_exists WHERE EXISTS (select * from t_photo_location WHERE is_type = '1' AND type_screen = '1' AND user_id = ? AND sampling_id = ? AND is_submit = '0')),\n"
            + "       (SELECT COUNT(*) AS count_check_in FROM t_photo_location WHERE is_type = '1' AND type_screen = '1' \n"
            + "            AND user_id = ? AND sampling_id = ?), --AND is_submit = '0'\n"
            + "            \n"
            + "       (SELECT COUNT(*) AS count_check_out_exists WHERE EXISTS (select * from t_photo_location WHERE is_type = '2' AND type_screen = '1' AND user_id = ? AND sampling_id = ? AND is_submit = '0')),\n"
            + "       (SELECT COUNT(*) AS count_check_out FROM t_photo_location WHERE is_type = '2' AND type_screen = '1'  \n"
            + "            AND user_id = ? AND sampling_id = ?), -- AND is_submit = '0'\n"
            + "            \n"
            + "      (SELECT COUNT(*), full_address as address_check_in, mod_date as date_check_in FROM t_photo_location WHERE is_type = '1' AND type_screen = '1' \n"
            + "            AND user_id = ? AND sampling_id = ?),\n"
            + "\n"
            + "       (SELECT COUNT(*), full_address as address_check_out, mod_date as date_check_out FROM t_photo_location WHERE is_type = '2' AND type_screen = '1' \n"
            + "            AND user_id = ? AND sampling_id = ?),\n"
            + "            \n"
            + "       (SELECT COUNT(*) AS count_consumer_exists WHERE EXISTS (select * from t_consumer_header WHERE user_id = ? AND event_id = ?)),\n"
            + "       (SELECT COUNT(*) AS count_consumer FROM t_consumer_header WHERE user_id = ? AND event_id = ? \n"
            + "            AND (is_submit_questioner = '0' OR is_submit_selling = '0' OR is_submit_consumer_data = '0')),\n"
            + "            \n"
            + "       (SELECT COUNT(*) AS count_manual_consumer_exists FROM t_consumer_manual where EXISTS (select * from t_consumer_manual where user_id=? AND sampling_id =? AND is_submit = '0')),\n"
            + "            \n"
            + "       (SELECT COUNT(*) AS count_photo_consumer_exists FROM t_gallery_photo where EXISTS (select * from t_gallery_photo where is_screen = '5' AND user_id=? AND sampling_id =? AND is_submit = '0'))     \n"
            + "        ";
    // 56 placeholders, because each of the 28 subqueries takes a user id and then an event or
    // sampling id; odd positions get userId and even positions eventId, so positions 37 and 38
    // feed the check-in existence test. The :userId and :eventId names in the skipped stock_in
    // line sit inside an SQL -- comment and take no slot. Every line of the string ends in \n
    // because a -- comment runs to the end of its line, and without that newline the rest of the
    // query would be swallowed by the comment.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 56);
    int _argIndex = 1;
    // A null userId is bound as NULL, and user_id = NULL never matches, so every count and flag
    // becomes 0 and the address and date columns come back NULL.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Positions 3 and 4 feed count_stock_in, which counts rows where stock_in != 0; a row whose
    // stock_in is NULL is not counted, because NULL != 0 is not true.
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
    // Positions 5 and 6 feed count_stock_out, which counts rows with has_stock_out = 1 whatever
    // their is_submit value.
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
    // Positions 7 to 10 serve t_other_information: an existence flag over all of the user's rows
    // for the sampling id, then a count of only the rows whose is_submit is '0'.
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
    _argIndex = 9;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 10;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Positions 11 to 26 cover four t_gallery_photo pairs that differ only in is_screen, '1' to
    // '4'. Each pair has an existence flag over all rows and a count of rows with is_submit '0';
    // the is_screen '2' count at positions 17 and 18 also requires type to be one of '0' to '3'.
    _argIndex = 11;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 12;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 13;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 14;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 15;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 16;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 17;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 18;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 19;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 20;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 21;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 22;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 23;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 24;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 25;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 26;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Positions 27 to 36 target t_supporting_item, whose second key column is event_id rather than
    // sampling_id, and the same eventId is bound either way. A row with status '00' and is_submit
    // '1' is counted in the draft count (27, 28), in count_supporting_item (31, 32) and in the
    // reconcile count (33, 34), but not in count_reconcile_supporting_item_exits (35, 36), which
    // takes only statuses '5' and '6'.
    _argIndex = 27;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 28;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 29;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 30;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 31;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 32;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 33;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 34;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 35;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 36;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Positions 37 to 44 test t_photo_location rows with type_screen '1'. The _exists flags
    // require is_submit '0', while count_check_in and count_check_out count rows whatever their
    // is_submit, so a single submitted check-in row gives count_check_in 1 but
    // count_check_in_exists 0.
    _argIndex = 37;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 38;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 39;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 40;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 41;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 42;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 43;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 44;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Positions 45 to 48 feed the address and date subqueries. Each also returns an unnamed
    // COUNT(*) column that the cursor mapping never reads. With no matching row, the aggregate
    // still yields one row, with its address and date set to NULL.
    _argIndex = 45;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 46;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 47;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 48;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Positions 49 to 52 read t_consumer_header by event_id; count_consumer counts headers where
    // any one of the three submit flags is '0', so a header with flags '1', '0', '1' is counted
    // once.
    _argIndex = 49;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 50;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 51;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 52;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Positions 53 to 56 feed the manual-consumer and consumer-photo checks; each comes out
    // nonzero when an unsubmitted matching row exists for the user and sampling id, and 0 when
    // none does.
    _argIndex = 53;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 54;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    _argIndex = 55;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 56;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Room re-runs the Callable whenever any of these seven tables changes, and together they
    // cover every table the query reads; a table added to the SQL but not to this array would not
    // trigger a refresh. The false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_stock_in_out","t_other_information","t_gallery_photo","t_supporting_item","t_photo_location","t_consumer_header","t_consumer_manual"}, false, new Callable<FieldActivityModel>() {
      @Override
      public FieldActivityModel call() throws Exception {
        // Each refresh runs the same bound statement again; the cursor is closed in finally after
        // each run, but the statement stays alive for the next one.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          // Columns are looked up by alias, and getColumnIndexOrThrow fails when an alias is
          // renamed or dropped in the SQL, so the names here and in the query must change
          // together; their order in the SELECT list does not matter.
          final int _cursorIndexOfCountStockInOutExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_stock_in_out_exists");
          final int _cursorIndexOfCountStockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "count_stock_in");
          final int _cursorIndexOfCountStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "count_stock_out");
          final int _cursorIndexOfCountOtherInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "count_other_information");
          final int _cursorIndexOfCountOtherInformationExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_other_information_exists");
          final int _cursorIndexOfCountCheckForm = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_form");
          final int _cursorIndexOfCountCheckFormExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_form_exists");
          final int _cursorIndexOfCountCheckPhotoactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_photoactivity");
          final int _cursorIndexOfCountCheckPhotoactivityExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_photoactivity_exists");
          final int _cursorIndexOfCountCheckCompetitor = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_competitor");
          final int _cursorIndexOfCountCheckCompetitorExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_competitor_exists");
          final int _cursorIndexOfCountUploadDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "count_upload_document");
          final int _cursorIndexOfCountUploadDocumentExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_upload_document_exists");
          final int _cursorIndexOfCountSupportingItemDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "count_supporting_item_draft");
          final int _cursorIndexOfCountSupportingItem = CursorUtil.getColumnIndexOrThrow(_cursor, "count_supporting_item");
          final int _cursorIndexOfCountReconcileSupportingItem = CursorUtil.getColumnIndexOrThrow(_cursor, "count_reconcile_supporting_item");
          final int _cursorIndexOfCountSupportingItemExits = CursorUtil.getColumnIndexOrThrow(_cursor, "count_supporting_item_exits");
          final int _cursorIndexOfCountReconcileSupportingItemExits = CursorUtil.getColumnIndexOrThrow(_cursor, "count_reconcile_supporting_item_exits");
          final int _cursorIndexOfCountCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_in");
          final int _cursorIndexOfCountCheckInExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_in_exists");
          final int _cursorIndexOfCountCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_out");
          final int _cursorIndexOfCountCheckOutExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_check_out_exists");
          final int _cursorIndexOfCountConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "count_consumer");
          final int _cursorIndexOfCountConsumerExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_consumer_exists");
          final int _cursorIndexOfAddressCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "address_check_in");
          final int _cursorIndexOfDateCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "date_check_in");
          final int _cursorIndexOfAddressCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "address_check_out");
          final int _cursorIndexOfDateCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "date_check_out");
          final int _cursorIndexOfCountManualConsumerExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_manual_consumer_exists");
          final int _cursorIndexOfCountPhotoConsumerExists = CursorUtil.getColumnIndexOrThrow(_cursor, "count_photo_consumer_exists");
          final FieldActivityModel _result;
          // The cross join of one-row aggregates always produces one row, so the null result is
          // reached only if the cursor comes back with no rows at all.
          if(_cursor.moveToFirst()) {
            final int _tmpCount_stock_in_out_exists;
            _tmpCount_stock_in_out_exists = _cursor.getInt(_cursorIndexOfCountStockInOutExists);
            final int _tmpCount_stock_in;
            _tmpCount_stock_in = _cursor.getInt(_cursorIndexOfCountStockIn);
            final int _tmpCount_stock_out;
            _tmpCount_stock_out = _cursor.getInt(_cursorIndexOfCountStockOut);
            final int _tmpCount_other_information;
            _tmpCount_other_information = _cursor.getInt(_cursorIndexOfCountOtherInformation);
            final int _tmpCount_other_information_exists;
            _tmpCount_other_information_exists = _cursor.getInt(_cursorIndexOfCountOtherInformationExists);
            final int _tmpCount_check_form;
            _tmpCount_check_form = _cursor.getInt(_cursorIndexOfCountCheckForm);
            final int _tmpCount_check_form_exists;
            _tmpCount_check_form_exists = _cursor.getInt(_cursorIndexOfCountCheckFormExists);
            final int _tmpCount_check_photoactivity;
            _tmpCount_check_photoactivity = _cursor.getInt(_cursorIndexOfCountCheckPhotoactivity);
            final int _tmpCount_check_photoactivity_exists;
            _tmpCount_check_photoactivity_exists = _cursor.getInt(_cursorIndexOfCountCheckPhotoactivityExists);
            final int _tmpCount_check_competitor;
            _tmpCount_check_competitor = _cursor.getInt(_cursorIndexOfCountCheckCompetitor);
            final int _tmpCount_check_competitor_exists;
            _tmpCount_check_competitor_exists = _cursor.getInt(_cursorIndexOfCountCheckCompetitorExists);
            final int _tmpCount_upload_document;
            _tmpCount_upload_document = _cursor.getInt(_cursorIndexOfCountUploadDocument);
            final int _tmpCount_upload_document_exists;
            _tmpCount_upload_document_exists = _cursor.getInt(_cursorIndexOfCountUploadDocumentExists);
            final int _tmpCount_supporting_item_draft;
            _tmpCount_supporting_item_draft = _cursor.getInt(_cursorIndexOfCountSupportingItemDraft);
            final int _tmpCount_supporting_item;
            _tmpCount_supporting_item = _cursor.getInt(_cursorIndexOfCountSupportingItem);
            final int _tmpCount_reconcile_supporting_item;
            _tmpCount_reconcile_supporting_item = _cursor.getInt(_cursorIndexOfCountReconcileSupportingItem);
            final int _tmpCount_supporting_item_exits;
            _tmpCount_supporting_item_exits = _cursor.getInt(_cursorIndexOfCountSupportingItemExits);
            final int _tmpCount_reconcile_supporting_item_exits;
            _tmpCount_reconcile_supporting_item_exits = _cursor.getInt(_cursorIndexOfCountReconcileSupportingItemExits);
            final int _tmpCount_check_in;
            _tmpCount_check_in = _cursor.getInt(_cursorIndexOfCountCheckIn);
            final int _tmpCount_check_in_exists;
            _tmpCount_check_in_exists = _cursor.getInt(_cursorIndexOfCountCheckInExists);
            final int _tmpCount_check_out;
            _tmpCount_check_out = _cursor.getInt(_cursorIndexOfCountCheckOut);
            final int _tmpCount_check_out_exists;
            _tmpCount_check_out_exists = _cursor.getInt(_cursorIndexOfCountCheckOutExists);
            final int _tmpCount_consumer;
            _tmpCount_consumer = _cursor.getInt(_cursorIndexOfCountConsumer);
            final int _tmpCount_consumer_exists;
            _tmpCount_consumer_exists = _cursor.getInt(_cursorIndexOfCountConsumerExists);
            // Address and date are the only text columns in the row; they may be NULL when no
            // matching check-in or check-out row exists, and they are read with getString as they
            // stand.
            final String _tmpAddress_check_in;
            _tmpAddress_check_in = _cursor.getString(_cursorIndexOfAddressCheckIn);
            final String _tmpDate_check_in;
            _tmpDate_check_in = _cursor.getString(_cursorIndexOfDateCheckIn);
            final String _tmpAddress_check_out;
            _tmpAddress_check_out = _cursor.getString(_cursorIndexOfAddressCheckOut);
            final String _tmpDate_check_out;
            _tmpDate_check_out = _cursor.getString(_cursorIndexOfDateCheckOut);
            final int _tmpCount_manual_consumer_exists;
            _tmpCount_manual_consumer_exists = _cursor.getInt(_cursorIndexOfCountManualConsumerExists);
            final int _tmpCount_photo_consumer_exists;
            _tmpCount_photo_consumer_exists = _cursor.getInt(_cursorIndexOfCountPhotoConsumerExists);
            // Arguments are passed by position, so their order must match FieldActivityModel's
            // constructor exactly; most are ints, so a swapped pair would still compile and
            // quietly mix two counts.
            _result = new FieldActivityModel(_tmpCount_stock_in_out_exists,_tmpCount_stock_in,_tmpCount_stock_out,_tmpCount_other_information,_tmpCount_other_information_exists,_tmpCount_check_form,_tmpCount_check_form_exists,_tmpCount_check_photoactivity,_tmpCount_check_photoactivity_exists,_tmpCount_check_competitor,_tmpCount_check_competitor_exists,_tmpCount_upload_document,_tmpCount_upload_document_exists,_tmpCount_supporting_item_draft,_tmpCount_supporting_item,_tmpCount_reconcile_supporting_item,_tmpCount_supporting_item_exits,_tmpCount_reconcile_supporting_item_exits,_tmpCount_check_in,_tmpCount_check_in_exists,_tmpCount_check_out,_tmpCount_check_out_exists,_tmpCount_consumer,_tmpCount_consumer_exists,_tmpAddress_check_in,_tmpDate_check_in,_tmpAddress_check_out,_tmpDate_check_out,_tmpCount_manual_consumer_exists,_tmpCount_photo_consumer_exists);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData may run the Callable many times, so the statement cannot be released after a
      // single query; it goes back to Room only when this Callable object is finalized.
      @Override
      protected void finalize() {
        _stmt.release();
      }
    });
  }

  /**
   * Lists the user's supporting items for an event whose status is '00' or whose is_submit is '0',
   * in ascending id_supporting_item order; these are the same rows counted by
   * count_supporting_item_draft. Unlike getCountAll, the statement is bound before execute and
   * released in the Callable's finally, so each call runs the query only once.
   */
  @Override
  public Object getDataSupportingItemSubmitAll(final String userId, final String eventId,
      Continuation<? super List<SupportingItemModel>> continuation) {
    final String _sql = "SELECT * FROM t_supporting_item where user_id=? AND event_id = ? AND (status = '00' OR is_submit = '0') ORDER BY id_supporting_item ASC";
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
    // The false flag means no transaction: Room runs the read off the caller's thread and resumes
    // the continuation with the finished list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<SupportingItemModel>>() {
      @Override
      public List<SupportingItemModel> call() throws Exception {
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
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // Presized from getCount; a query with no matches yields an empty list, never null.
          final List<SupportingItemModel> _result = new ArrayList<SupportingItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SupportingItemModel _item;
            final Integer _tmpId_pk;
            // Integer columns go through isNull first because getInt returns a primitive and
            // cannot express NULL; each nullable number thus reaches the model as a null Integer.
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
            _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // The last two constructor arguments are always null on this path; only the nine
            // columns read above are filled in from the row.
            _item = new SupportingItemModel(_tmpId_pk,_tmpId_supporting_item,_tmpItem_id,_tmpItem_qty,_tmpReconcile,_tmpItem_name,_tmpRemark,_tmpStatus,_tmpMod_date,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, so the Callable cannot be run again with the same
          // statement the way getCountAll's LiveData re-runs its query.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns unsent gallery photos whose type is one of '0' to '3', newest mod_date first. The
   * filter is applied to every is_screen value, so the list can hold more rows than
   * count_check_photoactivity, which also requires is_screen '2'.
   */
  @Override
  public Object getDataGalleryPhotoSubmitAll(final String userId, final String eventId,
      Continuation<? super List<CheckFormModel>> continuation) {
    final String _sql = "SELECT * FROM t_gallery_photo WHERE user_id = ? AND sampling_id = ? AND (is_submit = '0' AND type IN ('0', '1', '2', '3')) ORDER BY mod_date desc";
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
    return CoroutinesRoom.execute(__db, false, new Callable<List<CheckFormModel>>() {
      @Override
      public List<CheckFormModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            // id_pk and type are read with plain getInt and no isNull check, into the int
            // parameters of CheckFormModel.
            final int _tmpId_pk;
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
            // Ten positional arguments; the six trailing strings share a type, so swapping two of
            // them would compile without complaint.
            _item = new CheckFormModel(_tmpId_pk,_tmpType,_tmpTitle,_tmpDesc,_tmpPath_image,_tmpIs_screen,_tmpIs_submit,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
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

  /**
   * Returns every unsent type_screen '1' row of t_photo_location for the user and sampling id,
   * with rows whose is_type is '1' and '2' together in one list, although getCountAll counts those
   * two kinds separately.
   */
  @Override
  public Object getCheckInOutSubmitAll(final String userId, final String eventId,
      Continuation<? super List<PhotoWithLocationEntity>> continuation) {
    final String _sql = "SELECT * FROM t_photo_location WHERE type_screen = '1' AND user_id = ? AND sampling_id = ? AND is_submit = '0'";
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
    return CoroutinesRoom.execute(__db, false, new Callable<List<PhotoWithLocationEntity>>() {
      @Override
      public List<PhotoWithLocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfTypeScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "type_screen");
          final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "path_image");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final List<PhotoWithLocationEntity> _result = new ArrayList<PhotoWithLocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoWithLocationEntity _item;
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpFull_address;
            _tmpFull_address = _cursor.getString(_cursorIndexOfFullAddress);
            final String _tmp_is_type;
            _tmp_is_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpType_screen;
            _tmpType_screen = _cursor.getString(_cursorIndexOfTypeScreen);
            final String _tmpPath_image;
            _tmpPath_image = _cursor.getString(_cursorIndexOfPathImage);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfModDate);
            final String _tmp_is_submit;
            _tmp_is_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            // The entity's constructor takes no key, so id_pk is set afterwards through setId_pk;
            // without that step updateDataCheckInOut would bind a null key and match no row.
            _item = new PhotoWithLocationEntity(_tmpLongitude,_tmpLatitude,_tmpFull_address,_tmp_is_type,_tmpType_screen,_tmpPath_image,_tmpUser_id,_tmpSampling_id,_tmpDate,_tmp_is_submit);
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the consumer headers for a user and event that still have at least one submit flag
   * equal to '0', which are the same rows counted by count_consumer in getCountAll.
   */
  @Override
  public Object getConsumerHeaderSubmitAll(final String userId, final String eventId,
      Continuation<? super List<ConsumerEntity>> continuation) {
    final String _sql = "SELECT * FROM t_consumer_header WHERE user_id = ? AND event_id = ? AND (is_submit_questioner = '0' OR is_submit_selling = '0' OR is_submit_consumer_data = '0')";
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
    return CoroutinesRoom.execute(__db, false, new Callable<List<ConsumerEntity>>() {
      @Override
      public List<ConsumerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_consumer");
          final int _cursorIndexOfNamaKomsumen = CursorUtil.getColumnIndexOrThrow(_cursor, "nama_komsumen");
          final int _cursorIndexOfIsSubmitQuestioner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit_questioner");
          final int _cursorIndexOfIsSubmitSelling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit_selling");
          final int _cursorIndexOfIsSubmitConsumerData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit_consumer_data");
          final int _cursorIndexOfPathImageConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "path_image_consumer");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final List<ConsumerEntity> _result = new ArrayList<ConsumerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumerEntity _item;
            final Integer _tmpId_consumer;
            if (_cursor.isNull(_cursorIndexOfIdConsumer)) {
              _tmpId_consumer = null;
            } else {
              _tmpId_consumer = _cursor.getInt(_cursorIndexOfIdConsumer);
            }
            final String _tmpNama_komsumen;
            _tmpNama_komsumen = _cursor.getString(_cursorIndexOfNamaKomsumen);
            final String _tmp_is_submit_questioner;
            _tmp_is_submit_questioner = _cursor.getString(_cursorIndexOfIsSubmitQuestioner);
            final String _tmp_is_submit_selling;
            _tmp_is_submit_selling = _cursor.getString(_cursorIndexOfIsSubmitSelling);
            final String _tmp_is_submit_consumer_data;
            _tmp_is_submit_consumer_data = _cursor.getString(_cursorIndexOfIsSubmitConsumerData);
            final String _tmpPath_image_consumer;
            _tmpPath_image_consumer = _cursor.getString(_cursorIndexOfPathImageConsumer);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpEvent_id;
            _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _item = new ConsumerEntity(_tmpId_consumer,_tmpNama_komsumen,_tmp_is_submit_questioner,_tmp_is_submit_selling,_tmp_is_submit_consumer_data,_tmpPath_image_consumer,_tmpUser_id,_tmpEvent_id,_tmpMod_date);
            final Integer _tmpId_pk;
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _tmpId_pk = null;
            } else {
              _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            }
            // As with photo rows, the key is set after construction; updateHeaderConsumer relies
            // on it to find the row again when the header is written back.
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

  /**
   * Loads the question headers for one consumer, user and sampling id, each paired with its
   * t_consumer_question_sub rows. The cursor is walked twice: first to gather header keys, then,
   * after the helper has filled the per-key lists, to build the results.
   */
  @Override
  public Object getQuestionSubmitAll(final String userId, final String eventId,
      final String id_consumer,
      Continuation<? super List<QuestionHeaderSubEntity>> continuation) {
    // Placeholder order is id_consumer, user_id, sampling_id, which differs from the method's
    // parameter order; the bind sequence below follows the SQL, not the signature.
    final String _sql = "SELECT * FROM t_consumer_question_header WHERE id_consumer = ? AND user_id = ? AND sampling_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id_consumer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_consumer);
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
    return CoroutinesRoom.execute(__db, false, new Callable<List<QuestionHeaderSubEntity>>() {
      @Override
      public List<QuestionHeaderSubEntity> call() throws Exception {
        // This read keeps one cursor open across both passes and the helper's query, and closes it
        // only in the finally block below.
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
          // Maps each header's id_pk, as text, to the list that will hold its sub rows. Keys are
          // text because the helper matches them against question_header_id read with getString:
          // header id_pk 7 becomes the key "7" and collects sub rows whose question_header_id
          // reads back as "7".
          final ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _collectionList = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>();
          while (_cursor.moveToNext()) {
            // Rows with a NULL id_pk get no key and therefore no sub rows; a repeated id_pk would
            // reuse the existing list, so both result rows would share one list.
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdPk);
              ArrayList<ConsumerQuestionSubEntity> _tmpRelation = _collectionList.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ConsumerQuestionSubEntity>();
                _collectionList.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so the second moveToNext loop starts again at row 0;
          // without this the second loop would find no rows and the result would be empty.
          _cursor.moveToPosition(-1);
          // Fills every list in _collectionList in place; it has to run before the second pass,
          // which only looks the lists up and never queries sub rows itself.
          __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(_collectionList);
          // Sized from getCount, which the rewind does not change; one result is added per header
          // row, including rows whose header turns out null.
          final List<QuestionHeaderSubEntity> _result = new ArrayList<QuestionHeaderSubEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionHeaderSubEntity _item;
            final ConsumerQuestionHeaderEntity _tmpConsumerQuestionHeaderEntity;
            // The header object is null only when all ten columns are NULL; any single non-null
            // column yields a full entity.
            if (!(_cursor.isNull(_cursorIndexOfIdPk) && _cursor.isNull(_cursorIndexOfIdConsumer) && _cursor.isNull(_cursorIndexOfQuestionCode) && _cursor.isNull(_cursorIndexOfQuestionDesc) && _cursor.isNull(_cursorIndexOfQuestionType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfTotalRating) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSamplingId) && _cursor.isNull(_cursorIndexOfModDate))) {
              final String _tmpId_consumer;
              _tmpId_consumer = _cursor.getString(_cursorIndexOfIdConsumer);
              final String _tmpQuestion_code;
              _tmpQuestion_code = _cursor.getString(_cursorIndexOfQuestionCode);
              final String _tmpQuestion_desc;
              _tmpQuestion_desc = _cursor.getString(_cursorIndexOfQuestionDesc);
              final String _tmp_question_type;
              _tmp_question_type = _cursor.getString(_cursorIndexOfQuestionType);
              final String _tmp_is_selected;
              _tmp_is_selected = _cursor.getString(_cursorIndexOfIsSelected);
              final String _tmpTotal_rating;
              _tmpTotal_rating = _cursor.getString(_cursorIndexOfTotalRating);
              final String _tmpUser_id;
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpSampling_id;
              _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
              final String _tmpMod_date;
              _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
              final ConsumerQuestionHeaderEntity _tmp;
              _tmp = new ConsumerQuestionHeaderEntity(_tmpId_consumer,_tmpQuestion_code,_tmpQuestion_desc,_tmp_question_type,_tmp_is_selected,_tmpTotal_rating,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
              final Integer _tmpId_pk;
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpId_pk = null;
              } else {
                _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
              }
              // id_pk is not a constructor argument, so it is set on the entity afterwards, just
              // as the other reads in this class do.
              _tmp.setId_pk(_tmpId_pk);
              _tmpConsumerQuestionHeaderEntity = _tmp;
            } else {
              _tmpConsumerQuestionHeaderEntity = null;
            }
            ArrayList<ConsumerQuestionSubEntity> _tmpSubListCollection = null;
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdPk);
              _tmpSubListCollection = _collectionList.get(_tmpKey_1);
            }
            // A header with a NULL key gets a new empty list rather than null, so every result
            // holds a list that callers can iterate without a null check.
            if (_tmpSubListCollection == null) {
              _tmpSubListCollection = new ArrayList<ConsumerQuestionSubEntity>();
            }
            _item = new QuestionHeaderSubEntity(_tmpConsumerQuestionHeaderEntity,_tmpSubListCollection);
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

  /**
   * Returns every selling item row for one consumer id, with no user, sampling or submit filter;
   * the int argument is bound directly, so there is no null case.
   */
  @Override
  public Object getSellingSubmitAll(final int id_consumer,
      Continuation<? super List<ConsumerSellingItemEntity>> continuation) {
    final String _sql = "SELECT * FROM t_consumer_selling_item WHERE id_consumer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_consumer);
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
            // has_stock_in is stored as an integer and turned into a three-state Boolean: NULL
            // stays null, 0 becomes false, and any other value, such as 2, becomes true.
            // has_stock_out below follows the same rule.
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
            // Sixteen positional arguments; several neighbouring ints (qty, sold, current_qty)
            // share a type, so their order must track the entity's constructor exactly.
            _item = new ConsumerSellingItemEntity(_tmpId_consumer,_tmpId_item,_tmpName,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpStock_in,_tmpHas_stock_in,_tmpStock_out,_tmpHas_stock_out,_tmpPrice,_tmpBuy_reason,_tmpSold_local,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the consumer data for one consumer id, or null when none exists; when several rows
   * match, only the first row the cursor yields is used.
   */
  @Override
  public Object getConsumerDataSubmitAll(final int id_consumer,
      Continuation<? super ConsumerDataEntity> continuation) {
    final String _sql = "SELECT * FROM t_consumer_data WHERE id_consumer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_consumer);
    return CoroutinesRoom.execute(__db, false, new Callable<ConsumerDataEntity>() {
      @Override
      public ConsumerDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_consumer");
          final int _cursorIndexOfNamaEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "nama_event");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfNomorHandphone = CursorUtil.getColumnIndexOrThrow(_cursor, "nomor_handphone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final ConsumerDataEntity _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId_consumer;
            if (_cursor.isNull(_cursorIndexOfIdConsumer)) {
              _tmpId_consumer = null;
            } else {
              _tmpId_consumer = _cursor.getInt(_cursorIndexOfIdConsumer);
            }
            final String _tmpNama_event;
            _tmpNama_event = _cursor.getString(_cursorIndexOfNamaEvent);
            final String _tmpNama;
            _tmpNama = _cursor.getString(_cursorIndexOfNama);
            final String _tmpNomor_handphone;
            _tmpNomor_handphone = _cursor.getString(_cursorIndexOfNomorHandphone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _result = new ConsumerDataEntity(_tmpId_consumer,_tmpNama_event,_tmpNama,_tmpNomor_handphone,_tmpEmail,_tmpMod_date);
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
    }, continuation);
  }

  /**
   * Returns one unsent other-information row for the user and sampling id, or null when there is
   * none; any further matching rows are ignored.
   */
  @Override
  public Object getOtherInformationSubmitAll(final String userId, final String eventId,
      Continuation<? super OtherInformationEntity> continuation) {
    final String _sql = "SELECT * FROM t_other_information WHERE user_id = ? AND sampling_id = ? AND is_submit = '0' ";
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
    return CoroutinesRoom.execute(__db, false, new Callable<OtherInformationEntity>() {
      @Override
      public OtherInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfJumlahKantin = CursorUtil.getColumnIndexOrThrow(_cursor, "jumlah_kantin");
          final int _cursorIndexOfJumlahKantinPenjual = CursorUtil.getColumnIndexOrThrow(_cursor, "jumlah_kantin_penjual");
          final int _cursorIndexOfSesSekolah = CursorUtil.getColumnIndexOrThrow(_cursor, "ses_sekolah");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final OtherInformationEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpJumlah_kantin;
            _tmpJumlah_kantin = _cursor.getString(_cursorIndexOfJumlahKantin);
            final String _tmpJumlah_kantin_penjual;
            _tmpJumlah_kantin_penjual = _cursor.getString(_cursorIndexOfJumlahKantinPenjual);
            final String _tmpSes_sekolah;
            _tmpSes_sekolah = _cursor.getString(_cursorIndexOfSesSekolah);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpIs_submit;
            _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _result = new OtherInformationEntity(_tmpJumlah_kantin,_tmpJumlah_kantin_penjual,_tmpSes_sekolah,_tmpUser_id,_tmpSampling_id,_tmpIs_submit,_tmpMod_date);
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
    }, continuation);
  }

  /**
   * Lists the unsent photos attached to one other-information row. A null id binds NULL, and
   * id_other_information = NULL never matches, so a null argument always yields an empty list.
   */
  @Override
  public Object getOtherInformationPhotoSubmitAll(final Integer id_other_information,
      Continuation<? super List<OtherInformationFotoEntity>> continuation) {
    final String _sql = "SELECT * FROM t_other_information_foto WHERE id_other_information = ? AND is_submit = '0' ";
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
          final List<OtherInformationFotoEntity> _result = new ArrayList<OtherInformationFotoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OtherInformationFotoEntity _item;
            final Integer _tmpId_other_information;
            if (_cursor.isNull(_cursorIndexOfIdOtherInformation)) {
              _tmpId_other_information = null;
            } else {
              _tmpId_other_information = _cursor.getInt(_cursorIndexOfIdOtherInformation);
            }
            final String _tmpFoto;
            _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
            final String _tmpIs_submit;
            _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            _item = new OtherInformationFotoEntity(_tmpId_other_information,_tmpFoto,_tmpIs_submit);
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns all t_consumer_manual rows for the user and sampling id, sent or not, but only while
   * at least one of them is still unsent. With rows A (is_submit '1') and B (is_submit '0'), both
   * come back; once B is also '1', the EXISTS test fails and the list is empty.
   */
  @Override
  public Object getManualTargetSubmitAll(final String userId, final String eventId,
      Continuation<? super List<ConsumerManualEntity>> continuation) {
    final String _sql = "SELECT * FROM t_consumer_manual where EXISTS (select * from t_consumer_manual where user_id=? AND sampling_id =? AND is_submit = '0') AND user_id=? AND sampling_id =?";
    // Four placeholders: the first pair feeds the EXISTS test and the second pair the outer
    // filter, and both pairs take the same userId and eventId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    return CoroutinesRoom.execute(__db, false, new Callable<List<ConsumerManualEntity>>() {
      @Override
      public List<ConsumerManualEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdManual = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manual");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeaderPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "header_popup");
          final int _cursorIndexOfMessagePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_popup");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final List<ConsumerManualEntity> _result = new ArrayList<ConsumerManualEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumerManualEntity _item;
            final Integer _tmpId_manual;
            if (_cursor.isNull(_cursorIndexOfIdManual)) {
              _tmpId_manual = null;
            } else {
              _tmpId_manual = _cursor.getInt(_cursorIndexOfIdManual);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpHeader_popup;
            _tmpHeader_popup = _cursor.getString(_cursorIndexOfHeaderPopup);
            final String _tmpMessage_popup;
            _tmpMessage_popup = _cursor.getString(_cursorIndexOfMessagePopup);
            final Integer _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            }
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmpIs_submit;
            _tmpIs_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _item = new ConsumerManualEntity(_tmpId_manual,_tmpTitle,_tmpHeader_popup,_tmpMessage_popup,_tmpTotal,_tmpUser_id,_tmpSampling_id,_tmpIs_submit,_tmpMod_date);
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the unsent stock rows for the user and sampling id, the rows behind
   * count_stock_in_out_exists in getCountAll. Here the constructor takes id_pk directly, so no
   * setter call follows it.
   */
  @Override
  public Object getStockInOutSubmitAll(final String userId, final String eventId,
      Continuation<? super List<StockInOutEntity>> continuation) {
    final String _sql = "SELECT * FROM t_stock_in_out where user_id=? AND sampling_id =? AND is_submit = '0' ";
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
            // Same three-state conversion as in getSellingSubmitAll: NULL stays null, 0 is false,
            // and any other stored value is true; has_stock_out follows the same rule.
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
            final String _tmp_is_type;
            _tmp_is_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmp_is_submit;
            _tmp_is_submit = _cursor.getString(_cursorIndexOfIsSubmit);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // Twenty positional arguments; several adjacent Integer values (stock_in and
            // stock_out, qty and sold) would compile if swapped, so the order must follow
            // StockInOutEntity's constructor.
            _item = new StockInOutEntity(_tmpId_pk,_tmpId_product,_tmpSku,_tmpName,_tmpUnit_id,_tmpUnit_name,_tmpStock_in,_tmpHas_stock_in,_tmpStock_out,_tmpHas_stock_out,_tmpPrice,_tmpQty,_tmpSold,_tmpCurrent_qty,_tmpSold_local,_tmp_is_type,_tmpUser_id,_tmpSampling_id,_tmp_is_submit,_tmpMod_date);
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

  /**
   * Fills each list in _map with the t_consumer_question_sub rows whose question_header_id equals
   * that list's key. It adds to the lists in place and returns nothing; an empty map returns at
   * once without running a query.
   */
  private void __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(
      final ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner maps hold the same ArrayList objects as _map, so rows added while a batch is
      // fetched land in the caller's lists. With Room's 999-parameter limit and 2,000 keys,
      // batches of 999, 999 and 2 keys are fetched in turn.
      ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched by a recursive call and a fresh map is started; each recursive
        // call holds at most the limit, so it takes the direct query path below rather than
        // splitting again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Fetches the last partial batch; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left to fetch.
      if(_tmpIndex > 0) {
        __fetchRelationshiptConsumerQuestionSubAscomZalnelinNavareportRoomEntityConsumerQuestionSubEntity(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also running the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out in full; the getColumnIndex lookups below depend on these
    // exact names.
    _stringBuilder.append("SELECT `id_pk`,`id_consumer`,`question_header_id`,`question_code`,`option_id`,`option_sequence`,`option_desc`,`add_detail`,`is_selected_sub`,`desc_other`,`mod_date` FROM `t_consumer_question_sub` WHERE `question_header_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, comma-separated, so three keys give IN (?,?,?); _argCount must equal
    // this number for every placeholder to get a bound value.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No placeholders exist outside the IN list, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order; for IN only the count matters, not the order. A
    // null key binds NULL, which an IN list never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs synchronously inside the caller's Callable, so the sub rows are in place before
    // getQuestionSubmitAll starts its second pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the key column no row can be tied
      // to a header, so the method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "question_header_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose question_header_id text matches none of the requested keys are skipped,
          // because the lookup returns null for them.
          final ArrayList<ConsumerQuestionSubEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ConsumerQuestionSubEntity _item_1;
            final String _tmpId_consumer;
            // Every column is checked for -1, so a missing column gives null (or false for
            // is_selected_sub) instead of an exception.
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
            if (_cursorIndexOfOptionId == -1) {
              _tmpOption_id = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfOptionId)) {
                _tmpOption_id = null;
              } else {
                _tmpOption_id = _cursor.getInt(_cursorIndexOfOptionId);
              }
            }
            final Character _tmpOption_sequence;
            if (_cursorIndexOfOptionSequence == -1) {
              _tmpOption_sequence = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfOptionSequence)) {
                _tmpOption_sequence = null;
              } else {
                // option_sequence is stored as an integer code and cast to char, so a stored 65
                // becomes 'A'.
                _tmpOption_sequence = (char) _cursor.getInt(_cursorIndexOfOptionSequence);
              }
            }
            final String _tmpOption_desc;
            if (_cursorIndexOfOptionDesc == -1) {
              _tmpOption_desc = null;
            } else {
              _tmpOption_desc = _cursor.getString(_cursorIndexOfOptionDesc);
            }
            // add_detail gets the same three-state treatment as the stock flags: a missing column
            // or NULL gives null, 0 gives false, and any other value gives true.
            final Boolean _tmpAdd_detail;
            if (_cursorIndexOfAddDetail == -1) {
              _tmpAdd_detail = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAddDetail)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAddDetail);
              }
              if (_tmp == null) {
                _tmpAdd_detail = null;
              } else {
                _tmpAdd_detail = _tmp != 0;
              }
            }
            // is_selected_sub is a primitive boolean: there is no isNull branch, a missing column
            // gives false, and any nonzero stored value gives true.
            final boolean _tmpIs_selected_sub;
            if (_cursorIndexOfIsSelectedSub == -1) {
              _tmpIs_selected_sub = false;
            } else {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectedSub);
              _tmpIs_selected_sub = _tmp_1 != 0;
            }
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
            _item_1 = new ConsumerQuestionSubEntity(_tmpId_consumer,_tmpQuestion_header_id,_tmpQuestion_code,_tmpOption_id,_tmpOption_sequence,_tmpOption_desc,_tmpAdd_detail,_tmpIs_selected_sub,_tmpDesc_other,_tmpMod_date);
            // id_pk is not a constructor argument, so it is set only when the column is present;
            // otherwise the entity keeps whatever key its constructor left.
            if (_cursorIndexOfIdPk != -1) {
              final Integer _tmpId_pk;
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpId_pk = null;
              } else {
                _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
              }
              _item_1.setId_pk(_tmpId_pk);
            }
            // Appending to the shared list is how sub rows reach getQuestionSubmitAll; within a
            // list they keep the order in which this cursor returned them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally also covers the early return taken when the key column is missing.
      _cursor.close();
    }
  }
}
