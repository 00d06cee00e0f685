/*
 * Keeps app settings in two persistent stores: flags, ints, floats and strings go through Share,
 * while typed objects, lists, doubles and a few booleans go through a TinyDB built on the
 * application context. Many getters read storage once and keep the result in a private field. The
 * cached object and list getters also mark a loadedKeys entry, so a missing value is not read
 * again. The setters paired with those cached getters write only to storage, so once a getter has
 * run, a later write reaches it only in a new process. A few getters build fallbacks instead of
 * returning nothing, such as the default basket layout, and the language list is reordered for one
 * app.
 */
package com.velvania.shopper

import com.velvania.shopper.model.CommonPageItem
import com.velvania.shopper.model.CurrencyItem
import com.velvania.shopper.model.InitModel
import com.velvania.shopper.model.LanguageItem
import com.velvania.shopper.model.ProductDetailTitleBarModel
import com.velvania.shopper.model.Translation
import com.velvania.shopper.model.data.AddressFieldModel
import com.velvania.shopper.model.data.KuponYagmuru
import com.velvania.shopper.model.enum_.BottomActionButtonType
import com.velvania.shopper.model.enum_.ImageSizeType
import com.velvania.shopper.util.Logger
import com.velvania.shopper.util.Share
import com.velvania.shopper.util.TinyDB
import com.velvania.shopper.util.toUnlocalized
import java.util.ArrayList

/**
 * A Kotlin object, so there is one instance per process. Its properties are initialised in source
 * order the first time any member is touched, and that is also when tinyDb is built.
 */
object AppPreferences {

    /**
     * Reads Share on every call with false as the default, so a value written by
     * setProductDetailFilterHidden is seen at once; the cached getters further down do not behave
     * this way.
     */
    fun isProductDetailFilterHidden(): Boolean {
        return Share.getBoolean("hide_product_detail_filter", false)
    }

    fun setProductDetailFilterHidden(value: Boolean) {
        Share.put("hide_product_detail_filter", value)
    }

    fun isStockOutProductHidden(): Boolean {
        return Share.getBoolean("stock_out_product_hide", false)
    }

    fun setStockOutProductHidden(value: Boolean) {
        Share.put("stock_out_product_hide", value)
    }

    /**
     * Stored as text; getMyAddressesUseLocation returns an empty string while nothing has been
     * stored.
     */
    fun setMyAddressesUseLocation(value: String) {
        Share.put("my_addresses_use_location", value)
    }

    /**
     * Reads Share only while the cache field is null and then keeps the result. The elvis makes
     * the return 0 in the null case, so the nullable return type never actually yields null.
     */
    fun getHomepageSeparatorThickness(): Int? {
        if (homepageSeparatorThickness == null) {
            homepageSeparatorThickness = Share.getInt("homepage_separator_thickness", 0)
        }
        return homepageSeparatorThickness ?: 0
    }

    /**
     * Cache for getHomepageSeparatorThickness, null until the first read;
     * setHomepageSeparatorThickness writes storage only and never clears it.
     */
    private var homepageSeparatorThickness: Int? = null
    private var stockOutTagData: InitModel.Settings.Tags.StockOut? = null

    /**
     * The cached object getters follow this shape: TinyDB is read only while the cache is null and
     * the loadedKeys flag is unset. The flag is set before the read, so after a missing object, or
     * a read that throws, the cache stays null and later calls return null without reading again.
     */
    fun getStockOutTagData(): InitModel.Settings.Tags.StockOut? {
        if (stockOutTagData == null && loadedKeys["stockOutTagData"] != true) {
            loadedKeys["stockOutTagData"] = true
            stockOutTagData = tinyDb.getObject("stock_out_tag_data", InitModel.Settings.Tags.StockOut::class.java)
        }
        return stockOutTagData
    }

    /**
     * Writes storage only; if getNewTagData has already run in this process, it keeps returning
     * its cached value.
     */
    fun setNewTagData(newTag: InitModel.Settings.Tags.New?) {
        tinyDb.putObject("new_tag_data", newTag)
    }

    /**
     * Cache for getNewTagData, filled once under the loadedKeys flag newTagData.
     */
    private var newTagData: InitModel.Settings.Tags.New? = null
    private var imageSizeDetail: ImageSizeType? = null

    /**
     * Falls back to ImageSizeType.big when nothing is stored, and that fallback is cached too, so
     * a size stored later by setImageSizeDetail is only picked up in a new process.
     */
    fun getImageSizeDetail(): ImageSizeType {
        if (imageSizeDetail == null && loadedKeys["imageSizeDetail"] != true) {
            loadedKeys["imageSizeDetail"] = true
            imageSizeDetail = tinyDb.getObject("image_size_detail", ImageSizeType::class.java) ?: ImageSizeType.big
        }
        return imageSizeDetail ?: ImageSizeType.big
    }

    private var stockTagData: InitModel.Settings.Tags.Stock? = null

    /**
     * Same read-once pattern as getStockOutTagData, under the flag stockTagData.
     */
    fun getStockTagData(): InitModel.Settings.Tags.Stock? {
        if (stockTagData == null && loadedKeys["stockTagData"] != true) {
            loadedKeys["stockTagData"] = true
            stockTagData = tinyDb.getObject("stock_tag_data", InitModel.Settings.Tags.Stock::class.java)
        }
        return stockTagData
    }

    fun setOpenCartInWebview(value: Boolean) {
        Share.put("open_cart_in_webview", value)
    }

    private var imageSizeList: ImageSizeType? = null

    /**
     * Same as getImageSizeDetail, but with ImageSizeType.medium as the fallback and imageSizeList
     * as the flag.
     */
    fun getImageSizeList(): ImageSizeType {
        if (imageSizeList == null && loadedKeys["imageSizeList"] != true) {
            loadedKeys["imageSizeList"] = true
            imageSizeList = tinyDb.getObject("image_size_list", ImageSizeType::class.java) ?: ImageSizeType.medium
        }
        return imageSizeList ?: ImageSizeType.medium
    }

    private var variantAsPhoto: Boolean? = null

