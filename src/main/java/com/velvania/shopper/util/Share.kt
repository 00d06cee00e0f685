/*
 * Reads and writes one SharedPreferences file named share, with a getter for each type and a
 * single put that picks the editor call from the value's type at run time.
 */
package com.velvania.shopper.util

import android.content.Context
import android.content.SharedPreferences
import com.velvania.shopper.VelvaniaApplication

/**
 * The store for plain settings: flags, ints, strings and floats in the app's SharedPreferences.
 * Saving null removes the key, so the getter's default comes back.
 */
object Share {

    /**
     * This is a getter, not a stored field, so the file is fetched again on each call, through the
     * context that VelvaniaApplication.onCreate has set.
     */
    private val preferences: SharedPreferences
        get() = VelvaniaApplication.getContext().getSharedPreferences("share", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return preferences.getInt(key, default)
    }

    fun getString(key: String, default: String): String {
        // The platform getter is nullable, so the elvis keeps this method's return type non-null.
        return preferences.getString(key, default) ?: default
    }

    fun getFloat(key: String, default: Float): Float {
        return preferences.getFloat(key, default)
    }

    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        // Anything that is not Boolean, Int or Float, such as a Double or Long, takes the string
        // branch: put("k", 1.5) stores "1.5", and it reads back only through getString.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk later but updates the in-memory map at once, so a get right after
        // put already sees the new value.
        editor.apply()
    }
}
