/*
 * A LiveData that listens to location providers while it has an active observer and stops when it
 * loses the last one. onActive seeds a value from each usable provider's last known fix and
 * registers one shared listener. Every fix, seeded or live, goes through setLocation, which
 * reverse-geocodes it and publishes the result. The listener is delivered on the main looper, so
 * setLocation can assign value directly.
 */
package com.zalnelin.navareport.misc

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.zalnelin.navareport.model.CurrentLocationModel
import java.io.IOException
import java.util.Locale

/**
 * Emits the device position from the GPS and network providers while observed, with the
 * Geocoder's first address line as full_address ("" when none). Nothing is emitted without a
 * location permission.
 */
class GetCurrentLocation(private val application: Application) : LiveData<CurrentLocationModel>() {

    private val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val listener = LocationListener { location -> setLocation(location) }

    internal val geocoder = Geocoder(application, Locale.getDefault())

    @SuppressLint("MissingPermission")
    override fun onActive() {
        if (ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (provider !in locationManager.allProviders) continue
            // GPS needs fine permission. With only coarse permission granted, just the network
            // provider is used.
            if (provider == LocationManager.GPS_PROVIDER &&
                ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) continue
            locationManager.getLastKnownLocation(provider)?.let { setLocation(it) }
            // Updates come at most every 5000 ms, with no minimum distance. When both providers
            // are used they share the listener, so their fixes interleave in value.
            locationManager.requestLocationUpdates(provider, 5000L, 0f, listener, Looper.getMainLooper())
        }
    }

    override fun onInactive() {
        // One call removes the listener from every provider it was registered with.
        locationManager.removeUpdates(listener)
    }

    private fun setLocation(location: Location) {
        val address = try {
            // A failed lookup (IOException) or an empty result leaves address null, and the fix is
            // still published.
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: IOException) {
            null
        }
        // Longitude comes before latitude in this constructor.
        value = CurrentLocationModel(location.longitude, location.latitude, address ?: "")
    }
}
