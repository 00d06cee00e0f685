/*
 * Relabels one LanguageItem through java.util.Locale when language lists are read back.
 */
package com.velvania.shopper.util

import com.velvania.shopper.model.LanguageItem
import java.util.Locale

/**
 * The item with its name in its own language rather than in the app's ("Deutsch" for de), found
 * by java.util.Locale from the item's id. Where Locale knows no name, the saved one stays.
 */
fun LanguageItem.toUnlocalized(): LanguageItem {
    val locale = Locale.forLanguageTag(id)
    val ownName = locale.getDisplayLanguage(locale)
    // When Locale knows no name it returns the bare language code, so equality with
    // locale.language marks that case and keeps the item as it is.
    return if (ownName == locale.language) this else copy(name = ownName)
}
