/*
 * Sets is_submit to "1" on a check-in/out record, whatever its earlier value, and writes it back
 * with FieldRepository.updateDataCheckInOut. A null record is skipped.
 */
package com.zalnelin.navareport.viewmodel

import android.content.Context

import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.repository.FieldRepository

internal suspend fun updateDataCheckInOutLocalTask(checkInOutData: PhotoWithLocationEntity?, context: Context) = UpdateDataCheckInOutLocalTask(checkInOutData, context).run()

internal class UpdateDataCheckInOutLocalTask(
    private val checkInOutData: PhotoWithLocationEntity?,
    private val context: Context
) {

    suspend fun run() {
        if(checkInOutData != null){
            checkInOutData.is_submit = "1"
            FieldRepository.updateDataCheckInOut(context, checkInOutData)
        }
    }
}
