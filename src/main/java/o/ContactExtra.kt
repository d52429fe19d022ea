package o

/** The extra data an o.ContactWrapper may carry; o.ContactPickerItem tells contacts apart by its [identifier]. */
class ContactExtra(val identifier: String?)
