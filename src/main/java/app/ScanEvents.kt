package app

/** What a screen's host hears from it; the support screen (ContactSupportFragment) names it as its base's type argument. */
interface ScanEvents
