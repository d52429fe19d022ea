/*
 * Picks the scanners for Slovak payment documents and converts their results into payment fields.
 * createRecognizers chooses a slip or a Code128 recognizer from factor(), and createHandler pairs
 * each result with the handler class for its type. extractFields then uses the result and that
 * handler together to build key/value fields, deferring to the base profile in any other case.
 * Amounts from both recognizers are divided by 100 and passed on as decimal strings.
 */
package app

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.photopay.slovakia.SlovakiaCode128PaymentRecognizer
import com.microblink.entities.recognizers.photopay.slovakia.slip.SlovakiaSlipRecognizer
import o.Code128PaymentResultLog as Code128ResultParser
import o.RecognizerResultBase as ResultParser
import o.ScanProfile as PaymentScanConfig
import o.SlipResultHolder as SlipResultParser
import rpc.DataItem as PaymentField

class SlovakiaPaymentScanConfig(primaryUseCase: Int) : PaymentScanConfig(primaryUseCase) {

    /**
     * A factor() of 1 yields only the slip recognizer and 2 only the Code128 one; any other value
     * uses the base profile's recognizers.
     */
    override fun createRecognizers(): Array<Recognizer<out Recognizer.Result>> {
        return when (factor()) {
            1 -> arrayOf<Recognizer<out Recognizer.Result>>(SlovakiaSlipRecognizer())
            2 -> arrayOf<Recognizer<out Recognizer.Result>>(SlovakiaCode128PaymentRecognizer())
            else -> super.createRecognizers()
        }
    }

    /**
     * The handler is chosen by the result's runtime type, so these cases must stay in step with
     * the ones in extractFields.
     */
    override fun createHandler(result: Recognizer.Result): ResultParser<out Recognizer.Result> {
        return when (result) {
            is SlovakiaSlipRecognizer.Result -> SlipResultParser()
            is SlovakiaCode128PaymentRecognizer.Result -> Code128ResultParser()
            else -> super.createHandler(result)
        }
    }

    /**
     * If the handler is not the type that createHandler pairs with the result, as? yields null and
     * the method returns null rather than a partial list.
     */
    override fun extractFields(result: Recognizer.Result, log: ResultParser<out Recognizer.Result>): List<PaymentField>? {
        return when (result) {
            is SlovakiaSlipRecognizer.Result ->
                (log as? SlipResultParser)?.let { _ ->
                    result.let {
                        mutableListOf<PaymentField>().apply {
                            // The amount is always added first; for example, 12345 becomes
                            // "123.45" and 500 becomes "5.0".
                            add(PaymentField("payments/amount", (it.amount / 100.0).toString()))
                            // Each remaining slip field is added only when non-null, so the list
                            // holds between one and nine entries.
                            it.accountNumber?.let { accountNumber ->
                                add(PaymentField("payments/accountTo", accountNumber))
                            }
                            it.currency?.let { currency ->
                                add(PaymentField("payments/amountCurrency", currency))
                            }
                            it.constantSymbol?.let { constant ->
                                add(PaymentField("payments/constantCode", constant))
                            }
                            it.specificSymbol?.let { specific ->
                                add(PaymentField("payments/specificCode", specific))
                            }
                            it.variableSymbol?.let { variable ->
                                add(PaymentField("payments/variableCode", variable))
                            }
                            it.recipientAddress?.let { address ->
                                add(PaymentField("payments/beneficiaryAddress1", address))
                            }
                            it.referenceNumber?.let { reference ->
                                add(PaymentField("payments/referenceNumber", reference))
                            }
                            it.recipientName?.let { recipient ->
                                add(PaymentField("payments/nameTo", recipient))
                            }
                        }
                    }
                }
            is SlovakiaCode128PaymentRecognizer.Result ->
                (log as? Code128ResultParser)?.let { _ ->
                    result.let {
                        // Code128 results always give seven fields in a fixed order, with no null
                        // check on any value.
                        listOf(
                            PaymentField("payments/accountTo", it.iban),
                            PaymentField("payments/amount", (it.amount / 100.0).toString()),
                            PaymentField("payments/amountCurrency", it.currency),
                            PaymentField("payments/variableCode", it.variableSymbol),
                            PaymentField("payments/constantCode", it.constantSymbol),
                            PaymentField("payments/specificCode", it.specificSymbol),
                            PaymentField("payments/endToEndReference", it.reference)
                        )
                    }
                }
            else -> super.extractFields(result, log)
        }
    }
}
