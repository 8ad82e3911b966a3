/*
 * Room entity for table consumer_question_sub; is_selected_sub defaults to false and mod_date to
 * an empty string when omitted.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "consumer_question_sub")
data class ConsumerQuestionSubEntity(
    var id_consumer: String?,
    var question_header_id: String?,
    var question_code: String?,
    var option_id: Int?,
    var option_sequence: Char?,
    var option_desc: String?,
    var add_detail: Boolean?,
    var is_selected_sub: Boolean = false,
    var desc_other: String?,
    var mod_date: String? = ""
) {
    /**
     * Outside the constructor, so equals ignores it; null lets Room generate it.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
