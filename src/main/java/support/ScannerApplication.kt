package support

import com.microblink.entities.parsers.Parser

/**
 * An application that makes the parsers of the scan segments the Microblink SDK has no plain parser for (amount, date,
 * reference): the segmented scan view (SegmentedScanView) takes them from its application.
 */
interface ScannerApplication {
    fun parserFactory(): ScanParserFactory
}

interface ScanParserFactory {
    fun amountParser(): Parser<*>

    fun dateParser(): Parser<*>

    fun referenceParser(): Parser<*>
}
