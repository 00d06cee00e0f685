package com.velvania.shopper.model

/**
 * One text in each of the app's twelve language slots, in the order the basket's "Campaigns"
 * translation shows. The last slot has no language of its own there and repeats the English.
 */
data class Translation(
    val tr: String,
    val en: String,
    val az: String,
    val ar: String,
    val ru: String,
    val de: String,
    val ka: String,
    val fr: String,
    val fa: String,
    val uz: String,
    val mn: String,
    val other: String
)
