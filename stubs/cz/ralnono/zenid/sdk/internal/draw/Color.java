/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk.internal.draw;

/** The RGBA colour of a drawn item, each channel 0 to 255. */
public interface Color {
    int getColorR();

    int getColorG();

    int getColorB();

    int getColorA();
}
