/*
 * Gathers what one user and event need for field activity: a dashboard of completion counts, plus
 * the rows of supporting items, gallery photos, consumers with their data and selling items,
 * stock, check-in and check-out photos, and other information. The SubmitAll reads return those
 * rows as lists or single objects. updateDataGalleryPhotoSubmitAll stores a server path and sets
 * is_submit to '1', so the photo no longer matches the is_submit = '0' filter of the gallery read.
 */
package com.zalnelin.navareport.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.zalnelin.navareport.model.CheckFormModel
import com.zalnelin.navareport.model.FieldActivityModel
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity

@Dao
interface FieldActivityDao {

    /**
     * Returns one row per t_field_activity row of the user and event, each carrying the same
     * counters. When there is no such row, the LiveData gives null. total_other_info is '1' when
     * is_fill is 'Y' and '0' otherwise, and it filters by event only. total_photo_flag counts rows
     * that either are not flag 1 or have a server path. Example: rows (flag 1, '-'), (flag 1, set)
     * and (flag 0, '-') give 2.
     */
    @Query(
        "SELECT *, " +
                " (SELECT COUNT(*) from t_supporting_item where user_id=:userId AND sampling_id=:eventId) AS total_file, " +
                " (SELECT COUNT(*) from t_check_form_new AS a WHERE a.status_activity=1 AND a.user_id=:userId AND a.sampling_id=:eventId) AS total_photo, " +
                " (SELECT (CASE is_fill WHEN 'Y' THEN '1' ELSE '0' END) AS total_other_info FROM t_other_information WHERE sampling_id=:eventId LIMIT 1) total_other_info, " +
                " (SELECT COUNT(*) from t_consumer_question_header a WHERE a.user_id=:userId AND a.sampling_id=:eventId AND a.status_activity NOT IN (0)) as question_consumer, " +
                " (SELECT COUNT(*) from t_check_form_new AS a WHERE a.user_id=:userId AND a.sampling_id=:eventId AND " +
                "((a.flag IN (1) AND NOT a.image_path_server='-') OR (a.flag NOT IN (1)))) as total_photo_flag, " +
                " (SELECT COUNT(*) from t_stock_in_out AS a WHERE a.user_id=:userId AND a.sampling_id=:eventId) as total_stock_in_out, " +
                " (SELECT COUNT(*) from t_consumer AS a LEFT JOIN t_consumer_selling_item AS b ON a.id_pk=b.id_consumer " +
                " WHERE a.user_id=:userId AND a.sampling_id=:eventId AND b.id_consumer IS NULL ) as selling_consumer, " +
                " (SELECT COUNT(*) from t_consumer AS a LEFT JOIN t_consumer_data AS c ON a.id_pk=c.id_consumer WHERE a.user_id=:userId AND a.sampling_id=:eventId AND c.id_consumer IS NULL ) as data_consumer, " +
                " (SELECT COUNT(*) from t_consumer AS a LEFT JOIN (SELECT DISTINCT id_consumer,is_submit FROM t_consumer_question_header) AS b ON a.id_pk=b.id_consumer " +
                "LEFT JOIN t_consumer_question_header AS c ON " +
                "b.id_consumer=c.id_consumer WHERE a.user_id=:userId AND a.sampling_id=:eventId AND b.is_submit IS NULL AND c.id_consumer IS NULL " +
                " ) as data_consumer_null " +

                " from t_field_activity AS a WHERE a.user_id=:userId AND a.sampling_id=:eventId"
    )

    /**
     * selling_consumer and data_consumer count the consumers that have no selling item or no
     * consumer_data row; the IS NULL test after a LEFT JOIN keeps only unmatched consumers.
     * data_consumer_null counts consumers that have no question header at all.
     */
    fun getCountAll(userId: String?, eventId: String?): LiveData<FieldActivityModel>?

    @Query("SELECT * FROM t_supporting_item WHERE user_id=:userId AND sampling_id=:eventId")
    suspend fun getDataSupportingItemSubmitAll(
        userId: String?,
        eventId: String?
    ): List<SupportingItemModel>

    /**
     * Renames columns to the CheckFormModel names and keeps only gallery photos with
     * status_activity 1 that are not yet submitted. id_pk also serves as question_id.
     */
    @Query(
        "SELECT id_pk , path_image AS image_path, " +
                "path_image_server AS image_path_server," +
                "title AS question_title, id_pk AS question_id," +
                "lat,`long`,mod_date " +
                "FROM `t_check_form_new` WHERE is_submit = '0' AND status_activity=1 AND user_id=:user_id AND sampling_id=:sampling_id "
    )
    suspend fun getDataGalleryPhotoSubmitAll(
        user_id: String?,
        sampling_id: String?
    ): List<CheckFormModel>

