/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.recognizers.blinkcard;

/** The issuer of a payment card. */
public enum Issuer {
    Other,
    Visa,
    AmericanExpress,
    ChinaUnionPay,
    Mastercard,
    Maestro,
    Diners,
    DiscoverCard,
    Jcb
}
