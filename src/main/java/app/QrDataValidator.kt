/*
 * Turns a scanned text payload into display rows wrapped in a ValidationResult subtype; the
 * payload is pipe-separated fields, possibly several segments joined by semicolons. validate first
 * tests the whole input against three fixed login and sign formats in turn. Any other input must
 * consist only of pay or non-pay segments, or it yields Empty. A single segment becomes a detailed
 * review. Several segments become collapsed rows followed by a per-currency total. itemsFor builds
 * the rows and calls itself to make the expanded sub-rows, and both methods read payPattern and
 * the protected indexes, so changing these in a subclass changes parsing everywhere.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.res.Resources
import app.ReviewItems.Item
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Open so subclasses can replace payPattern and the protected indexes, while nameIndex and the
 * pair indexes stay fixed.
 */
open class QrDataValidator {

    /**
     * For a matching segment such as "Order|PAY|x|Shop|ACC1|Rcp|12.50|EUR||Buyer|N", split on
     * pipes gives name Shop at 3, value ACC1 at 4, secondary Rcp at 5, amount 12.50 at 6, key EUR
     * at 7, an empty date at 8, extra Buyer at 9 and flag N at 10.
     */
    protected var payPattern =
        ".*Order.*\\|.*PAY.*\\|.*\\|.*\\|.*\\|.*\\|[0-9]+\\.[0-9]{2}\\|[A-Z]{3}\\|([0-9]{2}\\.[0-9]{2}\\.[0-9]{4}|)\\|.*\\|[Y|N]"
    private val nameIndex = 3
    protected var valueIndex = 4
    protected var secondaryIndex = 5
    protected var amountIndex = 6
    protected var keyIndex = 7
    protected var dateIndex = 8
    protected var extraIndex = 9
    protected var flagIndex = 10
    /**
     * pairIndexA and pairIndexB are read only for non-pay segments, whose fields 3 and 4 become
     * the order type and note rows.
     */
    private val pairIndexA = 3
    private val pairIndexB = 4

