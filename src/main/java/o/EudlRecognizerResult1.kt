package o

/** What o.InstallerPackageNameProvider7 makes through a hidden class; used only as a type. */
interface EudlRecognizerResult1
