/*
 * Runs AppPreferences' settings through a save and a read under Robolectric: plain values and
 * their defaults, settings cached for the process, doubles and flags, enums, typed lists, and
 * lists saved in a shape their class cannot read.
 */
package com.velvania.shopper

import android.util.Log
import com.velvania.shopper.model.CurrencyItem
import com.velvania.shopper.model.InitModel
import com.velvania.shopper.model.data.AddressFieldModel
import com.velvania.shopper.model.enum_.BottomActionButtonType
import com.velvania.shopper.model.enum_.ImageSizeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * AppPreferences is one object for the whole run, so each test reads and writes settings of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStoresTest {

    @Test
    fun plainSettingsReadBackWhatWasSaved() {
        AppPreferences.setWebApp(true)
        AppPreferences.setHomepageSeparatorThickness(3)
        AppPreferences.setRefundFormUrl("https://shop.test/refund")
        AppPreferences.setMinImageRatio(1.5f)

        assertTrue(AppPreferences.isWebApp())
        assertEquals(3, AppPreferences.getHomepageSeparatorThickness())
        assertEquals("https://shop.test/refund", AppPreferences.getRefundFormUrl())
        assertEquals(1.5f, AppPreferences.getMinImageRatio())
    }

    @Test
    fun plainSettingsGiveTheirDefaultsWhenNothingOrNullWasSaved() {
        // Saving false and then null shows that null removes the key: the getter returns its
        // default, true, not the earlier false.
        AppPreferences.setHidePricesIfNoStock(false)
        AppPreferences.setHidePricesIfNoStock(null)

        assertTrue(AppPreferences.getHidePricesIfNoStock()!!)
        // Nothing is saved for these settings, so each assertion pins a default: true, 6, "1",
        // "heart", "0" and 0.
        assertTrue(AppPreferences.isActiveCouponList())
        assertEquals(6, AppPreferences.getLoginMinimumCharacter())
        assertEquals("1", AppPreferences.getAddressPageInWebview())
        assertEquals("heart", AppPreferences.getMyAccountHeartType())
        assertEquals("0", AppPreferences.getHomeRatingDisplay())
        assertEquals(0, AppPreferences.getSiteVersion())
    }

    @Test
    fun cachedSettingsKeepTheFirstValueReadForTheProcess() {
        // The first read caches true. The later false is saved, but the getter still answers true
        // for the rest of the process.
        AppPreferences.setForceDealer(true)
        assertTrue(AppPreferences.getForceDealer()!!)
        AppPreferences.setForceDealer(false)
        assertTrue(AppPreferences.getForceDealer()!!)

        // A first read of null is cached as well, so a later save does not show through.
        assertNull(AppPreferences.getMessageProductRepetition())
        AppPreferences.setMessageProductRepetition(InitModel.Settings.MessageModel())
        assertNull(AppPreferences.getMessageProductRepetition())
    }

    @Test
    fun numbersAndFlagsReadBackFromTinyDb() {
        AppPreferences.setProductRunningOutCount(2.5)
        AppPreferences.setCreditCardSpecialDiscount(15.0)
        // Saving null gives 0.0 on the next read, not null, so this double setting's default is
        // zero.
        AppPreferences.setCreditCardSpecialDiscount(null)
        AppPreferences.setVariantTitleInWarning(true)

        assertEquals(2.5, AppPreferences.getProductRunningOutCount(), 0.0)
        assertEquals(0.0, AppPreferences.getCreditCardSpecialDiscount()!!, 0.0)
        assertTrue(AppPreferences.isVariantTitleInWarning())
        // This flag is never saved, so it reads as false.
        assertFalse(AppPreferences.isShowOpportunityCounter())
    }

    @Test
    fun enumSettingsReadBackOrGiveTheirDefaults() {
        // Only the list size is saved here, yet the detail size also reads as big.
        AppPreferences.setImageSizeList(ImageSizeType.big)

        assertEquals(ImageSizeType.big, AppPreferences.getImageSizeList())
        assertEquals(ImageSizeType.big, AppPreferences.getImageSizeDetail())
        // This setting is not saved here, so pageUpOnly is its default.
        assertEquals(BottomActionButtonType.pageUpOnly, AppPreferences.getBottomActionButtonType())
    }

    @Test
    fun listSettingsReadBackWithItemsOfTheirClass() {
        AppPreferences.setCurrencyList(listOf(CurrencyItem(), CurrencyItem()))
        AppPreferences.setProductMinOrderCounts(arrayListOf(InitModel.Settings.Product.MinOrderCount()))

        // The assertions check each item's class as well as the count, so the items must come back
        // as CurrencyItem and MinOrderCount.
        val currencies = AppPreferences.getCurrencyList()
        assertEquals(2, currencies.size)
        assertTrue(currencies.all { it is CurrencyItem })
        val minOrderCounts = AppPreferences.getProductMinOrderCounts()!!
        assertTrue(minOrderCounts.single() is InitModel.Settings.Product.MinOrderCount)
    }

    @Test
    fun unreadableListsGiveAnEmptyListOrALoggedNull() {
        // Saved in another shape, as by an older version: the items cannot be read as their class.
        @Suppress("UNCHECKED_CAST")
        AppPreferences.setContactInformationList(arrayListOf<Any>("phone") as List<InitModel.Settings.Contact>)
        // The unchecked cast only satisfies the compiler; at run time the list still holds a
        // String.
        @Suppress("UNCHECKED_CAST")
        AppPreferences.setAddressFields(arrayListOf<Any>("street") as List<AddressFieldModel>)

        // Contacts that cannot be read give an empty list, while address fields give null and a
        // debug line under the AppPreferences tag.
        assertTrue(AppPreferences.getContactInformationList().isEmpty())
        assertNull(AppPreferences.getAddressFields())
        // ShadowLog keeps the Log calls made during the test, so the logged line can be checked by
        // its tag and level.
        assertTrue(ShadowLog.getLogsForTag("AppPreferences").any { it.type == Log.DEBUG })
        // A valid save after the failed read still reads null, so that null is kept for the
        // process like the cached settings above.
        AppPreferences.setAddressFields(arrayListOf(AddressFieldModel()))
        assertNull(AppPreferences.getAddressFields())
    }
}
