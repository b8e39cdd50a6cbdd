/*
 * Holds one sale order as Gson reads it from JSON, with each field filled from the key named in
 * its SerializedName, plus in-memory views built from those fields. Gson skips the transient
 * members, and equals, hashCode and toString also leave them out, so those three compare, hash and
 * print only the 56 serialized fields. syncSaleOrderItems reads saleOrderProducts and
 * saleOrderGifts and rebuilds the shared promotion groups seen through productGroups and
 * getMatchedProductGroups. sortGifts separately rebuilds sortedGifts from saleOrderGifts. Both
 * read the lists as they stand when called, so they must run after those lists are set and again
 * after they change, and the derived lists stay empty until then.
 */
package app.response

import app.base.data.BaseEntity
import app.enums.OrderStatus
import app.property.LazyDelegate
import app.ui.helpers.parseDate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Locale

/**
 * The no-argument primary constructor lets Gson build instances through it, so the initializers of
 * the transient lists below run and those lists start empty rather than null.
 */
class SaleOrderResponse() : BaseEntity() {
    /**
     * JvmField exposes id to Java as a public field and generates no getter, which is what lets
     * the explicit getId further down exist without a clashing getter signature; removing the
     * annotation would make the two collide.
     */
    @SerializedName("ID")
    @JvmField
    var id: Long? = null

    @SerializedName("CustomerName")
    var customerName: String? = null

    @SerializedName("TotalQuantity")
    var totalQuantity: Double? = null

    @SerializedName("CreatedFrom")
    var createdFrom: Int? = null

    @SerializedName("SaleOrderNo")
    var saleOrderNo: String? = null

    /**
     * The raw date text that saleOrderDateCalendar is derived from through parseDate; JvmField
     * lets Java read it as a plain field, as it can deadlineDate and updatePointDate.
     */
    @SerializedName("SaleOrderDate")
    @JvmField
    var saleOrderDate: String? = null

    @SerializedName("AccountID")
    var accountID: Long? = null

    @SerializedName("ProvinceIDText")
    var provinceIDText: String? = null

    @SerializedName("AccountIDText")
    var accountIDText: String? = null

    @SerializedName("AccountName")
    var accountName: String? = null

    @SerializedName("SaleOrderAmount")
    var saleOrderAmount: Double? = null

    /**
     * orderStatusEnum is derived from statusIDText, not from this numeric id, so changing only
     * this value leaves the enum result unaffected.
     */
    @SerializedName("StatusID")
    var statusID: Int? = null

    @SerializedName("StatusIDText")
    var statusIDText: String? = null

    @SerializedName("DeadlineDate")
    @JvmField
    var deadlineDate: String? = null

    @SerializedName("SaleOrderName")
    var saleOrderName: String? = null

    @SerializedName("ExpectCumulPointSummary")
    var expectCumulPointSummary: Double? = null

    @SerializedName("UpdatePointDate")
    @JvmField
    var updatePointDate: String? = null

    @SerializedName("AmountSummary")
    var amountSummary: Double? = null

    @SerializedName("BalanceReceiptAmount")
    var balanceReceiptAmount: Double? = null

    @SerializedName("TotalReceiptedAmount")
    var totalReceiptedAmount: Double? = null

    @SerializedName("UnInvoicedAmount")
    var unInvoicedAmount: Double? = null

    @SerializedName("InvoicedAmount")
    var invoicedAmount: Double? = null

    @SerializedName("OwnerID")
    var ownerID: Long? = null

    @SerializedName("OwnerIDText")
    var ownerIDText: String? = null

    @SerializedName("PhoneReceive")
    var phoneReceive: String? = null

    @SerializedName("DateReceive")
    var dateReceive: String? = null

    @SerializedName("BillingProvinceID")
    var billingProvinceID: Long? = null

    @SerializedName("BillingProvinceIDText")
    var billingProvinceIDText: String? = null

