/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk.internal.draw;

/** A shape drawn as an outline of the given thickness, or filled when the thickness is negative. */
public interface FillOrStroke {
    int getThickness();

    default boolean isFill() {
        return getThickness() < 0;
    }
}
