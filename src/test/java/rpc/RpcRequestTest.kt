package rpc

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RpcRequestTest {
    private val service = RpcService()

    private fun body(writer: (java.io.OutputStream) -> Unit) =
        ObjectMapper().readTree(ByteArrayOutputStream().also(writer).toByteArray())

    @Test
    fun writesTheEnvelopeWithHeadersAndData() {
        service.headers()["session"] = "s1"
        val json = body(GetUserDetails(service, listOf(DataItem("user/id", "42"), DataItem("user/pin", null))))

        assertEquals("2.1", json["jsonrpc"].asText())
        assertEquals("s1", json["headers"]["session"].asText())
        assertEquals("getUserDetails", json["method"].asText())
        val data = json["params"]["data"]
        assertEquals(2, data.size())
        assertEquals("user/id", data[0]["key"].asText())
        assertEquals("42", data[0]["value"].asText())
        assertTrue(data[1]["value"].isNull)
        assertEquals(0, json["id"].asInt())
    }

    @Test
    fun emptyOrMissingParamsStayValid() {
        val otp = body(JsonRpcClientSendOTPCode(service, emptyList()))
        assertEquals("sendOTPCode", otp["method"].asText())
        assertEquals(0, otp["headers"].size())
        assertEquals(0, otp["params"]["data"].size())

        assertTrue(body(ConfirmTokenPinChangeProcess(service))["params"].isNull)
        assertFalse(body(InitializeZenId(service, "t", null))["params"].has("additionalData"))
    }
}