    @SerializedName("BillingDistrictID")
    var billingDistrictID: Long? = null

    @SerializedName("BillingDistrictIDText")
    var billingDistrictIDText: String? = null

    @SerializedName("BillingWardID")
    var billingWardID: Long? = null

    @SerializedName("BillingWardIDText")
    var billingWardIDText: String? = null

    @SerializedName("BillingAddress")
    var billingAddress: String? = null

    @SerializedName("InvoiceSendingEmail")
    var invoiceSendingEmail: String? = null

    @SerializedName("TypePaid")
    var typePaid: Int? = null

    @SerializedName("TypePaidText")
    var typePaidText: String? = null

    @SerializedName("PayStatusID")
    var payStatusID: Int? = null

    @SerializedName("PayStatusIDText")
    var payStatusIDText: String? = null

    @SerializedName("ContactName")
    var contactName: String? = null

    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("RejectReason")
    var rejectReason: String? = null

    @SerializedName("ReasonCancel")
    var reasonCancel: String? = null

    @SerializedName("FormLayoutID")
    var formLayoutID: Int? = null

    @SerializedName("FormLayoutIDText")
    var formLayoutIDText: String? = null

    /**
     * Nullable, so a key absent from the JSON leaves null rather than false, and callers must
     * handle null separately from false.
     */
    @SerializedName("IsInvoiced")
    var isInvoiced: Boolean? = null

    @SerializedName("OrganizationUnitID")
    var organizationUnitID: Long? = null

    @SerializedName("OrganizationUnitIDText")
    var organizationUnitIDText: String? = null

    @SerializedName("AsyncID")
    var asyncID: String? = null

    @SerializedName("ToCurrencySummary")
    var toCurrencySummary: Double? = null

    @SerializedName("TotalSummary")
    var totalSummary: Double? = null

    @SerializedName("DiscountSummary")
    var discountSummary: Double? = null

    @SerializedName("TaxSummary")
    var taxSummary: Double? = null

    @SerializedName("InvoiceDate")
    var invoiceDate: String? = null

    /**
     * Each product's saleOrderProductPromotions list is what syncSaleOrderItems turns into
     * promotion groups; a null product or a null promotion list adds no groups.
     */
    @SerializedName("SaleOrderProducts")
    var saleOrderProducts: ArrayList<SaleOrderProductResponse>? = null

    /**
     * Read by both syncSaleOrderItems and sortGifts but never changed by them: merging adds copies
     * to the groups, and sorting builds a new list.
     */
    @SerializedName("SaleOrderGifts")
    var saleOrderGifts: ArrayList<SaleOrderGiftResponse>? = null

    /**
     * Compared, hashed and printed with the other fields, but no method here reads it otherwise.
     */
    @SerializedName("SaleOrderDelivers")
    var saleOrderDelivers: ArrayList<SaleOrderDeliverResponse>? = null

