/*
 * Holds one GetCurrentLocation, built from the application, in a view model so it survives
 * configuration changes.
 */
package com.zalnelin.navareport.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalnelin.navareport.misc.GetCurrentLocation

class GetCurrentLocationViewModel(application: Application) : AndroidViewModel(application) {

    val locationData = GetCurrentLocation(application)


}
