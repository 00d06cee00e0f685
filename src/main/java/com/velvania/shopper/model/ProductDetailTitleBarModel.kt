package com.velvania.shopper.model

/**
 * A title bar slot of the product detail page: the HTML that shows the value named by key.
 */
data class ProductDetailTitleBarModel(
    val html: Translation,
    val key: String,
    val textColor: String?,
    val backgroundColor: String?,
    val hidden: Boolean
)