    /**
     * The form Java callers use to build an order from constructor arguments: bit i of the masks
     * (mask0 for the first 32 fields, mask1 for the rest) set means field i keeps its default, null.
     */
    constructor(
        id: Long?,
        customerName: String?,
        totalQuantity: Double?,
        createdFrom: Int?,
        saleOrderNo: String?,
        saleOrderDate: String?,
        accountID: Long?,
        provinceIDText: String?,
        accountIDText: String?,
        accountName: String?,
        saleOrderAmount: Double?,
        statusID: Int?,
        statusIDText: String?,
        deadlineDate: String?,
        saleOrderName: String?,
        expectCumulPointSummary: Double?,
        updatePointDate: String?,
        amountSummary: Double?,
        balanceReceiptAmount: Double?,
        totalReceiptedAmount: Double?,
        unInvoicedAmount: Double?,
        invoicedAmount: Double?,
        ownerID: Long?,
        ownerIDText: String?,
        phoneReceive: String?,
        dateReceive: String?,
        billingProvinceID: Long?,
        billingProvinceIDText: String?,
        billingDistrictID: Long?,
        billingDistrictIDText: String?,
        billingWardID: Long?,
        billingWardIDText: String?,
        billingAddress: String?,
        invoiceSendingEmail: String?,
        typePaid: Int?,
        typePaidText: String?,
        payStatusID: Int?,
        payStatusIDText: String?,
        contactName: String?,
        phone: String?,
        rejectReason: String?,
        reasonCancel: String?,
        formLayoutID: Int?,
        formLayoutIDText: String?,
        isInvoiced: Boolean?,
        organizationUnitID: Long?,
        organizationUnitIDText: String?,
        asyncID: String?,
        toCurrencySummary: Double?,
        totalSummary: Double?,
        discountSummary: Double?,
        taxSummary: Double?,
        invoiceDate: String?,
        saleOrderProducts: ArrayList<SaleOrderProductResponse>?,
        saleOrderGifts: ArrayList<SaleOrderGiftResponse>?,
        saleOrderDelivers: ArrayList<SaleOrderDeliverResponse>?,
        mask0: Int,
        mask1: Int
    ) : this() {
        // this() has already run the field initializers, so the transient lists exist before these
        // assignments. Example: mask0 = 5 sets bits 0 and 2, which forces id and totalQuantity to
        // null whatever was passed, while customerName keeps its argument.
        this.id = if (mask0 and (1 shl 0) != 0) null else id
        this.customerName = if (mask0 and (1 shl 1) != 0) null else customerName
        this.totalQuantity = if (mask0 and (1 shl 2) != 0) null else totalQuantity
        this.createdFrom = if (mask0 and (1 shl 3) != 0) null else createdFrom
        this.saleOrderNo = if (mask0 and (1 shl 4) != 0) null else saleOrderNo
        this.saleOrderDate = if (mask0 and (1 shl 5) != 0) null else saleOrderDate
        this.accountID = if (mask0 and (1 shl 6) != 0) null else accountID
        this.provinceIDText = if (mask0 and (1 shl 7) != 0) null else provinceIDText
        this.accountIDText = if (mask0 and (1 shl 8) != 0) null else accountIDText
        this.accountName = if (mask0 and (1 shl 9) != 0) null else accountName
        this.saleOrderAmount = if (mask0 and (1 shl 10) != 0) null else saleOrderAmount
        this.statusID = if (mask0 and (1 shl 11) != 0) null else statusID
        this.statusIDText = if (mask0 and (1 shl 12) != 0) null else statusIDText
        this.deadlineDate = if (mask0 and (1 shl 13) != 0) null else deadlineDate
        this.saleOrderName = if (mask0 and (1 shl 14) != 0) null else saleOrderName
        this.expectCumulPointSummary = if (mask0 and (1 shl 15) != 0) null else expectCumulPointSummary
        this.updatePointDate = if (mask0 and (1 shl 16) != 0) null else updatePointDate
        this.amountSummary = if (mask0 and (1 shl 17) != 0) null else amountSummary
        this.balanceReceiptAmount = if (mask0 and (1 shl 18) != 0) null else balanceReceiptAmount
        this.totalReceiptedAmount = if (mask0 and (1 shl 19) != 0) null else totalReceiptedAmount
        this.unInvoicedAmount = if (mask0 and (1 shl 20) != 0) null else unInvoicedAmount
        this.invoicedAmount = if (mask0 and (1 shl 21) != 0) null else invoicedAmount
        this.ownerID = if (mask0 and (1 shl 22) != 0) null else ownerID
        this.ownerIDText = if (mask0 and (1 shl 23) != 0) null else ownerIDText
        this.phoneReceive = if (mask0 and (1 shl 24) != 0) null else phoneReceive
        this.dateReceive = if (mask0 and (1 shl 25) != 0) null else dateReceive
        this.billingProvinceID = if (mask0 and (1 shl 26) != 0) null else billingProvinceID
        this.billingProvinceIDText = if (mask0 and (1 shl 27) != 0) null else billingProvinceIDText
        this.billingDistrictID = if (mask0 and (1 shl 28) != 0) null else billingDistrictID
        this.billingDistrictIDText = if (mask0 and (1 shl 29) != 0) null else billingDistrictIDText
        this.billingWardID = if (mask0 and (1 shl 30) != 0) null else billingWardID
        // Bit 31 is 1 shl 31, which is Int.MIN_VALUE; the and-then-nonzero test still works for
        // it, because a set sign bit makes the result negative rather than zero.
        this.billingWardIDText = if (mask0 and (1 shl 31) != 0) null else billingWardIDText
        // mask1 starts again at bit 0 with the thirty-third field, billingAddress.
        this.billingAddress = if (mask1 and (1 shl 0) != 0) null else billingAddress
        this.invoiceSendingEmail = if (mask1 and (1 shl 1) != 0) null else invoiceSendingEmail
        this.typePaid = if (mask1 and (1 shl 2) != 0) null else typePaid
        this.typePaidText = if (mask1 and (1 shl 3) != 0) null else typePaidText
        this.payStatusID = if (mask1 and (1 shl 4) != 0) null else payStatusID
        this.payStatusIDText = if (mask1 and (1 shl 5) != 0) null else payStatusIDText
        this.contactName = if (mask1 and (1 shl 6) != 0) null else contactName
        this.phone = if (mask1 and (1 shl 7) != 0) null else phone
        this.rejectReason = if (mask1 and (1 shl 8) != 0) null else rejectReason
        this.reasonCancel = if (mask1 and (1 shl 9) != 0) null else reasonCancel
        this.formLayoutID = if (mask1 and (1 shl 10) != 0) null else formLayoutID
        this.formLayoutIDText = if (mask1 and (1 shl 11) != 0) null else formLayoutIDText
        this.isInvoiced = if (mask1 and (1 shl 12) != 0) null else isInvoiced
        this.organizationUnitID = if (mask1 and (1 shl 13) != 0) null else organizationUnitID
        this.organizationUnitIDText = if (mask1 and (1 shl 14) != 0) null else organizationUnitIDText
        this.asyncID = if (mask1 and (1 shl 15) != 0) null else asyncID
        this.toCurrencySummary = if (mask1 and (1 shl 16) != 0) null else toCurrencySummary
        this.totalSummary = if (mask1 and (1 shl 17) != 0) null else totalSummary
        this.discountSummary = if (mask1 and (1 shl 18) != 0) null else discountSummary
        this.taxSummary = if (mask1 and (1 shl 19) != 0) null else taxSummary
        this.invoiceDate = if (mask1 and (1 shl 20) != 0) null else invoiceDate
        this.saleOrderProducts = if (mask1 and (1 shl 21) != 0) null else saleOrderProducts
        this.saleOrderGifts = if (mask1 and (1 shl 22) != 0) null else saleOrderGifts
        // Only bits 0 to 23 of mask1 are read, so higher bits have no effect.
        this.saleOrderDelivers = if (mask1 and (1 shl 23) != 0) null else saleOrderDelivers
    }

