/*
 * Builds an evaluation environment from an engine, a root context tied to that engine, a scope
 * derived from the context, and a registry that scripts reach through require. evaluate runs the
 * expressions in order and keeps only the last result. Results of two kinds are passed back
 * through the engine with the caller's context.
 */
package o;

public final class ScriptEvaluator {
    final _parseShort engine = new _parseShort();
    final MismatchedInputException context = new MismatchedInputException(null, this.engine);
    final MismatchedInputException globalScope = this.context.RemoteActionCompatParcelizer();
    final AnnotatedMethodMap registry = new AnnotatedMethodMap();

    public ScriptEvaluator() {
        // Binds require to the registry, adds a factory under internal.platform, and sets
        // runtime.counter to 0.0 before any evaluation.
        this.context.RemoteActionCompatParcelizer("require", new SimpleMixInResolver(this.registry));
        this.registry.MediaBrowserCompatCustomActionResultReceiver("internal.platform", localSize::new);
        this.context.RemoteActionCompatParcelizer("runtime.counter", new _parseBoolean(Double.valueOf(0.0d)));
    }

    public final _parseLong evaluate(MismatchedInputException context, _creators... expressions) {
        // With no expressions the loop is skipped, and this default is returned.
        _parseLong result = _parseLong.MediaMetadataCompat;
        for (_creators expression : expressions) {
            result = isIncludableConstructor.IconCompatParcelizer(expression);
            // Uses the evaluator's own context field, not the context parameter, which shadows it
            // only by name.
            memberMethods.MediaBrowserCompatCustomActionResultReceiver(this.context);
            if ((result instanceof _parseInteger) || (result instanceof NumberDeserializersNumberDeserializer)) {
                // Only these two result types are resolved through the engine with the caller's
                // context; other results are returned unchanged.
                result = this.engine.MediaBrowserCompatCustomActionResultReceiver(context, result);
            }
        }
        return result;
    }
}
