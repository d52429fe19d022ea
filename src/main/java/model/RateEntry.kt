package model

import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import o.ParcelableModel

/**
 * A rate of an exchange-rate element (model.AEExchangeRate): an amount received for the element's trigger key is
 * shown multiplied by the rate, in the rate's amount format.
 */
interface RateEntry : ParcelableModel {
    val rate: String
    val amountFormat: AmountFormat?
}
