/*
 * Runs AppPreferences' settings that hold model objects through a save and a read: single objects
 * read back as their class, the language list with its own-language names and its ModaSelvim
 * ordering, basket sections and their defaults, the detail showcase flags, and the title bar
 * models. Robolectric supplies the application context that the settings stores open on.
 */
package com.velvania.shopper

import com.velvania.shopper.model.CommonPageItem
import com.velvania.shopper.model.InitModel
import com.velvania.shopper.model.LanguageItem
import com.velvania.shopper.model.Translation
import com.velvania.shopper.model.data.KuponYagmuru
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AppPreferences is one object for the whole run, so each test reads and writes settings of its own.
 */
@RunWith(RobolectricTestRunner::class)
class ModelSettingsTest {

    @Test
    fun objectSettingsReadBackAsTheirClassOrNull() {
        AppPreferences.setS1TagData(InitModel.Settings.Tags.S1())
        AppPreferences.setSearchBarHomeExtra(InitModel.SearchBar.HomeExtraAction())

        assertTrue(AppPreferences.getS1TagData() is InitModel.Settings.Tags.S1)
        assertTrue(AppPreferences.getSearchBarHomeExtra() is InitModel.SearchBar.HomeExtraAction)
        // S2 is never saved in these tests, so an object setting that was never set reads as null.
        assertNull(AppPreferences.getS2TagData())
        // Unlike the tags, the coupon setting has a default, so it is non-null before any save.
        assertNotNull(AppPreferences.getKuponYagmuru())
        AppPreferences.setKuponYagmuru(KuponYagmuru())
        assertTrue(AppPreferences.getKuponYagmuru() is KuponYagmuru)
    }

    @Test
    fun languagesComeBackInTheirOwnNamesAndModaSelvimPutsTrAndEnFirst() {
        // The list is saved as de, en, tr with English names. The getter keeps that order and
        // renames each item through toUnlocalized, so German becomes Deutsch.
        AppPreferences.setLanguageList(
            listOf(LanguageItem("de", "German"), LanguageItem("en", "English"), LanguageItem("tr", "Turkish"))
        )
        assertEquals(listOf("de", "en", "tr"), AppPreferences.getLanguageList().map { it.id })
        assertEquals("Deutsch", AppPreferences.getLanguageList()[0].name)

        // With ModaSelvim current, tr moves to the front and the list reads tr, de, en. The
        // finally block resets currentApp because AppManager lives for the whole process and would
        // otherwise carry the choice into other tests.
        AppManager.currentApp = AppManager.AppName.ModaSelvim
        try {
            val languages = AppPreferences.getLanguageList()
            assertEquals(listOf("tr", "de", "en"), languages.map { it.id })
            assertEquals("Türkçe", languages[0].name)
        } finally {
            AppManager.currentApp = null
        }
    }

    @Test
    fun basketItemsReadBackOrGiveTheDefaultSections() {
        // With nothing saved, the basket reads as two default sections, cart_items then
        // cart_campaigns.
        assertEquals(listOf("cart_items", "cart_campaigns"), AppPreferences.getBasketItems().map { it.type })

        val empty = Translation("", "", "", "", "", "", "", "", "", "", "", "")
        val saved = CommonPageItem(empty, "cart_summary", 2, true, 0.5, ArrayList(), empty, empty)
        // The saved list reads back equal item by item, because CommonPageItem and Translation are
        // data classes.
        AppPreferences.setBasketItems(arrayListOf(saved))
        assertEquals(listOf(saved), AppPreferences.getBasketItems())

        // A saved empty list counts as no list and gives the defaults again; the second section's
        // tr title is Kampanyalar.
        AppPreferences.setBasketItems(ArrayList())
        val defaults = AppPreferences.getBasketItems()
        assertEquals(listOf("cart_items", "cart_campaigns"), defaults.map { it.type })
        assertEquals("Kampanyalar", defaults[1].title.tr)
    }

    @Test
    fun savingTheShowcaseDerivesBothActiveFlags() {
        // A non-empty list with a null variant sets only the list flag.
        val showcase = InitModel.Settings.DetailShowcase(listOf("similar"), null)
        AppPreferences.setProductDetailShowcase(showcase)
        assertTrue(AppPreferences.isDetailShowcaseListActive())
        assertFalse(AppPreferences.isDetailShowcaseVariantActive())
        assertEquals(showcase, AppPreferences.getProductDetailShowcase())

        // An empty list with a variant swaps both flags, so the list flag needs items in the list,
        // not just a non-null list.
        AppPreferences.setProductDetailShowcase(InitModel.Settings.DetailShowcase(emptyList(), "color"))
        assertFalse(AppPreferences.isDetailShowcaseListActive())
        assertTrue(AppPreferences.isDetailShowcaseVariantActive())

        // Saving null clears both flags instead of leaving the previous ones set.
        AppPreferences.setProductDetailShowcase(null)
        assertFalse(AppPreferences.isDetailShowcaseListActive())
        assertFalse(AppPreferences.isDetailShowcaseVariantActive())
    }

    @Test
    fun titleBarModelsStartWithTheDefaultTitleAndAreTheLiveList() {
        // Before any save, the list holds only the title slot, with the same centred bold template
        // in all twelve language slots.
        val models = AppPreferences.getTitleBarModels()
        val title = models.single()
        assertEquals("title", title.key)
        // The backslash stops Kotlin from interpolating, so the string holds the literal text
        // $key.
        val html = "<div style='text-align:center'><b>\$key</b></div>"
        assertEquals(List(12) { html }, title.html.run { listOf(tr, en, az, ar, ru, de, ka, fr, fa, uz, mn, other) })
        // The getter returns the same list instance on every call, so a change to it is seen by
        // later callers.
        assertSame(models, AppPreferences.getTitleBarModels())
    }
}
