package com.velvania.shopper.model

/**
 * A section of a page, such as the basket's cart_items and cart_campaigns.
 */
data class CommonPageItem(
    val title: Translation,
    val type: String,
    val columnCount: Int,
    val showTitle: Boolean,
    val ratio: Double,
    val items: ArrayList<Any>,
    val subtitle: Translation,
    val buttonText: Translation
)
