/*
 * Implements TargetAndTeamDao on a Room database, reading and writing two SQLite tables, t_target
 * and t_team. Rows in both tables are split by a text is_type column holding '1' or '0' and scoped
 * by user_id and sampling_id. Inserts and updates go through adapters built once in the
 * constructor, and bulk deletes go through four shared statements. Each write runs in a
 * transaction on the shared __db. The suspend readers hand a Callable to CoroutinesRoom, and the
 * two list readers attach child rows in a second batched query, matching the parent's id_pk, read
 * as text, against t_team.id_target or t_target.id_team. Most blocking methods assert they are not
 * inside a suspending transaction before touching the database.
 */
package com.zalnelin.navareport.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.model.MyTeamModel;
import com.zalnelin.navareport.model.SeeTeamTargetModel;
import com.zalnelin.navareport.room.entity.TargetEntity;
import com.zalnelin.navareport.room.entity.TargetTeamRelation;
import com.zalnelin.navareport.room.entity.TeamEntity;
import com.zalnelin.navareport.room.entity.TeamTargetRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * All adapters and shared statements are bound to the single RoomDatabase passed to the
 * constructor, so every method here works through that one handle and its transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetAndTeamDao_Impl implements TargetAndTeamDao {
  // Shared by every method for transactions, queries and statement compilation; each
  // beginTransaction on it is paired with an endTransaction in a finally block.
  private final RoomDatabase __db;

  // Reusable insert statement for t_target; insertAndReturnId binds one TargetEntity through the
  // bind method below and runs it.
  private final EntityInsertionAdapter<TargetEntity> __insertionAdapterOfTargetEntity;

  // Reusable insert statement for t_team, filled by the TeamEntity bind below.
  private final EntityInsertionAdapter<TeamEntity> __insertionAdapterOfTeamEntity;

  // Update statement for t_target; its bind fills thirteen parameters, the last one being the
  // WHERE key.
  private final EntityDeletionOrUpdateAdapter<TargetEntity> __updateAdapterOfTargetEntity;

  // Update statement for t_team; its bind fills twelve parameters, the last one being the WHERE
  // key.
  private final EntityDeletionOrUpdateAdapter<TeamEntity> __updateAdapterOfTeamEntity;

  // Shared delete used by deleteAllTarget; its SQL, set in the constructor, removes rows from
  // t_team.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTarget;

  // Shared delete used by deleteAllTargetTeam; its SQL removes rows from t_target.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTargetTeam;

  // Shared delete used by deleteAllTeam; its SQL removes rows from t_team.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeam;

  // Shared delete used by deleteAllTeamTarget; its SQL removes rows from t_target.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeamTarget;

  // Only builds the adapter and statement objects against the given database. Their SQL is
  // compiled when a statement is first acquired, so construction runs nothing against either
  // table.
  public TargetAndTeamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // On a conflict with an existing row over a unique or primary-key constraint, INSERT OR
    // REPLACE deletes the old row and writes the new one, so the insert does not fail.
    this.__insertionAdapterOfTargetEntity = new EntityInsertionAdapter<TargetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices below: id_pk is parameter 1 and mod_date is
        // parameter 12.
        return "INSERT OR REPLACE INTO `t_target` (`id_pk`,`id_team`,`target_code`,`target_name`,`actual_value`,`target_value`,`target_uom`,`percentage`,`user_id`,`sampling_id`,`is_type`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable property is bound either as SQL NULL or as its value. id_pk is the only
      // column bound as a number (bindLong); every other column is bound as text.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TargetEntity value) {
        // Index 1 pairs with id_pk, first in the column list of createQuery. Reordering a column
        // there means renumbering every bind that follows.
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_team() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_team());
        }
        if (value.getTarget_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTarget_code());
        }
        if (value.getTarget_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTarget_name());
        }
        if (value.getActual_value() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActual_value());
        }
        if (value.getTarget_value() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTarget_value());
        }
        if (value.getTarget_uom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTarget_uom());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPercentage());
        }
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
        // is_type is written as text, which is why the queries in this class filter on the quoted
        // literals '1' and '0'.
        if (value.is_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_type());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMod_date());
        }
      }
    };
    // Same replace-on-conflict insert for t_team, but with eleven columns. Its id_target column is
    // the one the target list reader matches against a target's id_pk.
    this.__insertionAdapterOfTeamEntity = new EntityInsertionAdapter<TeamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `t_team` (`id_pk`,`id_target`,`user_id_team`,`user_name`,`actual`,`percentage`,`date`,`user_id`,`sampling_id`,`is_type`,`mod_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds parameters 1 to 11 in the same order as the column list in createQuery; only id_pk
      // uses bindLong.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TeamEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        // id_target is bound as text, the same form the relation helper compares against keys read
        // from t_target.id_pk.
        if (value.getId_target() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_target());
        }
        if (value.getUser_id_team() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id_team());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_name());
        }
        if (value.getActual() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActual());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPercentage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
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
        if (value.is_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_type());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMod_date());
        }
      }
    };
    // On a constraint conflict, UPDATE OR ABORT undoes the statement's own changes and throws. The
    // calling method then skips setTransactionSuccessful, so its transaction rolls back.
    this.__updateAdapterOfTargetEntity = new EntityDeletionOrUpdateAdapter<TargetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all twelve columns, including id_pk itself, and locates the row by its current
        // id_pk in the WHERE clause.
        return "UPDATE OR ABORT `t_target` SET `id_pk` = ?,`id_team` = ?,`target_code` = ?,`target_name` = ?,`actual_value` = ?,`target_value` = ?,`target_uom` = ?,`percentage` = ?,`user_id` = ?,`sampling_id` = ?,`is_type` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      // Parameters 1 to 12 mirror the insert binding; parameter 13 repeats id_pk for the WHERE
      // clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TargetEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_team() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_team());
        }
        if (value.getTarget_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTarget_code());
        }
        if (value.getTarget_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTarget_name());
        }
        if (value.getActual_value() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActual_value());
        }
        if (value.getTarget_value() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTarget_value());
        }
        if (value.getTarget_uom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTarget_uom());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPercentage());
        }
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
        if (value.is_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_type());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMod_date());
        }
        // When id_pk is null this binds NULL to WHERE id_pk = ?. NULL = NULL is never true in SQL,
        // so no row changes and no error is raised.
        if (value.getId_pk() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId_pk());
        }
      }
    };
    // Update for t_team keyed by id_pk; all eleven columns are rewritten and parameter 12 is the
    // WHERE key.
    this.__updateAdapterOfTeamEntity = new EntityDeletionOrUpdateAdapter<TeamEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `t_team` SET `id_pk` = ?,`id_target` = ?,`user_id_team` = ?,`user_name` = ?,`actual` = ?,`percentage` = ?,`date` = ?,`user_id` = ?,`sampling_id` = ?,`is_type` = ?,`mod_date` = ? WHERE `id_pk` = ?";
      }

      // Parameters 1 to 11 follow the column order in createQuery; parameter 12 binds id_pk again
      // for the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TeamEntity value) {
        if (value.getId_pk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_pk());
        }
        if (value.getId_target() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_target());
        }
        if (value.getUser_id_team() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id_team());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_name());
        }
        if (value.getActual() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActual());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPercentage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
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
        if (value.is_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_type());
        }
        if (value.getMod_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMod_date());
        }
        // As with targets, a null id_pk here makes the update match no row.
        if (value.getId_pk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId_pk());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTarget = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes t_team rows with is_type '1' for one user_id and sampling_id pair. Both values
        // are bound on each call by deleteAllTarget.
        final String _query = "DELETE FROM t_team WHERE user_id = ? AND sampling_id =? AND is_type='1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTargetTeam = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes t_target rows with is_type '1' for one user_id and sampling_id pair.
        final String _query = "DELETE FROM t_target WHERE user_id = ? AND sampling_id =? AND is_type='1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTeam = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes t_team rows with is_type '0' for one user_id and sampling_id pair.
        final String _query = "DELETE FROM t_team WHERE user_id = ? AND sampling_id =? AND is_type='0'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTeamTarget = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes t_target rows with is_type '0' for one user_id and sampling_id pair.
        final String _query = "DELETE FROM t_target WHERE user_id = ? AND sampling_id =? AND is_type='0'";
        return _query;
      }
    };
  }

  // Inserts one target in its own transaction and returns the rowid of the row written. A replaced
  // row gets a fresh rowid, and SQLite reports -1 when the insert fails without throwing.
  @Override
  public long insertDataTarget(final TargetEntity note) {
    // Blocking call: the check throws if the thread is running a suspending transaction opened
    // through withTransaction, where blocking DAO calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured inside try so it can be returned after the commit that endTransaction
      // performs in the finally block.
      final long _result = __insertionAdapterOfTargetEntity.insertAndReturnId(note);
      // Without this mark, endTransaction rolls the insert back even though no exception was
      // thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-row insert and rowid return, for t_team.
  @Override
  public long insertDataTeamTarget(final TeamEntity note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTeamEntity.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the t_target row whose id_pk equals note's id_pk. handle returns a row count that is
  // discarded here, so the caller cannot tell whether any row matched.
  @Override
  public void updateDataTarget(final TargetEntity note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTargetEntity.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the t_team row keyed by note's id_pk; as with targets, the count of affected rows is
  // not returned.
  @Override
  public void updateDataTeam(final TeamEntity note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTeamEntity.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body with this DAO as its receiver, all inside one transaction.
  // Writes the body makes on this database therefore commit together. If the body throws,
  // setTransactionSuccessful is skipped and endTransaction rolls them back.
  @Override
  public void deleteAllTargetNew(final String targetCode, final String username,
      final List<SeeTeamTargetModel> myTeamModelList) {
    __db.beginTransaction();
    try {
      TargetAndTeamDao.DefaultImpls.deleteAllTargetNew(TargetAndTeamDao_Impl.this, targetCode, username, myTeamModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional wrapper around the interface's default body, taking MyTeamModel items
  // instead of SeeTeamTargetModel items.
  @Override
  public void deleteAllTeamNew(final String teamCode, final String username,
      final List<MyTeamModel> myTeamModelList) {
    __db.beginTransaction();
    try {
      TargetAndTeamDao.DefaultImpls.deleteAllTeamNew(TargetAndTeamDao_Impl.this, teamCode, username, myTeamModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant. withTransaction opens a transaction for the coroutine, runs the default
  // body inside it, and delivers the resulting list through p2. The Object returned is either the
  // coroutine suspension marker or the finished list.
  @Override
  public Object getAllDataTeamOrderBy(final String userId, final String sampling_id,
      final Continuation<? super List<TeamTargetRelation>> p2) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super List<TeamTargetRelation>>, Object>) (__cont) -> TargetAndTeamDao.DefaultImpls.getAllDataTeamOrderBy(TargetAndTeamDao_Impl.this, userId, sampling_id, __cont), p2);
  }

  // Works on t_team: deletes its is_type '1' rows for the given user and sampling id, and returns
  // the number of rows removed.
  @Override
  public int deleteAllTarget(final String userId, final String samplingId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in the finally block must run
    // even when the delete throws, so later callers can take the statement again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTarget.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and user_id = NULL never matches, so the delete removes nothing
    // and returns 0.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (samplingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, samplingId);
    }
    // The transaction begins only after both arguments are bound, so a failure while binding
    // leaves no transaction open.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, which becomes the
      // method's result once the transaction commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTarget.release(_stmt);
    }
  }

  // Deletes t_target rows with is_type '1' for the user and sampling id and returns the count.
  // Binding, transaction and release follow deleteAllTarget.
  @Override
  public int deleteAllTargetTeam(final String userId, final String samplingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTargetTeam.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (samplingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, samplingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTargetTeam.release(_stmt);
    }
  }

  // Deletes t_team rows with is_type '0' for the user and sampling id and returns the count. Null
  // arguments match nothing.
  @Override
  public int deleteAllTeam(final String userId, final String samplingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTeam.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (samplingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, samplingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTeam.release(_stmt);
    }
  }

  // Deletes t_target rows with is_type '0' for the user and sampling id and returns the count.
  // Null arguments match nothing.
  @Override
  public int deleteAllTeamTarget(final String userId, final String samplingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTeamTarget.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (samplingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, samplingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTeamTarget.release(_stmt);
    }
  }

  // Loads every is_type '1' target for the user and sampling id, ordered by target_name, and pairs
  // each one with the t_team rows whose id_target equals its id_pk. The cursor is walked twice:
  // first to collect keys, then, after one batched child query fills the lists, to build the
  // results.
  @Override
  public Object getAllDataTarget(final String userId, final String samplingId,
      final Continuation<? super List<TargetTeamRelation>> p2) {
    final String _sql = "SELECT * FROM t_target WHERE user_id = ? AND sampling_id = ? AND is_type='1' ORDER BY target_name ASC";
    // Takes a pooled query with room for two arguments. The release in the Callable's finally
    // block returns it to the pool, so it is used only inside that Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    // false means the read is not wrapped in a transaction. CoroutinesRoom runs the Callable away
    // from the caller's thread and resumes p2 with the list or the thrown exception.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TargetTeamRelation>>() {
      @Override
      @NonNull
      public List<TargetTeamRelation> call() throws Exception {
        // The copy flag is true here, unlike the single-row lookups, which suits a cursor that is
        // walked twice with another query run between the passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails at once if t_target lacks a column. The relation helpers
          // instead accept a missing column and substitute null.
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "id_team");
          final int _cursorIndexOfTargetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_code");
          final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
          final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_value");
          final int _cursorIndexOfTargetUom = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uom");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // Keys are id_pk values read as text; for example, id_pk 7 becomes "7", which compares
          // equal to a t_team.id_target value "7".
          final ArrayMap<String, ArrayList<TeamEntity>> _collectionTeam = new ArrayMap<String, ArrayList<TeamEntity>>();
          while(_cursor.moveToNext()) {
            // A row with a NULL id_pk contributes no key and later receives an empty child list.
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdPk);
              // The null check keeps a single list per distinct key, so a repeated key is not
              // given a second list.
              if (_collectionTeam.get(_tmpKey) == null) {
                _collectionTeam.put(_tmpKey, new ArrayList<TeamEntity>());
              }
            }
          }
          // Rewinds to before the first row so the second moveToNext loop starts again at row one.
          _cursor.moveToPosition(-1);
          // Fills the lists inside _collectionTeam in place. The child query filters only by
          // id_target, not by user_id, sampling_id or is_type, so every t_team row with a matching
          // id_target is attached.
          __fetchRelationshiptTeamAscomZalnelinNavareportRoomEntityTeamEntity(_collectionTeam);
          // getCount sizes the list to the number of parent rows, since each row adds exactly one
          // relation.
          final List<TargetTeamRelation> _result = new ArrayList<TargetTeamRelation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TargetEntity _item;
            // When every column is NULL, the row gives a null TargetEntity but still adds a
            // relation with a list. Code reading the result can therefore meet a relation whose
            // entity is null.
            if (_cursor.isNull(_cursorIndexOfIdPk) && _cursor.isNull(_cursorIndexOfIdTeam) && _cursor.isNull(_cursorIndexOfTargetCode) && _cursor.isNull(_cursorIndexOfTargetName) && _cursor.isNull(_cursorIndexOfActualValue) && _cursor.isNull(_cursorIndexOfTargetValue) && _cursor.isNull(_cursorIndexOfTargetUom) && _cursor.isNull(_cursorIndexOfPercentage) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSamplingId) && _cursor.isNull(_cursorIndexOfIsType) && _cursor.isNull(_cursorIndexOfModDate)) {
              _item = null;
            } else {
              final String _tmpId_team;
              _tmpId_team = _cursor.getString(_cursorIndexOfIdTeam);
              final String _tmpTarget_code;
              _tmpTarget_code = _cursor.getString(_cursorIndexOfTargetCode);
              final String _tmpTarget_name;
              _tmpTarget_name = _cursor.getString(_cursorIndexOfTargetName);
              final String _tmpActual_value;
              _tmpActual_value = _cursor.getString(_cursorIndexOfActualValue);
              final String _tmpTarget_value;
              _tmpTarget_value = _cursor.getString(_cursorIndexOfTargetValue);
              final String _tmpTarget_uom;
              _tmpTarget_uom = _cursor.getString(_cursorIndexOfTargetUom);
              final String _tmpPercentage;
              _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
              final String _tmpUser_id;
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpSampling_id;
              _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
              final String _tmp_type;
              _tmp_type = _cursor.getString(_cursorIndexOfIsType);
              final String _tmpMod_date;
              _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
              // The constructor takes every column except id_pk, which is read separately below
              // and applied through setId_pk.
              _item = new TargetEntity(_tmpId_team,_tmpTarget_code,_tmpTarget_name,_tmpActual_value,_tmpTarget_value,_tmpTarget_uom,_tmpPercentage,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
              final Integer _tmpId_pk;
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpId_pk = null;
              } else {
                // id_pk is read with getInt, so stored values must fit the Java int range to come
                // back unchanged.
                _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
              }
              _item.setId_pk(_tmpId_pk);
            }
            ArrayList<TeamEntity> _tmpReleaseTeamList = null;
            // Looks up the same text key as the first pass, giving this row the list that the
            // fetch helper filled.
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdPk);
              _tmpReleaseTeamList = _collectionTeam.get(_tmpKey_1);
            }
            // A missing list is replaced with an empty one, so every relation in the result has a
            // non-null list.
            if (_tmpReleaseTeamList == null) {
              _tmpReleaseTeamList = new ArrayList<TeamEntity>();
            }
            _result.add(new TargetTeamRelation(_item,_tmpReleaseTeamList));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen even if building an
          // entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Returns the first is_type '1' t_target row matching target_code, user_id and sampling_id, or
  // null when none matches. With no ORDER BY, SQLite decides which row comes first among several
  // matches.
  @Override
  public Object checkExitsTarget(final String targetCode, final String userId,
      final String samplingId, final Continuation<? super TargetEntity> p3) {
    final String _sql = "SELECT * FROM t_target WHERE target_code = ? AND user_id = ? AND sampling_id =? AND is_type='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (targetCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetCode);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<TargetEntity>() {
      @Override
      @Nullable
      public TargetEntity call() throws Exception {
        // A single plain read with no copy flag, since at most the first row is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "id_team");
          final int _cursorIndexOfTargetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_code");
          final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
          final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_value");
          final int _cursorIndexOfTargetUom = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uom");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final TargetEntity _result;
          // moveToFirst is false on an empty cursor, which gives the null result instead of an
          // entity.
          if(_cursor.moveToFirst()) {
            final String _tmpId_team;
            _tmpId_team = _cursor.getString(_cursorIndexOfIdTeam);
            final String _tmpTarget_code;
            _tmpTarget_code = _cursor.getString(_cursorIndexOfTargetCode);
            final String _tmpTarget_name;
            _tmpTarget_name = _cursor.getString(_cursorIndexOfTargetName);
            final String _tmpActual_value;
            _tmpActual_value = _cursor.getString(_cursorIndexOfActualValue);
            final String _tmpTarget_value;
            _tmpTarget_value = _cursor.getString(_cursorIndexOfTargetValue);
            final String _tmpTarget_uom;
            _tmpTarget_uom = _cursor.getString(_cursorIndexOfTargetUom);
            final String _tmpPercentage;
            _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmp_type;
            _tmp_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // As in the list readers, id_pk is not a constructor argument and is applied right
            // after construction.
            _result = new TargetEntity(_tmpId_team,_tmpTarget_code,_tmpTarget_name,_tmpActual_value,_tmpTarget_value,_tmpTarget_uom,_tmpPercentage,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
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
    }, p3);
  }

  // Returns the first is_type '1' t_team row matching id_target, user_id_team, user_id and
  // sampling_id, or null when none matches. The four arguments are bound in SQL order, with null
  // binding NULL and matching nothing.
  @Override
  public Object checkExitsTargetTeam(final String idTarget, final String userIdTeam,
      final String userId, final String samplingId, final Continuation<? super TeamEntity> p4) {
    final String _sql = "SELECT * FROM t_team WHERE id_target = ? AND user_id_team = ? AND user_id = ? AND sampling_id =? AND is_type='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (idTarget == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idTarget);
    }
    _argIndex = 2;
    if (userIdTeam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIdTeam);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<TeamEntity>() {
      @Override
      @Nullable
      public TeamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "id_target");
          final int _cursorIndexOfUserIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_team");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final TeamEntity _result;
          // Only the first matching row is mapped; any other matches are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId_target;
            _tmpId_target = _cursor.getString(_cursorIndexOfIdTarget);
            final String _tmpUser_id_team;
            _tmpUser_id_team = _cursor.getString(_cursorIndexOfUserIdTeam);
            final String _tmpUser_name;
            _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpActual;
            _tmpActual = _cursor.getString(_cursorIndexOfActual);
            final String _tmpPercentage;
            _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmp_type;
            _tmp_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            // TeamEntity's constructor takes the ten non-key columns; id_pk is applied below
            // through setId_pk.
            _result = new TeamEntity(_tmpId_target,_tmpUser_id_team,_tmpUser_name,_tmpActual,_tmpPercentage,_tmpDate,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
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
    }, p4);
  }

  // Mirror of getAllDataTarget for the other direction: loads is_type '0' t_team rows for the user
  // and sampling id, ordered by user_id_team descending, and pairs each with the t_target rows
  // whose id_team equals its id_pk.
  @Override
  public Object getAllDataTeam(final String userId, final String samplingId,
      final Continuation<? super List<TeamTargetRelation>> p2) {
    final String _sql = "SELECT * FROM t_team WHERE user_id = ? AND sampling_id = ? AND is_type='0' ORDER BY user_id_team DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<TeamTargetRelation>>() {
      @Override
      @NonNull
      public List<TeamTargetRelation> call() throws Exception {
        // Copy flag set, as in getAllDataTarget, because this cursor is also walked twice around
        // the child query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "id_target");
          final int _cursorIndexOfUserIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_team");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          // Team id_pk values read as text become keys that are matched against t_target.id_team
          // text.
          final ArrayMap<String, ArrayList<TargetEntity>> _collectionTarget = new ArrayMap<String, ArrayList<TargetEntity>>();
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdPk);
              if (_collectionTarget.get(_tmpKey) == null) {
                _collectionTarget.put(_tmpKey, new ArrayList<TargetEntity>());
              }
            }
          }
          // Rewind so the second pass sees every team row again.
          _cursor.moveToPosition(-1);
          // Fills each team's list in place with t_target rows whose id_team matches. The child
          // query does not filter by is_type, user_id or sampling_id.
          __fetchRelationshiptTargetAscomZalnelinNavareportRoomEntityTargetEntity(_collectionTarget);
          final List<TeamTargetRelation> _result = new ArrayList<TeamTargetRelation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamEntity _item;
            // An all-NULL row yields a null TeamEntity, yet it still gets a relation with a
            // non-null list.
            if (_cursor.isNull(_cursorIndexOfIdPk) && _cursor.isNull(_cursorIndexOfIdTarget) && _cursor.isNull(_cursorIndexOfUserIdTeam) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfActual) && _cursor.isNull(_cursorIndexOfPercentage) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSamplingId) && _cursor.isNull(_cursorIndexOfIsType) && _cursor.isNull(_cursorIndexOfModDate)) {
              _item = null;
            } else {
              final String _tmpId_target;
              _tmpId_target = _cursor.getString(_cursorIndexOfIdTarget);
              final String _tmpUser_id_team;
              _tmpUser_id_team = _cursor.getString(_cursorIndexOfUserIdTeam);
              final String _tmpUser_name;
              _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
              final String _tmpActual;
              _tmpActual = _cursor.getString(_cursorIndexOfActual);
              final String _tmpPercentage;
              _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              final String _tmpUser_id;
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpSampling_id;
              _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
              final String _tmp_type;
              _tmp_type = _cursor.getString(_cursorIndexOfIsType);
              final String _tmpMod_date;
              _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
              _item = new TeamEntity(_tmpId_target,_tmpUser_id_team,_tmpUser_name,_tmpActual,_tmpPercentage,_tmpDate,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
              final Integer _tmpId_pk;
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpId_pk = null;
              } else {
                _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
              }
              _item.setId_pk(_tmpId_pk);
            }
            ArrayList<TargetEntity> _tmpReleaseTargetList = null;
            if (!_cursor.isNull(_cursorIndexOfIdPk)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdPk);
              // A team without id_pk, or whose key got no list, falls through to the empty list
              // created below.
              _tmpReleaseTargetList = _collectionTarget.get(_tmpKey_1);
            }
            if (_tmpReleaseTargetList == null) {
              _tmpReleaseTargetList = new ArrayList<TargetEntity>();
            }
            _result.add(new TeamTargetRelation(_item,_tmpReleaseTargetList));
          }
          // Results keep the SQL order: user_id_team descending, one relation per team row.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Returns the first is_type '0' t_team row matching user_id_team, user_id and sampling_id, or
  // null when there is none.
  @Override
  public Object checkExitsTeam(final String userIdTeam, final String userId, final String samplingId,
      final Continuation<? super TeamEntity> p3) {
    final String _sql = "SELECT * FROM t_team WHERE user_id_team = ? AND user_id = ? AND sampling_id =? AND is_type='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userIdTeam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIdTeam);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<TeamEntity>() {
      @Override
      @Nullable
      public TeamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "id_target");
          final int _cursorIndexOfUserIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_team");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final TeamEntity _result;
          // An empty cursor leaves the result null; otherwise only row one is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId_target;
            _tmpId_target = _cursor.getString(_cursorIndexOfIdTarget);
            final String _tmpUser_id_team;
            _tmpUser_id_team = _cursor.getString(_cursorIndexOfUserIdTeam);
            final String _tmpUser_name;
            _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpActual;
            _tmpActual = _cursor.getString(_cursorIndexOfActual);
            final String _tmpPercentage;
            _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmp_type;
            _tmp_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _result = new TeamEntity(_tmpId_target,_tmpUser_id_team,_tmpUser_name,_tmpActual,_tmpPercentage,_tmpDate,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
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
    }, p3);
  }

  // Returns the first is_type '0' t_target row matching id_team, target_code, user_id and
  // sampling_id, or null. Here idTeam is bound as text, unlike getAllDataTeamTargetOne, which
  // binds it as a number.
  @Override
  public Object checkExitsTeamTarget(final String idTeam, final String targetCode, final String userId,
      final String samplingId, final Continuation<? super TargetEntity> p4) {
    final String _sql = "SELECT * FROM t_target WHERE id_team =? AND target_code = ? AND user_id = ? AND sampling_id =? AND is_type='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (idTeam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idTeam);
    }
    _argIndex = 2;
    if (targetCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetCode);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<TargetEntity>() {
      @Override
      @Nullable
      public TargetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "id_team");
          final int _cursorIndexOfTargetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_code");
          final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
          final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_value");
          final int _cursorIndexOfTargetUom = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uom");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
          final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
          final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
          final TargetEntity _result;
          // Only the first matching target is mapped; an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId_team;
            _tmpId_team = _cursor.getString(_cursorIndexOfIdTeam);
            final String _tmpTarget_code;
            _tmpTarget_code = _cursor.getString(_cursorIndexOfTargetCode);
            final String _tmpTarget_name;
            _tmpTarget_name = _cursor.getString(_cursorIndexOfTargetName);
            final String _tmpActual_value;
            _tmpActual_value = _cursor.getString(_cursorIndexOfActualValue);
            final String _tmpTarget_value;
            _tmpTarget_value = _cursor.getString(_cursorIndexOfTargetValue);
            final String _tmpTarget_uom;
            _tmpTarget_uom = _cursor.getString(_cursorIndexOfTargetUom);
            final String _tmpPercentage;
            _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmp_type;
            _tmp_type = _cursor.getString(_cursorIndexOfIsType);
            final String _tmpMod_date;
            _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
            _result = new TargetEntity(_tmpId_team,_tmpTarget_code,_tmpTarget_name,_tmpActual_value,_tmpTarget_value,_tmpTarget_uom,_tmpPercentage,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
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
    }, p4);
  }

  // Blocking, flat version of getAllDataTeam: same SQL and ordering, but it attaches no targets.
  // It also has no all-NULL check, so every row becomes a TeamEntity.
  @Override
  public List<TeamEntity> getAllDataTeamOne(final String userId, final String samplingId) {
    final String _sql = "SELECT * FROM t_team WHERE user_id = ? AND sampling_id = ? AND is_type='0' ORDER BY user_id_team DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    // The check runs after binding and before the query, so calling this from a suspending
    // transaction throws before any read.
    __db.assertNotSuspendingTransaction();
    // Plain query on the calling thread; the cursor is walked once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
      final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "id_target");
      final int _cursorIndexOfUserIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_team");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
      final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
      final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
      // With no matching rows the loop never runs and an empty list is returned.
      final List<TeamEntity> _result = new ArrayList<TeamEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamEntity _item;
        final String _tmpId_target;
        _tmpId_target = _cursor.getString(_cursorIndexOfIdTarget);
        final String _tmpUser_id_team;
        _tmpUser_id_team = _cursor.getString(_cursorIndexOfUserIdTeam);
        final String _tmpUser_name;
        _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpActual;
        _tmpActual = _cursor.getString(_cursorIndexOfActual);
        final String _tmpPercentage;
        _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSampling_id;
        _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
        final String _tmp_type;
        _tmp_type = _cursor.getString(_cursorIndexOfIsType);
        final String _tmpMod_date;
        _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
        _item = new TeamEntity(_tmpId_target,_tmpUser_id_team,_tmpUser_name,_tmpActual,_tmpPercentage,_tmpDate,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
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

  // Blocking read of the is_type '0' targets for one team, ordered by target_name. idTeam is the
  // last parameter but is bound first, because id_team is the first placeholder in the SQL.
  @Override
  public List<TargetEntity> getAllDataTeamTargetOne(final String userId, final String samplingId,
      final Integer idTeam) {
    final String _sql = "SELECT * FROM t_target WHERE id_team = ? AND user_id = ? AND sampling_id = ? AND is_type='0' ORDER BY target_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (idTeam == null) {
      _statement.bindNull(_argIndex);
    } else {
      // idTeam is bound as a number with bindLong; a null idTeam binds NULL and matches no row.
      _statement.bindLong(_argIndex, idTeam);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (samplingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, samplingId);
    }
    __db.assertNotSuspendingTransaction();
    // Read once on the calling thread; each row maps straight to a TargetEntity with id_pk set
    // afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdPk = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pk");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "id_team");
      final int _cursorIndexOfTargetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "target_code");
      final int _cursorIndexOfTargetName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_name");
      final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_value");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "target_value");
      final int _cursorIndexOfTargetUom = CursorUtil.getColumnIndexOrThrow(_cursor, "target_uom");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_id");
      final int _cursorIndexOfIsType = CursorUtil.getColumnIndexOrThrow(_cursor, "is_type");
      final int _cursorIndexOfModDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mod_date");
      // Capacity matches the row count, and an empty cursor yields an empty list.
      final List<TargetEntity> _result = new ArrayList<TargetEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TargetEntity _item;
        final String _tmpId_team;
        _tmpId_team = _cursor.getString(_cursorIndexOfIdTeam);
        final String _tmpTarget_code;
        _tmpTarget_code = _cursor.getString(_cursorIndexOfTargetCode);
        final String _tmpTarget_name;
        _tmpTarget_name = _cursor.getString(_cursorIndexOfTargetName);
        final String _tmpActual_value;
        _tmpActual_value = _cursor.getString(_cursorIndexOfActualValue);
        final String _tmpTarget_value;
        _tmpTarget_value = _cursor.getString(_cursorIndexOfTargetValue);
        final String _tmpTarget_uom;
        _tmpTarget_uom = _cursor.getString(_cursorIndexOfTargetUom);
        final String _tmpPercentage;
        _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpSampling_id;
        _tmpSampling_id = _cursor.getString(_cursorIndexOfSamplingId);
        final String _tmp_type;
        _tmp_type = _cursor.getString(_cursorIndexOfIsType);
        final String _tmpMod_date;
        _tmpMod_date = _cursor.getString(_cursorIndexOfModDate);
        _item = new TargetEntity(_tmpId_team,_tmpTarget_code,_tmpTarget_name,_tmpActual_value,_tmpTarget_value,_tmpTarget_uom,_tmpPercentage,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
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

  // Fills each list in _map with the t_team rows whose id_target equals that list's key. Large key
  // sets are split into chunks that recurse into this same method. Lists are mutated in place and
  // nothing is returned.
  private void __fetchRelationshiptTeamAscomZalnelinNavareportRoomEntityTeamEntity(
      @NonNull final ArrayMap<String, ArrayList<TeamEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no parent row had an id_pk, so no query runs and the lists stay as
    // they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bind parameters per query, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For example, 2100 keys with a limit of 999 become chunks of 999, 999 and 102, each handled
      // by a recursive call. The inner maps hold the caller's own list objects, so rows found for
      // a chunk land in the caller's lists.
      ArrayMap<String, ArrayList<TeamEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TeamEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by index from 0 to size minus 1, copying each key
        // together with its list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptTeamAscomZalnelinNavareportRoomEntityTeamEntity(_tmpInnerMap);
          // Each full chunk is queried and then replaced with a fresh map, so no key is queried
          // twice.
          _tmpInnerMap = new ArrayMap<String, ArrayList<TeamEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk, 102 keys in the example above, if the size was not an
      // exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshiptTeamAscomZalnelinNavareportRoomEntityTeamEntity(_tmpInnerMap);
      }
      // Returning here keeps the single-query path below from running again over the whole
      // oversized key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id_pk`,`id_target`,`user_id_team`,`user_name`,`actual`,`percentage`,`date`,`user_id`,`sampling_id`,`is_type`,`mod_date` FROM `t_team` WHERE `id_target` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? per key, separated by commas, so three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only parameters, so the argument count equals the number of placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in keySet order; the keySet size also set the placeholder count, so every ?
    // is filled.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on whatever thread called the outer reader, inside its Callable, and against the same
    // database.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing. Without the key column
      // no row can be matched, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_target");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdPk = CursorUtil.getColumnIndex(_cursor, "id_pk");
      final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndex(_cursor, "id_target");
      final int _cursorIndexOfUserIdTeam = CursorUtil.getColumnIndex(_cursor, "user_id_team");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "user_name");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndex(_cursor, "actual");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndex(_cursor, "percentage");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndex(_cursor, "sampling_id");
      final int _cursorIndexOfIsType = CursorUtil.getColumnIndex(_cursor, "is_type");
      final int _cursorIndexOfModDate = CursorUtil.getColumnIndex(_cursor, "mod_date");
      while(_cursor.moveToNext()) {
        // Rows whose id_target is NULL cannot belong to any parent and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Matching uses exact string equality on the ArrayMap key, so "7" matches "7" but not
          // "07".
          final ArrayList<TeamEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TeamEntity _item_1;
            final String _tmpId_target;
            // Each column read falls back to null when that column is absent from the cursor.
            _tmpId_target = _cursorIndexOfIdTarget == -1 ? null : _cursor.getString(_cursorIndexOfIdTarget);
            final String _tmpUser_id_team;
            _tmpUser_id_team = _cursorIndexOfUserIdTeam == -1 ? null : _cursor.getString(_cursorIndexOfUserIdTeam);
            final String _tmpUser_name;
            _tmpUser_name = _cursorIndexOfUserName == -1 ? null : _cursor.getString(_cursorIndexOfUserName);
            final String _tmpActual;
            _tmpActual = _cursorIndexOfActual == -1 ? null : _cursor.getString(_cursorIndexOfActual);
            final String _tmpPercentage;
            _tmpPercentage = _cursorIndexOfPercentage == -1 ? null : _cursor.getString(_cursorIndexOfPercentage);
            final String _tmpDate;
            _tmpDate = _cursorIndexOfDate == -1 ? null : _cursor.getString(_cursorIndexOfDate);
            final String _tmpUser_id;
            _tmpUser_id = _cursorIndexOfUserId == -1 ? null : _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursorIndexOfSamplingId == -1 ? null : _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmp_type;
            _tmp_type = _cursorIndexOfIsType == -1 ? null : _cursor.getString(_cursorIndexOfIsType);
            final String _tmpMod_date;
            _tmpMod_date = _cursorIndexOfModDate == -1 ? null : _cursor.getString(_cursorIndexOfModDate);
            _item_1 = new TeamEntity(_tmpId_target,_tmpUser_id_team,_tmpUser_name,_tmpActual,_tmpPercentage,_tmpDate,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
            // id_pk is applied only when the column exists; otherwise the entity keeps whatever
            // value its constructor left.
            if (_cursorIndexOfIdPk != -1) {
              final Integer _tmpId_pk;
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpId_pk = null;
              } else {
                _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
              }
              _item_1.setId_pk(_tmpId_pk);
            }
            // Children are appended in cursor order. The child query has no ORDER BY, so their
            // order within a list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the t_target rows whose id_team equals its key, using the same
  // chunking, placeholder and matching steps as the t_team helper above.
  private void __fetchRelationshiptTargetAscomZalnelinNavareportRoomEntityTargetEntity(
      @NonNull final ArrayMap<String, ArrayList<TargetEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no team row had an id_pk, so nothing is queried.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bind parameters per query, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner maps share list objects with _map, so rows found per chunk reach the caller's
      // lists; 2100 keys would split into 999, 999 and 102.
      ArrayMap<String, ArrayList<TargetEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TargetEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptTargetAscomZalnelinNavareportRoomEntityTargetEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TargetEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remaining keys that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshiptTargetAscomZalnelinNavareportRoomEntityTargetEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id_pk`,`id_team`,`target_code`,`target_name`,`actual_value`,`target_value`,`target_uom`,`percentage`,`user_id`,`sampling_id`,`is_type`,`mod_date` FROM `t_target` WHERE `id_team` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, matching the number of bind calls in the loop below.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id_team column no target can be matched to a team, so the method returns with
      // the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_team");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdPk = CursorUtil.getColumnIndex(_cursor, "id_pk");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndex(_cursor, "id_team");
      final int _cursorIndexOfTargetCode = CursorUtil.getColumnIndex(_cursor, "target_code");
      final int _cursorIndexOfTargetName = CursorUtil.getColumnIndex(_cursor, "target_name");
      final int _cursorIndexOfActualValue = CursorUtil.getColumnIndex(_cursor, "actual_value");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndex(_cursor, "target_value");
      final int _cursorIndexOfTargetUom = CursorUtil.getColumnIndex(_cursor, "target_uom");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndex(_cursor, "percentage");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfSamplingId = CursorUtil.getColumnIndex(_cursor, "sampling_id");
      final int _cursorIndexOfIsType = CursorUtil.getColumnIndex(_cursor, "is_type");
      final int _cursorIndexOfModDate = CursorUtil.getColumnIndex(_cursor, "mod_date");
      while(_cursor.moveToNext()) {
        // Targets with a NULL id_team are skipped, since they cannot be matched to any team key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<TargetEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TargetEntity _item_1;
            final String _tmpId_team;
            _tmpId_team = _cursorIndexOfIdTeam == -1 ? null : _cursor.getString(_cursorIndexOfIdTeam);
            final String _tmpTarget_code;
            _tmpTarget_code = _cursorIndexOfTargetCode == -1 ? null : _cursor.getString(_cursorIndexOfTargetCode);
            final String _tmpTarget_name;
            _tmpTarget_name = _cursorIndexOfTargetName == -1 ? null : _cursor.getString(_cursorIndexOfTargetName);
            final String _tmpActual_value;
            _tmpActual_value = _cursorIndexOfActualValue == -1 ? null : _cursor.getString(_cursorIndexOfActualValue);
            final String _tmpTarget_value;
            _tmpTarget_value = _cursorIndexOfTargetValue == -1 ? null : _cursor.getString(_cursorIndexOfTargetValue);
            final String _tmpTarget_uom;
            _tmpTarget_uom = _cursorIndexOfTargetUom == -1 ? null : _cursor.getString(_cursorIndexOfTargetUom);
            final String _tmpPercentage;
            _tmpPercentage = _cursorIndexOfPercentage == -1 ? null : _cursor.getString(_cursorIndexOfPercentage);
            final String _tmpUser_id;
            _tmpUser_id = _cursorIndexOfUserId == -1 ? null : _cursor.getString(_cursorIndexOfUserId);
            final String _tmpSampling_id;
            _tmpSampling_id = _cursorIndexOfSamplingId == -1 ? null : _cursor.getString(_cursorIndexOfSamplingId);
            final String _tmp_type;
            _tmp_type = _cursorIndexOfIsType == -1 ? null : _cursor.getString(_cursorIndexOfIsType);
            final String _tmpMod_date;
            _tmpMod_date = _cursorIndexOfModDate == -1 ? null : _cursor.getString(_cursorIndexOfModDate);
            _item_1 = new TargetEntity(_tmpId_team,_tmpTarget_code,_tmpTarget_name,_tmpActual_value,_tmpTarget_value,_tmpTarget_uom,_tmpPercentage,_tmpUser_id,_tmpSampling_id,_tmp_type,_tmpMod_date);
            // Sets id_pk only when the column is present, reading NULL as a null Integer.
            if (_cursorIndexOfIdPk != -1) {
              final Integer _tmpId_pk;
              if (_cursor.isNull(_cursorIndexOfIdPk)) {
                _tmpId_pk = null;
              } else {
                _tmpId_pk = _cursor.getInt(_cursorIndexOfIdPk);
              }
              _item_1.setId_pk(_tmpId_pk);
            }
            // Appends the target to its team's list in the order the cursor returns rows.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here.
      _cursor.close();
    }
  }
}
