package com.zalnelin.navareport.room.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads sub rows whose consumer_questionheader_id matches the header's id_pk.
 */
data class QuestionHeaderSubEntity (

        @Embedded
        val consumerQuestionHeaderEntity: ConsumerQuestionHeaderEntity,

        @Relation(parentColumn = "id_pk", entityColumn = "consumer_questionheader_id")
        val consumerQuestionSubEntity : List<ConsumerQuestionSubEntity>

)
