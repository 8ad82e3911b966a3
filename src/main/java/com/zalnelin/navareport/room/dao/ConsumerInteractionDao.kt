/*
 * Serves the consumer-interaction flow: consumer headers, their extra data, question headers and
 * sub-answers per consumer, the per-event question and option masters, and manual consumer
 * targets. The checkExits queries let a caller find an existing row before choosing between insert
 * and update. That check matters because the REPLACE inserts here delete any row that shares the
 * key. Most reads are scoped by user_id and sampling_id, and the LiveData reads re-emit when their
 * tables change.
 */
package com.zalnelin.navareport.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnelin.navareport.model.ManualConsumerModel
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderMasterEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubMasterEntity
import com.zalnelin.navareport.room.entity.QuestionSubMasterEntity

@Dao
interface ConsumerInteractionDao{

    /**
     * The join adds the selling-master columns that match the consumer's user and event. With
     * several products the query yields several rows, and Room fills the single ConsumerEntity
     * from the first one. Aliasing a.id_pk as id exposes the consumer key under that name.
     */
    @Query("SELECT a.id_pk AS id, a.*, b.* FROM t_consumer a LEFT JOIN t_selling_master_products b " +
            "ON b.user_id = a.user_id AND b.sampling_id = a.sampling_id WHERE a.id_pk=:id")
    suspend fun getDataConsumerInteractionById(
        id: Int
    ): ConsumerEntity

    /**
     * The WHERE on b.id_consumer drops consumers that have no t_consumer_data row, so this LEFT
     * JOIN acts as an inner join. consumer_pk keeps the consumer key separate from the b columns.
     */
    @Query("select a.id_pk AS consumer_pk, b.*,a.* from `t_consumer` a LEFT JOIN `t_consumer_data` b " +
            "ON a.id_pk=b.id_consumer " +
            "WHERE b.id_consumer =:id")
    suspend fun getConsumerDataById(
        id: Int
    ): ConsumerDataEntity

    @Query("SELECT * FROM t_consumer WHERE user_id  =:userId and sampling_id =:eventId")
    suspend fun getAllConsumerInteractionHeader(
        userId: String,
        eventId: String
    ): List<ConsumerEntity>

    //FLAG 1 ITEM SELESAI
    @Query("SELECT a.id_pk AS id, a.*, b.id_item, b.product_name, b.flag AS question_flag, " +
            "(SELECT COUNT(DISTINCT id_item) FROM t_consumer_question_subs WHERE id_item=a.id_consumer_item_list AND question_type='multi-answer' AND is_selected = 1 AND is_selected_flag = 1) AS total_flag, " +
            " b.response,b.other_desc," +
            "CASE flag " +
            "WHEN '1' THEN 'ITEM SELESAI' " +
            "ELSE ' PILIH ITEM' " +
            "END status_text FROM t_consumer_question_header a LEFT JOIN t_consumer_item_list b " +
            "ON b.id_item = a.id_consumer_item_list LEFT JOIN t_consumer c ON c.id_pk = a.id_consumer " +
            "WHERE a.id_consumer = :consumerIdLocal AND a.question_code IN (:queryIn) AND flag = '1' GROUP BY a.id_pk " +
            "UNION ALL " +
            "SELECT a.id_pk AS id, " +
            "a.*, " +
            "b.id_item, b.product_name, " +
            "b.flag AS question_flag, " +
            "(SELECT COUNT(DISTINCT id_item) FROM t_consumer_question_subs WHERE id_item=a.id_consumer_item_list AND question_type='multi-answer' AND is_selected = 1 AND is_selected_flag = 1) AS total_flag, " +
            " b.response,b.other_desc," +
            "CASE flag " +
            "WHEN '0' THEN 'PILIH ITEM' " +
            "END status_text FROM t_consumer_question_header a LEFT JOIN t_consumer_item_list b " +
            "ON b.id_item = a.id_consumer_item_list LEFT JOIN t_consumer c " +
            "ON c.id_pk = a.id_consumer WHERE a.id_consumer = :consumerIdLocal AND flag = '0' AND a.user_id  = :userId AND a.sampling_id = :eventId " +
            "AND a.question_code IN (:queryIn)")
    /**
     * The UNION ALL joins two halves, both limited to the question codes in queryIn. First come
     * finished headers (flag '1'), one row per header via GROUP BY, filtered by consumer only. Then
     * come open headers (flag '0'), also limited to user and event. Rows with any other flag
     * appear in neither half. total_flag counts distinct selected multi-answer items for the
     * header's item.
     */
    fun getAllData(
        userId: String?, eventId: String?,
        queryIn: List<String>,consumerIdLocal: String
    ): LiveData<List<QuestionHeaderSubEntity>>

