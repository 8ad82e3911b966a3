/*
 * Room result type that pairs one question_header row with every QuestionSubMasterEntity whose
 * question_header_id equals that header's id_pk.
 */
package com.zalnelin.navareport.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class QuestionHeaderSubMasterEntity (

        @Embedded
        val questionHeaderMasterEntity: QuestionHeaderMasterEntity,

        @Relation(parentColumn = "id_pk", entityColumn = "question_header_id")
        val questionSubMasterEntity : List<QuestionSubMasterEntity>

)
