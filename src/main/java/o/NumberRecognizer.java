/*
 * Exposes a single shared BelgiumIdBackRecognizerResult1 for NumberRecognizer instances, created
 * by createRecognizer once when the interface is initialised.
 */
package o;

public interface NumberRecognizer<P> extends BruneiIdBackRecognizer<BelgiumCombinedRecognizerTemplateResult, P> {
    public static final BelgiumIdBackRecognizerResult1<NumberRecognizer<getPassportNumber>> RECOGNIZER = createRecognizer();

    static BelgiumIdBackRecognizerResult1<NumberRecognizer<getPassportNumber>> createRecognizer() {
        // The first instance is built and then discarded; only the second one is returned.
        new BruneiIdBackRecognizer1() {
            @Override
            public final Object MediaBrowserCompatCustomActionResultReceiver(NumberRecognizer recognizer) {
                return recognizer;
            }
        };
        // The returned BruneiIdBackRecognizer1 overrides only RemoteActionCompatParcelizer, which
        // hands back the recognizer it receives unchanged.
        return new BruneiIdBackRecognizer1() {

            @Override
            public final Object RemoteActionCompatParcelizer(NumberRecognizer recognizer) {
                return recognizer;
            }
        };
    }
}