    /**
     * On a key conflict REPLACE deletes the old header and inserts this one. The return value is
     * the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataHeaderConsumer(consumerEntity: ConsumerEntity?): Long

    /**
     * Returns the number of rows matched by primary key, or 0 when none match.
     */
    @Update
    suspend fun updateDataHeaderConsumer(consumerEntity: ConsumerEntity?) : Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConsumerData(consumerDataEntity: ConsumerDataEntity?) : Long

    @Update
    suspend fun updateConsumerData(consumerDataEntity: ConsumerDataEntity) : Int

    /**
     * Returns the first selected header for this question code within the consumer, user and event.
     */
    @Query("SELECT * FROM t_consumer_question_header WHERE id_consumer = :id_consumer AND question_code = :question_code AND is_selected = '1' AND user_id=:user_id AND sampling_id=:sampling_id LIMIT 1")
    suspend fun checkExitsQuestionHeaderById(id_consumer:String,question_code:String,user_id: String,sampling_id: String): ConsumerQuestionHeaderEntity

    /**
     * Takes the first master header for the code within the user and event.
     */
    @Query("SELECT * FROM t_question_header_master WHERE question_code = :question_code AND user_id = :user_id AND sampling_id = :sampling_id LIMIT 1")
    suspend fun checkExitsQuestionMasterHeaderById(question_code:String,user_id: String,sampling_id: String): QuestionHeaderMasterEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(consumerQuestionHeaderEntity: ConsumerQuestionHeaderEntity?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestionMaster(questionHeaderMasterEntity: QuestionHeaderMasterEntity?): Long

    @Update
    suspend fun updateQuestionMaster(questionHeaderMasterEntity: QuestionHeaderMasterEntity)

    /**
     * This is not a suspend function, so it blocks the calling thread. Room refuses to run it on
     * the main thread unless the builder allows that, and getInstance does not. The same holds for
     * the other non-suspend methods here.
     */
    @Update
    fun update(consumerQuestionHeaderEntity: ConsumerQuestionHeaderEntity)

    /**
     * Only question_code is filtered, so this clears is_selected on every header with that code,
     * across all consumers, users and events.
     */
    @Query("UPDATE t_consumer_question_header SET is_selected = '0' WHERE question_code = :questionCode")
    fun updateSubSelected(questionCode: String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataSub(consumerQuestionSubEntity: ConsumerQuestionSubEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataSubMaster(questionSubMasterEntity: QuestionSubMasterEntity?)

    /**
     * Deletes every sub-answer of the consumer, whichever header it belongs to.
     */
    @Query("DELETE from `t_consumer_question_subs` WHERE id_consumer=:id_consumer")
    suspend fun resetDataSub(id_consumer: String)

    @Update
    suspend fun updateQuestionSubMaster(questionSubMasterEntity: QuestionSubMasterEntity)

    @Query("SELECT * FROM t_consumer_question_subs where id_consumer_sub = :idHeaderQuestion AND option_id  = :optionId")
    suspend fun checkExitsQuestionSubById(idHeaderQuestion:String,optionId:Int): ConsumerQuestionSubEntity

    /**
     * The header id is passed as a String because question_header_id is a TEXT column.
     */
    @Query("SELECT * FROM t_question_sub_master where question_header_id = :idHeaderQuestion AND option_id  = :optionId")
    suspend fun checkExitsQuestionSubMasterById(idHeaderQuestion:String,optionId:Int): QuestionSubMasterEntity

    @Update
    fun updateSub(consumerQuestionSubEntity: ConsumerQuestionSubEntity)

    @Update
    fun updateManualConsumer(consumerManualEntity: ConsumerManualEntity)

    /**
     * IGNORE skips list entries whose key already exists, so reloading a list leaves those rows as
     * they are.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertManualConsumerFromList(consumerManualEntity: List<ConsumerManualEntity?>)

    /**
     * Each t_consumer_manual row carries the same two counts. total_question counts consumers
     * whose manual_name is not empty, and total_sum_consumer_manual counts those whose manual_name
     * is not '-'. A NULL manual_name fails both tests. Example: names 'A', '-' and '' give 2 and
     * 2, but from different rows.
     */
    @Query("SELECT *,(SELECT COUNT(DISTINCT id_pk) FROM t_consumer as a WHERE a.user_id = :userId AND a.sampling_id = :samplingId AND a.manual_name <> '') as total_question ,(select count(a.id_pk) from t_consumer a where a.user_id=:userId AND a.sampling_id=:samplingId and a.manual_name <> '-')  AS total_sum_consumer_manual FROM t_consumer_manual WHERE user_id = :userId AND sampling_id = :samplingId")
    fun getDataLocalManualConsumer(userId: String?, samplingId: String?): LiveData<List<ManualConsumerModel>>?

    @Query("SELECT * FROM t_question_header_master WHERE user_id = :userId AND sampling_id = :eventId LIMIT 1")
    fun getDataQuestionMaster(userId: String?, eventId: String?): LiveData<List<QuestionHeaderSubMasterEntity>>

}