    /**
     * Branch order matters: a payload that matches one of the three fixed formats never reaches
     * the semicolon split.
     */
    fun validate(input: String, resources: Resources): ValidationResult {
        if (input.matches(".*Order.*\\|.*LOGINIBN\\|[0-9]{2}\\.[0-9]{2}\\.[0-9]{4} [0-9]{1,2}:[0-9]{2}:[0-9]{2}".toRegex())) {
            val elements = input.split("|")

            val data = mutableListOf<Item>().apply {
                add(Item.Field(
                    resources.getString(R.string.vak_service),
                    resources.getString(R.string.vak_login_service_value), false, null
                ))
                add(Item.Field(resources.getString(R.string.vak_operation_type), "Online Banking", false, null))
                add(Item.Field(resources.getString(R.string.vak_date), elements[2], false, null))
                // The client number row comes from resources, not from the input.
                add(Item.Pair(
                    resources.getString(R.string.vak_client_number),
                    resources.getString(R.string.vak_example_client_number)
                ))
            }

            return ValidationResult.ValidationResultLogin(data)
        } else if (input.matches("SOrder1\\|SIGNDBN\\|.*\\|.*\\|.*\\|.*\\|.*\\|.*".toRegex())) {
            val elements = input.split("|")

            val data = mutableListOf<Item>().apply {
                add(Item.Field(resources.getString(R.string.vak_service), elements[3], false, null))
                add(Item.Field(resources.getString(R.string.vak_operation_type),
                    resources.getString(R.string.vak_bank_webpage), false, null
                ))
                add(Item.Field(resources.getString(R.string.vak_document), elements[2], false, null))
                add(Item.Field(resources.getString(R.string.vak_request_id), elements[4], false, null))
                add(Item.Field(resources.getString(R.string.vak_operation_id), elements[5], false, null))
                // Only the amount row is skipped when its field is empty; the other rows here go
                // straight to Item.Field and are added even when empty.
                elements[6].takeIf { it.isNotEmpty() }?.let { add(Item.Field(resources.getString(R.string.vak_operation_amount), it, false, null)) }
                add(Item.Field(resources.getString(R.string.vak_date), elements[7], false, null))
                add(Item.Pair(
                    resources.getString(R.string.vak_client_number),
                    resources.getString(R.string.vak_example_client_number)
                ))
            }

            return ValidationResult.ValidationResultSignDBN(data)
        } else if (input.matches("SOrder1\\|LOGINDBN\\|.*\\|.*\\|.*".toRegex())) {
            val elements = input.split("|")

            val data = mutableListOf<Item>().apply {
                add(Item.Field(resources.getString(R.string.vak_service), resources.getString(R.string.vak_login_service_value), false, null))
                add(Item.Field(resources.getString(R.string.vak_operation_type),
                    resources.getString(R.string.vak_bank_webpage), false, null
                ))
                add(Item.Field(resources.getString(R.string.vak_request_id), elements[3], false, null))
                add(Item.Field(resources.getString(R.string.vak_operation_id), elements[4], false, null))
                add(Item.Field(resources.getString(R.string.vak_date), elements[2], false, null))
                add(Item.Pair(
                    resources.getString(R.string.vak_client_number),
                    resources.getString(R.string.vak_example_client_number)
                ))
            }

            return ValidationResult.ValidationResultLoginDBN(data)
        } else {
            // payPattern is compiled on each call, so a subclass override takes effect here.
            val payRegex = payPattern.toRegex()
            val nonPayRegex = ".*Order.*\\|.*NONPAY.*\\|.*\\|.*\\|([0-9]{2}\\.[0-9]{2}\\.[0-9]{4}|)".toRegex()

            // One non-matching segment rejects the whole input; an empty input splits to a single
            // empty segment, matches neither pattern and also gives Empty.
            if (input.split(";").any { !(it.matches(payRegex) || it.matches(nonPayRegex)) })
                return ValidationResult.Empty()

            if (input.split(";").size > 1) {
                val payOrders = mutableListOf<String>()
                val nonPayOrders = mutableListOf<String>()

                // Segments that match neither pattern were already rejected, so anything that
                // fails the pay pattern is a non-pay segment; a segment matching both counts as
                // pay.
                input.split(";").forEach { if (it.matches(payRegex)) payOrders.add(it) else nonPayOrders.add(it) }

                val amounts = mutableMapOf<String, BigDecimal>()
                val payOrdersItems = mutableListOf<Item>()
                payOrders.forEach {
                    // A parse failure counts as zero, so one bad amount cannot stop the total from
                    // being built.
                    var decimal = try {
                        it.split("|")[amountIndex].toBigDecimal()
                    } catch (e: Exception) {
                        BigDecimal(0)
                    }
                    var currency = it.split("|")[keyIndex]
                    // Totals are summed per currency code, so segments of 12.50 EUR and 7.50 EUR
                    // leave amounts["EUR"] at 20.00.
                    amounts[currency] = decimal + (amounts[currency] ?: BigDecimal(0))
                    payOrdersItems.addAll(itemsFor(it, false, resources))
                }

                // The resulting order is pay rows first, then the optional non-pay header and
                // rows, then the total row.
                val mutableItems = mutableListOf(*payOrdersItems.toTypedArray())

                if (nonPayOrders.isNotEmpty()) {
                    // The header text is singular for exactly one non-pay segment and plural
                    // otherwise.
                    val header = resources.getString(
                        if (nonPayOrders.size == 1) R.string.vak_payment_confirmation_order
                        else R.string.vak_payment_confirmation_orders
                    )

                    mutableItems.add(Item.Header(header))
                    mutableItems.addAll(nonPayOrders.map { itemsFor(it, false, resources) }
                        .flatten())
                }

                // Totals of zero or less yield null and are dropped, and the rest are formatted as
                // "20.00 EUR".
                val formattedAmounts = amounts.mapNotNull { (key, value) -> takeIf { value > BigDecimal.ZERO }?.let { "$value $key" } }
                // The separator is a format resource filled with two empty arguments; when every
                // total was dropped the string is empty and no total row is added.
                val amountString = formattedAmounts.joinToString(separator = resources.getString(R.string.vak_value_separator, "", ""))

                if (amountString.isNotEmpty()) {
                    mutableItems.addField(resources.getString(R.string.vak_total),
                        amountString
                    )
                }

                // numberOfOrders counts every segment, pay and non-pay.
                return ValidationResult.ValidationResultOrderList(
                    mutableItems, input.split(";").size,
                    "online:token:qr:order+review+data",
                    "online:token:qr:order+review+data:cta+generate+token",
                    "online:token:qr:order+review+data:cta+reject"
                )
            } else {
                // Only a lone pay segment gets the review page names; a lone non-pay segment
                // reuses the order list names.
                val (analyticsPageName, analyticsNextButtonName, analyticsRejectButtonName) =
                    if (input.matches(payRegex)) Triple(
                        "online:token:qr:review+data",
                        "online:token:qr:review+data:cta+generate+token",
                        "online:token:qr:review+data:cta+reject"
                    ) else Triple(
                        "online:token:qr:order+review+data",
                        "online:token:qr:order+review+data:cta+generate+token",
                        "online:token:qr:order+review+data:cta+reject"
                    )

                // opened is true here, so the review shows the detailed rows directly, with no
                // date header and no collapsed row.
                val data = itemsFor(input, true, resources)
                return ValidationResult.ValidationResultReview(data, analyticsPageName, analyticsNextButtonName, analyticsRejectButtonName)
            }
        }
    }

