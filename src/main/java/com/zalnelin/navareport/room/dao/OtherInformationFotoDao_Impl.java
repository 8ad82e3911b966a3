/*
 * Inserts a single other-information record into t_other_information through a suspending call.
 * The constructor prepares an INSERT OR REPLACE adapter whose eight placeholders are filled from
 * the entity's getters in column order. insertData runs that adapter inside one transaction on
 * Room's coroutine executor and returns no row id to the caller.
 */
package com.zalnelin.navareport.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnelin.navareport.room.entity.OtherInformationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OtherInformationFotoDao_Impl implements OtherInformationFotoDao {
  private final RoomDatabase __db;

  /**
   * Performs the same upsert as the parent insert in OtherInformationDao_Impl: a row with a
   * matching id_pk is replaced.
   */
  private final EntityInsertionAdapter<OtherInformationEntity> __insertionAdapterOfOtherInformationEntity;

  public OtherInformationFotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherInformationEntity = new EntityInsertionAdapter<OtherInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_other_information` (`id_pk`,`jumlah_kantin`,`jumlah_kantin_penjual`,`ses_sekolah`,`user_id`,`sampling_id`,`is_submit`,`mod_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherInformationEntity value) {
        // Null fields are bound as NULL, so each of the eight placeholders always gets a value.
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
      }
    };
  }

  @Override
  public Object insertData(final OtherInformationEntity otherInformationEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert discards the row id, so unlike OtherInformationDao_Impl.insertData the caller
          // receives Unit; an exception skips setTransactionSuccessful, and the insert is rolled
          // back.
          __insertionAdapterOfOtherInformationEntity.insert(otherInformationEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
