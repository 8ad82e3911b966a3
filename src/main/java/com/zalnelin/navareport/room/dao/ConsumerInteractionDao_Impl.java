/*
 * Stores and reads consumer-interview records in a local SQLite database through the Room library:
 * manual consumer entries, consumer headers, consumer contact data, question master headers with
 * their options, and each consumer's answered question headers with their chosen options. The
 * constructor builds one insert adapter and one update adapter per entity table, plus two shared
 * UPDATE statements, and every write method runs its adapter or statement between
 * beginTransaction, setTransactionSuccessful and endTransaction. Suspending methods pass their
 * work to CoroutinesRoom.execute, blocking methods run on the caller's thread, and LiveData
 * methods re-run their query whenever one of the tables they list changes. The two
 * header-with-options reads load the headers first, then fill option lists through a keyed second
 * query that matches each header's id_pk, read as text, against question_header_id.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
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

import com.zalnelin.navareport.model.ManualConsumerModel;
import com.zalnelin.navareport.room.entity.ConsumerDataEntity;
import com.zalnelin.navareport.room.entity.ConsumerEntity;
import com.zalnelin.navareport.room.entity.ConsumerManualEntity;
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity;
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity;
import com.zalnelin.navareport.room.entity.QuestionHeaderMasterEntity;
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity;
import com.zalnelin.navareport.room.entity.QuestionHeaderSubMasterEntity;
import com.zalnelin.navareport.room.entity.QuestionSubMasterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ConsumerInteractionDao over one RoomDatabase. All adapters and shared statements are
 * built once in the constructor and reused for the object's lifetime, so each SQL string and its
 * bind positions must stay in step with the columns of its entity table.
 */
public final class ConsumerInteractionDao_Impl implements ConsumerInteractionDao {
  /**
   * Every query, transaction and invalidation-tracker call goes through this database, and each
   * adapter and shared statement is built against it, so they all share its connection and
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes manual consumer rows with INSERT OR REPLACE: a new row that clashes with an existing
   * row on the primary key or a unique constraint replaces that row instead of making the insert
   * fail.
   */
  private final EntityInsertionAdapter<ConsumerManualEntity> __insertionAdapterOfConsumerManualEntity;

  /**
   * Insert adapter for consumer header rows in t_consumer_header; insertDataHeaderConsumer uses it
   * and returns the rowid of the inserted row.
   */
  private final EntityInsertionAdapter<ConsumerEntity> __insertionAdapterOfConsumerEntity;

  /**
   * Insert adapter for consumer contact rows in t_consumer_data; insertConsumerData uses it and
   * returns the new rowid.
   */
  private final EntityInsertionAdapter<ConsumerDataEntity> __insertionAdapterOfConsumerDataEntity;

  /**
   * Insert adapter for question master headers; insertQuestionMaster returns the new rowid.
   * Callers can compare that rowid with question_header_id in the option tables, which is stored
   * as text.
   */
  private final EntityInsertionAdapter<QuestionHeaderMasterEntity> __insertionAdapterOfQuestionHeaderMasterEntity;

  /**
   * Insert adapter for master options; insertDataSubMaster uses it and discards the rowid.
   */
  private final EntityInsertionAdapter<QuestionSubMasterEntity> __insertionAdapterOfQuestionSubMasterEntity;

  /**
   * Insert adapter for a consumer's own copy of a question header, which additionally carries
   * id_consumer as text.
   */
  private final EntityInsertionAdapter<ConsumerQuestionHeaderEntity> __insertionAdapterOfConsumerQuestionHeaderEntity;

  /**
   * Insert adapter for a consumer's option rows; its is_selected_sub binding never writes NULL,
   * unlike the master option adapter.
   */
  private final EntityInsertionAdapter<ConsumerQuestionSubEntity> __insertionAdapterOfConsumerQuestionSubEntity;

