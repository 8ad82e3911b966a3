/*
 * Image-upload reply with status, message and nested Data; every field is nullable and defaults to
 * null.
 */
package com.zalnelin.navareport.network.response

data class GalleryUploadImageResponse(

    val status: Int? = null,

    val message: String? = null,

    val data: Data? = null
) {
    /**
     * Shadows the package-level Data, so data holds the uploaded image's record fields.
     */
    data class Data(
        val id: Int? = null,

        val user_id: String? = null,

        val sampling_id: String? = null,

        val image_type: String? = null,

        val title: String? = null,

        val desc: String? = null,

        val image_path: String? = null
    )
}
