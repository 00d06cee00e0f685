/*
 * Publishes the running Application through a companion field, so code that has no Context of its
 * own can still reach one.
 */
package com.velvania.shopper

import android.app.Application
import android.content.Context

/**
 * The app's start. The host creates it from the manifest; it keeps its context so that the
 * settings stores can open on it through getContext().
 */
class VelvaniaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: VelvaniaApplication

        /**
         * Until onCreate has run, reading the lateinit instance throws
         * UninitializedPropertyAccessException.
         */
        fun getContext(): Context {
            return instance
        }
    }
}
