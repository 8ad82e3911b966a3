/*
 * Declares one read that gathers progress counters for a user and sampling event from the
 * check-form, stock, consumer and selling-item tables. The result is a single CountFieldModel row,
 * delivered as LiveData that runs again when those tables change.
 */
package com.zalnelin.navareport.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.zalnelin.navareport.model.CountFieldModel

@Dao
interface AttendanceActivityDao{

    /**
     * Every column is a scalar subquery, so the result is one row even when the tables are empty.
     * The count columns then give 0 and the sum columns give NULL. total_product uses a LEFT JOIN
     * but filters on b, so selling items with no matching consumer are not counted. In the
     * check-form counts, '-' in image_path marks a slot that has no image.
     */
    @Query("select " +
            "(select sum(a.total_question) from t_check_form a left join t_header_type_photo b on a.header_type_id=b.id_header_type where a.user_id=:userId AND a.sampling_id=:eventId ) AS total_question_finish, " +

            "(select count(a.id_consumer) from t_check_form a where a.user_id=:userId AND a.sampling_id=:eventId AND a.image_path<>'-' AND a.flag='1') AS total_flag_finish, " +
            "(select count(a.id_consumer) from t_check_form a where a.user_id=:userId AND a.sampling_id=:eventId AND a.image_path<>'-' AND a.image_path_server<>'-' AND a.flag='1' ) AS total_finish_upload_flag, " +

            "(select count(a.id_consumer) from t_check_form a where a.user_id=:userId AND a.sampling_id=:eventId AND a.image_path='-' AND a.flag='0') AS total_flag, " +
    //FLAG = 1 TAKEN , FLAG = 0 TAKE

    " (select count(a.id_pk) from t_stock_in_out a where a.user_id=:userId AND a.sampling_id=:eventId) AS total_stock, " +


    " (select count(a.id_pk) from t_consumer a where a.user_id=:userId AND a.sampling_id=:eventId ) AS total_consumer, " +

           " (select count(a.id_pk) from t_consumer_selling_item a left join t_consumer b on a.id_consumer=b.id_pk where b.user_id=:userId AND b.sampling_id=:eventId ) AS total_product, " +

            "(select sum(a.total_question) from t_consumer a where a.user_id=:userId AND a.sampling_id=:eventId ) AS total_question_finish," +
            "(select sum(a.total_flag) from t_consumer a where a.user_id=:userId AND a.sampling_id=:eventId ) AS total_flag_finish," +

            "(select count(a.id_pk) from t_consumer a where a.user_id=:userId AND a.sampling_id=:eventId and a.manual_name <> '-') AS total_consumer_manual"

    )
    fun getCountAll(userId: String?, eventId: String?): LiveData<CountFieldModel>?

}
