/*
 * Describes an "Elliptic Curve" family made up of seven fixed curves in an unmodifiable list:
 * three from ColombiaIdFrontRecognizerTemplate and four from BrainpoolCurves.
 */
package o;

import java.security.Key;
import java.util.Arrays;
import java.util.Collections;

public final class EllipticCurveParameters extends BruneiTemporaryResidencePermitFrontRecognizerTemplate<CyprusOldIdFrontRecognizer> {
    public EllipticCurveParameters() {
        super("Elliptic Curve", Collections.unmodifiableList(Arrays.asList(new CyprusOldIdFrontRecognizer[]{ColombiaIdFrontRecognizerTemplate.P256, ColombiaIdFrontRecognizerTemplate.P384, ColombiaIdFrontRecognizerTemplate.P521, BrainpoolCurves.P256R1, BrainpoolCurves.P320R1, BrainpoolCurves.P384R1, BrainpoolCurves.P512R1})));
    }

    /**
     * A null key yields null. Otherwise the ColombiaIdFrontRecognizerTemplate lookup is tried
     * first, and BrainpoolCurves is consulted only when it finds nothing.
     */
    public static CyprusOldIdFrontRecognizer forKey(Key key) {
        if (key == null) {
            return null;
        }
        ColombiaDlFrontRecognizerTemplateResult findCurve = ColombiaIdFrontRecognizerTemplate.forKey(key);
        return findCurve == null ? BrainpoolCurves.forKey(key) : findCurve;
    }
}