    /**
     * Setting is_submit to '1' removes the row from the result of getDataGalleryPhotoSubmitAll.
     */
    @Transaction
    @Query("UPDATE t_check_form_new SET path_image_server=:path_image_server , is_submit = '1' WHERE id_pk=:id_pk")
    suspend fun updateDataGalleryPhotoSubmitAll(id_pk: Int, path_image_server: String?)

    /**
     * Because of LIMIT 1, the list holds at most one header.
     */
    @Transaction
    @Query("SELECT * FROM t_consumer_question_header WHERE user_id = :userId AND sampling_id = :eventId AND question_code = :question_id AND is_selected = '1' LIMIT 1")
    suspend fun getQuestionSubmitAll(userId: String?, eventId: String?,question_id: String?): List<QuestionHeaderSubEntity>

    @Transaction
    @Update
    suspend fun updateHeaderConsumer(consumerEntity: ConsumerEntity?)

    @Transaction
    @Query("SELECT * FROM t_consumer WHERE user_id = :userId AND sampling_id = :eventId")
    suspend fun getConsumerHeaderSubmitAll(userId: String?, eventId: String?): List<ConsumerEntity>

    @Transaction
    @Query("SELECT * FROM t_consumer_manual WHERE user_id = :userId AND sampling_id = :samplingId")
    suspend fun getManualTargetSubmitAll(userId: String?, samplingId: String?): List<ConsumerManualEntity>

    /**
     * Null when the consumer has no t_consumer_data row.
     */
    @Transaction
    @Query("SELECT * FROM t_consumer_data WHERE id_consumer =:id_consumer")
    suspend fun getConsumerDataSubmitAll(id_consumer: Int): ConsumerDataEntity?

    @Transaction
    @Query("SELECT * FROM t_consumer_selling_item WHERE id_consumer =:id_consumer")
    suspend fun getSellingSubmitAll(id_consumer: Int): List<ConsumerSellingItemEntity>

    @Transaction
    @Query("SELECT * FROM t_stock_in_out WHERE user_id = :userId AND sampling_id = :samplingId")
    suspend fun getStockInOutSubmitAll(userId: String?, samplingId: String?): List<StockInOutEntity>

    /**
     * Each field-activity row yields one row with action_type 'checkin' and one with 'checkout',
     * both mapped onto PhotoWithLocationEntity. The check-out row takes id_pk_other_info as its
     * id_pk.
     */
    @Transaction
    @Query(
        "SELECT id_pk , path_image_check_in AS image_path," +
                " `status_activity` AS is_type," +
                " path_image_check_in_server AS path_image_server," +
                " lat_check_in AS lat, `long_check_in` AS `long`, check_in_time AS mod_date, 'checkin' AS action_type " +
                "FROM `t_field_activity` WHERE user_id=:userId AND sampling_id=:eventId " +
                "UNION ALL " +
                "SELECT " +
                "id_pk_other_info AS id_pk," +
                " path_image_check_out AS image_path," +
                " status_activity AS is_type, " +
                " path_image_check_out_server AS path_image_server," +
                " lat_check_out AS lat," +
                " `long_check_out` AS `long`, " +
                " check_out_time AS mod_date, " +
                "'checkout' AS action_type " +
                "FROM `t_field_activity` WHERE user_id=:userId AND sampling_id=:eventId "
    )
    suspend fun getCheckInOutSubmitAll(userId: String?, eventId: String?): List<PhotoWithLocationEntity>

    @Transaction
    @Update
    suspend fun updateDataCheckInOut(photoWithLocationEntity: PhotoWithLocationEntity?)

    /**
     * Null when nothing matches. When several rows match, Room fills the result from the first
     * one.
     */
    @Transaction
    @Query("SELECT * FROM t_other_information WHERE user_id = :userId AND sampling_id = :eventId")
    suspend fun getOtherInformationSubmitAll(userId: String?, eventId: String?): OtherInformationEntity?

    @Transaction
    @Query("SELECT * FROM t_other_information_foto WHERE id_other_information =:id_other_information")
    suspend fun getOtherInformationPhotoSubmitAll(id_other_information: Int?): List<OtherInformationFotoEntity>

}
