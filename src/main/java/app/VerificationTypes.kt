package app

/**
 * The names app.VerificationErrorCallback gives the contact-data change flow: its host activity
 * (o.ContactDataActivity, which opens the screen where the code is typed, as o.VerifyContactDataHandler
 * does), the host type FragmentNavigation shows screens in, and the contact data the callback is handed.
 */
typealias VerificationFragment = o.ContactDataActivity
typealias HostFragment = androidx.fragment.app.FragmentActivity
typealias FragmentNavigator = FragmentNavigation
typealias CardPrefix = o.ContactData
/** The screen where the e-mailed code is typed (app.VerificationMethodCallback), as o.SecurityProfileActivityLambda13 imports it. */
typealias OTPCodeFragment = support.EmailActivationCodeFragment
/** The SMS code screen app.VerificationMethodCallback opens for the other methods: newInstance(isOnboarding, isSecurityPinReset, isContactDataReset, isInSecurityProfile). */
typealias Destinations = o.AcSmsFragment
