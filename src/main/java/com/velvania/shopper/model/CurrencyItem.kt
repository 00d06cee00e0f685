/*
 * An empty class; the currency list setting stores instances of it.
 */
package com.velvania.shopper.model

class CurrencyItem
