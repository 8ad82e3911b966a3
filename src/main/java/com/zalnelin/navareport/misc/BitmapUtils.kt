package com.zalnelin.navareport.misc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Camera captures go to a temp file in the cache directory (shared through the FileProvider
 * cache-path); resampled copies are saved as JPEGs under the app's external Pictures directory.
 */
object BitmapUtils {

    @Throws(IOException::class)
    fun createTempImageFile(context: Context): File? {
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", context.cacheDir)
    }

    /**
     * Decodes the file scaled down by a power of two to about the screen size. Null when the path
     * is null or not an image.
     */
    fun resampleImage(context: Context, imagePath: String?): Bitmap? {
        val metrics = context.resources.displayMetrics
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        var scale = 1
        while (options.outWidth / (scale * 2) >= metrics.widthPixels && options.outHeight / (scale * 2) >= metrics.heightPixels) {
            scale *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = scale
        return BitmapFactory.decodeFile(imagePath, options)
    }

    fun deleteImageFile(context: Context, imagePath: String?): Boolean {
        return imagePath != null && File(imagePath).delete()
    }

    /**
     * Returns the absolute path of the saved JPEG, or null when it could not be written.
     */
    fun saveImage(context: Context, image: Bitmap): String? {
        val imageFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), UUID.randomUUID().toString() + ".jpg")
        return try {
            FileOutputStream(imageFile).use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            imageFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