    /**
     * With opened true it returns flat detail rows; with false it returns a bold summary row whose
     * sub list comes from a recursive call with opened true, so the recursion is only one level
     * deep.
     */
    private fun itemsFor(input: String, opened: Boolean, resources: Resources): MutableList<Item> {
        val elements = input.split("|")
        val data = mutableListOf<Item>()

        if (input.matches(payPattern.toRegex())) {
            if (opened) {
                data.addField(
                    resources.getString(R.string.vak_order_name),
                    if (elements[flagIndex] == "Y") resources.getString(R.string.vak_order_ss_merchant, elements[nameIndex]) else elements[nameIndex]
                )
                data.addField(resources.getString(R.string.vak_account_number), elements[valueIndex])
                data.addField(resources.getString(R.string.vak_buyer), elements[extraIndex])
                data.addField(resources.getString(R.string.vak_recipient), elements[secondaryIndex])
                data.addField(resources.getString(R.string.vak_amount), elements[amountIndex] + " " + elements[keyIndex])
                data.addField(resources.getString(R.string.vak_maturity_date), elements[dateIndex])
            } else {
                // A collapsed pay segment gets a date header only when its date field parses.
                formatDate(elements)?.let { data.add(Item.Header(it)) }
                // For the example segment, this row is titled Shop with the content "12.50 EUR".
                data.addField(elements[nameIndex], elements[amountIndex] + " " + elements[keyIndex], bold = true,
                    sub = itemsFor(input, true, resources))
                data.addField(resources.getString(R.string.vak_account_number), elements[valueIndex])
                data.addField(resources.getString(R.string.vak_recipient), elements[secondaryIndex])
            }
        } else {
            if (opened) {
                data.addField(resources.getString(R.string.vak_order_type), elements[pairIndexA])
                data.addField(resources.getString(R.string.vak_order_note), elements[pairIndexB])
            } else {
                // The collapsed non-pay row has null content, so allToggle is needed to keep
                // addField from dropping it.
                data.addField(elements[pairIndexA], null, bold = true, sub = itemsFor(input, true, resources), allToggle = true)
            }
        }

        return data
    }

    private fun formatDate(elements: List<String>): String? {
        return try {
            // The date is reformatted as day plus full month name, uppercased in the default
            // locale. An empty or unparseable date ends in the catch and yields null.
            SimpleDateFormat("dd.MM.yyyy").parse(elements[dateIndex])?.let {
                SimpleDateFormat("dd. MMMM").format(it).uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Rows whose content is null or empty are silently left out unless allToggle is set, so
     * optional fields such as buyer or maturity date disappear when blank.
     */
    private fun MutableList<Item>.addField(title: String, content: String?, bold: Boolean = false, sub: List<Item>? = null, allToggle: Boolean = false) {
        if (allToggle || !content.isNullOrEmpty()) add(Item.Field(title, content, bold, sub))
    }

    companion object {}

    /**
     * Being sealed lets callers handle every result in an exhaustive when; Empty marks rejected
     * input and carries no rows.
     */
    sealed class ValidationResult {
        class Empty: ValidationResult()
        data class ValidationResultLogin(val data: List<Item>): ValidationResult()
        data class ValidationResultLoginDBN(val data: List<Item>): ValidationResult()
        data class ValidationResultSignDBN(val data: List<Item>): ValidationResult()
        /**
         * The analytics names are nullable, but validate always supplies all three.
         */
        data class ValidationResultReview(val data: List<Item>, val analyticsPageName: String?, val analyticsNextButtonName: String?, val analyticsRejectButtonName: String?): ValidationResult()
        data class ValidationResultOrderList(val data: List<Item>, val numberOfOrders: Int, val analyticsPageName: String?, val analyticsNextButtonName: String?, val analyticsRejectButtonName: String?): ValidationResult()

        // Never filled: toString always reports no data. Only data contributes to the hash.
        class ValidationResultNIA protected constructor(): ValidationResult() {
            var data: List<Item>? = null

            override fun toString(): String = "ValidationResultNIA(data=null)"

            override fun hashCode(): Int = data?.hashCode() ?: 0

            /**
             * Equality compares only data, which keeps it consistent with hashCode.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ValidationResultNIA) return false
                return data == other.data
            }
        }
    }
}
