package o;

// The pieces o.EncodedStringTable hands out, one per call: each a table of its own over the same hidden strings.
final class ActivityResultRegistryDecoder extends EncodedStringTable { ActivityResultRegistryDecoder(EncodedStringTable table) { super((byte) 0); } }
final class AllowMultipleScanResultsDecoder extends EncodedStringTable { AllowMultipleScanResultsDecoder(EncodedStringTable table) { super((byte) 0); } }
final class ContentViewDecoder extends EncodedStringTable { ContentViewDecoder(EncodedStringTable table) { super((byte) 0); } }
final class ContextAvailableDecoder extends EncodedStringTable { ContextAvailableDecoder(EncodedStringTable table) { super((byte) 0); } }
final class DefaultViewModelCreationExtrasDecoder extends EncodedStringTable { DefaultViewModelCreationExtrasDecoder(EncodedStringTable table) { super((byte) 0); } }
final class DefaultViewModelProviderFactoryDecoder extends EncodedStringTable { DefaultViewModelProviderFactoryDecoder(EncodedStringTable table) { super((byte) 0); } }
final class EncodedImageDecoder extends EncodedStringTable { EncodedImageDecoder(EncodedStringTable table) { super((byte) 0); } }
final class EnsureViewModelStoreDecoder extends EncodedStringTable { EnsureViewModelStoreDecoder(EncodedStringTable table) { super((byte) 0); } }
final class InitViewTreeOwnersDecoder extends EncodedStringTable { InitViewTreeOwnersDecoder(EncodedStringTable table) { super((byte) 0); } }
final class ItemReceiverDecoder extends EncodedStringTable { ItemReceiverDecoder(EncodedStringTable table) { super((byte) 0); } }
final class LastCustomNonConfigurationInstanceDecoder extends EncodedStringTable { LastCustomNonConfigurationInstanceDecoder(EncodedStringTable table) { super((byte) 0); } }
final class LifecycleDecoder extends EncodedStringTable { LifecycleDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MediaControllerExtraBinderDecoder extends EncodedStringTable { MediaControllerExtraBinderDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MediaDescriptionDecoder extends EncodedStringTable { MediaDescriptionDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MediaItemDecoder extends EncodedStringTable { MediaItemDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MediaMetadataDecoder extends EncodedStringTable { MediaMetadataDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MediaSessionQueueItemDecoder extends EncodedStringTable { MediaSessionQueueItemDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MediaSessionResultReceiverDecoder extends EncodedStringTable { MediaSessionResultReceiverDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MediaSessionTokenDecoder extends EncodedStringTable { MediaSessionTokenDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MenuProviderDecoder extends EncodedStringTable { MenuProviderDecoder(EncodedStringTable table) { super((byte) 0); } }
final class MultiWindowDecoder extends EncodedStringTable { MultiWindowDecoder(EncodedStringTable table) { super((byte) 0); } }
final class NewIntentDecoder extends EncodedStringTable { NewIntentDecoder(EncodedStringTable table) { super((byte) 0); } }
final class OnBackPressedDispatcherDecoder extends EncodedStringTable { OnBackPressedDispatcherDecoder(EncodedStringTable table) { super((byte) 0); } }
final class ParcelableVolumeInfoDecoder extends EncodedStringTable { ParcelableVolumeInfoDecoder(EncodedStringTable table) { super((byte) 0); } }
final class PictureInPictureDecoder extends EncodedStringTable { PictureInPictureDecoder(EncodedStringTable table) { super((byte) 0); } }
final class PlaybackStateCustomActionDecoder extends EncodedStringTable { PlaybackStateCustomActionDecoder(EncodedStringTable table) { super((byte) 0); } }
final class PlaybackStateDecoder extends EncodedStringTable { PlaybackStateDecoder(EncodedStringTable table) { super((byte) 0); } }
final class RatingDecoder extends EncodedStringTable { RatingDecoder(EncodedStringTable table) { super((byte) 0); } }
final class RawImageDecoder extends EncodedStringTable { RawImageDecoder(EncodedStringTable table) { super((byte) 0); } }
final class ReadDecoder extends EncodedStringTable { ReadDecoder(EncodedStringTable table) { super((byte) 0); } }
final class SavedStateRegistryDecoder extends EncodedStringTable { SavedStateRegistryDecoder(EncodedStringTable table) { super((byte) 0); } }
final class SearchResultReceiverDecoder extends EncodedStringTable { SearchResultReceiverDecoder(EncodedStringTable table) { super((byte) 0); } }
final class TrimMemoryDecoder extends EncodedStringTable { TrimMemoryDecoder(EncodedStringTable table) { super((byte) 0); } }
final class ViewModelStoreDecoder extends EncodedStringTable { ViewModelStoreDecoder(EncodedStringTable table) { super((byte) 0); } }

/** What o.EncodedStringTable's configuration-changed piece is made from (used only as a type). */
final class DecoderInput {
}

/** The configuration-changed piece of o.EncodedStringTable. */
final class ConfigurationChangedDecoder {
    ConfigurationChangedDecoder(DecoderInput input) {
    }
}

/** A piece of o.EncodedStringTable that could not be made. */
final class DecoderCreationException extends Exception {
}
