package app

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class MultipleOfValidatorTest {
    @Test
    fun textThatIsNoNumberIsInvalid() {
        val validator = MultipleOfValidator(object : ValidatorHost {}, MultipleOfRule("amount", "multipleOf", BigDecimal("2.5"), "No multiple"))
        assertEquals(ValidationResult(false, "No multiple"), validator.validate("abc"))
        assertEquals(ValidationResult(true, "No multiple"), validator.validate("7.5"))
    }
}
