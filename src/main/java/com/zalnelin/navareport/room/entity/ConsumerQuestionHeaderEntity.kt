/*
 * Room entity for table consumer_question_header; every data column is nullable text.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "consumer_question_header")
data class ConsumerQuestionHeaderEntity(
    var id_consumer: String?,
    var question_code: String?,
    var question_desc: String?,
    var question_type: String?,
    var is_selected: String?,
    var total_rating: String?,
    var user_id: String?,
    var sampling_id: String?,
    var mod_date: String? = ""
) {
    /**
     * Declared in the body, so equals ignores id_pk; null lets Room generate it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
