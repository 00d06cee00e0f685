/*
 * One constant, which is also AppPreferences' default for this setting.
 */
package com.velvania.shopper.model.enum_

enum class BottomActionButtonType {
    pageUpOnly
}
