/*
 * Two image sizes that AppPreferences keeps for lists and detail pages.
 */
package com.velvania.shopper.model.enum_

enum class ImageSizeType {
    big,
    medium
}
