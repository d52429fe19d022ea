/*
 * Declares the checks a validator runs over validated items and templates, with DEFAULT as a
 * permissive implementation.
 */
package app

interface ResultValidator {
    fun isValid(recognizerList: List<ValidatedItem>): Boolean

    fun isValidAt(template: ValidationTemplate, index: Int): Boolean

    fun onResult(result: ValidationResult)

    fun validate(list: List<ValidatedItem>): Boolean

    companion object {
        @JvmField
        val DEFAULT: ResultValidator = object : ResultValidator {
            // This selects the index on the template as a side effect before accepting it. Every
            // other DEFAULT method accepts or ignores its input.
            override fun isValidAt(template: ValidationTemplate, index: Int): Boolean {
                template.select(index)
                return true
            }

            override fun onResult(result: ValidationResult) {}

            override fun validate(list: List<ValidatedItem>): Boolean = true

            override fun isValid(recognizerList: List<ValidatedItem>): Boolean = true
        }
    }
}
