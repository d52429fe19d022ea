/*
 * Pairs a text label with the DetailItem it names; both are read-only.
 */
package app

class LabeledDetail(val label: String, val detail: DetailItem)