    /**
     * Share-backed values are cached in a field without a loadedKeys flag. The read repeats only
     * while the field is null, and the elvis turns that case into false.
     */
    fun getVariantAsPhoto(): Boolean? {
        if (variantAsPhoto == null) {
            variantAsPhoto = Share.getBoolean("variant_as_photo", false)
        }
        return variantAsPhoto ?: false
    }

    fun setVariantAsPhoto(value: Boolean?) {
        Share.put("variant_as_photo", value)
    }

    /**
     * Any exception gives an empty list. If storage returns null, the cast to a non-null List
     * throws and lands in the same catch. The cast does not check element types, since generics
     * are erased at run time. Nothing is cached, so each call reads storage.
     */
    fun getCurrencyList(): List<CurrencyItem> {
        return try {
            tinyDb.getListObject("currency_list", CurrencyItem::class.java) as List<CurrencyItem>
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Fallback title bar that seeds titleBarModels. The backslash before the dollar sign keeps
     * Kotlin from treating it as a template, so each of the twelve Translation strings holds the
     * literal text $key. This property must stay above titleBarModels, because object properties
     * initialise in source order and titleBarModels reads it.
     */
    private val defaultTitleBarModel = ProductDetailTitleBarModel(
        Translation(
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>",
            "<div style='text-align:center'><b>\$key</b></div>"
        ),
        "title",
        null,
        null,
        false
    )

    /**
     * Uses TinyDB instead of Share and passes no default, so a key that was never written gives
     * whatever TinyDB.getBoolean returns.
     */
    fun isVariantTitleInWarning(): Boolean {
        return tinyDb.getBoolean("varyantUyariMesajindaVaryantBasligiYazsin")
    }

    fun setVariantTitleInWarning(value: Boolean) {
        tinyDb.putBoolean("varyantUyariMesajindaVaryantBasligiYazsin", value)
    }

    fun setOrderDetailUrl(value: String) {
        Share.put("order_detail_url", value)
    }

    fun setLanguageList(value: List<LanguageItem>) {
        // Any List implementation is copied into the ArrayList that TinyDB saves.
        tinyDb.putListObject("language_list", ArrayList<Any>(value))
    }

    /**
     * Reads the stored languages and passes each item through toUnlocalized. For the ModaSelvim
     * app the order changes: ids beginning with tr, in any case, move to the front, and ids
     * beginning with en take second place. For any other app the stored order is kept. Any
     * exception, including a null read failing the cast, gives an empty list.
     */
    fun getLanguageList(): List<LanguageItem> {
        return try {
            val list = tinyDb.getListObject("language_list", LanguageItem::class.java) as List<LanguageItem>
            val unlocalizedList = arrayListOf<LanguageItem>()
            list.forEach {
                // The app check is repeated for every item. Its result only changes where the item
                // is placed; both branches convert the item the same way.
                if (AppManager.isCurrentApp(AppManager.AppName.ModaSelvim)) {
                    val unlocalizedItem = it.toUnlocalized()
                    // Trace for ids [de, TR, en]: de is appended, giving [de]. TR lowercases to tr
                    // and goes to index 0, giving [TR, de]. en goes to index min(1, 2) = 1, giving
                    // [TR, en, de]. With two tr ids, the later one ends up first.
                    if (it.id.lowercase().startsWith("tr")) {
                        unlocalizedList.add(0, unlocalizedItem)
                    } else if (it.id.lowercase().startsWith("en")) {
                        // Second place, or first while nothing has been added yet
                        unlocalizedList.add(minOf(1, unlocalizedList.size), unlocalizedItem)
                    } else {
                        unlocalizedList.add(unlocalizedItem)
                    }
                } else {
                    unlocalizedList.add(it.toUnlocalized())
                }
            }
            // toList gives callers a List separate from the working ArrayList built above.
            unlocalizedList.toList()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    fun isWebApp(): Boolean {
        return Share.getBoolean("web_app", false)
    }

    fun setWebApp(value: Boolean) {
        Share.put("web_app", value)
    }

    fun setPointSystem(value: String) {
        Share.put("point_system", value)
    }

    /**
     * Never returns null: a missing object or any exception gives a new KuponYagmuru(). That
     * fallback is not saved and nothing is cached, so each call builds a fresh one until
     * setKuponYagmuru stores a value.
     */
    fun getKuponYagmuru(): KuponYagmuru {
        return try {
            tinyDb.getObject("kupon_yagmuru", KuponYagmuru::class.java)
                ?: KuponYagmuru()
        } catch (e: Exception) {
            KuponYagmuru()
        }
    }

    fun setKuponYagmuru(value: KuponYagmuru) {
        tinyDb.putObject("kupon_yagmuru", value)
    }

    fun isWillNotUpdateControl(): Boolean {
        return Share.getBoolean("will_not_update_control", false)
    }

    fun setWillNotUpdateControl(value: Boolean) {
        Share.put("will_not_update_control", value)
    }

    fun setActiveCouponList(value: Boolean) {
        Share.put("is_active_coupon_list", value)
    }

    /**
     * Reads as true until setActiveCouponList stores a value, unlike most Share flags here, which
     * default to false.
     */
    fun isActiveCouponList(): Boolean {
        return Share.getBoolean("is_active_coupon_list", true)
    }

    fun setProductDetailLabelSupport(value: String) {
        Share.put("product_detail_label_support", value)
    }

    fun getProductDetailLabelSupport(): String {
        return Share.getString("product_detail_label_support", "")
    }

    fun setActiveMessageProductRepetition(value: Boolean) {
        Share.put("is_active_message_product_repetition", value)
    }

    fun setProductListSpecialDiscountInTheCart(value: InitModel.Settings.ProductList?) {
        tinyDb.putObject("product_list_special_discount_in_the_cart", value)
    }

    fun setProductMinOrderCounts(value: List<InitModel.Settings.Product.MinOrderCount>?) {
        // The value must be non-null, or this throws. Any List implementation is copied.
        tinyDb.putListObject("product_min_order_count_settings", ArrayList<Any>(value!!))
    }

    fun setLoginMinimumCharacter(value: Int) {
        Share.put("login_minimum_character", value)
    }

    /**
     * Returns 6 while nothing has been stored; read from Share on every call.
     */
    fun getLoginMinimumCharacter(): Int {
        return Share.getInt("login_minimum_character", 6)
    }

    /**
     * Doubles go through TinyDB rather than Share; getProductRunningOutCount reads on every call,
     * with 0.0 as the default.
     */
    fun setProductRunningOutCount(value: Double) {
        tinyDb.putDouble("product_running_out_count", value)
    }

    fun getProductRunningOutCount(): Double {
        return tinyDb.getDouble("product_running_out_count", 0.0)
    }

    /**
     * Not cached, so getMinCartPrice reflects this value on its next call.
     */
    fun setMinCartPrice(value: Double) {
        tinyDb.putDouble("min_cart_price", value)
    }

    fun getMinCartPrice(): Double {
        return tinyDb.getDouble("min_cart_price", 0.0)
    }

    fun setRefundFormUrl(value: String) {
        Share.put("refund_form_url", value)
    }

    fun getRefundFormUrl(): String {
        return Share.getString("refund_form_url", "")
    }

    fun setAddressPageInWebview(value: String) {
        Share.put("adressayfasiniwebviewgoster", value)
    }

    /**
     * String flag read on every call; it returns "1" while unset, whereas getHomeRatingDisplay
     * returns "0".
     */
    fun getAddressPageInWebview(): String {
        return Share.getString("adressayfasiniwebviewgoster", "1")
    }

    /**
     * Returns "heart" while nothing has been stored.
     */
    fun getMyAccountHeartType(): String {
        return Share.getString("my_account_heart_type", "heart")
    }

    fun setMyAccountHeartType(value: String) {
        Share.put("my_account_heart_type", value)
    }

    fun setHomeRatingDisplay(value: String) {
        Share.put("anasayfadaurundegerlendirmegoster", value)
    }

    fun getHomeRatingDisplay(): String {
        return Share.getString("anasayfadaurundegerlendirmegoster", "0")
    }

    fun getMyAddressesUseLocation(): String {
        return Share.getString("my_addresses_use_location", "")
    }

    fun setAutoSelectFirstVariant(value: Boolean) {
        Share.put("auto_select_first_variant", value)
    }

    /**
     * Defaults to true, so this reads true until setAutoSelectFirstVariant stores false.
     */
    fun isAutoSelectFirstVariant(): Boolean {
        return Share.getBoolean("auto_select_first_variant", true)
    }

    fun isOpenCartInWebview(): Boolean {
        return Share.getBoolean("open_cart_in_webview", false)
    }

    /**
     * The caller's own list is cast and passed, not copied, unlike setLanguageList. The cast to
     * ArrayList<Any> is unchecked and succeeds because of type erasure.
     */
    fun setBasketItems(value: ArrayList<CommonPageItem>) {
        tinyDb.putListObject("basket_items", value as ArrayList<Any>)
    }

    /**
     * Returns the saved basket layout, or a default two-item layout when nothing usable is stored.
     */
    fun getBasketItems(): ArrayList<CommonPageItem> {
        return try {
            val items = tinyDb.getListObject("basket_items", CommonPageItem::class.java)
            // Throwing here sends both a null and an empty stored list into the catch, so an empty
            // saved layout is replaced by the default rather than returned. The same catch also
            // covers read errors and a failed cast.
            if (items.isNullOrEmpty()) throw Exception("empty")
            items as ArrayList<CommonPageItem>
        } catch (e: Exception) {
            // Default layout: an item keyed cart_items with all-empty Translations, then one keyed
            // cart_campaigns with a filled title Translation and true as its fourth argument. A
            // new list is built on every call and is not written back to storage.
            arrayListOf(
                CommonPageItem(
                    Translation("", "", "", "", "", "", "", "", "", "", "", ""),
                    "cart_items",
                    1,
                    false,
                    1.0,
                    ArrayList(),
                    Translation("", "", "", "", "", "", "", "", "", "", "", ""),
                    Translation("", "", "", "", "", "", "", "", "", "", "", "")
                ),
                CommonPageItem(
                    Translation("Kampanyalar",
                        "Campaigns",
                        "Kampaniyalar",
                        "الحملات",
                        "Акции",
                        "Kampagnen",
                        "კამპანიები",
                        "Campagnes",
                        "Kampanya FA",
                        "Kampaniyalar",
                        "Кампанит ажил","Campaigns"),
                    "cart_campaigns",
                    1,
                    true,
                    1.0,
                    ArrayList(),
                    Translation("", "", "", "", "", "", "", "", "", "", "", ""),
                    Translation("", "", "", "", "", "", "", "", "", "", "", "")
                ),
            )
        }
    }

    /**
     * Cache for getBottomActionButton, filled once under the flag bottomActionButton.
     */
    private var bottomActionButton: InitModel.Settings.BottomActionButton? = null

    fun setVariantColumnSize(value: Int) {
        Share.put("variant_column_size", value)
    }

    /**
     * Writes storage only; getLoginCustomizeSettings keeps any value it has already cached.
     */
    fun setLoginCustomizeSettings(loginCustomizeModel: InitModel.Settings.LoginCustomizeModel?) {
        tinyDb.putObject("login_customize_settings", loginCustomizeModel)
    }

    fun getLoginCustomizeSettings(): InitModel.Settings.LoginCustomizeModel? {
        if (loginCustomizeSettings == null && loadedKeys["loginCustomizeSettings"] != true) {
            loadedKeys["loginCustomizeSettings"] = true
            loginCustomizeSettings = tinyDb.getObject(
                "login_customize_settings",
                InitModel.Settings.LoginCustomizeModel::class.java
            )
        }
        return loginCustomizeSettings
    }

    /**
     * Cache for getLoginCustomizeSettings. It is declared below its getter, but as a plain null
     * initialiser its position does not matter.
     */
    private var loginCustomizeSettings: InitModel.Settings.LoginCustomizeModel? = null

    fun setBottomActionButton(bottomActionButton: InitModel.Settings.BottomActionButton?) {
        tinyDb.putObject("bottom_action_button", bottomActionButton)
    }

    fun getBottomActionButton(): InitModel.Settings.BottomActionButton? {
        if (bottomActionButton == null && loadedKeys["bottomActionButton"] != true) {
            loadedKeys["bottomActionButton"] = true
            bottomActionButton = tinyDb.getObject(
                "bottom_action_button",
                InitModel.Settings.BottomActionButton::class.java
            )
        }
        return bottomActionButton
    }

    private var searchBarHomeExtraAction: InitModel.SearchBar.HomeExtraAction? = null

    fun setSearchBarHomeExtra(searchBarHomeExtraAction: InitModel.SearchBar.HomeExtraAction?) {
        tinyDb.putObject("search_bar_home_extra", searchBarHomeExtraAction)
    }

    /**
     * Read once under the flag searchBarHomeExtraAction, then served from the cache.
     */
    fun getSearchBarHomeExtra(): InitModel.SearchBar.HomeExtraAction? {
        if (searchBarHomeExtraAction == null && loadedKeys["searchBarHomeExtraAction"] != true) {
            loadedKeys["searchBarHomeExtraAction"] = true
            searchBarHomeExtraAction = tinyDb.getObject(
                "search_bar_home_extra",
                InitModel.SearchBar.HomeExtraAction::class.java
            )
        }
        return searchBarHomeExtraAction
    }

    private var bottomActionButtonType: BottomActionButtonType? = null

    /**
     * Writes storage only; the getter's cached value, including its pageUpOnly fallback, is not
     * replaced.
     */
    fun setBottomActionButtonType(bottomActionButtonType: BottomActionButtonType?) {
        tinyDb.putObject("bottom_action_button_type", bottomActionButtonType)
    }

    /**
     * Falls back to BottomActionButtonType.pageUpOnly when nothing is stored and caches that
     * fallback. After the first call the result is therefore non-null, unless that first read
     * threw, in which case it stays null for the process.
     */
    fun getBottomActionButtonType(): BottomActionButtonType? {
        if (bottomActionButtonType == null && loadedKeys["bottomActionButtonType"] != true) {
            loadedKeys["bottomActionButtonType"] = true
            bottomActionButtonType = tinyDb.getObject(
                "bottom_action_button_type",
                BottomActionButtonType::class.java
            ) ?: BottomActionButtonType.pageUpOnly
        }
        return bottomActionButtonType
    }

    /**
     * Caches for the tag getters below, each null until its getter's first read; the matching
     * setters never assign them.
     */
    private var shareTagData: InitModel.Settings.Tags.Share? = null
    private var s1TagData: InitModel.Settings.Tags.S1? = null
    private var s2TagData: InitModel.Settings.Tags.S2? = null
    private var s3TagData: InitModel.Settings.Tags.S3? = null
    private var s4TagData: InitModel.Settings.Tags.S4? = null
    private var opportunityTagData: InitModel.Settings.Tags.Opportunity? = null
    private var freeShippingTagData: InitModel.Settings.Tags.FreeShipping? = null
    private var relatedProductsTagData: InitModel.Settings.Tags.RelatedProducts? = null
    private var addressAlertMessageTagData: InitModel.Settings.AddressAlertMessage? = null

    var stringList = arrayListOf<String>()

    /**
     * Returns the shared list itself, not a copy, so changes made by one caller are seen by every
     * later caller. Nothing in this object adds to it, so it starts with defaultTitleBarModel as
     * its only entry.
     */
    fun getTitleBarModels(): ArrayList<ProductDetailTitleBarModel> {
        return titleBarModels
    }

    fun setSiteVersion(id: Int?) {
        Share.put("site_version", id)
    }

    /**
     * Resolves to the object's simple class name; used as the log tag when a list read fails.
     */
    private val TAG = javaClass.simpleName

    /**
     * Built while the object initialises, so VelvaniaApplication.getContext() must already return
     * a usable context the first time any member of AppPreferences is used.
     */
    private val tinyDb = TinyDB(VelvaniaApplication.getContext())

    // Keys already read once from storage, so a missing value is not looked up again
    private val loadedKeys = hashMapOf<String, Boolean>()

    fun setShowAddCartInList(value: Boolean?) {
        Share.put("show_add_cart_in_list", value)
    }

    fun setCategoryBanner(value: String) {
        Share.put("category_banner", value)
    }

    fun setShowAmountChange(value: Boolean) {
        Share.put("show_amount_change", value)
    }

    fun setShowCurrency(value: Boolean) {
        Share.put("show_currency", value)
    }

    fun setShowBranchOffices(value: Boolean?) {
        Share.put("show_branch_offices", value)
    }

    /**
     * A null discount is stored as 0.0, the same value getCreditCardSpecialDiscount falls back to.
     */
    fun setCreditCardSpecialDiscount(value: Double?) {
        tinyDb.putDouble("credit_card_special_discount", value ?: 0.0)
    }

    fun setShowBasketStockUnit(value: Boolean?) {
        Share.put("show_basket_stock_unit", value)
    }

    /**
     * Cached under the flag priceAlarmData, which differs from the storage key. Flags only need to
     * be unique inside loadedKeys; if two getters shared one, the second would never read.
     */
    fun getPriceAlarmTagData(): InitModel.Settings.Tags.PriceAlarm? {
        if (priceAlarmTagData == null && loadedKeys["priceAlarmData"] != true) {
            loadedKeys["priceAlarmData"] = true
            priceAlarmTagData = tinyDb.getObject("price_alarm_tag_data", InitModel.Settings.Tags.PriceAlarm::class.java)
        }
        return priceAlarmTagData
    }

    fun setPriceAlarmTagData(priceAlarmTagData: InitModel.Settings.Tags.PriceAlarm?) {
        tinyDb.putObject("price_alarm_tag_data", priceAlarmTagData)
    }

    fun setContactInformationList(value: List<InitModel.Settings.Contact>) {
        // Any List implementation is copied into the ArrayList that TinyDB saves.
        tinyDb.putListObject("contact_information_list", ArrayList<Any>(value))
    }

    /**
     * Same fallback as getCurrencyList: any exception, or a null read failing the cast, gives an
     * empty list. The result is not cached.
     */
    fun getContactInformationList(): List<InitModel.Settings.Contact> {
        return try {
            tinyDb.getListObject(
                "contact_information_list",
                InitModel.Settings.Contact::class.java
            ) as List<InitModel.Settings.Contact>
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    fun setShowProductBrand(value: Boolean?) {
        Share.put("show_product_brand", value)
    }

    fun setHideDiscountPercentView(value: Boolean?) {
        Share.put("hide_discount_percent_view", value)
    }

    fun setShowQuantityCustomization(value: Boolean?) {
        Share.put("show_quantity_customization", value)
    }

    /**
     * In-memory state for the getters below. Every field in this block except
     * detailShowcaseListFlag is a read cache that only its getter assigns, so it keeps its first
     * value for the whole process.
     */
    private var minImageRatio: Float? = null
    private var addressFields: List<AddressFieldModel>? = null
    private var appVariables: InitModel.Settings.VariablesModel? = null
    private var messageProductRepetition: InitModel.Settings.MessageModel? = null
    private var productMinOrderCounts: List<InitModel.Settings.Product.MinOrderCount>? = null
    private var productDetailShowcase: InitModel.Settings.DetailShowcase? = null
    private var productListSpecialDiscount: InitModel.Settings.ProductList? = null
    private var siteVersion: Int? = null
    private var showProductBrand: Boolean? = null
    private var showAddCartInList: Boolean? = null
    private var showCategoryChildCount: Boolean? = null
    private var showBranchOffices: Boolean? = null
    /**
     * Plain in-memory state, not a cache: it starts false in every new process, and its accessors
     * never touch storage, unlike setDetailShowcaseListActive, which saves a separate key.
     */
    private var detailShowcaseListFlag: Boolean = false
    private var forceDealer: Boolean? = null
    private var showBasketStockUnit: Boolean? = null
    private var creditCardSpecialDiscount: Double? = null
    private var favoriteTagData: InitModel.Settings.Tags.Favorite? = null
    private var stockAlarmTagData: InitModel.Settings.Tags.StockAlarm? = null
    private var priceAlarmTagData: InitModel.Settings.Tags.PriceAlarm? = null
    private var hidePricesIfNoStock: Boolean? = null
    private var hidePricesIfNoLogin: Boolean? = null
    private var showBrandInList: Boolean? = null
    private var hideDiscountPercentView: Boolean? = null
    private var showQuantityCustomization: Boolean? = null

    /**
     * Returns true while unset; cached after the first read.
     */
    fun getShowBasketStockUnit(): Boolean? {
        if (showBasketStockUnit == null) {
            showBasketStockUnit = Share.getBoolean("show_basket_stock_unit", true)
        }
        return showBasketStockUnit ?: true
    }

    /**
     * Cached after the first read; setCreditCardSpecialDiscount does not refresh it.
     */
    fun getCreditCardSpecialDiscount(): Double? {
        if (creditCardSpecialDiscount == null) {
            creditCardSpecialDiscount = tinyDb.getDouble("credit_card_special_discount", 0.0)
        }
        return creditCardSpecialDiscount ?: 0.0
    }

    fun isShowAmountChange(): Boolean {
        return Share.getBoolean("show_amount_change", false)
    }

    fun isShowCurrency(): Boolean {
        return Share.getBoolean("show_currency", false)
    }

    fun getShowBranchOffices(): Boolean? {
        if (showBranchOffices == null) {
            showBranchOffices = Share.getBoolean("show_branch_offices", false)
        }
        return showBranchOffices ?: false
    }

    /**
     * Read once under the flag addressAlertMessageTagData, then served from the cache.
     */
    fun getAddressAlertMessageTagData(): InitModel.Settings.AddressAlertMessage? {
        if (addressAlertMessageTagData == null && loadedKeys["addressAlertMessageTagData"] != true) {
            loadedKeys["addressAlertMessageTagData"] = true
            addressAlertMessageTagData = tinyDb.getObject("address_alert_message_tag_data", InitModel.Settings.AddressAlertMessage::class.java)
        }
        return addressAlertMessageTagData
    }

    fun setAddressAlertMessageTagData(addressAlertMessageTagData: InitModel.Settings.AddressAlertMessage?) {
        tinyDb.putObject("address_alert_message_tag_data", addressAlertMessageTagData)
    }

    fun getHideDiscountPercentView(): Boolean? {
        if (hideDiscountPercentView == null) {
            hideDiscountPercentView = Share.getBoolean("hide_discount_percent_view", false)
        }
        return hideDiscountPercentView ?: false
    }

    /**
     * Returns true while unset; cached after the first read.
     */
    fun getShowProductBrand(): Boolean? {
        if (showProductBrand == null) {
            showProductBrand = Share.getBoolean("show_product_brand", true)
        }
        return showProductBrand ?: true
    }

    fun getShowQuantityCustomization(): Boolean? {
        if (showQuantityCustomization == null) {
            showQuantityCustomization = Share.getBoolean("show_quantity_customization", true)
        }
        return showQuantityCustomization ?: true
    }

    fun getShowAddCartInList(): Boolean? {
        if (showAddCartInList == null) {
            showAddCartInList = Share.getBoolean("show_add_cart_in_list", false)
        }
        return showAddCartInList ?: false
    }

    /**
     * Defaults to true. The setter below writes Share only, so once this getter has run, a change
     * reaches it only in a new process.
     */
    fun getShowCategoryChildCount(): Boolean? {
        if (showCategoryChildCount == null) {
            showCategoryChildCount = Share.getBoolean("show_category_child_count", true)
        }
        return showCategoryChildCount ?: true
    }

    fun setShowCategoryChildCount(value: Boolean?) {
        Share.put("show_category_child_count", value)
    }

    fun setHidePricesIfNoStock(value: Boolean?) {
        Share.put("hide_prices_if_no_stock", value)
    }

    /**
     * Defaults to true, while getHidePricesIfNoLogin below defaults to false.
     */
    fun getHidePricesIfNoStock(): Boolean? {
        if (hidePricesIfNoStock == null) {
            hidePricesIfNoStock = Share.getBoolean("hide_prices_if_no_stock", true)
        }
        return hidePricesIfNoStock ?: true
    }

    fun getHidePricesIfNoLogin(): Boolean? {
        if (hidePricesIfNoLogin == null) {
            hidePricesIfNoLogin = Share.getBoolean("hide_prices_if_no_login", false)
        }
        return hidePricesIfNoLogin ?: false
    }

    fun setHidePricesIfNoLogin(value: Boolean?) {
        Share.put("hide_prices_if_no_login", value)
    }

    /**
     * Cached Share flag with false as the default.
     */
    fun getForceDealer(): Boolean? {
        if (forceDealer == null) {
            forceDealer = Share.getBoolean("force_dealer", false)
        }
        return forceDealer ?: false
    }

    fun setForceDealer(value: Boolean?) {
        Share.put("force_dealer", value)
    }

    fun isDetailShowcaseListFlag(): Boolean {
        return detailShowcaseListFlag
    }

    fun setDetailShowcaseListFlag(value: Boolean) {
        detailShowcaseListFlag = value
    }

    fun setDetailShowcaseVariantActive(value: Boolean) {
        Share.put("detail_showcase_variant_active", value)
    }

    fun setDetailShowcaseListActive(value: Boolean) {
        Share.put("detail_showcase_list_active", value)
    }

    /**
     * This flag and the list flag below are also written by setProductDetailShowcase, which
     * derives them from the showcase it saves.
     */
    fun isDetailShowcaseVariantActive(): Boolean {
        return Share.getBoolean("detail_showcase_variant_active", false)
    }

    fun isDetailShowcaseListActive(): Boolean {
        return Share.getBoolean("detail_showcase_list_active", false)
    }

    fun getShowBrandInList(): Boolean? {
        if (showBrandInList == null) {
            showBrandInList = Share.getBoolean("show_brand_in_list", false)
        }
        return showBrandInList ?: false
    }

    fun setShowBrandInList(value: Boolean?) {
        Share.put("show_brand_in_list", value)
    }

    /**
     * Read once under the flag favoriteTagData; later calls return the cache.
     */
    fun getFavoriteTagData(): InitModel.Settings.Tags.Favorite? {
        if (favoriteTagData == null && loadedKeys["favoriteTagData"] != true) {
            loadedKeys["favoriteTagData"] = true
            favoriteTagData = tinyDb.getObject("favorite_tag_data", InitModel.Settings.Tags.Favorite::class.java)
        }
        return favoriteTagData
    }

    fun setFavoriteTagData(favoriteTagData: InitModel.Settings.Tags.Favorite?) {
        tinyDb.putObject("favorite_tag_data", favoriteTagData)
    }

    fun getNewTagData(): InitModel.Settings.Tags.New? {
        if (newTagData == null && loadedKeys["newTagData"] != true) {
            loadedKeys["newTagData"] = true
            newTagData = tinyDb.getObject("new_tag_data", InitModel.Settings.Tags.New::class.java)
        }
        return newTagData
    }

    fun setStockTagData(stockTagData: InitModel.Settings.Tags.Stock?) {
        tinyDb.putObject("stock_tag_data", stockTagData)
    }

    fun setStockOutTagData(stockOutTagData: InitModel.Settings.Tags.StockOut?) {
        tinyDb.putObject("stock_out_tag_data", stockOutTagData)
    }

    /**
     * The flag name stockAlarmData differs from the storage key stock_alarm_tag_data.
     */
    fun getStockAlarmTagData(): InitModel.Settings.Tags.StockAlarm? {
        if (stockAlarmTagData == null && loadedKeys["stockAlarmData"] != true) {
            loadedKeys["stockAlarmData"] = true
            stockAlarmTagData = tinyDb.getObject("stock_alarm_tag_data", InitModel.Settings.Tags.StockAlarm::class.java)
        }
        return stockAlarmTagData
    }

    fun setStockAlarmTagData(stockAlarmTagData: InitModel.Settings.Tags.StockAlarm?) {
        tinyDb.putObject("stock_alarm_tag_data", stockAlarmTagData)
    }

    fun setShareTagData(shareTagData: InitModel.Settings.Tags.Share?) {
        tinyDb.putObject("share_tag_data", shareTagData)
    }

    fun getShareTagData(): InitModel.Settings.Tags.Share? {
        if (shareTagData == null && loadedKeys["shareTagData"] != true) {
            loadedKeys["shareTagData"] = true
            shareTagData = tinyDb.getObject("share_tag_data", InitModel.Settings.Tags.Share::class.java)
        }
        return shareTagData
    }

    /**
     * The S1 to S4 setters each write their own key, s1_tag_data to s4_tag_data, which
     * getS1TagData to getS4TagData read back further down.
     */
    fun setS1TagData(s1TagData: InitModel.Settings.Tags.S1?) {
        tinyDb.putObject("s1_tag_data", s1TagData)
    }

    fun setS2TagData(s2TagData: InitModel.Settings.Tags.S2?) {
        tinyDb.putObject("s2_tag_data", s2TagData)
    }

    fun setS3TagData(s3TagData: InitModel.Settings.Tags.S3?) {
        tinyDb.putObject("s3_tag_data", s3TagData)
    }

    fun setS4TagData(s4TagData: InitModel.Settings.Tags.S4?) {
        tinyDb.putObject("s4_tag_data", s4TagData)
    }

    /**
     * Cached after one read under the flag opportunityTagData.
     */
    fun getOpportunityTagData(): InitModel.Settings.Tags.Opportunity? {
        if (opportunityTagData == null && loadedKeys["opportunityTagData"] != true) {
            loadedKeys["opportunityTagData"] = true
            opportunityTagData = tinyDb.getObject("opportunity_tag_data", InitModel.Settings.Tags.Opportunity::class.java)
        }
        return opportunityTagData
    }

    fun setOpportunityTagData(opportunityTagData: InitModel.Settings.Tags.Opportunity?) {
        tinyDb.putObject("opportunity_tag_data", opportunityTagData)
    }

    fun setFreeShippingTagData(freeShippingTagData: InitModel.Settings.Tags.FreeShipping?) {
        tinyDb.putObject("free_shipping_tag_data", freeShippingTagData)
    }

    fun getFreeShippingTagData(): InitModel.Settings.Tags.FreeShipping? {
        if (freeShippingTagData == null && loadedKeys["freeShippingTagData"] != true) {
            loadedKeys["freeShippingTagData"] = true
            freeShippingTagData = tinyDb.getObject("free_shipping_tag_data", InitModel.Settings.Tags.FreeShipping::class.java)
        }
        return freeShippingTagData
    }

    /**
     * Cached after one read under the flag relatedProductsTagData.
     */
    fun getRelatedProductsTagData(): InitModel.Settings.Tags.RelatedProducts? {
        if (relatedProductsTagData == null && loadedKeys["relatedProductsTagData"] != true) {
            loadedKeys["relatedProductsTagData"] = true
            relatedProductsTagData = tinyDb.getObject("related_products_tag_data", InitModel.Settings.Tags.RelatedProducts::class.java)
        }
        return relatedProductsTagData
    }

    fun setRelatedProductsTagData(relatedProductsTagData: InitModel.Settings.Tags.RelatedProducts?) {
        tinyDb.putObject("related_products_tag_data", relatedProductsTagData)
    }

    /**
     * Each of the four S getters caches under its own flag; only the key and the type change
     * between them.
     */
    fun getS1TagData(): InitModel.Settings.Tags.S1? {
        if (s1TagData == null && loadedKeys["s1TagData"] != true) {
            loadedKeys["s1TagData"] = true
            s1TagData = tinyDb.getObject("s1_tag_data", InitModel.Settings.Tags.S1::class.java)
        }
        return s1TagData
    }

    fun getS2TagData(): InitModel.Settings.Tags.S2? {
        if (s2TagData == null && loadedKeys["s2TagData"] != true) {
            loadedKeys["s2TagData"] = true
            s2TagData = tinyDb.getObject("s2_tag_data", InitModel.Settings.Tags.S2::class.java)
        }
        return s2TagData
    }

    fun getS3TagData(): InitModel.Settings.Tags.S3? {
        if (s3TagData == null && loadedKeys["s3TagData"] != true) {
            loadedKeys["s3TagData"] = true
            s3TagData = tinyDb.getObject("s3_tag_data", InitModel.Settings.Tags.S3::class.java)
        }
        return s3TagData
    }

    fun getS4TagData(): InitModel.Settings.Tags.S4? {
        if (s4TagData == null && loadedKeys["s4TagData"] != true) {
            loadedKeys["s4TagData"] = true
            s4TagData = tinyDb.getObject("s4_tag_data", InitModel.Settings.Tags.S4::class.java)
        }
        return s4TagData
    }

    fun isForceKvkkApprove(): Boolean {
        return Share.getBoolean("force_kvkk_approve", false)
    }

    fun setForceKvkkApprove(value: Boolean) {
        Share.put("force_kvkk_approve", value)
    }

    fun isShowCountry(): Boolean {
        return Share.getBoolean("show_country", false)
    }

    fun setShowCountry(value: Boolean) {
        Share.put("show_country", value)
    }

    fun isShowLanguage(): Boolean {
        return Share.getBoolean("show_language", false)
    }

    fun setShowLanguage(value: Boolean) {
        Share.put("show_language", value)
    }

    fun isForceLogin(): Boolean {
        return Share.getBoolean("force_login", false)
    }

    fun setForceLogin(value: Boolean) {
        Share.put("force_login", value)
    }

    fun isForceUpdate(): Boolean {
        return Share.getBoolean("force_update", false)
    }

    fun setForceUpdate(value: Boolean) {
        Share.put("force_update", value)
    }

    fun isShowDeliveryTimeAtProductDetail(): Boolean {
        return Share.getBoolean("show_delivery_time_at_product_detail", false)
    }

    fun setShowDeliveryTimeAtProductDetail(value: Boolean) {
        Share.put("show_delivery_time_at_product_detail", value)
    }

    fun isBarcodeIconHiddenFromSearchbar(): Boolean {
        return Share.getBoolean("hide_barcode_icon_from_searchbar", false)
    }

    fun setBarcodeIconHiddenFromSearchbar(value: Boolean) {
        Share.put("hide_barcode_icon_from_searchbar", value)
    }

    fun isMicrophoneIconHiddenFromSearchbar(): Boolean {
        return Share.getBoolean("hide_microphone_icon_from_searchbar", false)
    }

    fun setMicrophoneIconHiddenFromSearchbar(value: Boolean) {
        Share.put("hide_microphone_icon_from_searchbar", value)
    }

    /**
     * Like the variant title flag, this uses TinyDB with no default argument, so an unset key
     * gives TinyDB's own default.
     */
    fun isShowOpportunityCounter(): Boolean {
        return tinyDb.getBoolean("show_opportunity_counter")
    }

    fun setShowOpportunityCounter(value: Boolean) {
        tinyDb.putBoolean("show_opportunity_counter", value)
    }

    /**
     * Kept as text, with an empty string when unset; no number is parsed here.
     */
    fun getFreeShippingLimit(): String {
        return Share.getString("free_shipping_limit", "")
    }

    fun setFreeShippingLimit(value: String) {
        Share.put("free_shipping_limit", value)
    }

    /**
     * The key is spelled with a capital L; the getter and setter must keep the same spelling to
     * share a value.
     */
    fun getShowNewListFeature(): String {
        return Share.getString("show_new_List_feature", "")
    }

    fun setShowNewListFeature(value: String) {
        Share.put("show_new_List_feature", value)
    }

    /**
     * Returns 0.6 while nothing is stored, and caches whatever it reads first.
     */
    fun getMinImageRatio(): Float? {
        if (minImageRatio == null) {
            minImageRatio = Share.getFloat("min_image_ratio", 0.6f)
        }
        return minImageRatio ?: 0.6f
    }

    fun setMinImageRatio(value: Float?) {
        Share.put("min_image_ratio", value)
    }

    fun setHomepageSeparatorThickness(value: Int?) {
        Share.put("homepage_separator_thickness", value)
    }

    /**
     * The cast here is to a nullable list, so a missing list stays null instead of throwing. An
     * exception is logged under TAG and null is kept. Because the loadedKeys flag is already set,
     * the read is not tried again in this process.
     */
    fun getAddressFields(): List<AddressFieldModel>? {
        if (addressFields == null && loadedKeys["addressFields"] != true) {
            loadedKeys["addressFields"] = true
            addressFields = try {
                tinyDb.getListObject("address_fields", AddressFieldModel::class.java) as List<AddressFieldModel>?
            } catch (e: Exception) {
                Logger.d(TAG, e.localizedMessage)
                null
            }
        }
        return addressFields
    }

    fun setAddressFields(value: List<AddressFieldModel>?) {
        // The value must be non-null, or this throws. Any List implementation is copied.
        tinyDb.putListObject("address_fields", ArrayList<Any>(value!!))
    }

    fun getAppVariables(): InitModel.Settings.VariablesModel? {
        if (appVariables == null && loadedKeys["appVariables"] != true) {
            loadedKeys["appVariables"] = true
            appVariables = tinyDb.getObject("app_variables", InitModel.Settings.VariablesModel::class.java)
        }
        return appVariables
    }

    fun setAppVariables(value: InitModel.Settings.VariablesModel?) {
        tinyDb.putObject("app_variables", value)
    }

    fun getMessageProductRepetition(): InitModel.Settings.MessageModel? {
        if (messageProductRepetition == null && loadedKeys["messageProductRepetition"] != true) {
            loadedKeys["messageProductRepetition"] = true
            messageProductRepetition = tinyDb.getObject("message_product_repetition", InitModel.Settings.MessageModel::class.java)
        }
        return messageProductRepetition
    }

    fun setMessageProductRepetition(value: InitModel.Settings.MessageModel?) {
        tinyDb.putObject("message_product_repetition", value)
    }

    fun isActiveMessageProductRepetition(): Boolean {
        return Share.getBoolean("is_active_message_product_repetition", false)
    }

    /**
     * Same shape as getAddressFields, cached under the flag productMinOrderCountSettings; null
     * means nothing was stored or the read failed.
     */
    fun getProductMinOrderCounts(): List<InitModel.Settings.Product.MinOrderCount>? {
        if (productMinOrderCounts == null && loadedKeys["productMinOrderCountSettings"] != true) {
            loadedKeys["productMinOrderCountSettings"] = true
            productMinOrderCounts = try {
                tinyDb.getListObject(
                    "product_min_order_count_settings",
                    InitModel.Settings.Product.MinOrderCount::class.java
                ) as List<InitModel.Settings.Product.MinOrderCount>?
            } catch (e: Exception) {
                Logger.d(TAG, e.localizedMessage)
                null
            }
        }
        return productMinOrderCounts
    }

    fun getProductDetailShowcase(): InitModel.Settings.DetailShowcase? {
        if (productDetailShowcase == null && loadedKeys["productDetailShowcaseSetting"] != true) {
            loadedKeys["productDetailShowcaseSetting"] = true
            productDetailShowcase = tinyDb.getObject("product_detail_showcase_setting", InitModel.Settings.DetailShowcase::class.java)
        }
        return productDetailShowcase
    }

    /**
     * Derives two Share flags before saving. The list flag is true only when value.list is
     * non-null and non-empty, and the variant flag is true when value.variant is non-null. A null
     * value sets both to false. Example: a showcase with an empty list and a variant gives list
     * false and variant true. The cache read by getProductDetailShowcase is not updated.
     */
    fun setProductDetailShowcase(value: InitModel.Settings.DetailShowcase?) {
        AppPreferences.setDetailShowcaseListActive(value?.list?.isNotEmpty() == true)
        AppPreferences.setDetailShowcaseVariantActive(value?.variant != null)
        tinyDb.putObject("product_detail_showcase_setting", value)
    }

    fun getProductListSpecialDiscountInTheCart(): InitModel.Settings.ProductList? {
        if (productListSpecialDiscount == null && loadedKeys["productListSpecialDiscountInTheCart"] != true) {
            loadedKeys["productListSpecialDiscountInTheCart"] = true
            productListSpecialDiscount = tinyDb.getObject(
                "product_list_special_discount_in_the_cart",
                InitModel.Settings.ProductList::class.java
            )
        }
        return productListSpecialDiscount
    }

    /**
     * Returns 0 while unset. It is cached after the first read, so once this has run, a value from
     * setSiteVersion is seen only in a new process.
     */
    fun getSiteVersion(): Int? {
        if (siteVersion == null) {
            siteVersion = Share.getInt("site_version", 0)
        }
        return siteVersion ?: 0
    }

    fun getPointSystem(): String {
        return Share.getString("point_system", "")
    }

    fun getCategoryBanner(): String {
        return Share.getString("category_banner", "")
    }

    /**
     * Seeded with defaultTitleBarModel, which is why that property is declared earlier in the
     * object.
     */
    private var titleBarModels = arrayListOf<ProductDetailTitleBarModel>(defaultTitleBarModel)

    /**
     * Writes storage only; getImageSizeDetail keeps whatever it cached, including its big
     * fallback.
     */
    fun setImageSizeDetail(type: ImageSizeType?) {
        tinyDb.putObject("image_size_detail", type)
    }

    fun setImageSizeList(type: ImageSizeType?) {
        tinyDb.putObject("image_size_list", type)
    }

    fun setCurrencyList(value: List<CurrencyItem>) {
        // Any List implementation is copied into the ArrayList that TinyDB saves.
        tinyDb.putListObject("currency_list", ArrayList<Any>(value))
    }

    fun getOrderDetailUrl(): String {
        return Share.getString("order_detail_url", "")
    }

}
