/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.activity.edit;

/** The messages the card edit screen shows for each invalid field. */
public class BlinkCardEditStrings {
    public String errorInvalidCardNumber;
    public String errorInvalidDate;
    public String errorCardExpired;
    public String errorInvalidSecurityCode;
    public String errorRequiredFieldMissing;
    public String errorInvalidIban;
}
