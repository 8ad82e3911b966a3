package com.zalnelin.navareport.sharedpref

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps per-key counts and flags in the private "consumer_interaction_spref" file, apart from
 * other preference files.
 */
class ConsumerInteractionStorage(context: Context) {
    private val spref_name = "consumer_interaction_spref"
    val sharedPref: SharedPreferences = context.getSharedPreferences(
        spref_name, Context.MODE_PRIVATE
    )

    // fungsi save pref untuk session
   fun saveValuePref(KEY_NAME: String, value: Int){
       with (sharedPref.edit()){
           putInt(KEY_NAME, value)
           // apply() writes to disk in the background, but getters see the new value at once.
           apply()
       }
   }

    // Get pref untuk session yang di input
    fun getValuePref(key: String): Int{
        // A key never saved, or removed, reads as 0.
        return  sharedPref.getInt(key, 0)
    }

    // Fungsi hapus pref untuk session yag di input
    fun removeValuePref(KEY_NAME:String){
        with (sharedPref.edit()){
            remove(KEY_NAME)
            apply()
        }
    }

    // Fungsi save pref untuk session boolean
    fun saveBooleanValuePref(KEY_NAME: String, value: Boolean){
        with (sharedPref.edit()){
            putBoolean(KEY_NAME, value)
            apply()
        }
    }

    // Get pref untuk session boolean yang di input
    fun getBooleanValuePref(key: String): Boolean{
        // A missing key reads as false.
        return  sharedPref.getBoolean(key, false)
    }

}
