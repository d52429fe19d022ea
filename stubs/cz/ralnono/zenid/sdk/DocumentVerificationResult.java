/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** What a document verification found: the document's role, code, page and country. */
public interface DocumentVerificationResult {
    DocumentRole getRole();

    int getCode();

    DocumentPage getPage();

    DocumentCountry getCountry();
}
