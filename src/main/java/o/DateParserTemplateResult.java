/*
 * Callback contract that attaches behaviour to a screen fragment with a typed model.
 */
package o;

public interface DateParserTemplateResult {
    <MODEL extends support.ScreenModel, VIEWMODEL extends support.ScreenViewModel<MODEL>> void attach(support.BaseScreenFragment<MODEL, VIEWMODEL> screen);
}
