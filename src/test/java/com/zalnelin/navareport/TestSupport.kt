/*
 * Robolectric fakes for location and media lookups. VenueGeocoder shadows Geocoder so
 * getFromLocation ignores its coordinates and limit and returns a single address whose first line
 * is VENUE_STREET. OnePictureMediaStore answers a query with a cursor of _ID and DATA columns
 * holding the row 42 and path only when the first selection argument is "42", and an empty cursor
 * when the arguments are missing or differ.
 */
package com.zalnelin.navareport

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.provider.MediaStore
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

const val VENUE_STREET = "Jl. MH Thamrin 1"

/** Geocoder that names every place the venue's street. */
@Implements(Geocoder::class)
class VenueGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(Address(Locale.US).apply { setAddressLine(0, VENUE_STREET) })
}

/** The host's media store, holding one picture (id 42) at [path]. */
class OnePictureMediaStore(private val path: String) : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply { if (a?.get(0) == "42") addRow(arrayOf(42, path)) }
    override fun getType(uri: Uri): String? = null
    /**
     * Writes change nothing: insert gives null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, v: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
