/*
 * Carries a location's coordinates and address, plus optional fields that can be set after
 * construction.
 */
package com.zalnelin.navareport.model

data class CurrentLocationModel(
    val longitude: Double, val latitude: Double, val full_address: String, var is_type : String? = null, var type_screen : String? = null,
    var path_image : String? = null, var user_id: String? = null, var event_id: String? = null, var mod_date: String? = null, var is_submit:String? = null,
    var id:Int ? =0
)
