package support

/** The pager's holder view of CutoffFilterBinding. */
interface PagerHolder

/** The result part of CutoffFilterBinding. */
interface ResultTemplate

/** The wildcard view of CutoffFilterBinding. */
interface WildcardView

/** The scan screen's state that CutoffFilterBinding binds (its activity variable). */
interface ScanState

/** The account parser part of PhysicalHeightBinding. */
interface AccountParser

/** A reference set part of PhysicalHeightBinding (two of them). */
interface ReferenceSet

/** The second parser part of PhysicalHeightBinding. */
interface SecondParser
