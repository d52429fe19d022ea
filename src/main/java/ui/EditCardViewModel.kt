package ui

import androidx.fragment.app.FragmentActivity
import core.BaseCardEncryptor
import core.EncryptionConfig
import core.SessionData
import model.ActionActivateCard
import rpc.DataItem
import support.NavigationHandler

/**
 * Sends a card's activation from its dialog (o.OcrLineScanActivity): the new PIN, and the code where
 * the dialog asks for it, go in the app's encrypted card request ([BaseCardEncryptor]) under the
 * card's public key; the answer goes to the dialog's [ReadCallback].
 */
class EditCardViewModel(private val encryptor: BaseCardEncryptor) {
    fun process(pin: String, code: String?, card: ActionActivateCard, session: SessionData, host: NavigationHandler, callback: ReadCallback) {
        val parameters = mutableListOf(DataItem("cardPAN", card.cardPAN), DataItem(card.encryptedDataKey, pin))
        code?.let { parameters.add(DataItem("code", it)) }
        val config = object : EncryptionConfig {
            override val publicKey = card.publicKeyData
            override val keyFieldName = card.encryptedKey
            override val endpoint = "activateCard"
        }
        encryptor.encryptAndSend(config, parameters, session, String::class.java,
            (host as FragmentActivity).supportFragmentManager, { callback.onRead() }, callback::onError)
    }
}
