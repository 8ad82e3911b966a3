/*
 * Gives a LiveData count for one user and event id, read through the Room database singleton from
 * a companion-object function that needs no instance or separate setup call.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.zalnelin.navareport.model.CountFieldModel
import com.zalnelin.navareport.room.NavaDatabase

class AttendanceRepository {
    companion object{
        var navaDatabase : NavaDatabase?=null
        var countFieldModel : LiveData<CountFieldModel> ?= null

        private fun initializeDB(context: Context) : NavaDatabase {
            return NavaDatabase.getInstance(context)
        }


        fun getAllData(context: Context, userId:String?, eventId:String?) : LiveData<CountFieldModel>? {
            navaDatabase = initializeDB(context)
            // Overwrites the shared companion field on every call, so it holds only the most
            // recent query's LiveData.
            countFieldModel = navaDatabase!!.attendaceActivityDao().getCountAll(userId,eventId)
            return countFieldModel
        }
    }
}