    /**
     * Empty until syncSaleOrderItems runs. After each run it holds the same group objects, in the
     * same order, as matchedProductGroups, because every new group is added to both.
     */
    @Transient
    val productGroups = arrayListOf<OrderPromotionResponse>()

    /**
     * Serves both as the lookup table while merging and as the result. getMatchedProductGroups
     * hands out this very list, so the next sync wipes any change a caller made to it.
     */
    @Transient
    private val matchedProductGroups = arrayListOf<OrderPromotionResponse>()

    /**
     * sortGifts fills this with the same gift objects found in saleOrderGifts, not copies. Because
     * it is a var, whatever list is assigned to it from outside is the one sortGifts will clear
     * next.
     */
    @Transient
    var sortedGifts = arrayListOf<SaleOrderGiftResponse>()

    /**
     * The delegate field is transient so Gson never reads or writes the LazyDelegate object
     * itself, and Java sees the getter as getOrderStatusEnum2 instead of getOrderStatusEnum.
     */
    @delegate:Transient
    @get:JvmName("getOrderStatusEnum2")
    val orderStatusEnum: OrderStatus? by LazyDelegate(null, {
        // Picks the enum constant whose name equals the upper-cased status text, and Locale.ROOT
        // keeps that case mapping the same under every device locale. A text of abc would match a
        // constant named ABC, while null text, or text that equals no constant name after
        // upper-casing, yields null.
        OrderStatus.values().firstOrNull { it.name == statusIDText?.uppercase(Locale.ROOT) }
    })

