/*
 * Holds a question's code, text, type and option list; each nested option carries an id, text and
 * add_detail flag.
 */
package com.zalnelin.navareport.model

data class QuestionModel(
        var question_code: String,
        var question_desc: String,
        var question_options: List<QuestionOptionModel>,
        var question_type: String
) {
    data class QuestionOptionModel(
            var option_id: Int,
            var option_desc: String,
            var add_detail: Boolean
    )
}
