/*
 * Gathers shared helpers on one stateless class: string constants for item statuses, screen keys
 * and dialog tags, a server base address chosen by build flavor, date and time text conversion
 * with fixed patterns, image scaling and saving into app-private storage, and location and network
 * checks. Nothing is stored between calls, so any instance gives the same results and methods can
 * be called in any order. The gallery image path runs compressImageFromGallery, then
 * getDownsizedImageBytes, a decode back to a bitmap, then compressAndSaveImage, which returns the
 * saved file path or an empty string if the write fails.
 */
package com.zalnelin.navareport.misc

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.location.LocationManagerCompat
import com.zalnelin.navareport.FlavorsConstant
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class Util {
    /**
     * Statuses are compared as text: draft "00" and waiting "0" are different strings, but both
     * would become 0 if converted to numbers.
     */
    val STATUS_DRAFT_SUPPITEM           = "00"
    val STATUS_WAITINGAPPROV_SUPPITEM   = "0"
    val STATUS_APPROVED_SUPPITEM        = "1"
    val STATUS_REJECTED_SUPPITEM        = "2"
    val STATUS_CHECKED_SUPPITEM         = "3"
    val STATUS_UNCHECKED_SUPPITEM       = "4"
    val STATUS_RECONCILECHECKED_SUPPITEM = "5"
    val STATUS_RECONCILEUNCHECKED_SUPPITEM = "6"

    val KEY_SCREEN                              = "KEY_SCREEN"
    val STOCKINOUT_BUNDLE                       = "STOCKINOUT_BUNDLE"
    val SAMPLING_BUNDLE                         = "SAMPLING_BUNDLE"
    val HISTORY_BUNDLE                          = "HISTORY_BUNDLE"
    val SUPPORTINGITEM_BUNDLE                   = "SUPPORTINGITEM_BUNDLE"
    val PRE_EVENT_CHECKIN                       = "PRE_EVENT_CHECKIN"
    val POST_SAMPLING_CHECKOUT                  = "POST_SAMPLING_CHECKOUT"

    val GENERAL_DIALOG_SUPPORTING               = "GENERAL_DIALOG_SUPPORTING"
    val GENERAL_DIALOG_WAITING_APPROVAL         = "GENERAL_DIALOG_WAITING_APPROVAL"
    val GENERAL_DIALOG_SUBMIT_ALL_DATA          = "GENERAL_DIALOG_SUBMIT_ALL_DATA"
    val GENERAL_DIALOG_LIMIT_STOCK              = "GENERAL_DIALOG_LIMIT_STOCK"
    val GENERAL_DIALOG_CANNOT_CHECKINOUT        = "GENERAL_DIALOG_CANNOT_CHECKINOUT"
    val GENERAL_DIALOG_SUBMITALL                = "GENERAL_DIALOG_SUBMITALL"

    val SHOW_DIALOG_WAITING                     = "SHOW_DIALOG_WAITING"

    val SUCCESS = "SUCCESS"
    val FAILED = "FAILED"

    /**
     * The stock types and the GET_ values reuse "1" and "2", so a value is only meaningful inside
     * its own group.
     */
    val IS_TYPE_STOCK_IN = "1"
    val IS_TYPE_STOCK_OUT = "2"

    val GET_SAMPLING = "1"
    val GET_HISTORY = "2"

    /**
     * Kept as a String, not an Int, like the other constants here.
     */
    val PAGE_LIMIT = "10"

    private val BASE_URL_DEV = "http://dev-api.example:8084/"
    private val BASE_URL_STAGING = "http://staging-api.example:5002/"
    private val BASE_URL_PROD = "https://api.example/"

    /**
     * Recomputed on every read from FlavorsConstant.TYPE; any type other than PRODUCTION or
     * STAGING falls through to the dev address.
     */
    val baseUrlServer : String
    get() {
        var baseURL = ""
        if (FlavorsConstant.TYPE == FlavorsConstant.Type.PRODUCTION) {
            //production environment
            baseURL = BASE_URL_PROD
        } else if (FlavorsConstant.TYPE == FlavorsConstant.Type.STAGING) {
            //staging environment
            baseURL = BASE_URL_STAGING
        } else {
            baseURL = BASE_URL_DEV
        }

        return baseURL
    }

    val currentDate: String
    get() {
        // A new formatter is built on each read, so no SimpleDateFormat instance is shared between
        // threads; Locale.US keeps ASCII digits whatever the device locale.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        return sdf.format(Date()).toString()
    }

    val currentTime: String
    get() {
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        return sdf.format(Date()).toString()
    }

    /**
     * Input must match "dd-MM-yyyy HH:mm" or parse throws ParseException, which is not caught
     * here; a month of 03 comes out as "Mar" and the time is kept after a comma.
     */
    fun formatDateEnglish(date_time: String) : String {
        val sdf_before = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
        val date = sdf_before.parse(date_time)

        val sdf_after = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US)
        return sdf_after.format(date)
    }

    /**
     * EEEE adds the full English weekday name in front, such as "Tuesday, ".
     */
    fun formatDateWithDayName(date_time: String) : String {
        val sdf_before = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
        val date = sdf_before.parse(date_time)

        val sdf_after = SimpleDateFormat("EEEE, dd MMM yyyy HH:mm", Locale.US)
        return sdf_after.format(date)
    }

    /**
     * Output uses slashes and adds seconds, which always print as ":00" because the input pattern
     * has no seconds field.
     */
    @Throws(ParseException::class)
    fun formatDateSubmitCheckInout(date_time: String) : String {
        val sdf_before = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
        val date = sdf_before.parse(date_time)

        val sdf_after = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return sdf_after.format(date)
    }

    /**
     * Both dates are rendered as "dd MMM yyyy" text before comparing, so only the calendar day
     * matters; reformatting also pads a parsed day such as "5" to "05" so it can match today's
     * text.
     */
    fun compareDateToday(date: String, context: Context) : Boolean {
        // Used only in the log line and the error toast below.
        val version_name = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        Log.d("version_name ", "$version_name")
        try {
            //Dates to compare
            val parsedDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(date)
            val compare_date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsedDate)
            val current_date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date())

            // Anything other than an exact, case-insensitive match of today's text falls through
            // to false.
            if (current_date.equals(compare_date, ignoreCase = true)) return true
        } catch (exc: ParseException) {
            // On a parse failure the user sees a toast and the method returns false instead of
            // throwing.
            Toast.makeText(context, version_name+ " - An error occurred while comparing date : '" + date + "'", Toast.LENGTH_LONG).show()
        }

        return false
    }

    /**
     * Grouping uses '.', so with three-digit grouping 1234567.0 formats as "1.234.567"; the
     * pattern comes from the default DecimalFormat.
     */
    fun formatRupiah(number: Double): String {
        val formatter: DecimalFormat = DecimalFormat()

        val otherSymbols = DecimalFormatSymbols()
        otherSymbols.monetaryDecimalSeparator = ','
        otherSymbols.groupingSeparator =  '.'

        formatter.decimalFormatSymbols = otherSymbols
        return formatter.format(number)
    }

    fun compressAndSaveImage(context: Context, photo: Bitmap) : String {
        // getDir returns the private "images" directory, creating it if absent; a random UUID file
        // name gives each save a new file.
        val contextWrapper = ContextWrapper(context)
        //get file directory
        val directory = contextWrapper.getDir("images", Context.MODE_PRIVATE)
        //present file on the directory
        val imageFile = File(directory, UUID.randomUUID().toString() + ".jpg")
        var photoPath: String
        try{
            val stream: OutputStream = FileOutputStream(imageFile)
            // Written at JPEG quality 95.
            photo.compress(Bitmap.CompressFormat.JPEG, 95, stream)
            stream.flush()
            stream.close()
            photoPath = Uri.parse(imageFile.absolutePath).toString()
        } catch(e: IOException) {
            e.printStackTrace()
            // Callers must treat an empty string as a failed save.
            photoPath = ""
        }
        Log.d("msg photoPath ", photoPath)
        return photoPath
    }

    /**
     * Each side is divided by four with integer division, e.g. 4000x3000 becomes 1000x750.
     */
    fun compressImageFromGallery(context: Context, photo: Bitmap): String {
        val width = photo.width
        val height = photo.height
        val widthDownsized = width / 4
        val heightDownsized = height / 4

        // The image is encoded twice: at quality 100 into memory here, then decoded and saved
        // again at quality 95.
        val photoBytes = getDownsizedImageBytes(photo, widthDownsized, heightDownsized)
        val bitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size)
        return compressAndSaveImage(context, bitmap)
    }

    private fun getDownsizedImageBytes(photo: Bitmap, scaleWidth: Int, scaleHeight: Int): ByteArray {
        // The filter flag true smooths pixels while scaling.
        val scaledBitmap = Bitmap.createScaledBitmap(photo, scaleWidth, scaleHeight, true)

        val outputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        return outputStream.toByteArray()
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // LocationManagerCompat covers API levels where LocationManager lacks isLocationEnabled.
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun checkConnection(context: Context): Boolean {
        // From Q on, a network counts only if it has cellular, Wi-Fi or Ethernet transport; this
        // checks the transport, not whether the internet is reachable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            // No active network gives null capabilities, which yields false.
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
            return false

        } else {
            // Older versions rely on activeNetworkInfo and its isConnected flag.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return (activeNetwork != null && activeNetwork.isConnected)
        }

    }

    /**
     * Uses the last ':' part of the uri path as a MediaStore image _ID, so a path ending
     * "image:42" looks up id "42" and returns that row's DATA column.
     */
    fun getPathFromUri(context: Context, uri: Uri?) : String? {
        val file = File(uri?.path)
        // the media id is the last ':'-separated part of the path
        val split = file.path.split(Regex(":"))
        val path = split[split.size - 1]
        val cursor = context.contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.Media._ID + " = ? ",
                arrayOf(path),
                null
            )
        // An empty result skips to the fallback query on the uri itself.
        if (cursor != null && cursor.moveToFirst()) {
            cursor.moveToFirst()
            val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val imgDecodableString = cursor.getString(column_index)
            cursor.close()

            return imgDecodableString
        }

        // fall back to querying the uri itself
        val filePathColumn = arrayOf<String>(MediaStore.Images.Media.DATA)
        // The fallback asks the uri's own provider for the DATA column; uri!! throws if uri is
        // null.
        val uriCursor = context.contentResolver.query(uri!!, filePathColumn, null, null, null)
        if (uriCursor != null) {
            uriCursor.moveToFirst()
            val columnIndex = uriCursor.getColumnIndexOrThrow(filePathColumn[0])
            val filePath = uriCursor.getString(columnIndex)
            uriCursor.close()
            return filePath
        }
        return null
    }

}
