/*
 * Debug logging through android.util.Log; a null message is logged as "null".
 */
package com.velvania.shopper.util

import android.util.Log

object Logger {

    fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }
}
