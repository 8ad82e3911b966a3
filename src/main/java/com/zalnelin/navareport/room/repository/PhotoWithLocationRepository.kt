/*
 * Turns a CurrentLocationModel (coordinates, address, image path, user, event, submit flag) into
 * PhotoWithLocationEntity rows and stores or looks them up through photoWithLocationDao.
 * insertData and updateData build the same entity field by field and launch the write on
 * Dispatchers.IO, returning before it runs. getData is a suspend lookup keyed by user, event,
 * is_type and type_screen. The model's event_id is stored as sampling_id and its mod_date as date,
 * so the write paths and this lookup must keep that mapping in step.
 */
package com.zalnelin.navareport.room.repository

import android.content.Context

import com.zalnelin.navareport.model.CurrentLocationModel
import com.zalnelin.navareport.room.NavaDatabase
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoWithLocationRepository {

    companion object {
        /**
         * This field is public and is reassigned from getInstance on every call, so other code may
         * read it only after some method here has run.
         */
        var navaDatabase: NavaDatabase? = null
        var photoWithLocationEntity: PhotoWithLocationEntity? = null

        private fun initializeDB(context: Context): NavaDatabase {
            return NavaDatabase.getInstance(context)
        }


        fun insertData(context: Context, currentLocationModelData: CurrentLocationModel){
            navaDatabase = initializeDB(context)
            // The lambda keeps a reference to currentLocationModelData and reads its fields only
            // when the job runs. A caller that changes the model right after calling could
            // therefore have the changed values stored.
            CoroutineScope(Dispatchers.IO).launch {

                // event_id is written to sampling_id and mod_date to date. Any new field added to
                // the model must be copied here and also in updateData.
                val photoWithLocationEntity = PhotoWithLocationEntity(
                    longitude = currentLocationModelData.longitude,
                    latitude = currentLocationModelData.latitude,
                    full_address = currentLocationModelData.full_address,
                    is_type = currentLocationModelData.is_type,
                    type_screen = currentLocationModelData.type_screen,
                    path_image = currentLocationModelData.path_image,
                    user_id = currentLocationModelData.user_id,
                    sampling_id = currentLocationModelData.event_id,
                    date = currentLocationModelData.mod_date,
                    is_submit = currentLocationModelData.is_submit
                )

                navaDatabase!!.photoWithLocationDao().insertData(photoWithLocationEntity)
            }
        }

        fun updateData(context: Context, currentLocationModelData: CurrentLocationModel){
            navaDatabase = initializeDB(context)
            CoroutineScope(Dispatchers.IO).launch {

                val photoWithLocationEntity = PhotoWithLocationEntity(
                    longitude = currentLocationModelData.longitude,
                    latitude = currentLocationModelData.latitude,
                    full_address = currentLocationModelData.full_address,
                    is_type = currentLocationModelData.is_type,
                    type_screen = currentLocationModelData.type_screen,
                    path_image = currentLocationModelData.path_image,
                    user_id = currentLocationModelData.user_id,
                    sampling_id = currentLocationModelData.event_id,
                    date = currentLocationModelData.mod_date,
                    is_submit = currentLocationModelData.is_submit
                )

                // The DAO update has to know which stored row to change. Copying the model's id
                // into id_pk does that; without it, the entity keeps whatever id_pk its
                // constructor gives.
                photoWithLocationEntity.id_pk = currentLocationModelData.id

                navaDatabase!!.photoWithLocationDao().update(photoWithLocationEntity)
            }
        }


        /**
         * Returns null when no row matches all four keys, so a caller can use this to decide
         * between insertData and updateData.
         */
        suspend fun getData(context: Context, currentLocationModelData: CurrentLocationModel): PhotoWithLocationEntity?{
            navaDatabase = initializeDB(context)

            return navaDatabase!!.photoWithLocationDao().getData(
                currentLocationModelData.user_id,
                currentLocationModelData.event_id,
                currentLocationModelData.is_type,
                currentLocationModelData.type_screen
            )
        }

    }
}
