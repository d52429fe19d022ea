package o

import java.math.BigDecimal

class NumberLimitValidator(
	metadata: ValidationContext,
	private val result: NumberFieldDefinition,
	private val accept: ValidationPolicy
) : NumberValidator(metadata, result), SessionBacked {

	private var overrideValue: String? = null

	override fun resultProvider(): FieldDefinition = result

	override fun validate(validationState: String?): ValidationResult {
		// A value entered in the linked field takes precedence over the configured limit.
		val resultValue = overrideValue ?: result.limit

		// Without an entered or a configured limit there is nothing to compare, so the value is valid.
		if (overrideValue == null && result.limit == null) {
			return ValidationResult(true, result.message)
		}

		// Not null here because of the check above. A non-numeric limit counts as none, and a blank or
		// non-numeric value as no value.
		val n = decimalOrNull(resultValue!!) ?: return ValidationResult(true, result.message)
		val min = validationState?.let { decimalOrNull(it) }
		val valid = checkRange(
			n,
			min,
			if (resultProvider().isLowerBound) InstallStatusUi.MIN else InstallStatusUi.MAX,
			result.isRequired,
			accept
		)

		return ValidationResult(valid, result.message)
	}

	override fun onValueChanged(id: String, value: String?, callback: Validation.Callback) {
		if (id == result.linkedFieldId) {
			overrideValue =
				value?.let { if (it.trim().isEmpty()) null else it.trim() }
		}

		processResult(revalidate(), callback)
	}

	override fun checkRange(
		paramOwner: BigDecimal,
		minValue: BigDecimal?,
		range: InstallStatusUi,
		required: Boolean,
		accept: ValidationPolicy?
	): Boolean {
		// Without a value to compare, the result depends only on the policy: valid unless it is enabled.
		if (minValue == null) {
			// The active rule's flag wins. The default flag is used only when that flag is null,
			// and a missing policy counts as disabled.
			val whitelistedParent = (accept?.activeRule()?.enabled ?: accept?.enabledByDefault) ?: false
			return !whitelistedParent
		}

		return super.checkRange(paramOwner, minValue, range, required, accept)
	}

	private fun decimalOrNull(text: String): BigDecimal? =
		try { BigDecimal(text.trim()) } catch (e: NumberFormatException) { null }
}
