/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** What the SDK's enums (roles, pages, countries, languages) tell about each constant. */
public interface EnumExt {
    String getName();

    int getOrdinal();

    int getId();

    String getCode();

    String getDescription();
}