  /**
   * Update adapters match their target row by id_pk and use UPDATE OR ABORT, so a constraint
   * conflict aborts the statement with an exception, and an entity whose id_pk matches no row
   * changes nothing and counts 0.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumerManualEntity> __updateAdapterOfConsumerManualEntity;

  /**
   * Update adapter for consumer headers; updateDataHeaderConsumer returns its affected-row count.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumerEntity> __updateAdapterOfConsumerEntity;

  /**
   * Update adapter for consumer contact rows; updateConsumerData returns its affected-row count.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumerDataEntity> __updateAdapterOfConsumerDataEntity;

  /**
   * Update adapters for the two master tables; updateQuestionMaster and updateQuestionSubMaster
   * discard the count and return Unit.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionHeaderMasterEntity> __updateAdapterOfQuestionHeaderMasterEntity;

  private final EntityDeletionOrUpdateAdapter<QuestionSubMasterEntity> __updateAdapterOfQuestionSubMasterEntity;

  /**
   * Update adapters for a consumer's headers and options; these are used by the blocking update
   * and updateSub methods.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumerQuestionHeaderEntity> __updateAdapterOfConsumerQuestionHeaderEntity;

  private final EntityDeletionOrUpdateAdapter<ConsumerQuestionSubEntity> __updateAdapterOfConsumerQuestionSubEntity;

  /**
   * Reusable UPDATE that clears the selection on all consumer option rows under one header;
   * acquire hands out a compiled statement and release returns it for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubSelected;

  /**
   * Reusable UPDATE that clears a consumer's option selections apart from one question code;
   * resetDataSub acquires and releases it inside its callable.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetDataSub;

  /**
   * Builds every adapter against the given database. The adapters compile their SQL lazily through
   * createQuery, so nothing touches the database until the first write.
   */
  public ConsumerInteractionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Ten placeholders bound in column order. Each nullable getter binds SQL NULL when empty;
    // numeric ids and totals go through bindLong and text columns through bindString. is_submit is
    // a string column here, not a boolean.
    this.__insertionAdapterOfConsumerManualEntity = new EntityInsertionAdapter<ConsumerManualEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_consumer_manual` (`id_pk`,`id_manual`,`title`,`header_popup`,`message_popup`,`total`,`user_id`,`sampling_id`,`is_submit`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerManualEntity value) {
        // A null id_pk is bound as NULL, which leaves key assignment to the table's own
        // definition; the same null check recurs for every nullable column below.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_manual() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_manual());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getHeader_popup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeader_popup());
        }
        if (value.getMessage_popup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage_popup());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotal());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSampling_id());
        }
        // is_submit is read through an is_-style accessor but holds a String, so it is bound as
        // text and compared as text by any reader.
        if (value.is_submit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMod_date());
        }
      }
    };
    // Consumer header rows use ten placeholders. The three is_submit_* flags are strings bound as
    // text, so readers receive them as strings rather than booleans.
    this.__insertionAdapterOfConsumerEntity = new EntityInsertionAdapter<ConsumerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_consumer_header` (`id_pk`,`id_consumer`,`nama_komsumen`,`is_submit_questioner`,`is_submit_selling`,`is_submit_consumer_data`,`path_image_consumer`,`user_id`,`event_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerEntity value) {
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
        if (value.getNama_komsumen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama_komsumen());
        }
        // The submit flags use the same null-or-string binding as other text columns; an empty
        // flag is stored as NULL, not as an empty string.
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
      }
    };
    // Consumer contact rows use seven placeholders; id_consumer is numeric here, while the
    // question tables store id_consumer as text.
    this.__insertionAdapterOfConsumerDataEntity = new EntityInsertionAdapter<ConsumerDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_consumer_data` (`id_pk`,`id_consumer`,`nama_event`,`nama`,`nomor_handphone`,`email`,`mod_date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerDataEntity value) {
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
        if (value.getNama_event() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama_event());
        }
        if (value.getNama() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNama());
        }
        if (value.getNomor_handphone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomor_handphone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMod_date());
        }
      }
    };
    // Question master headers use nine placeholders; is_selected and total_rating are bound as
    // strings, so a rating arrives as text such as "4", not as a number.
    this.__insertionAdapterOfQuestionHeaderMasterEntity = new EntityInsertionAdapter<QuestionHeaderMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_question_header_master` (`id_pk`,`question_code`,`question_desc`,`question_type`,`is_selected`,`total_rating`,`user_id`,`sampling_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionHeaderMasterEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_code());
        }
        if (value.getQuestion_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_desc());
        }
        if (value.getQuestion_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_type());
        }
        if (value.is_selected() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_selected());
        }
        if (value.getTotal_rating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotal_rating());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSampling_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMod_date());
        }
      }
    };
    // Master option rows use ten placeholders. question_header_id is text, so it must equal the
    // header id_pk written as text for the relation loader to attach this option to its header.
    this.__insertionAdapterOfQuestionSubMasterEntity = new EntityInsertionAdapter<QuestionSubMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_question_sub_master` (`id_pk`,`question_header_id`,`question_code`,`option_id`,`option_sequence`,`option_desc`,`add_detail`,`is_selected_sub`,`desc_other`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionSubMasterEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getQuestion_header_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_header_id());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_code());
        }
        if (value.getOption_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOption_id());
        }
        if (value.getOption_sequence() == null) {
          stmt.bindNull(5);
        } else {
          // option_sequence is a String in the master table but a Character bound as a number in
          // the consumer option table, so the two tables store it differently.
          stmt.bindString(5, value.getOption_sequence());
        }
        if (value.getOption_desc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption_desc());
        }
        // Converts the nullable Boolean to a nullable integer: null gives NULL, true gives 1,
        // false gives 0. This matches the isNull and != 0 checks used when rows are read back.
        final Integer _tmp;
        if (value.getAdd_detail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAdd_detail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Same three-way conversion for is_selected_sub, so a master option can hold NULL, 0 or 1
        // in that column.
        final Integer _tmp_1;
        if (value.is_selected_sub() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.is_selected_sub() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getDesc_other() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc_other());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMod_date());
        }
      }
    };
    // The consumer's copy of a question header adds id_consumer as text at position 2, which
    // shifts every later column one place compared with the master header adapter.
    this.__insertionAdapterOfConsumerQuestionHeaderEntity = new EntityInsertionAdapter<ConsumerQuestionHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_consumer_question_header` (`id_pk`,`id_consumer`,`question_code`,`question_desc`,`question_type`,`is_selected`,`total_rating`,`user_id`,`sampling_id`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerQuestionHeaderEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_consumer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_consumer());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_code());
        }
        if (value.getQuestion_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_desc());
        }
        if (value.getQuestion_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion_type());
        }
        if (value.is_selected() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_selected());
        }
        if (value.getTotal_rating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_rating());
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
        if (value.getMod_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMod_date());
        }
      }
    };
    // Consumer option rows use eleven placeholders, with id_consumer as text at position 2 and the
    // remaining columns in the same order as the master option table.
    this.__insertionAdapterOfConsumerQuestionSubEntity = new EntityInsertionAdapter<ConsumerQuestionSubEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_consumer_question_sub` (`id_pk`,`id_consumer`,`question_header_id`,`question_code`,`option_id`,`option_sequence`,`option_desc`,`add_detail`,`is_selected_sub`,`desc_other`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerQuestionSubEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_consumer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_consumer());
        }
        if (value.getQuestion_header_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_header_id());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_code());
        }
        // option_id is numeric in both option tables, which is why the lookup methods bind it with
        // bindLong.
        if (value.getOption_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOption_id());
        }
        // option_sequence is a Character here; bindLong receives its numeric char code, for
        // example 'A' is stored as 65, and checkExitsQuestionSubById casts that integer back to
        // char.
        if (value.getOption_sequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOption_sequence());
        }
        if (value.getOption_desc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption_desc());
        }
        final Integer _tmp;
        if (value.getAdd_detail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAdd_detail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // Unlike the master table, is_selected_sub is converted straight to 0 or 1 with no NULL
        // branch, so every row this adapter writes holds one of those two values.
        final int _tmp_1;
        _tmp_1 = value.is_selected_sub() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getDesc_other() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc_other());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMod_date());
        }
      }
    };
    // Eleven placeholders: ten for the SET list in column order, and a final one that repeats
    // id_pk for the WHERE clause. The SET list also rewrites id_pk with the same value it is
    // matched on.
    this.__updateAdapterOfConsumerManualEntity = new EntityDeletionOrUpdateAdapter<ConsumerManualEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_consumer_manual` SET `id_pk` = ?,`id_manual` = ?,`title` = ?,`header_popup` = ?,`message_popup` = ?,`total` = ?,`user_id` = ?,`sampling_id` = ?,`is_submit` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerManualEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_manual() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_manual());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getHeader_popup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeader_popup());
        }
        if (value.getMessage_popup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage_popup());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotal());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSampling_id());
        }
        if (value.is_submit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.is_submit());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMod_date());
        }
        // Binding id_pk a second time selects the target row. If id_pk is null, WHERE id_pk = NULL
        // matches nothing in SQL, so handle reports 0 rows.
        if (value.getId_pk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId_pk());
        }
      }
    };
    // Header update: ten SET columns and the matching id_pk at position 11, bound in the same
    // order as the insert adapter.
    this.__updateAdapterOfConsumerEntity = new EntityDeletionOrUpdateAdapter<ConsumerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_consumer_header` SET `id_pk` = ?,`id_consumer` = ?,`nama_komsumen` = ?,`is_submit_questioner` = ?,`is_submit_selling` = ?,`is_submit_consumer_data` = ?,`path_image_consumer` = ?,`user_id` = ?,`event_id` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerEntity value) {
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
        if (value.getId_pk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId_pk());
        }
      }
    };
    // Contact update: seven SET columns, so the WHERE key lands at position 8.
    this.__updateAdapterOfConsumerDataEntity = new EntityDeletionOrUpdateAdapter<ConsumerDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_consumer_data` SET `id_pk` = ?,`id_consumer` = ?,`nama_event` = ?,`nama` = ?,`nomor_handphone` = ?,`email` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerDataEntity value) {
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
        if (value.getNama_event() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama_event());
        }
        if (value.getNama() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNama());
        }
        if (value.getNomor_handphone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomor_handphone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMod_date());
        }
        // Position 8 repeats id_pk for the WHERE clause; it must come last because it follows the
        // SET placeholders in the SQL text.
        if (value.getId_pk() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId_pk());
        }
      }
    };
    // Master header update: nine SET columns followed by the id_pk key at position 10.
    this.__updateAdapterOfQuestionHeaderMasterEntity = new EntityDeletionOrUpdateAdapter<QuestionHeaderMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_question_header_master` SET `id_pk` = ?,`question_code` = ?,`question_desc` = ?,`question_type` = ?,`is_selected` = ?,`total_rating` = ?,`user_id` = ?,`sampling_id` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionHeaderMasterEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_code());
        }
        if (value.getQuestion_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_desc());
        }
        if (value.getQuestion_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_type());
        }
        if (value.is_selected() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_selected());
        }
        if (value.getTotal_rating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotal_rating());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        if (value.getSampling_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSampling_id());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMod_date());
        }
        if (value.getId_pk() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId_pk());
        }
      }
    };
    // Master option update: ten SET columns followed by the key at position 11. The boolean
    // columns keep the nullable 1/0/NULL conversion used by the insert adapter.
    this.__updateAdapterOfQuestionSubMasterEntity = new EntityDeletionOrUpdateAdapter<QuestionSubMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_question_sub_master` SET `id_pk` = ?,`question_header_id` = ?,`question_code` = ?,`option_id` = ?,`option_sequence` = ?,`option_desc` = ?,`add_detail` = ?,`is_selected_sub` = ?,`desc_other` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionSubMasterEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getQuestion_header_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_header_id());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_code());
        }
        if (value.getOption_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOption_id());
        }
        if (value.getOption_sequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOption_sequence());
        }
        if (value.getOption_desc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption_desc());
        }
        final Integer _tmp;
        if (value.getAdd_detail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAdd_detail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.is_selected_sub() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.is_selected_sub() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getDesc_other() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc_other());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMod_date());
        }
        if (value.getId_pk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId_pk());
        }
      }
    };
    // Consumer header update: ten SET columns followed by the key at position 11, with id_consumer
    // bound as text.
    this.__updateAdapterOfConsumerQuestionHeaderEntity = new EntityDeletionOrUpdateAdapter<ConsumerQuestionHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_consumer_question_header` SET `id_pk` = ?,`id_consumer` = ?,`question_code` = ?,`question_desc` = ?,`question_type` = ?,`is_selected` = ?,`total_rating` = ?,`user_id` = ?,`sampling_id` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerQuestionHeaderEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_consumer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_consumer());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_code());
        }
        if (value.getQuestion_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_desc());
        }
        if (value.getQuestion_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion_type());
        }
        if (value.is_selected() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_selected());
        }
        if (value.getTotal_rating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_rating());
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
        if (value.getMod_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMod_date());
        }
        if (value.getId_pk() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId_pk());
        }
      }
    };
    // Consumer option update: eleven SET columns, so the key lands at position 12.
    this.__updateAdapterOfConsumerQuestionSubEntity = new EntityDeletionOrUpdateAdapter<ConsumerQuestionSubEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_consumer_question_sub` SET `id_pk` = ?,`id_consumer` = ?,`question_header_id` = ?,`question_code` = ?,`option_id` = ?,`option_sequence` = ?,`option_desc` = ?,`add_detail` = ?,`is_selected_sub` = ?,`desc_other` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerQuestionSubEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_consumer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_consumer());
        }
        if (value.getQuestion_header_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_header_id());
        }
        if (value.getQuestion_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_code());
        }
        if (value.getOption_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOption_id());
        }
        if (value.getOption_sequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOption_sequence());
        }
        if (value.getOption_desc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption_desc());
        }
        final Integer _tmp;
        if (value.getAdd_detail() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAdd_detail() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // As in the insert adapter, is_selected_sub is always written as 0 or 1, never NULL.
        final int _tmp_1;
        _tmp_1 = value.is_selected_sub() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getDesc_other() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc_other());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMod_date());
        }
        // Position 12 is the WHERE key; it follows the eleven SET values in the SQL text.
        if (value.getId_pk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId_pk());
        }
      }
    };
    // Clears is_selected_sub on every consumer option row whose question_header_id equals the
    // single bound value. The value is bound on each call in updateSubSelected.
    this.__preparedStmtOfUpdateSubSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Text comparison on question_header_id: the caller must pass the header id in the same
        // text form in which it was stored, for example "7" and not "07".
        final String _query = "UPDATE t_consumer_question_sub SET is_selected_sub = 0 WHERE question_header_id = ?";
        return _query;
      }
    };
    // Clears is_selected_sub on every option row of one consumer except rows whose question_code
    // is REASON_BUY, which keep their current selection.
    this.__preparedStmtOfResetDataSub = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT IN with a single literal behaves like question_code <> 'REASON_BUY', except that
        // rows with a NULL question_code also fail the test and are left untouched.
        final String _query = "UPDATE t_consumer_question_sub SET is_selected_sub = 0 WHERE id_consumer = ? AND question_code NOT IN ('REASON_BUY')";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so on an exception endTransaction rolls back every
   * row from this call; an empty list commits an empty transaction. This method blocks on the
   * caller's thread.
   */
  @Override
  public void insertManualConsumerFromList(List<ConsumerManualEntity> manualConsumperList) {
    // Room's guard for blocking DAO calls: it throws rather than letting this call run outside the
    // thread that owns a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConsumerManualEntity.insert(manualConsumperList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspends until the header row is written and resumes with its rowid. Passing true to
   * CoroutinesRoom.execute runs the callable on Room's transaction executor, or directly when a
   * transaction is already open on this thread.
   */
  @Override
  public Object insertDataHeaderConsumer(final ConsumerEntity consumerEntity,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction wraps the insert. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields SQLite's rowid for the inserted row; under OR REPLACE a
          // replaced row comes back as a newly inserted row with its own rowid.
          long _result = __insertionAdapterOfConsumerEntity.insertAndReturnId(consumerEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Same pattern as insertDataHeaderConsumer for contact data; the caller receives the new rowid
   * as a Long.
   */
  @Override
  public Object insertConsumerData(final ConsumerDataEntity consumerData,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfConsumerDataEntity.insertAndReturnId(consumerData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts one master header and returns its rowid. Callers can turn that id into the text
   * question_header_id of its master options.
   */
  @Override
  public Object insertQuestionMaster(final QuestionHeaderMasterEntity questionHeaderMaster,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfQuestionHeaderMasterEntity.insertAndReturnId(questionHeaderMaster);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts one master option and returns Unit, so the caller gets no id back; a later lookup must
   * go through checkExitsQuestionSubMasterById.
   */
  @Override
  public Object insertDataSubMaster(final QuestionSubMasterEntity questionSubMaster,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionSubMasterEntity.insert(questionSubMaster);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts one consumer question header and returns its rowid, which the consumer option rows
   * refer to as text in question_header_id.
   */
  @Override
  public Object insertData(final ConsumerQuestionHeaderEntity consumerQuestionHeader,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfConsumerQuestionHeaderEntity.insertAndReturnId(consumerQuestionHeader);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts one consumer option row and returns Unit once the transaction has committed.
   */
  @Override
  public Object insertDataSub(final ConsumerQuestionSubEntity consumerQuestionSubEntity,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumerQuestionSubEntity.insert(consumerQuestionSubEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking update of one manual consumer row. handle returns the affected-row count, but this
   * void method drops it, so a missing id_pk goes unnoticed by the caller.
   */
  @Override
  public void updateManualConsumer(ConsumerManualEntity manualConsumper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConsumerManualEntity.handle(manualConsumper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows updated: 1 when a row has this id_pk, 0 when none does.
   */
  @Override
  public Object updateDataHeaderConsumer(final ConsumerEntity consumerEntity,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The running total is kept so the result matches handle's count; with a single entity
          // it equals that one count.
          int _total = 0;
          _total +=__updateAdapterOfConsumerEntity.handle(consumerEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Same count-returning update for contact data: 0 means no t_consumer_data row had the entity's
   * id_pk.
   */
  @Override
  public Object updateConsumerData(final ConsumerDataEntity consumerData,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfConsumerDataEntity.handle(consumerData);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Suspending update of a master header; the affected count is discarded and Unit is returned
   * after commit.
   */
  @Override
  public Object updateQuestionMaster(final QuestionHeaderMasterEntity questionHeaderMaster,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfQuestionHeaderMasterEntity.handle(questionHeaderMaster);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Suspending update of a master option, matched by id_pk; the affected count is discarded.
   */
  @Override
  public Object updateQuestionSubMaster(final QuestionSubMasterEntity questionSubMaster,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfQuestionSubMasterEntity.handle(questionSubMaster);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking update of a consumer question header on the caller's thread; a non-matching id_pk
   * silently updates nothing.
   */
  @Override
  public void update(ConsumerQuestionHeaderEntity consumerQuestionHeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConsumerQuestionHeaderEntity.handle(consumerQuestionHeader);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update of one consumer option row; the whole entity, including is_selected_sub as 0
   * or 1, overwrites the row with the same id_pk.
   */
  @Override
  public void updateSub(ConsumerQuestionSubEntity questionSubEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConsumerQuestionSubEntity.handle(questionSubEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared clear-selection statement for one header id. The statement is acquired and
   * bound before the transaction opens and released in finally after endTransaction, so it is
   * returned to the pool even when the update throws.
   */
  @Override
  public void updateSubSelected(String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubSelected.acquire();
    int _argIndex = 1;
    // A null headerID binds NULL, and question_header_id = NULL is never true in SQL, so no row
    // changes.
    if (headerID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, headerID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after the last use; releasing earlier could let another caller rebind
      // the same compiled statement.
      __preparedStmtOfUpdateSubSelected.release(_stmt);
    }
  }

  /**
   * Suspending form of the per-consumer reset. Acquiring, binding, executing and releasing all
   * happen inside the callable, so the shared statement is only touched on the executor thread.
   */
  @Override
  public Object resetDataSub(final String id_consumer, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetDataSub.acquire();
        int _argIndex = 1;
        // A null id_consumer binds NULL; id_consumer = NULL matches no rows, so the call then
        // commits without changing anything.
        if (id_consumer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id_consumer);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetDataSub.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Returns LiveData that re-runs this query whenever t_consumer_manual changes. The statement is
   * built and bound once and reused on every re-run, so it is released only when the callable is
   * finalized, not after each query.
   */
  @Override
  public LiveData<List<ManualConsumerModel>> getDataLocalManualConsumer(String user_id,
      String sampling_id) {
    // Both filters use equality, so a null user_id or sampling_id yields an empty list rather than
    // all rows.
    final String _sql = "SELECT * FROM t_consumer_manual where user_id=? AND sampling_id =? ";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_consumer_manual"}, false, new Callable<List<ManualConsumerModel>>() {
      @Override
      public List<ManualConsumerModel> call() throws Exception {
        // false means the cursor is not copied into memory, because it is read in a single pass
        // and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing; SELECT * supplies them as long as
          // the table keeps these names.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdManual = CursorUtil.getColumnIndexOrThrow(_cursor, "id_manual");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeaderPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "header_popup");
          final int _cursorIndexOfMessagePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_popup");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          // The list is pre-sized from the row count, and an empty result gives an empty list,
          // never null.
          final List<ManualConsumerModel> _result = new ArrayList<ManualConsumerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ManualConsumerModel _item;
            final int _tmpId_pk;
            // ManualConsumerModel takes primitive ints, so these reads skip the isNull checks used
            // for entity reads elsewhere. Only six columns are mapped; the remaining columns are
            // not read.
            _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
            final int _tmpId_manual;
            _tmpId_manual = _cursor.getInt(_cursorIndexOfIdManual);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpHeader_popup;
            _tmpHeader_popup = _cursor.getString(_cursorIndexOfHeaderPopup);
            final String _tmpMessage_popup;
            _tmpMessage_popup = _cursor.getString(_cursorIndexOfMessagePopup);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            _item = new ManualConsumerModel(_tmpId_pk,_tmpId_manual,_tmpTitle,_tmpHeader_popup,_tmpMessage_popup,_tmpTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement when the LiveData's callable is garbage-collected, since
      // every re-run of the query needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one consumer header by id_pk, suspending until the read finishes. The int is bound with
   * bindLong, and false tells CoroutinesRoom.execute no transaction is required.
   */
  @Override
  public Object getDataConsumerInteractionById(int id_pk,
      Continuation<? super ConsumerEntity> p1) {
    final String _sql = "SELECT * FROM t_consumer_header WHERE id_pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_pk);
    return CoroutinesRoom.execute(__db, false, new Callable<ConsumerEntity>() {
      @Override
      public ConsumerEntity call() throws Exception {
        // The result is read once, so the cursor is not copied; both the cursor and the one-shot
        // statement are freed in finally.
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
          final ConsumerEntity _result;
          // moveToFirst returns false when no row matches, and the method then resumes with null,
          // so callers must handle a missing header.
          if(_cursor.moveToFirst()) {
            // id_consumer is nullable, so it is checked with isNull before getInt; text columns
            // need no check because getString already returns null for NULL.
            final Integer _tmpId_consumer;
            if (_cursor.isNull(_cursorIndexOfIdConsumer)) {
              _tmpId_consumer = null;
            } else {
              _tmpId_consumer = _cursor.getInt(_cursorIndexOfIdConsumer);
            }
            final String _tmpNama_komsumen;
            _tmpNama_komsumen = _cursor.getString(_cursorIndexOfNamaKomsumen);
            final String _tmpIs_submit_questioner;
            _tmpIs_submit_questioner = _cursor.getString(_cursorIndexOfIsSubmitQuestioner);
            final String _tmpIs_submit_selling;
            _tmpIs_submit_selling = _cursor.getString(_cursorIndexOfIsSubmitSelling);
            final String _tmpIs_submit_consumer_data;
            _tmpIs_submit_consumer_data = _cursor.getString(_cursorIndexOfIsSubmitConsumerData);
            final String _tmpPath_image_consumer;
            _tmpPath_image_consumer = _cursor.getString(_cursorIndexOfPathImageConsumer);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpEvent_id;
            _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // The constructor does not take id_pk, so the key is set afterwards through setId_pk,
            // keeping NULL as null.
            _result = new ConsumerEntity(_tmpId_consumer,_tmpNama_komsumen,_tmpIs_submit_questioner,_tmpIs_submit_selling,_tmpIs_submit_consumer_data,_tmpPath_image_consumer,_tmpUser_id,_tmpEvent_id,_tmpMod_date);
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
    }, p1);
  }

  /**
   * Lists one user's consumer headers for an event, highest id_pk first. No match, or a null
   * user_id or event_id, gives an empty list.
   */
  @Override
  public Object getAllConsumerInteractionHeader(final String user_id, final String event_id,
      Continuation<? super List<ConsumerEntity>> p2) {
    final String _sql = "SELECT * FROM t_consumer_header WHERE user_id = ? AND event_id = ? ORDER BY id_pk desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (event_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event_id);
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
          // The list is pre-sized from the cursor's row count; rows are added in the ORDER BY
          // order.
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
            final String _tmpIs_submit_questioner;
            _tmpIs_submit_questioner = _cursor.getString(_cursorIndexOfIsSubmitQuestioner);
            final String _tmpIs_submit_selling;
            _tmpIs_submit_selling = _cursor.getString(_cursorIndexOfIsSubmitSelling);
            final String _tmpIs_submit_consumer_data;
            _tmpIs_submit_consumer_data = _cursor.getString(_cursorIndexOfIsSubmitConsumerData);
            final String _tmpPath_image_consumer;
            _tmpPath_image_consumer = _cursor.getString(_cursorIndexOfPathImageConsumer);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpEvent_id;
            _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _item = new ConsumerEntity(_tmpId_consumer,_tmpNama_komsumen,_tmpIs_submit_questioner,_tmpIs_submit_selling,_tmpIs_submit_consumer_data,_tmpPath_image_consumer,_tmpUser_id,_tmpEvent_id,_tmpMod_date);
            // Each item's id_pk is restored after construction, as in the single-row read above.
            if (_cursor.isNull(_cursorIndexOfIdPk)) {
              _item.setId_pk(null);
            } else {
              _item.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  /**
   * Returns the contact row for a consumer id, or null if there is none. Without ORDER BY, if
   * several rows share id_consumer, which of them comes first is left to SQLite.
   */
  @Override
  public Object getConsumerDataById(final int id_consumer,
      Continuation<? super ConsumerDataEntity> p1) {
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
            // The constructor takes every column except id_pk, which is set on the next lines.
            _result = new ConsumerDataEntity(_tmpId_consumer,_tmpNama_event,_tmpNama,_tmpNomor_handphone,_tmpEmail,_tmpMod_date);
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
    }, p1);
  }

  /**
   * Finds a master header by question code, user and sampling id and returns the first match or
   * null; a null result means no such header has been stored.
   */
  @Override
  public Object checkExitsQuestionMasterHeaderById(final String question_code,
      final String user_id, final String sampling_id,
      Continuation<? super QuestionHeaderMasterEntity> p3) {
    // All three filters are equalities, so any null argument makes the lookup return null.
    final String _sql = "SELECT * FROM t_question_header_master WHERE question_code= ? AND user_id = ? AND sampling_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (question_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_code);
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
    return CoroutinesRoom.execute(__db, false, new Callable<QuestionHeaderMasterEntity>() {
      @Override
      public QuestionHeaderMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfQuestionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "question_code");
          final int _cursorIndexOfQuestionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "question_desc");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfTotalRating = CursorUtil.getColumnIndexOrThrow(_cursor, "total_rating");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final QuestionHeaderMasterEntity _result;
          if(_cursor.moveToFirst()) {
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
            // The header is rebuilt from eight columns, with id_pk applied separately so that NULL
            // stays null.
            _result = new QuestionHeaderMasterEntity(_tmpQuestion_code,_tmpQuestion_desc,_tmpQuestion_type,_tmpIs_selected,_tmpTotal_rating,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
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
    }, p3);
  }

  /**
   * Finds a master option by its header id (text) and option_id (number). It returns the first
   * match or null; header ids are compared as text, so "7" and 7 are not mixed up.
   */
  @Override
  public Object checkExitsQuestionSubMasterById(final String question_header_id,
      final int option_id, Continuation<? super QuestionSubMasterEntity> p2) {
    final String _sql = "SELECT * FROM t_question_sub_master WHERE question_header_id = ? AND option_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (question_header_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_header_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, option_id);
    return CoroutinesRoom.execute(__db, false, new Callable<QuestionSubMasterEntity>() {
      @Override
      public QuestionSubMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfQuestionHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_header_id");
          final int _cursorIndexOfQuestionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "question_code");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
          final int _cursorIndexOfOptionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "option_sequence");
          final int _cursorIndexOfOptionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "option_desc");
          final int _cursorIndexOfAddDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "add_detail");
          final int _cursorIndexOfIsSelectedSub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_sub");
          final int _cursorIndexOfDescOther = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_other");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final QuestionSubMasterEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpQuestion_header_id;
            _tmpQuestion_header_id = _cursor.getString(_cursorIndexOfQuestionHeaderId);
            final String _tmpQuestion_code;
            _tmpQuestion_code = _cursor.getString(_cursorIndexOfQuestionCode);
            final Integer _tmpOption_id;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOption_id = null;
            } else {
              _tmpOption_id = _cursor.getInt(_cursorIndexOfOptionId);
            }
            final String _tmpOption_sequence;
            _tmpOption_sequence = _cursor.getString(_cursorIndexOfOptionSequence);
            final String _tmpOption_desc;
            _tmpOption_desc = _cursor.getString(_cursorIndexOfOptionDesc);
            final Boolean _tmpAdd_detail;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAddDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAddDetail);
            }
            // Maps the stored integer back to a nullable Boolean: NULL gives null, 0 gives false,
            // and any other value gives true, for example 2 gives true.
            _tmpAdd_detail = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIs_selected_sub;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSelectedSub)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectedSub);
            }
            // The same mapping is applied to is_selected_sub, so a master option can come back
            // with a null selection.
            _tmpIs_selected_sub = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpDesc_other;
            _tmpDesc_other = _cursor.getString(_cursorIndexOfDescOther);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _result = new QuestionSubMasterEntity(_tmpQuestion_header_id,_tmpQuestion_code,_tmpOption_id,_tmpOption_sequence,_tmpOption_desc,_tmpAdd_detail,_tmpIs_selected_sub,_tmpDesc_other,_tmpMod_date);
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
    }, p2);
  }

  /**
   * Returns LiveData of master headers, each paired with its master options. It lists both tables,
   * so a change to either an option or a header re-runs the load.
   */
  @Override
  public LiveData<List<QuestionHeaderSubMasterEntity>> getDataQuestionMaster(String user_id,
      String sampling_id) {
    final String _sql = "SELECT * FROM t_question_header_master WHERE user_id = ? AND sampling_id = ?";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_question_sub_master","t_question_header_master"}, false, new Callable<List<QuestionHeaderSubMasterEntity>>() {
      @Override
      public List<QuestionHeaderSubMasterEntity> call() throws Exception {
        // true lets DBUtil copy the cursor into memory when needed, because this cursor is walked
        // twice with the option query running between the two passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfQuestionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "question_code");
          final int _cursorIndexOfQuestionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "question_desc");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfTotalRating = CursorUtil.getColumnIndexOrThrow(_cursor, "total_rating");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // Maps each header's id_pk, read as text (id_pk 7 becomes "7"), to a list of options.
          // The relation query matches these keys against question_header_id, which is stored as
          // text.
          final ArrayMap<String, ArrayList<QuestionSubMasterEntity>> _collectionT_question_sub_master = new ArrayMap<String, ArrayList<QuestionSubMasterEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfIdPk);
              ArrayList<QuestionSubMasterEntity> _tmpRelation = _collectionT_question_sub_master.get(_key);
              // Duplicate keys reuse the list already in the map, so each distinct header id is
              // queried once and every row with that id shares one list.
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<QuestionSubMasterEntity>();
                _collectionT_question_sub_master.put(_key, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext starts again at
          // row one.
          _cursor.moveToPosition(-1);
          // Fills the lists in the map in place. It must run after every key is collected and
          // before the items are built, or the headers would receive empty lists.
          __fetchRelationshipt_question_sub_masterAsQuestionSubMasterEntity(_collectionT_question_sub_master);
          final List<QuestionHeaderSubMasterEntity> _result = new ArrayList<QuestionHeaderSubMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionHeaderSubMasterEntity _item;
            final QuestionHeaderMasterEntity _tmpFirst;
            // The header object is null only when every selected column is NULL; a row with any
            // non-null column produces a header.
            if (!(_cursor.isNull(_cursorIndexOfIdPk) && _cursor.isNull(_cursorIndexOfQuestionCode) && _cursor.isNull(_cursorIndexOfQuestionDesc) && _cursor.isNull(_cursorIndexOfQuestionType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfTotalRating) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSamplingId) && _cursor.isNull(_cursorIndexOfModDate))) {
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
              _tmpFirst = new QuestionHeaderMasterEntity(_tmpQuestion_code,_tmpQuestion_desc,_tmpQuestion_type,_tmpIs_selected,_tmpTotal_rating,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpFirst.setId_pk(null);
              } else {
                _tmpFirst.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
              }
            }  else  {
              _tmpFirst = null;
            }
            ArrayList<QuestionSubMasterEntity> _tmpSecond;
            // A header with a NULL id_pk has no key, so it gets no options from the map.
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfIdPk);
              _tmpSecond = _collectionT_question_sub_master.get(_tmpKey);
            } else {
              _tmpSecond = null;
            }
            // Falls back to a fresh empty list so that every pair carries a non-null option list.
            if (_tmpSecond == null) {
              _tmpSecond = new ArrayList<QuestionSubMasterEntity>();
            }
            _item = new QuestionHeaderSubMasterEntity(_tmpFirst,_tmpSecond);
            _result.add(_item);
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

  /**
   * Finds one consumer's copy of a question header by consumer id, question code, user and
   * sampling id, all compared as text. It returns the first match or null.
   */
  @Override
  public Object checkExitsQuestionHeaderById(final String id_consumer, final String question_code,
      final String user_id, final String sampling_id,
      Continuation<? super ConsumerQuestionHeaderEntity> p4) {
    final String _sql = "SELECT * FROM t_consumer_question_header WHERE id_consumer = ? AND question_code= ? AND user_id = ? AND sampling_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (id_consumer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_consumer);
    }
    _argIndex = 2;
    if (question_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_code);
    }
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
    return CoroutinesRoom.execute(__db, false, new Callable<ConsumerQuestionHeaderEntity>() {
      @Override
      public ConsumerQuestionHeaderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final ConsumerQuestionHeaderEntity _result;
          if(_cursor.moveToFirst()) {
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
            // id_consumer is read as a string here, matching how the consumer question adapters
            // bind it.
            _result = new ConsumerQuestionHeaderEntity(_tmpId_consumer,_tmpQuestion_code,_tmpQuestion_desc,_tmpQuestion_type,_tmpIs_selected,_tmpTotal_rating,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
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
    }, p4);
  }

  /**
   * Finds a consumer option row by header id and option_id and returns the first match or null;
   * id_consumer is not part of the filter.
   */
  @Override
  public Object checkExitsQuestionSubById(final String question_header_id, final int option_id,
      Continuation<? super ConsumerQuestionSubEntity> p2) {
    final String _sql = "SELECT * FROM t_consumer_question_sub WHERE question_header_id = ? AND option_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (question_header_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_header_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, option_id);
    return CoroutinesRoom.execute(__db, false, new Callable<ConsumerQuestionSubEntity>() {
      @Override
      public ConsumerQuestionSubEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdConsumer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_consumer");
          final int _cursorIndexOfQuestionHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_header_id");
          final int _cursorIndexOfQuestionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "question_code");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
          final int _cursorIndexOfOptionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "option_sequence");
          final int _cursorIndexOfOptionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "option_desc");
          final int _cursorIndexOfAddDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "add_detail");
          final int _cursorIndexOfIsSelectedSub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_sub");
          final int _cursorIndexOfDescOther = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_other");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final ConsumerQuestionSubEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId_consumer;
            _tmpId_consumer = _cursor.getString(_cursorIndexOfIdConsumer);
            final String _tmpQuestion_header_id;
            _tmpQuestion_header_id = _cursor.getString(_cursorIndexOfQuestionHeaderId);
            final String _tmpQuestion_code;
            _tmpQuestion_code = _cursor.getString(_cursorIndexOfQuestionCode);
            final Integer _tmpOption_id;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOption_id = null;
            } else {
              _tmpOption_id = _cursor.getInt(_cursorIndexOfOptionId);
            }
            final Character _tmpOption_sequence;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionSequence)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptionSequence);
            }
            // Turns the stored integer back into a Character by casting it to char, for example 65
            // becomes 'A'. NULL stays null.
            _tmpOption_sequence = _tmp == null ? null : (char) _tmp.intValue();
            final String _tmpOption_desc;
            _tmpOption_desc = _cursor.getString(_cursorIndexOfOptionDesc);
            final Boolean _tmpAdd_detail;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAddDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAddDetail);
            }
            _tmpAdd_detail = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpIs_selected_sub;
            final int _tmp_2;
            // is_selected_sub is read with getInt and no isNull check, because the entity's field
            // is a primitive boolean; any nonzero value becomes true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedSub);
            _tmpIs_selected_sub = _tmp_2 != 0;
            final String _tmpDesc_other;
            _tmpDesc_other = _cursor.getString(_cursorIndexOfDescOther);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _result = new ConsumerQuestionSubEntity(_tmpId_consumer,_tmpQuestion_header_id,_tmpQuestion_code,_tmpOption_id,_tmpOption_sequence,_tmpOption_desc,_tmpAdd_detail,_tmpIs_selected_sub,_tmpDesc_other,_tmpMod_date);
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
    }, p2);
  }

  /**
   * Returns LiveData of one consumer's question headers for a user and sampling id whose codes are
   * in the given list, each paired with its consumer option rows. The SQL text is built per call
   * because the IN list length varies.
   */
  @Override
  public LiveData<List<QuestionHeaderSubEntity>> getAllData(String user_id, String sampling_id,
      List<String> question_code, String id_consumer) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM t_consumer_question_header WHERE id_consumer = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sampling_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND question_code IN(");
    // question_code must be non-null because its size is read here. An empty list produces IN(),
    // which SQLite accepts and which matches no row, so the LiveData emits an empty list.
    final int _inputSize = question_code.size();
    // Appends one comma-separated placeholder per code, for example two codes give IN(?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Three fixed filters plus one slot per code: with two codes, argCount is 5, and the codes
    // take slots 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The bind order follows the SQL text: id_consumer first, although it is the last parameter of
    // the method.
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
    _argIndex = 4;
    // Codes are bound in list order from slot 4 upward, and a null entry binds NULL, which the IN
    // test never matches.
    for (String _item : question_code) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Listing both tables makes changes to a consumer's option rows refresh the
    // header-with-options list as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_consumer_question_sub","t_consumer_question_header"}, false, new Callable<List<QuestionHeaderSubEntity>>() {
      @Override
      public List<QuestionHeaderSubEntity> call() throws Exception {
        // The copy flag is true for the same reason as in getDataQuestionMaster: the cursor is
        // read in two passes around the relation query.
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
          // Keys are header id_pk values read as text, to be matched against
          // t_consumer_question_sub.question_header_id. Each distinct key gets one shared empty
          // list.
          final ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _collectionT_consumer_question_sub = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfIdPk);
              ArrayList<ConsumerQuestionSubEntity> _tmpRelation = _collectionT_consumer_question_sub.get(_key);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ConsumerQuestionSubEntity>();
                _collectionT_consumer_question_sub.put(_key, _tmpRelation);
              }
            }
          }
          // Rewind before the second pass; without it, moveToNext would already be past the last
          // row and the result would be empty.
          _cursor.moveToPosition(-1);
          // Loads every consumer option row whose question_header_id is among the keys and appends
          // it to that key's list. This includes rows from other consumers that share the same
          // header id.
          __fetchRelationshipt_consumer_question_subAsConsumerQuestionSubEntity(_collectionT_consumer_question_sub);
          final List<QuestionHeaderSubEntity> _result = new ArrayList<QuestionHeaderSubEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionHeaderSubEntity _item_1;
            final ConsumerQuestionHeaderEntity _tmpFirst;
            // The header is null only if every column of the row is NULL; otherwise it is rebuilt
            // from the row, with id_pk set afterwards.
            if (!(_cursor.isNull(_cursorIndexOfIdPk) && _cursor.isNull(_cursorIndexOfIdConsumer) && _cursor.isNull(_cursorIndexOfQuestionCode) && _cursor.isNull(_cursorIndexOfQuestionDesc) && _cursor.isNull(_cursorIndexOfQuestionType) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfTotalRating) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSamplingId) && _cursor.isNull(_cursorIndexOfModDate))) {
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
              _tmpFirst = new ConsumerQuestionHeaderEntity(_tmpId_consumer,_tmpQuestion_code,_tmpQuestion_desc,_tmpQuestion_type,_tmpIs_selected,_tmpTotal_rating,_tmpUser_id,_tmpSampling_id,_tmpMod_date);
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpFirst.setId_pk(null);
              } else {
                _tmpFirst.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
              }
            }  else  {
              _tmpFirst = null;
            }
            ArrayList<ConsumerQuestionSubEntity> _tmpSecond;
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfIdPk);
              // A key that the relation query found nothing for still maps to its empty list, so
              // lookups here never return a missing entry for a non-null id_pk.
              _tmpSecond = _collectionT_consumer_question_sub.get(_tmpKey);
            } else {
              _tmpSecond = null;
            }
            // Rows with a NULL id_pk get a fresh empty list so that each pair holds a non-null
            // list.
            if (_tmpSecond == null) {
              _tmpSecond = new ArrayList<ConsumerQuestionSubEntity>();
            }
            _item_1 = new QuestionHeaderSubEntity(_tmpFirst,_tmpSecond);
            _result.add(_item_1);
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

  /**
   * Fills each list in the map with the master options whose question_header_id equals that list's
   * key. Lists are filled in place, so the caller reads its results from the map it passed in. An
   * empty map returns at once with no query.
   */
  private void __fetchRelationshipt_question_sub_masterAsQuestionSubMasterEntity(
      ArrayMap<String, ArrayList<QuestionSubMasterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks to stay under the SQLite bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map holds the same ArrayList objects as the full map, so options added during a
      // chunk's query land directly in the caller's lists.
      ArrayMap<String, ArrayList<QuestionSubMasterEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionSubMasterEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // With the limit at 999, 2,100 keys are handled as recursive calls of 999, 999 and 102 keys.
      // Each call then takes the single-query path below.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and replaced by a fresh map, so no chunk ever exceeds
        // the bind-parameter limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipt_question_sub_masterAsQuestionSubMasterEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<QuestionSubMasterEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the remaining keys when the count is not an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipt_question_sub_masterAsQuestionSubMasterEntity(_tmpInnerMap);
      }
      // Returns here so the oversized full map is never bound as one query.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly, so the index lookups below find them regardless of the
    // table's physical column order.
    _stringBuilder.append("SELECT `id_pk`,`question_header_id`,`question_code`,`option_id`,`option_sequence`,`option_desc`,`add_detail`,`is_selected_sub`,`desc_other`,`mod_date` FROM `t_question_sub_master` WHERE `question_header_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; the order does not matter for the IN test.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This cursor is read once, so it is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing; without the key column
      // no row can be matched, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "question_header_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdPk = CursorUtil.getColumnIndex(_cursor, "id_pk");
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
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows whose key is present in this map are kept, and each is appended to the list
          // shared with the caller.
          ArrayList<QuestionSubMasterEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuestionSubMasterEntity _item_1;
            final String _tmpQuestion_header_id;
            // Each field falls back to null when its column index is -1, so a missing column gives
            // null rather than an exception.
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
            final String _tmpOption_sequence;
            if (_cursorIndexOfOptionSequence == -1) {
              _tmpOption_sequence = null;
            } else {
              _tmpOption_sequence = _cursor.getString(_cursorIndexOfOptionSequence);
            }
            final String _tmpOption_desc;
            if (_cursorIndexOfOptionDesc == -1) {
              _tmpOption_desc = null;
            } else {
              _tmpOption_desc = _cursor.getString(_cursorIndexOfOptionDesc);
            }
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
              // Same integer-to-Boolean mapping as the single-row read: NULL gives null, 0 gives
              // false, and any other value gives true.
              _tmpAdd_detail = _tmp == null ? null : _tmp != 0;
            }
            final Boolean _tmpIs_selected_sub;
            if (_cursorIndexOfIsSelectedSub == -1) {
              _tmpIs_selected_sub = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsSelectedSub)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectedSub);
              }
              _tmpIs_selected_sub = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _item_1 = new QuestionSubMasterEntity(_tmpQuestion_header_id,_tmpQuestion_code,_tmpOption_id,_tmpOption_sequence,_tmpOption_desc,_tmpAdd_detail,_tmpIs_selected_sub,_tmpDesc_other,_tmpMod_date);
            // id_pk is applied only when the column exists, and NULL is kept as null.
            if (_cursorIndexOfIdPk != -1) {
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _item_1.setId_pk(null);
              } else {
                _item_1.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
              }
            }
            // Options are appended in cursor order; with no ORDER BY in the query, that order is
            // left to SQLite.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunked relation fill as the master version, but for consumer option rows keyed by
   * question_header_id. An empty map returns without a query.
   */
  private void __fetchRelationshipt_consumer_question_subAsConsumerQuestionSubEntity(
      ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks to stay under the SQLite bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map reuses the caller's list objects, so filling a chunk fills the caller's
      // lists.
      ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is queried as soon as it reaches the limit, and a new empty chunk map is
        // started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipt_consumer_question_subAsConsumerQuestionSubEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumerQuestionSubEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys when the total is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipt_consumer_question_subAsConsumerQuestionSubEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list adds id_consumer to the master option columns; the lookups below depend on
    // these names.
    _stringBuilder.append("SELECT `id_pk`,`id_consumer`,`question_header_id`,`question_code`,`option_id`,`option_sequence`,`option_desc`,`add_detail`,`is_selected_sub`,`desc_other`,`mod_date` FROM `t_consumer_question_sub` WHERE `question_header_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Single-pass read, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a question_header_id column no row can be assigned to a header, so the method
      // returns and leaves every list empty.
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
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row whose key is not in this chunk's map is skipped, although the IN filter should
          // only return keys that the map holds.
          ArrayList<ConsumerQuestionSubEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ConsumerQuestionSubEntity _item_1;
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
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOptionSequence)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOptionSequence);
              }
              // The stored char code is cast back to a Character; NULL or an absent column gives
              // null.
              _tmpOption_sequence = _tmp == null ? null : (char) _tmp.intValue();
            }
            final String _tmpOption_desc;
            if (_cursorIndexOfOptionDesc == -1) {
              _tmpOption_desc = null;
            } else {
              _tmpOption_desc = _cursor.getString(_cursorIndexOfOptionDesc);
            }
            final Boolean _tmpAdd_detail;
            if (_cursorIndexOfAddDetail == -1) {
              _tmpAdd_detail = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAddDetail)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfAddDetail);
              }
              _tmpAdd_detail = _tmp_1 == null ? null : _tmp_1 != 0;
            }
            final boolean _tmpIs_selected_sub;
            if (_cursorIndexOfIsSelectedSub == -1) {
              // The entity field is a primitive boolean, so an absent column falls back to false
              // rather than null.
              _tmpIs_selected_sub = false;
            } else {
              final int _tmp_2;
              // No isNull check here: the value is turned into true when nonzero and false
              // otherwise.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedSub);
              _tmpIs_selected_sub = _tmp_2 != 0;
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
            if (_cursorIndexOfIdPk != -1) {
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _item_1.setId_pk(null);
              } else {
                _item_1.setId_pk(_cursor.getInt(_cursorIndexOfIdPk));
              }
            }
            // The finished option is appended to the list that the caller later pairs with its
            // header.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
