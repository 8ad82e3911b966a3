/*
 * Marks a consumer record's three submit flags as submitted and saves the record with
 * FieldRepository.updateHeaderConsumer. A null entity does nothing.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context

import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.repository.FieldRepository

internal suspend fun updateConsumerHeaderTask(consumerEntity: ConsumerEntity?, context: Context) = UpdateConsumerHeaderTask(consumerEntity, context).run()

internal class UpdateConsumerHeaderTask(
    private val consumerEntity: ConsumerEntity?,
    private val context: Context
) {

    suspend fun run() {
        if(consumerEntity != null){
            // A flag moves only from "0" to "1", and any other value is kept; the record is saved
            // even when no flag changed.
            if (consumerEntity.is_submit_questioner == "0"){
                consumerEntity.is_submit_questioner = "1"
            }
            if (consumerEntity.is_submit_selling == "0"){
                consumerEntity.is_submit_selling = "1"
            }
            if (consumerEntity.is_submit_consumer_data == "0"){
                consumerEntity.is_submit_consumer_data = "1"
            }

            FieldRepository.updateHeaderConsumer(context, consumerEntity)
        }
    }
}
