package o

/** The scan action of o.AEScreenInstantPayment and o.AEScreenScanCode, a server model it parcels (used only as a type). */
interface ScanAction : ParcelableModel