    /**
     * Built by parseDate on the raw string, and the next two delegates follow the same pattern for
     * deadlineDate and updatePointDate, so each calendar depends only on its own string field.
     */
    @delegate:Transient
    val saleOrderDateCalendar: Calendar? by LazyDelegate(null, { saleOrderDate.parseDate() })

    @delegate:Transient
    val deadlineDateCalendar: Calendar? by LazyDelegate(null, { deadlineDate.parseDate() })

    @delegate:Transient
    val updatePointDateCalendar: Calendar? by LazyDelegate(null, { updatePointDate.parseDate() })

    /**
     * Copies the gift by a Gson round trip to JSON and back, giving a separate object whose
     * serialized fields, nested objects included, are copied while its transient members start
     * fresh. Null in gives null out. Groups only ever receive this copy, so the amount sums in the
     * merge step change the copy and never the entry in saleOrderGifts.
     */
    private fun copyGift(gift: SaleOrderGiftResponse?): SaleOrderGiftResponse? =
        gift?.let { Gson().fromJson(Gson().toJson(it), SaleOrderGiftResponse::class.java) }

    // Builds one promotion group per distinct promotion of the products, then merges the gifts into their groups.
    fun syncSaleOrderItems() {
        productGroups.clear()
        matchedProductGroups.clear()
        // The safe calls skip null products and products whose promotion list is null.
        saleOrderProducts?.forEach {
            it?.saleOrderProductPromotions?.forEach { promotion ->
                val matched = matchedProductGroups.find { ob ->
                    ob.id == promotion?.promotionID
                }
                // Only the first sighting of a promotion creates a group, so a promotion shared by
                // several products yields a single group. Both lists are cleared at the start, so
                // a later call rebuilds the groups rather than reusing them.
                if (matched == null) {
                    // The group is built from the promotion ID, name, type, type text and end date
                    // of the first entry seen for that promotion. Entries for the same promotion
                    // on later products do not update it.
                    val group = OrderPromotionResponse(
                        null, promotion?.promotionID, null,
                        promotion?.promotionName, null, null,
                        promotion?.promotionType,
                        promotion?.promotionTypeText, null, null, null, null,
                        promotion?.endDatePromotion, 0
                    ).apply {
                        // modifiedDate is set after construction, from the customDate of that
                        // first entry.
                        modifiedDate = promotion?.customDate
                    }
                    matchedProductGroups.add(group)
                    productGroups.add(group)
                }
            }
        }
        // Each gift goes to the group whose id equals its promotionId. If that group already holds
        // an item with the same productId, the gift's amount is added to that item. Otherwise a
        // copy of the gift is appended to the group's items. A gift with no matching group is dropped,
        // and so is one whose group has null promotionItems.
        saleOrderGifts?.forEach { detailGift ->
            matchedProductGroups.find {
                // The group is looked up by comparing its id with the gift's promotionID.
                it.id == detailGift?.promotionID
            }?.promotionItems?.find {
                // Within a group, items are matched by productId alone, so all gifts for one
                // promotion and one product fold into one item. The fallback after the elvis
                // operator runs only when no item matched; it looks the group up again and appends
                // the copy.
                it?.productId == detailGift?.productId
            }?.also {
                // Null amounts count as zero. Example: two gifts of promotion 7 for product 3 with
                // amounts 2 and 5. The first finds no item and is copied in with amount 2, and the
                // second finds that copy and raises it to 7, while both gifts in saleOrderGifts
                // keep 2 and 5.
                it.amount = (it.amount ?: .0) + (detailGift?.amount ?: .0)
            } ?: matchedProductGroups.find { promotion ->
                promotion.id == detailGift?.promotionID
            }?.promotionItems?.add(copyGift(detailGift))
        }
    }

