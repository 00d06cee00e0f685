/*
 * Keeps objects and lists as Gson JSON text, and doubles as decimal text, under their keys in a
 * preferences file named tiny_db. A read must name the class to rebuild, because the stored text
 * holds no type. Writes go through apply, so a read right after a write sees the new value.
 */
package com.velvania.shopper.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The store for objects, lists and doubles: each value is kept as JSON, written and read by Gson,
 * in its own SharedPreferences file. A value that cannot be parsed throws to the caller.
 */
class TinyDB(context: Context) {

    private val preferences = context.getSharedPreferences("tiny_db", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        // An absent key returns null before Gson is reached.
        val json = preferences.getString(key, null) ?: return null
        return gson.fromJson(json, classOfT)
    }

    fun putObject(key: String, obj: Any?) {
        // A null obj is stored as the JSON text null, which getObject parses back to null.
        preferences.edit().putString(key, gson.toJson(obj)).apply()
    }

    fun getListObject(key: String, classOfT: Class<*>): ArrayList<Any>? {
        val json = preferences.getString(key, null) ?: return null
        val list = arrayListOf<Any>()
        // Each array element is decoded on its own as classOfT. Text that is not an array makes
        // asJsonArray throw IllegalStateException, and an element that does not fit the class
        // makes Gson throw.
        JsonParser.parseString(json).asJsonArray.forEach { list.add(gson.fromJson(it, classOfT)) }
        return list
    }

    fun putListObject(key: String, objArray: ArrayList<Any>) {
        preferences.edit().putString(key, gson.toJson(objArray)).apply()
    }

    fun getBoolean(key: String): Boolean {
        // An unset key reads as false.
        return preferences.getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        return preferences.getString(key, null)?.toDouble() ?: defaultValue
    }

    fun putDouble(key: String, value: Double) {
        preferences.edit().putString(key, value.toString()).apply()
    }
}
