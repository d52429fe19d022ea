package o

import android.content.Context

// The types that o.RegistryInitializer's Koin definitions bind; nothing else in the first commit
// names them, so each holds only what the definitions use.

/** The qualifier type the definitions cast the root scope's qualifier to (Koin's Qualifier). */
typealias serializeToArray = org.koin.core.qualifier.Qualifier

interface CoreService

object CoreServiceImpl : CoreService

interface LocalStore

/** The local store, made on the application context. */
class AustraliaAccountParserResult1(val context: Context) : LocalStore

interface DateParser1

object DateParserImpl : DateParser1

class InputValidation {
    class Handler
}

interface TemplateSource

class PresenterConfig

class FormHandler

class BlinkCardEditActivity1

class CroatiaAmountParserResult1 {
    class Holder
}

interface AustraliaBillerParserTemplateResult

class AustraliaBillerParserTemplateResultImpl(val source: TemplateSource) : AustraliaBillerParserTemplateResult
