package o;

/**
 * Attaches to a screen whose view model is typed on the same model.
 */
public interface DateParserTemplateResult {
    <MODEL extends BaseModel, VIEWMODEL extends BaseViewModel<MODEL>> void attach(SessionMetadataJsonSerializer<MODEL, VIEWMODEL> screen);
}
