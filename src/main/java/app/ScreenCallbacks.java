/*
 * Declares the callbacks a screen exposes: flow-step notifications, list and choice events,
 * lifecycle-style hooks, and read and write overloads. It has no default methods, so an
 * implementer must supply every one, and adding a method breaks each existing implementer.
 */
package app;

import android.webkit.WebView;

import java.util.List;

public interface ScreenCallbacks {
    void onOpened();

    void onMessage(String message);

    void onKeyValue(String key, String value);

    void onItemSelected(ListItem item);

    void onStepStarted(Flow.Step step);

    /**
     * Both booleans are positional, named only first and second, so callers and implementers must
     * agree on their order; the same holds for onOptionsChanged and describeFlags.
     */
    void onFlagsChanged(boolean first, boolean second);

    void onClosed();

    /**
     * The upper-bounded wildcard accepts a list of any Choice subtype, but an implementer cannot
     * add elements to it.
     */
    void onChoicesShown(String text, List<? extends Choice> choices, boolean flag);

    void onStepCompleted(Flow.Step step);

    void onOptionsChanged(boolean first, boolean second);

    String getLabel();

    void onRefreshed();

    void onStepSkipped(Flow.Step step);

    String getName();

    void onCancelled();

    void onConfirmed();

    void onRetried();

    String getCode();

    String getKey();

    String getText();

    void onPaused();

    void onResumed();

    void onFinished();

    String getTag();

    String describeFlags(boolean first, boolean second);

    void onStarted();

    void onError(String message);

    void onItemsLoaded(List<? extends ListItem> items);

    void onResult(ParsedResult result, List<String> values);

    void onStepFailed(Flow.Step step);

    void onTimeout();

    void addContentView();

    void addMenuProvider();

    void addOnConfigurationChangedListener();

    void addOnContextAvailableListener();

    void addOnMultiWindowModeChangedListener();

    void addOnNewIntentListener();

    void addOnPictureInPictureModeChangedListener();

    void addOnTrimMemoryListener();

    void loadWebContent(WebView webView);

    void ensureViewModelStore();

    /**
     * Like the other get-prefixed void methods below, this returns nothing, so a caller gets no
     * value from it.
     */
    void getActivityResultRegistry();

    void getDefaultViewModelCreationExtras();

    void getDefaultViewModelProviderFactory();

    void getLastCustomNonConfigurationInstance();

    void getLifecycle();

    void getOnBackPressedDispatcher();

    void getSavedStateRegistry();

    void getViewModelStore();

    void initViewTreeOwners();

    void invalidateMenu();

    void onDismissed();

    void onSubmitted();

    void onActivityResult();

    void onBackPressed();

    void onConfigurationChanged();

    void onCreate();

    void onCreatePanelMenu();

    void onMenuItemSelected();

    void onMultiWindowModeChanged();

    void onNewIntent();

    void onPanelClosed();

    void onPictureInPictureModeChanged();

    void onPreparePanel();

    void onRequestPermissionsResult();

    void onRetainCustomNonConfigurationInstance();

    void onRetainNonConfigurationInstance();

    void onSaveInstanceState();

    void onTrimMemory();

    /**
     * The read overloads differ only in parameter types; read(null) is ambiguous between the
     * String and Flow.Step forms and needs a cast to compile.
     */
    void read();

    void read(String text);

    void read(Flow.Step step);

    void read(boolean first, boolean second);

    void registerForActivityResult();

    void removeOnConfigurationChangedListener();

    /**
     * write(null) is ambiguous in the same way between the String and Flow.Step overloads.
     */
    void write();

    void write(String text);

    void write(String first, String second);

    void write(String text, List<? extends Choice> choices, boolean flag);

    void write(Flow.Step step);

    void write(boolean flag);
}
