/*
 * Implements TokenGenerator with no secret. All three generate methods ignore their arguments and
 * return a fresh code from randomCode. Format and length are fixed to numeric and 6, state is
 * Unit, and reset does nothing.
 */
package app

import kotlin.random.Random

// Demo token that answers every request with a random six-digit code.
class DemoTokenGenerator(tokenId: String) : TokenGenerator {
	private val id: String = tokenId
	private val unitState: Unit = Unit
	private val name: String = "demo"
	
	override fun getTokenId(): String {
		return id
	}
	
	override fun getTokenName(): String {
		return name
	}
	
	override fun generateResponse(input: SecureString, str: String?): SecureString {
		return randomCode()
	}
	
	override fun generateCode(str: String?): SecureString {
		return randomCode()
	}
	
	override fun generateSignature(input: SecureString, str: String?): SecureString {
		return randomCode()
	}
	
	override fun getCodeFormat(str: String?): CodeFormat {
		return CodeFormat.NUMERIC
	}
	
	override fun getState(): Any {
		return unitState
	}
	
	override fun reset() {
	
	}
	
	override fun getCodeLength(str: String?): Int {
		return 6
	}
	
	companion object {
		private fun randomCode(): SecureString {
			// nextInt(1000000) yields 0 to 999999, and padStart keeps leading zeros, e.g. 4217
			// becomes "004217", so the length always matches getCodeLength.
			val code: String? = Random.nextInt(1000000).toString().padStart(6, '0')
			return if (code != null) SecureString.valueOf(code) else SecureString.EMPTY
		}
	}
}
