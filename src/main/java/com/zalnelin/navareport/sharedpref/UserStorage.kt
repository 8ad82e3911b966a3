/*
 * Wraps a private SharedPreferences file with typed save, read, remove and clear helpers. Each
 * write opens its own editor and finishes with apply(), which updates the in-memory values at once
 * and writes to disk in the background. Missing keys read back as null for strings, 0 for ints,
 * and the caller's default for booleans.
 */
package com.zalnelin.navareport.sharedpref

import android.content.Context
import android.content.SharedPreferences

class UserStorage(val context: Context) {
    private val PREFS_NAME = "iris_sampling"
    val sharedPref: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE
    )
    fun save(KEY_NAME: String, text: String){
        with (sharedPref.edit()){
            putString(KEY_NAME, text)
            apply()
        }
    }
    fun save(KEY_NAME: String, value: Int){
        with (sharedPref.edit()){
            putInt(KEY_NAME, value)
            apply()
        }
    }
    fun save(KEY_NAME: String, status: Boolean){
        with (sharedPref.edit()){
            putBoolean(KEY_NAME, status)
            apply()
        }
    }
    fun getValueString(KEY_NAME: String): String?{
        return  sharedPref.getString(KEY_NAME, null)
    }
    fun getValueInt(KEY_NAME: String): Int{
        return  sharedPref.getInt(KEY_NAME, 0)
    }
    fun getValueBoolien(KEY_NAME: String, defaultValue: Boolean): Boolean{
        return  sharedPref.getBoolean(KEY_NAME, defaultValue)
    }

    /**
     * Removes every key stored in this preference file in one edit.
     */
    fun clearSharedPreference(){
        with (sharedPref.edit()){
            clear()
            apply()
        }
    }

    fun removeValue(KEY_NAME:String){
        with (sharedPref.edit()){
            remove(KEY_NAME)
            apply()
        }
    }

}
