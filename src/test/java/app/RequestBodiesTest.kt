package app

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import javax.crypto.Mac
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rpc.DataItem

@RunWith(RobolectricTestRunner::class)
class RequestBodiesTest {
    /** Writes the envelope the way a JSON-RPC client does, keeping the signatures it is given. */
    private class EnvelopeClient : RpcClient, SigningContext {
        val signatures = mutableMapOf<String, String>()
        override fun jsonFactory() = JsonFactory()
        override fun writeHeader(method: String, generator: JsonGenerator) {
            generator.writeStartObject()
            generator.writeStringField("jsonrpc", "2.1")
        }
        override fun writeHeader(headers: Map<String, String>, generator: JsonGenerator) {
            generator.writeStartObject()
            headers.forEach { (key, value) -> generator.writeStringField(key, value) }
            generator.writeEndObject()
        }
        override fun sessionId() = mapOf("sessionId" to "s1")
        override fun writeItem(item: DataItem, generator: JsonGenerator) {
            generator.writeStartObject()
            generator.writeStringField("key", item.key)
            generator.writeStringField("value", item.value)
            generator.writeEndObject()
        }
        override fun writeFooter(generator: JsonGenerator) {
            generator.writeEndObject()
            generator.close()
        }
        override fun signingKey() = object : SigningKey {
            override fun formatMac(mac: Mac) = ""
            override fun formatDigest(digest: MessageDigest) = ""
        }
        override fun writeSignature(name: String, value: String) {
            signatures[name] = value
        }
    }

    @Test
    fun publicActionWritesMethodHeadersAndItems() {
        val out = ByteArrayOutputStream()
        SilentActionPublicBody(EnvelopeClient(), "pay", listOf(DataItem("amount", "10"))).invoke(out)
        assertEquals(
            """{"jsonrpc":"2.1","headers":{"sessionId":"s1"},"method":"silentActionPublic",""" +
                """"params":{"tag":"pay","data":[{"key":"amount","value":"10"}]}}""",
            out.toString("UTF-8"))

        val withoutItems = ByteArrayOutputStream()
        GetActionPublicRequest(EnvelopeClient(), "menu", null).invoke(withoutItems)
        assertTrue(withoutItems.toString("UTF-8").endsWith(""""params":{"tag":"menu"}}"""))
    }

    @Test(expected = IllegalStateException::class)
    fun signedActionNeedsTheHiddenSignerWhichIsNotInThisBuild() {
        GetActionSignedBody(EnvelopeClient(), "pay", emptyList()).invoke(ByteArrayOutputStream())
    }
}