    /**
     * Rebuilds sortedGifts from saleOrderGifts in the comparator's order, and a null gift list
     * leaves it empty. sortedWith is a stable sort, so gifts with equal normalized names keep
     * their order from saleOrderGifts. The groups built by syncSaleOrderItems play no part here.
     */
    fun sortGifts() {
        sortedGifts.clear()
        saleOrderGifts?.sortedWith(SaleOrderGiftComparator<Any>())?.let {
            sortedGifts.addAll(it)
        }
    }

    class SaleOrderGiftComparator<T> : java.util.Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            // Null gifts and null productNameNormalizer values both count as the empty string, so
            // they sort first. String compareTo is case-sensitive and compares char codes, so B
            // sorts before a. Any argument that is neither a gift nor null makes the cast throw
            // ClassCastException.
            return ((o1 as SaleOrderGiftResponse?)?.productNameNormalizer ?: "")
                .compareTo((o2 as SaleOrderGiftResponse?)?.productNameNormalizer ?: "")
        }
    }

    /**
     * Compares all 56 serialized fields, and the lists among them compare element by element
     * through ArrayList equality. The transient group and gift lists and the lazy values play no
     * part. There is no super.equals call, so no state held in BaseEntity is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleOrderResponse) return false

        return this.id == other.id &&
                this.customerName == other.customerName &&
                this.totalQuantity == other.totalQuantity &&
                this.createdFrom == other.createdFrom &&
                this.saleOrderNo == other.saleOrderNo &&
                this.saleOrderDate == other.saleOrderDate &&
                this.accountID == other.accountID &&
                this.provinceIDText == other.provinceIDText &&
                this.accountIDText == other.accountIDText &&
                this.accountName == other.accountName &&
                this.saleOrderAmount == other.saleOrderAmount &&
                this.statusID == other.statusID &&
                this.statusIDText == other.statusIDText &&
                this.deadlineDate == other.deadlineDate &&
                this.saleOrderName == other.saleOrderName &&
                this.expectCumulPointSummary == other.expectCumulPointSummary &&
                this.updatePointDate == other.updatePointDate &&
                this.amountSummary == other.amountSummary &&
                this.balanceReceiptAmount == other.balanceReceiptAmount &&
                this.totalReceiptedAmount == other.totalReceiptedAmount &&
                this.unInvoicedAmount == other.unInvoicedAmount &&
                this.invoicedAmount == other.invoicedAmount &&
                this.ownerID == other.ownerID &&
                this.ownerIDText == other.ownerIDText &&
                this.phoneReceive == other.phoneReceive &&
                this.dateReceive == other.dateReceive &&
                this.billingProvinceID == other.billingProvinceID &&
                this.billingProvinceIDText == other.billingProvinceIDText &&
                this.billingDistrictID == other.billingDistrictID &&
                this.billingDistrictIDText == other.billingDistrictIDText &&
                this.billingWardID == other.billingWardID &&
                this.billingWardIDText == other.billingWardIDText &&
                this.billingAddress == other.billingAddress &&
                this.invoiceSendingEmail == other.invoiceSendingEmail &&
                this.typePaid == other.typePaid &&
                this.typePaidText == other.typePaidText &&
                this.payStatusID == other.payStatusID &&
                this.payStatusIDText == other.payStatusIDText &&
                this.contactName == other.contactName &&
                this.phone == other.phone &&
                this.rejectReason == other.rejectReason &&
                this.reasonCancel == other.reasonCancel &&
                this.formLayoutID == other.formLayoutID &&
                this.formLayoutIDText == other.formLayoutIDText &&
                this.isInvoiced == other.isInvoiced &&
                this.organizationUnitID == other.organizationUnitID &&
                this.organizationUnitIDText == other.organizationUnitIDText &&
                this.asyncID == other.asyncID &&
                this.toCurrencySummary == other.toCurrencySummary &&
                this.totalSummary == other.totalSummary &&
                this.discountSummary == other.discountSummary &&
                this.taxSummary == other.taxSummary &&
                this.invoiceDate == other.invoiceDate &&
                this.saleOrderProducts == other.saleOrderProducts &&
                this.saleOrderGifts == other.saleOrderGifts &&
                this.saleOrderDelivers == other.saleOrderDelivers
    }

    /**
     * Combines the same fields in the same order as equals. Each step multiplies by 31 and adds
     * the field's hash, with null counting as 0 and Int overflow wrapping silently. Example: a
     * null id and a customerName hashing to h give h after the second step. Every field is a var,
     * so the hash changes whenever a field does, and an order must not be changed while it is a
     * key in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (totalQuantity?.hashCode() ?: 0)
        result = 31 * result + (createdFrom?.hashCode() ?: 0)
        result = 31 * result + (saleOrderNo?.hashCode() ?: 0)
        result = 31 * result + (saleOrderDate?.hashCode() ?: 0)
        result = 31 * result + (accountID?.hashCode() ?: 0)
        result = 31 * result + (provinceIDText?.hashCode() ?: 0)
        result = 31 * result + (accountIDText?.hashCode() ?: 0)
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + (saleOrderAmount?.hashCode() ?: 0)
        result = 31 * result + (statusID?.hashCode() ?: 0)
        result = 31 * result + (statusIDText?.hashCode() ?: 0)
        result = 31 * result + (deadlineDate?.hashCode() ?: 0)
        result = 31 * result + (saleOrderName?.hashCode() ?: 0)
        result = 31 * result + (expectCumulPointSummary?.hashCode() ?: 0)
        result = 31 * result + (updatePointDate?.hashCode() ?: 0)
        result = 31 * result + (amountSummary?.hashCode() ?: 0)
        result = 31 * result + (balanceReceiptAmount?.hashCode() ?: 0)
        result = 31 * result + (totalReceiptedAmount?.hashCode() ?: 0)
        result = 31 * result + (unInvoicedAmount?.hashCode() ?: 0)
        result = 31 * result + (invoicedAmount?.hashCode() ?: 0)
        result = 31 * result + (ownerID?.hashCode() ?: 0)
        result = 31 * result + (ownerIDText?.hashCode() ?: 0)
        result = 31 * result + (phoneReceive?.hashCode() ?: 0)
        result = 31 * result + (dateReceive?.hashCode() ?: 0)
        result = 31 * result + (billingProvinceID?.hashCode() ?: 0)
        result = 31 * result + (billingProvinceIDText?.hashCode() ?: 0)
        result = 31 * result + (billingDistrictID?.hashCode() ?: 0)
        result = 31 * result + (billingDistrictIDText?.hashCode() ?: 0)
        result = 31 * result + (billingWardID?.hashCode() ?: 0)
        result = 31 * result + (billingWardIDText?.hashCode() ?: 0)
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        result = 31 * result + (invoiceSendingEmail?.hashCode() ?: 0)
        result = 31 * result + (typePaid?.hashCode() ?: 0)
        result = 31 * result + (typePaidText?.hashCode() ?: 0)
        result = 31 * result + (payStatusID?.hashCode() ?: 0)
        result = 31 * result + (payStatusIDText?.hashCode() ?: 0)
        result = 31 * result + (contactName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (rejectReason?.hashCode() ?: 0)
        result = 31 * result + (reasonCancel?.hashCode() ?: 0)
        result = 31 * result + (formLayoutID?.hashCode() ?: 0)
        result = 31 * result + (formLayoutIDText?.hashCode() ?: 0)
        result = 31 * result + (isInvoiced?.hashCode() ?: 0)
        result = 31 * result + (organizationUnitID?.hashCode() ?: 0)
        result = 31 * result + (organizationUnitIDText?.hashCode() ?: 0)
        result = 31 * result + (asyncID?.hashCode() ?: 0)
        result = 31 * result + (toCurrencySummary?.hashCode() ?: 0)
        result = 31 * result + (totalSummary?.hashCode() ?: 0)
        result = 31 * result + (discountSummary?.hashCode() ?: 0)
        result = 31 * result + (taxSummary?.hashCode() ?: 0)
        result = 31 * result + (invoiceDate?.hashCode() ?: 0)
        result = 31 * result + (saleOrderProducts?.hashCode() ?: 0)
        result = 31 * result + (saleOrderGifts?.hashCode() ?: 0)
        result = 31 * result + (saleOrderDelivers?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every serialized field in declaration order, with id under the label iD and the three
     * lists shown through their elements' toString; transient members are not printed.
     */
    override fun toString(): String {
        return "SaleOrderResponse(iD=$id, customerName=$customerName, totalQuantity=$totalQuantity, createdFrom=$createdFrom, saleOrderNo=$saleOrderNo, saleOrderDate=$saleOrderDate, accountID=$accountID, provinceIDText=$provinceIDText, accountIDText=$accountIDText, accountName=$accountName, saleOrderAmount=$saleOrderAmount, statusID=$statusID, statusIDText=$statusIDText, deadlineDate=$deadlineDate, saleOrderName=$saleOrderName, expectCumulPointSummary=$expectCumulPointSummary, updatePointDate=$updatePointDate, amountSummary=$amountSummary, balanceReceiptAmount=$balanceReceiptAmount, totalReceiptedAmount=$totalReceiptedAmount, unInvoicedAmount=$unInvoicedAmount, invoicedAmount=$invoicedAmount, ownerID=$ownerID, ownerIDText=$ownerIDText, phoneReceive=$phoneReceive, dateReceive=$dateReceive, billingProvinceID=$billingProvinceID, billingProvinceIDText=$billingProvinceIDText, billingDistrictID=$billingDistrictID, billingDistrictIDText=$billingDistrictIDText, billingWardID=$billingWardID, billingWardIDText=$billingWardIDText, billingAddress=$billingAddress, invoiceSendingEmail=$invoiceSendingEmail, typePaid=$typePaid, typePaidText=$typePaidText, payStatusID=$payStatusID, payStatusIDText=$payStatusIDText, contactName=$contactName, phone=$phone, rejectReason=$rejectReason, reasonCancel=$reasonCancel, formLayoutID=$formLayoutID, formLayoutIDText=$formLayoutIDText, isInvoiced=$isInvoiced, organizationUnitID=$organizationUnitID, organizationUnitIDText=$organizationUnitIDText, asyncID=$asyncID, toCurrencySummary=$toCurrencySummary, totalSummary=$totalSummary, discountSummary=$discountSummary, taxSummary=$taxSummary, invoiceDate=$invoiceDate, saleOrderProducts=$saleOrderProducts, saleOrderGifts=$saleOrderGifts, saleOrderDelivers=$saleOrderDelivers)"
    }

    /** The order id for Java callers, which read it both as the field and through this getter. */
    fun getId(): Long? = id

    /**
     * The promotion groups built by [syncSaleOrderItems], for the order screens that show them.
     */
    fun getMatchedProductGroups(): ArrayList<OrderPromotionResponse> = matchedProductGroups

}
