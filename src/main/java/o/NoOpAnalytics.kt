/*
 * Implements AustriaReferenceParser1 so that every call does nothing. Methods returning Unit have
 * empty bodies and ignore their arguments. The six String getters return private fields that start
 * null and are never assigned in this class, so they return null, as does
 * RemoteActionCompatParcelizer(Boolean, Boolean). An instance can therefore be passed wherever the
 * interface is needed without causing side effects or state changes.
 */
package o

import android.webkit.WebView

class NoOpAnalytics : AustriaReferenceParser1 {

    /**
     * Reads valueOne, which stays null.
     */
    override fun MediaBrowserCompatItemReceiver() = valueOne

    /**
     * Reads valueFive, not valueTwo; the getters map to the fields out of numeric order.
     */
    override fun MediaBrowserCompatSearchResultReceiver() = valueFive

    /**
     * Takes the media id, item list and flag and discards them; a null list is accepted because
     * nothing reads it.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(
        mediaId: String,
        result: List<setFullDocumentImageExtensionFactors>?,
        options: Boolean
    ) {
    }

    /**
     * Same as the overload above: the arguments are ignored, so null or empty lists are accepted.
     */
    override fun write(
        op: String,
        argument: List<setFullDocumentImageExtensionFactors>?,
        statement: Boolean
    ) {
    }

    override fun RemoteActionCompatParcelizer() {

    }

    override fun read(
        directive: Boolean,
        instruction: Boolean
    ) {
    }

    override fun read() {

    }

    override fun write() {

    }

    override fun MediaBrowserCompatCustomActionResultReceiver(negate: Boolean, move: Boolean) {
    }

    override fun write(negate: Boolean) {

    }

    /**
     * Returns null directly without reading any field, whatever the two flags are.
     */
    override fun RemoteActionCompatParcelizer(delay: Boolean, beat: Boolean): String? {
        return null
    }

    override fun MediaBrowserCompatCustomActionResultReceiver()  {

    }

    override fun MediaBrowserCompatMediaItem()  {

    }

    override fun IconCompatParcelizer()  {

    }

    override fun IconCompatParcelizer(first: Boolean, second: Boolean) {
    }

    /**
     * Reads valueTwo, which is never assigned, so the caller always gets null.
     */
    override fun MediaSessionCompatToken(): String?{
        return valueTwo
    }

    /**
     * Reads valueFour.
     */
    override fun RatingCompat(): String?{
        return valueFour
    }

    /**
     * Reads valueThree.
     */
    override fun MediaSessionCompatQueueItem(): String?{
        return valueThree
    }

    /**
     * Reads valueSix.
     */
    override fun MediaSessionCompatResultReceiverWrapper(): String?{
        return valueSix
    }

    override fun IconCompatParcelizer(params: AustriaDlFrontRecognizerTemplate) {
    }

    override fun RemoteActionCompatParcelizer(report: List<AustriaDlFrontRecognizerTemplate?>?) {
    }

    override fun IconCompatParcelizer(factor: String) {
    }

    override fun RemoteActionCompatParcelizer(quaternion: String) {
    }

    override fun write(jump: String) {
    }

    override fun read(output: String) {
    }

    /**
     * The six overloads that take SwedenAmountParserTemplate.write ignore the activity and keep no
     * reference to it.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(activity: SwedenAmountParserTemplate.write) {
    }

    override fun RemoteActionCompatParcelizer(activity: SwedenAmountParserTemplate.write) {
    }

    override fun MediaBrowserCompatMediaItem(activity: SwedenAmountParserTemplate.write) {
    }

    override fun read(activity: SwedenAmountParserTemplate.write) {
    }

    override fun write(activity: SwedenAmountParserTemplate.write) {
    }

    override fun IconCompatParcelizer(activity: SwedenAmountParserTemplate.write) {
    }

    /**
     * Neither info nor the sri list is inspected, so null entries inside the list cause no
     * failure.
     */
    override fun RemoteActionCompatParcelizer(
        info: AustraliaBillerParserResult,
        sri: List<String?>?
    ) {
    }

    override fun write(first: String, second: String?) {
    }

    override fun IconCompatParcelizer(first: String, second: String?) {
    }

    /**
     * Leaves the WebView untouched: nothing is loaded and no settings change.
     */
    override fun loadWebContent(wv: WebView) {
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {

    }

    override fun ParcelableVolumeInfo() {

    }

    override fun PlaybackStateCompat() {

    }

    override fun MediaMetadataCompat(){

    }

    override fun MediaDescriptionCompat() {

    }
    override fun PlaybackStateCompatCustomAction(){

    }

    override fun access001() {

    }

    override fun addContentView() {

    }

    override fun addMenuProvider() {

    }

    override fun addOnConfigurationChangedListener() {

    }

    /**
     * The no-argument overrides from here down perform no work, so callers that rely on their side
     * effects get none.
     */
    override fun addOnContextAvailableListener() {
    }

    override fun addOnMultiWindowModeChangedListener() {
    }

    override fun addOnNewIntentListener() {
    }

    override fun addOnPictureInPictureModeChangedListener() {
    }

    override fun addOnTrimMemoryListener() {
    }

    override fun ensureViewModelStore() {
    }

    override fun getActivityResultRegistry() {
    }

    override fun getDefaultViewModelCreationExtras() {
    }

    override fun getDefaultViewModelProviderFactory() {
    }

    override fun getLastCustomNonConfigurationInstance() {
    }

    override fun getLifecycle() {
    }

    override fun getOnBackPressedDispatcher() {
    }

    override fun getSavedStateRegistry() {
    }

    override fun getViewModelStore() {

    }

    override fun initViewTreeOwners() {

    }

    override fun invalidateMenu() {

    }

    override fun lambdanew0androidxactivityComponentActivity() {

    }

    override fun lambdanew1androidxactivityComponentActivity() {

    }

    override fun onActivityResult() {

    }

    override fun onBackPressed() {

    }

    override fun onConfigurationChanged() {

    }

    override fun onCreate() {

    }

    override fun onCreatePanelMenu() {

    }

    /**
     * Backing fields for the six String getters; all start null and nothing in this class assigns
     * them, so every getter returns null.
     */
    private var valueOne: String? = null
    private var valueTwo: String? = null
    private var valueThree: String? = null
    private var valueFour: String? = null
    private var valueFive: String? = null
    private var valueSix: String? = null

    override fun onMenuItemSelected() {

    }

    override fun onMultiWindowModeChanged() {

    }

    override fun onNewIntent() {

    }

    override fun onPanelClosed() {

    }

    override fun onPictureInPictureModeChanged() {

    }

    override fun onPreparePanel() {

    }

    override fun onRequestPermissionsResult() {

    }

    override fun onRetainCustomNonConfigurationInstance() {

    }

    override fun onRetainNonConfigurationInstance() {

    }

    override fun onSaveInstanceState() {

    }

    override fun onTrimMemory() {

    }

    override fun registerForActivityResult() {

    }

    /**
     * Like the rest, this override has an empty body.
     */
    override fun removeOnConfigurationChangedListener() {

    }
}
