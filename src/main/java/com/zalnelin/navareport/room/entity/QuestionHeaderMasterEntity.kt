/*
 * Maps one row of the Room table question_header, which holds a question's code, text, type,
 * selection and rating as nullable strings.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "question_header")
data class QuestionHeaderMasterEntity (
    var question_code : String?,
    var question_desc : String?,
    var question_type : String?,
    var is_selected : String?,
    var total_rating : String?,
    var user_id : String?,
    var sampling_id : String?,
    var mod_date : String? = ""
){
    /**
     * Because id_pk is outside the constructor, data-class equality ignores it;
     * QuestionHeaderSubMasterEntity uses it as the parent key for its join.
     */
    @PrimaryKey(autoGenerate = true)
    var id_pk : Int? = null
}
