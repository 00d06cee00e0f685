/*
 * Nests setting types, mostly empty classes, so Gson writes each of them as {} and reads back a
 * fresh instance of the class asked for.
 */
package com.velvania.shopper.model

/**
 * The settings the app is started with. Only the classes that AppPreferences saves are here;
 * Gson writes and reads each of them whole.
 */
class InitModel {

    class Settings {

        class Tags {
            class StockOut
            class New
            class Stock
            class Favorite
            class StockAlarm
            class PriceAlarm
            class Share
            class S1
            class S2
            class S3
            class S4
            class Opportunity
            class FreeShipping
            class RelatedProducts
        }

        class LoginCustomizeModel
        class BottomActionButton
        class AddressAlertMessage
        class Contact
        class VariablesModel
        class MessageModel
        class ProductList

        class Product {
            class MinOrderCount
        }

        /**
         * AppPreferences turns these two fields into its list and variant flags: a non-empty list
         * sets the list flag and a non-null variant sets the variant flag.
         */
        data class DetailShowcase(
            val list: List<Any>?,
            val variant: Any?
        )
    }

    class SearchBar {
        class HomeExtraAction
    }
}
