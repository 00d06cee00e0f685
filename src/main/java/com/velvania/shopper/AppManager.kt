/*
 * One process-wide choice; isCurrentApp is false for every name while currentApp stays null.
 */
package com.velvania.shopper

/**
 * Which app this build is. The shipped app is none of AppName's entries; a ModaSelvim build sets
 * currentApp to ModaSelvim.
 */
object AppManager {

    enum class AppName {
        ModaSelvim
    }

    var currentApp: AppName? = null

    fun isCurrentApp(appName: AppName): Boolean {
        return currentApp == appName
    }
}
