/*
 * A language choice: Locale.forLanguageTag reads id, and name is its label.
 */
package com.velvania.shopper.model

data class LanguageItem(
    val id: String,
    val name: String
)
