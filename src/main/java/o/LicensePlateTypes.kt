package o

// Types that o.LicensePlateNavigator's members take and give (used only as types).

/** The access key that o.LicensePlateNavigator.requestAccess yields. */
interface AccessKey

/** An account that o.LicensePlateNavigator shows or hands back. */
interface AccountResult

/** The flow that o.LicensePlateNavigator.launchWithFlow starts. */
interface NavigationFlow
