package com.velvania.shopper.model.data

/**
 * An empty class; the address fields setting stores lists of it.
 */
class AddressFieldModel
