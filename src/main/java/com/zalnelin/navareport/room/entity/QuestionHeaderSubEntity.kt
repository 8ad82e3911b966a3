package com.zalnelin.navareport.room.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads sub rows whose question_header_id matches the header's id_pk.
 */
data class QuestionHeaderSubEntity (

        @Embedded
        val consumerQuestionHeaderEntity: ConsumerQuestionHeaderEntity,

        @Relation(parentColumn = "id_pk", entityColumn = "question_header_id")
        val consumerQuestionSubEntity : List<ConsumerQuestionSubEntity>

)
