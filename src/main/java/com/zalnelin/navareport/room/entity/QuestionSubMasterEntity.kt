/*
 * Defines a Room row for the question_sub_master table, holding one option under a question code
 * with its selection state and extra text.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "question_sub_master")
data class QuestionSubMasterEntity(
    var question_header_id: String?,
    var question_code: String?,
    var option_id: Int?,
    var option_sequence: String?,
    var option_desc: String?,
    var add_detail: Boolean?,
    var is_selected_sub: Boolean?,
    var desc_other: String?,
    var mod_date: String? = ""
){

    /**
     * Because it is declared in the class body, equals, hashCode and copy ignore this field; Room
     * fills it on insert while it is null.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk: Int? = null
}
