package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.ByteBuffer

object PlatformEventTable : TrimEvents {
    private var decodeIndex = 0
    private var decodeChain = 1
    private var encodedChars: CharArray? = null
    private var stateRead = 0
    private var seed: Long = 0
    private var chainIndex = 0

    init {
        chainIndex = 1
        loadEncodedChars()
        val i = stateRead + 3
        chainIndex = i % 128
        val i1 = i % 2
    }

    // The handler is picked by a case index mixed from the three keys.
    @JvmStatic
    fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
        val i3 = i1.inv()
        val i4 = i2.inv()
        val result: Any?
        when (i * 677 + i1 * -675 + (i or i2 or i3) * -676 + ((i3 or i).inv() or (i4 or i).inv()) * 676
                + ((i or i1 or i2).inv() or ((i.inv() or i3).inv() or (i3 or i4).inv())) * 676) {
            1 -> result = forwardMediaSessionCompatToken(args)
            2 -> result = forwardAddOnTrimMemoryListener(args)
            3 -> result = forwardPlaybackStateCompat(args)
            4 -> result = forwardLambdanew1androidxactivityComponentActivity(args)
            5 -> result = forwardPlatformAddOnNewIntentListener(args)
            6 -> result = forwardPlaybackStateCompatCustomAction(args)
            7 -> result = forwardAddOnConfigurationChangedListener(args)
            8 -> result = forwardReadWithoutArgs(args)
            9 -> result = forwardMediaSessionCompatResultReceiverWrapper(args)
            10 -> {
                val forwarded = arrayOf<Any?>(args[0] as PlatformEventTable)
                val i5 = 2 % 2
                val i6 = stateRead + 55
                chainIndex = i6 % 128
                val i7 = i6 % 2
                result = TrimEvents.write.read(forwarded, 481198405, -481198391, System.currentTimeMillis().toInt()) as Boolean?
                val i8 = chainIndex + 7
                stateRead = i8 % 128
                val i9 = i8 % 2
            }
            11 -> result = forwardAccess001(args)
            12 -> result = forwardMediaMetadataCompat(args)
            13 -> result = forwardRatingCompat(args)
            14 -> result = forwardLambdanew0androidxactivityComponentActivity(args)
            15 -> result = forwardAddOnNewIntentListener(args)
            16 -> result = forwardMediaBrowserCompatItemReceiver(args)
            17 -> result = decodeStoredString(args)
            18 -> result = forwardReadWithPlatform(args)
            19 -> result = forwardGetSavedStateRegistry(args)
            20 -> result = forwardGetViewModelStore(args)
            else -> result = forwardGetDefaultViewModelCreationExtras(args)
        }
        return result
    }

    private fun forwardLambdanew1androidxactivityComponentActivity(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 55
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.lambdanew1androidxactivityComponentActivity()
            throw NullPointerException()
        }
        val b = TrimEvents.write.lambdanew1androidxactivityComponentActivity()
        val i2 = stateRead + 55
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    private fun forwardMediaSessionCompatToken(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 51
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.MediaSessionCompatToken()
            throw NullPointerException()
        }
        val b = TrimEvents.write.MediaSessionCompatToken()
        val i2 = chainIndex + 13
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 25 / 0
        }
        return b
    }

    private fun forwardAddOnConfigurationChangedListener(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 95
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.addOnConfigurationChangedListener(platform)
            throw NullPointerException()
        }
        val b = TrimEvents.write.addOnConfigurationChangedListener(platform)
        val i2 = stateRead + 29
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return b
    }

    private fun forwardReadWithoutArgs(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 9
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.read(arrayOfNulls<Any>(0), -443920656, 443920671, System.currentTimeMillis().toInt()) as Boolean?
            val i2 = 32 / 0
        } else {
            b = TrimEvents.write.read(arrayOfNulls<Any>(0), -443920656, 443920671, System.currentTimeMillis().toInt()) as Boolean?
        }
        return b
    }

    private fun forwardPlaybackStateCompatCustomAction(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 63
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.PlaybackStateCompatCustomAction(platform)
        val i3 = chainIndex + 95
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    private fun forwardMediaMetadataCompat(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 121
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaMetadataCompat(platform)
        val i3 = chainIndex + 73
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 94 / 0
        }
        return b
    }

    private fun forwardPlatformAddOnNewIntentListener(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 31
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.addOnNewIntentListener(platform)
            throw NullPointerException()
        }
        return TrimEvents.write.addOnNewIntentListener(platform)
    }

    private fun forwardMediaSessionCompatResultReceiverWrapper(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 39
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.MediaSessionCompatResultReceiverWrapper()
            throw NullPointerException()
        }
        val b = TrimEvents.write.MediaSessionCompatResultReceiverWrapper()
        val i2 = chainIndex + 5
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    private fun forwardRatingCompat(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 15
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.RatingCompat(platform)
        val i3 = chainIndex + 35
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    private fun forwardAddOnNewIntentListener(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 25
        stateRead = i1 % 128
        val i2 = i1 % 2
        val d = TrimEvents.write.addOnNewIntentListener()
        val i3 = stateRead + 79
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 73 / 0
        }
        return d
    }

    private fun forwardAccess001(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 17
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.access001(platform)
            throw NullPointerException()
        }
        return TrimEvents.write.access001(platform)
    }

    private fun forwardGetSavedStateRegistry(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 37
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.getSavedStateRegistry(platform)
            throw NullPointerException()
        }
        return TrimEvents.write.getSavedStateRegistry(platform)
    }

    private fun forwardGetViewModelStore(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 1
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val viewModelStore = TrimEvents.write.getViewModelStore()
        if (i2 == 0) {
            val i3 = 13 / 0
        }
        return viewModelStore
    }

    private fun forwardLambdanew0androidxactivityComponentActivity(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 7
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.lambdanew0androidxactivityComponentActivity()
            throw NullPointerException()
        }
        val b = TrimEvents.write.lambdanew0androidxactivityComponentActivity()
        val i2 = chainIndex + 15
        stateRead = i2 % 128
        val i3 = i2 % 2
        return b
    }

    private fun forwardAddOnTrimMemoryListener(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 43
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.addOnTrimMemoryListener(platform)
        val i3 = stateRead + 47
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    private fun forwardMediaBrowserCompatItemReceiver(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 39
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaBrowserCompatItemReceiver()
        val i3 = stateRead + 85
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 28 / 0
        }
        return b
    }

    private fun forwardReadWithPlatform(args: Array<Any?>): Any? {
        val forwarded = arrayOf<Any?>(args[0] as PlatformEventTable)
        val i = 2 % 2
        val i1 = chainIndex + 51
        stateRead = i1 % 128
        val i2 = i1 % 2
        val currentTimeMillis = System.currentTimeMillis()
        if (i2 != 0) {
            val b = TrimEvents.write.read(forwarded, 751742192, -751742190, currentTimeMillis.toInt()) as Boolean?
            throw NullPointerException()
        }
        return TrimEvents.write.read(forwarded, 751742192, -751742190, currentTimeMillis.toInt()) as Boolean?
    }

    private fun forwardPlaybackStateCompat(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = stateRead + 49
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.PlaybackStateCompat(platform)
        val i3 = chainIndex + 105
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    private fun forwardGetDefaultViewModelCreationExtras(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 21
        stateRead = i1 % 128
        val i2 = i1 % 2
        val defaultViewModelCreationExtras = TrimEvents.write.getDefaultViewModelCreationExtras()
        val i3 = stateRead + 75
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return defaultViewModelCreationExtras
    }

    override fun ComponentActivity3(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 83
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val activityResultRegistry = TrimEvents.write.getActivityResultRegistry(this)
        val i3 = stateRead + 55
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 89 / 0
        }
        return activityResultRegistry
    }

    override fun IconCompatParcelizer(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 83
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.IconCompatParcelizer(this)
            throw NullPointerException()
        }
        return TrimEvents.write.IconCompatParcelizer(this)
    }

    override fun Keep(): Int? {
        val i = 2 % 2
        val i1 = stateRead + 83
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val lifecycle = TrimEvents.write.getLifecycle(this)
        val i3 = stateRead + 65
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return lifecycle
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 5
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOfNulls<Any>(0), -1682189882, 1682189898,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = stateRead + 105
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun MediaBrowserCompatItemReceiver(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 79
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read()
        val i3 = chainIndex + 125
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 37 / 0
        }
        return b
    }

    override fun MediaBrowserCompatMediaItem(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 13
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(this)
        val i3 = chainIndex + 5
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun MediaBrowserCompatSearchResultReceiver(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 1
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.MediaBrowserCompatCustomActionResultReceiver()
            throw NullPointerException()
        }
        val b = TrimEvents.write.MediaBrowserCompatCustomActionResultReceiver()
        val i2 = stateRead + 51
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun MediaDescriptionCompat(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 41
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.write(this)
            val i2 = 99 / 0
        } else {
            b = TrimEvents.write.write(this)
        }
        val i2 = chainIndex + 11
        stateRead = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun MediaMetadataCompat(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 67
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaMetadataCompat()
        if (i2 != 0) {
            val i3 = 20 / 0
        }
        return b
    }

    override fun MediaSessionCompatQueueItem(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 81
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaDescriptionCompat()
        if (i2 == 0) {
            val i3 = 1 / 0
        }
        return b
    }

    override fun MediaSessionCompatResultReceiverWrapper(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 33
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaBrowserCompatMediaItem()
        val i3 = stateRead + 21
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 0 / 0
        }
        return b
    }

    override fun MediaSessionCompatToken(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 103
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.MediaSessionCompatQueueItem()
            throw NullPointerException()
        }
        val b = TrimEvents.write.MediaSessionCompatQueueItem()
        val i2 = stateRead + 109
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun ParcelableVolumeInfo(): Int? {
        val i = 2 % 2
        val i1 = stateRead + 77
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val integer = TrimEvents.write.RemoteActionCompatParcelizer(this)
        val i3 = chainIndex + 79
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return integer
    }

    override fun RatingCompat(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 95
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.MediaBrowserCompatSearchResultReceiver()
            throw NullPointerException()
        }
        return TrimEvents.write.MediaBrowserCompatSearchResultReceiver()
    }

    override fun RemoteActionCompatParcelizer(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 101
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.RemoteActionCompatParcelizer()
            throw NullPointerException()
        }
        val b = TrimEvents.write.RemoteActionCompatParcelizer()
        val i2 = stateRead + 19
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun access001(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 117
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.RatingCompat()
            val i2 = 33 / 0
        } else {
            b = TrimEvents.write.RatingCompat()
        }
        val i2 = stateRead + 119
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 33 / 0
        }
        return b
    }

    override fun addContentView(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 89
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.read(arrayOf<Any?>(this), -32636576, 32636582,
                System.currentTimeMillis().toInt()) as Boolean?
            val i2 = 62 / 0
        } else {
            b = TrimEvents.write.read(arrayOf<Any?>(this), -32636576, 32636582,
                System.currentTimeMillis().toInt()) as Boolean?
        }
        val i2 = stateRead + 35
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 86 / 0
        }
        return b
    }

    override fun addMenuProvider(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 65
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.ParcelableVolumeInfo()
            throw NullPointerException()
        }
        val b = TrimEvents.write.ParcelableVolumeInfo()
        val i2 = chainIndex + 71
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun addOnContextAvailableListener(): Int? {
        val i = 2 % 2
        val i1 = stateRead + 29
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val integer = TrimEvents.write.MediaBrowserCompatMediaItem(this)
        if (i2 == 0) {
            val i3 = 11 / 0
        }
        return integer
    }

    override fun addOnMultiWindowModeChangedListener(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 51
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.MediaDescriptionCompat(this)
            val i2 = 0 / 0
        } else {
            b = TrimEvents.write.MediaDescriptionCompat(this)
        }
        val i2 = chainIndex + 45
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun addOnNewIntentListener(): String? {
        val i = 2 % 2
        val i1 = stateRead + 19
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val s = TrimEvents.write.PlaybackStateCompat()
        val i3 = stateRead + 67
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return s
    }

    override fun addOnPictureInPictureModeChangedListener(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 47
        chainIndex = i1 % 128
        val b: Boolean?
        if (i1 % 2 == 0) {
            b = TrimEvents.write.initViewTreeOwners()
            val i2 = 92 / 0
        } else {
            b = TrimEvents.write.initViewTreeOwners()
        }
        val i2 = chainIndex + 33
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 18 / 0
        }
        return b
    }

    override fun addOnTrimMemoryListener(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 105
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            val b = TrimEvents.write.read(arrayOf<Any?>(this), -1947806438, 1947806438,
                System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        val b = TrimEvents.write.read(arrayOf<Any?>(this), -1947806438, 1947806438,
            System.currentTimeMillis().toInt()) as Boolean?
        val i2 = stateRead + 39
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun attachBaseContext(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 15
        stateRead = i1 % 128
        val i2 = i1 % 2
        val onBackPressedDispatcher = TrimEvents.write.getOnBackPressedDispatcher(this)
        if (i2 != 0) {
            val i3 = 3 / 0
        }
        return onBackPressedDispatcher
    }

    override fun closeOptionsMenu(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 121
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.lambdanew0androidxactivityComponentActivity(this)
            throw NullPointerException()
        }
        val b = TrimEvents.write.lambdanew0androidxactivityComponentActivity(this)
        val i2 = stateRead + 75
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun dispatchKeyEvent(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 95
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.lambdanew1androidxactivityComponentActivity(this)
        val i3 = chainIndex + 19
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun findViewById(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 61
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.onBackPressed()
        val i3 = chainIndex + 121
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun getActivityResultRegistry(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 39
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaSessionCompatQueueItem(this)
        val i3 = chainIndex + 49
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun getDefaultViewModelCreationExtras(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 121
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.access001()
        val i3 = stateRead + 63
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun getDelegate(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 47
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOf<Any?>(this), 1711041175, -1711041162,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = chainIndex + 49
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun getDrawerToggleDelegate(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 87
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val defaultViewModelProviderFactory = TrimEvents.write.getDefaultViewModelProviderFactory(this)
        val i3 = chainIndex + 3
        stateRead = i3 % 128
        val i4 = i3 % 2
        return defaultViewModelProviderFactory
    }

    override fun getLastCustomNonConfigurationInstance(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 57
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.PlaybackStateCompatCustomAction()
        val i3 = chainIndex + 115
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun getLifecycle(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 63
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(this)
        val i3 = stateRead + 59
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun getResources(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 89
        chainIndex = i1 % 128
        val b: Boolean?
        if (i1 % 2 == 0) {
            b = TrimEvents.write.onConfigurationChanged(this)
            val i2 = 92 / 0
        } else {
            b = TrimEvents.write.onConfigurationChanged(this)
        }
        val i2 = stateRead + 83
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun getSavedStateRegistry(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 63
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.MediaSessionCompatToken(this)
            throw NullPointerException()
        }
        val b = TrimEvents.write.MediaSessionCompatToken(this)
        val i2 = stateRead + 99
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun getSupportActionBar(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 55
        stateRead = i1 % 128
        val i2 = i1 % 2
        val s = TrimEvents.write.onConfigurationChanged()
        val i3 = stateRead + 87
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return s
    }

    override fun getViewModelStore(): Int? {
        val i = 2 % 2
        val i1 = chainIndex + 73
        stateRead = i1 % 128
        val i2 = i1 % 2
        val integer = TrimEvents.write.read(arrayOf<Any?>(this), -497941301, 497941306,
            System.currentTimeMillis().toInt()) as Int?
        val i3 = chainIndex + 59
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 91 / 0
        }
        return integer
    }

    override fun initDelegate(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 35
        stateRead = i1 % 128
        val i2 = i1 % 2
        val savedStateRegistry = TrimEvents.write.getSavedStateRegistry()
        val i3 = chainIndex + 81
        stateRead = i3 % 128
        val i4 = i3 % 2
        return savedStateRegistry
    }

    override fun initViewTreeOwners(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 83
        chainIndex = i1 % 128
        val b: Boolean?
        if (i1 % 2 == 0) {
            b = TrimEvents.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
            val i2 = 55 / 0
        } else {
            b = TrimEvents.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
        }
        val i2 = chainIndex + 1
        stateRead = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun invalidateMenu(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 29
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.addOnMultiWindowModeChangedListener()
        val i3 = stateRead + 45
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun invalidateOptionsMenu(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 65
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.invalidateMenu(this)
            throw NullPointerException()
        }
        return TrimEvents.write.invalidateMenu(this)
    }

    override fun lambdanew1androidxactivityComponentActivity(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 11
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.addContentView()
            throw NullPointerException()
        }
        return TrimEvents.write.addContentView()
    }

    override fun onBackPressed(): String? {
        val i = 2 % 2
        val i1 = stateRead + 99
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.addOnContextAvailableListener()
            throw NullPointerException()
        }
        val s = TrimEvents.write.addOnContextAvailableListener()
        val i2 = stateRead + 117
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun onConfigurationChanged(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 35
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOfNulls<Any>(0), -599660595, 599660607,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = stateRead + 41
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun onContentChanged(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 113
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.onCreate(this)
            throw NullPointerException()
        }
        val b = TrimEvents.write.onCreate(this)
        val i2 = stateRead + 25
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun onCreate(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 77
        stateRead = i1 % 128
        val i2 = i1 % 2
        val s = TrimEvents.write.addOnConfigurationChangedListener()
        val i3 = stateRead + 61
        chainIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun onCreateSupportNavigateUpTaskStack(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 1
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOf<Any?>(this), 871969718, -871969714,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = chainIndex + 57
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun onDestroy(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 45
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.onActivityResult(this)
        val i3 = chainIndex + 121
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun `onKeyDown$69ebd63b`(): Enum<*>? {
        val i = 2 % 2
        val i1 = chainIndex + 115
        stateRead = i1 % 128
        val i2 = i1 % 2
        val e = TrimEvents.write.read(arrayOf<Any?>(this), -937134634, 937134643,
            System.currentTimeMillis().toInt()) as Enum<*>?
        val i3 = stateRead + 83
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return e
    }

    override fun onLocalesChanged(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 11
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.read(arrayOf<Any?>(this), 619496447, -619496444,
                System.currentTimeMillis().toInt()) as Boolean?
            val i2 = 82 / 0
        } else {
            b = TrimEvents.write.read(arrayOf<Any?>(this), 619496447, -619496444,
                System.currentTimeMillis().toInt()) as Boolean?
        }
        val i2 = chainIndex + 121
        stateRead = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun onMenuItemSelected(): List<String>? {
        val i = 2 % 2
        val i1 = chainIndex + 69
        stateRead = i1 % 128
        val i2 = i1 % 2
        val list = TrimEvents.write.ensureViewModelStore()
        val i3 = chainIndex + 45
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return list
    }

    override fun onMenuOpened(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 31
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            val b = TrimEvents.write.read(arrayOf<Any?>(this), -686811426, 686811444,
                System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        return TrimEvents.write.read(arrayOf<Any?>(this), -686811426, 686811444,
            System.currentTimeMillis().toInt()) as Boolean?
    }

    override fun onNewIntent(): ClassInfo? {
        val i = 2 % 2
        val i1 = chainIndex + 113
        stateRead = i1 % 128
        val i2 = i1 % 2
        val info = TrimEvents.write.initViewTreeOwners(this)
        if (i2 != 0) {
            val i3 = 70 / 0
        }
        return info
    }

    override fun onNightModeChanged(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 7
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.onPictureInPictureModeChanged(this)
        val i3 = stateRead + 43
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun onPictureInPictureModeChanged(): Double? {
        val i = 2 % 2
        val i1 = stateRead + 13
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val d = TrimEvents.write.addOnTrimMemoryListener()
        val i3 = chainIndex + 43
        stateRead = i3 % 128
        val i4 = i3 % 2
        return d
    }

    override fun onPostCreate(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 125
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.onCreate()
        val i3 = chainIndex + 101
        stateRead = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun onPostResume(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 15
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.onActivityResult()
            throw NullPointerException()
        }
        return TrimEvents.write.onActivityResult()
    }

    override fun onPreparePanel(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 43
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.addOnPictureInPictureModeChangedListener()
            throw NullPointerException()
        }
        return TrimEvents.write.addOnPictureInPictureModeChangedListener()
    }

    override fun onPrepareSupportNavigateUpTaskStack(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 25
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.onCreatePanelMenu()
            throw NullPointerException()
        }
        val b = TrimEvents.write.onCreatePanelMenu()
        val i2 = chainIndex + 103
        stateRead = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun onRequestPermissionsResult(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 103
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.getDefaultViewModelProviderFactory()
            throw NullPointerException()
        }
        return TrimEvents.write.getDefaultViewModelProviderFactory()
    }

    override fun onRetainCustomNonConfigurationInstance(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 99
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.ParcelableVolumeInfo(this)
            throw NullPointerException()
        }
        return TrimEvents.write.ParcelableVolumeInfo(this)
    }

    override fun onRetainNonConfigurationInstance(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 3
        stateRead = i1 % 128
        val i2 = i1 % 2
        val s = TrimEvents.write.read(arrayOfNulls<Any>(0), 800352608, -800352601,
            System.currentTimeMillis().toInt()) as String?
        val i3 = chainIndex + 85
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun onStart(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 109
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.onPanelClosed(this)
            throw NullPointerException()
        }
        return TrimEvents.write.onPanelClosed(this)
    }

    override fun onStop(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 121
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.onPreparePanel(this)
            throw NullPointerException()
        }
        val b = TrimEvents.write.onPreparePanel(this)
        val i2 = chainIndex + 73
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 37 / 0
        }
        return b
    }

    override fun onSupportActionModeFinished(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 123
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOf<Any?>(this), -2107138114, 2107138125,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = chainIndex + 3
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun onSupportActionModeStarted(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 65
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOfNulls<Any>(0), -426231161, 426231171,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = stateRead + 1
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return b
    }

    override fun onSupportContentChanged(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 71
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.read(arrayOf<Any?>(this), -1906041376, 1906041377,
                System.currentTimeMillis().toInt()) as Boolean?
            val i2 = 64 / 0
        } else {
            b = TrimEvents.write.read(arrayOf<Any?>(this), -1906041376, 1906041377,
                System.currentTimeMillis().toInt()) as Boolean?
        }
        val i2 = chainIndex + 1
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun performMenuItemShortcut(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 103
        chainIndex = i1 % 128
        if (i1 % 2 == 0) {
            TrimEvents.write.invalidateMenu()
            throw NullPointerException()
        }
        val b = TrimEvents.write.invalidateMenu()
        val i2 = stateRead + 49
        chainIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun read(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 55
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.MediaBrowserCompatCustomActionResultReceiver(this)
        val i3 = chainIndex + 61
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun registerForActivityResult(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 25
        chainIndex = i1 % 128
        val b: Boolean?
        if (i1 % 2 == 0) {
            b = TrimEvents.write.addOnMultiWindowModeChangedListener(this)
            val i2 = 44 / 0
        } else {
            b = TrimEvents.write.addOnMultiWindowModeChangedListener(this)
        }
        val i2 = stateRead + 23
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return b
    }

    override fun removeMenuProvider(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 47
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.addMenuProvider(this)
        val i3 = chainIndex + 91
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 6 / 0
        }
        return b
    }

    override fun removeOnConfigurationChangedListener(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 113
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOfNulls<Any>(0), 92947637, -92947629,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = chainIndex + 113
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun removeOnContextAvailableListener(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 39
        chainIndex = i1 % 128
        val b: Boolean?
        if (i1 % 2 == 0) {
            b = TrimEvents.write.ensureViewModelStore(this)
            val i2 = 11 / 0
        } else {
            b = TrimEvents.write.ensureViewModelStore(this)
        }
        val i2 = chainIndex + 73
        stateRead = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 42 / 0
        }
        return b
    }

    override fun removeOnPictureInPictureModeChangedListener(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 71
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.addContentView(this)
        if (i2 != 0) {
            val i3 = 62 / 0
        }
        return b
    }

    override fun removeOnTrimMemoryListener(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 121
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            TrimEvents.write.addOnContextAvailableListener(this)
            throw NullPointerException()
        }
        return TrimEvents.write.addOnContextAvailableListener(this)
    }

    override fun reportFullyDrawn(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 53
        stateRead = i1 % 128
        val i2 = i1 % 2
        val onBackPressedDispatcher = TrimEvents.write.getOnBackPressedDispatcher()
        val i3 = stateRead + 81
        chainIndex = i3 % 128
        val i4 = i3 % 2
        return onBackPressedDispatcher
    }

    override fun setContentView(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 53
        stateRead = i1 % 128
        val i2 = i1 % 2
        val b = TrimEvents.write.read(arrayOf<Any?>(this), 805284405, -805284388,
            System.currentTimeMillis().toInt()) as Boolean?
        val i3 = chainIndex + 65
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    override fun setSupportActionBar(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 111
        stateRead = i1 % 128
        val s: String?
        if (i1 % 2 != 0) {
            s = TrimEvents.write.onRequestPermissionsResult(this)
            val i2 = 78 / 0
        } else {
            s = TrimEvents.write.onRequestPermissionsResult(this)
        }
        val i2 = stateRead + 35
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return s
    }

    override fun write(): Boolean? {
        val i = 2 % 2
        val i1 = chainIndex + 87
        stateRead = i1 % 128
        val b: Boolean?
        if (i1 % 2 != 0) {
            b = TrimEvents.write.IconCompatParcelizer()
            val i2 = 93 / 0
        } else {
            b = TrimEvents.write.IconCompatParcelizer()
        }
        val i2 = stateRead + 121
        chainIndex = i2 % 128
        val i3 = i2 % 2
        return b
    }

    private fun decodeStoredString(args: Array<Any?>): Any? {
        val platform = args[0] as PlatformEventTable
        val i = 2 % 2
        val i1 = chainIndex + 53
        stateRead = i1 % 128
        val i2 = i1 % 2
        val i3 = TextUtils.indexOf("", '0', 0) + 245
        val maxVolume = AudioTrack.getMaxVolume()
        val i4 = 928 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val c = (android.os.Process.getGidForName("") + 19590).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c, os1)
        val s = (os1[0] as String).intern()
        val i5 = stateRead + 105
        chainIndex = i5 % 128
        val i6 = i5 % 2
        return s
    }

    @Suppress("UNCHECKED_CAST")
    override fun getOnBackPressedDispatcher(): List<String>? {
        val i = 2 % 2
        val i1 = chainIndex + 91
        stateRead = i1 % 128
        val i2 = i1 % 2
        val i3 = 43 - KeyEvent.getModifierMetaStateMask().toByte()
        val i4 = (KeyEvent.getMaxKeyCode() shr 16) + 190
        val c = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
        val ss = arrayOfNulls<String>(10)
        val os = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c, os)
        ss[0] = (os[0] as String).intern()
        val i5 = 44 - (KeyEvent.getMaxKeyCode() shr 16)
        val i6 = 234 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val c1 = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(i5, i6, c1, os1)
        val s = (os1[0] as String).intern()
        val i7 = 44 - KeyEvent.keyCodeFromString("")
        val i8 = 278 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val c2 = (-1 - MotionEvent.axisFromString("")).toChar()
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(i7, i8, c2, os2)
        val s1 = (os2[0] as String).intern()
        val i9 = 43 - TextUtils.indexOf("", '0', 0, 0)
        val i10 = 322 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val maxVolume = AudioTrack.getMaxVolume()
        val c3 = (61702 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(i9, i10, c3, os3)
        val s2 = (os3[0] as String).intern()
        val i11 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44
        val i12 = 366 - TextUtils.indexOf("", "")
        val c4 = (Color.alpha(0) + 6349).toChar()
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(i11, i12, c4, os4)
        val s3 = (os4[0] as String).intern()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val i13 = 45 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val i14 = 410 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val c5 = (46082 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(i13, i14, c5, os5)
        val s4 = (os5[0] as String).intern()
        val i15 = View.getDefaultSize(0, 0) + 44
        val i16 = 454 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val c6 = (61858 - View.MeasureSpec.getMode(0)).toChar()
        val os6 = arrayOfNulls<Any>(1)
        decodeChars(i15, i16, c6, os6)
        val s5 = (os6[0] as String).intern()
        val i17 = 44 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val i18 = 498 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val c7 = TextUtils.getTrimmedLength("").toChar()
        val os7 = arrayOfNulls<Any>(1)
        decodeChars(i17, i18, c7, os7)
        val s6 = (os7[0] as String).intern()
        val i19 = 44 - (ViewConfiguration.getTapTimeout() shr 16)
        val i20 = (ViewConfiguration.getPressedStateDuration() shr 16) + 542
        val c8 = (14051 - TextUtils.indexOf("", "")).toChar()
        val os8 = arrayOfNulls<Any>(1)
        decodeChars(i19, i20, c8, os8)
        val s7 = (os8[0] as String).intern()
        val i21 = 44 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val i22 = View.MeasureSpec.getMode(0) + 586
        val c9 = (android.os.Process.myPid() shr 22).toChar()
        val os9 = arrayOfNulls<Any>(1)
        decodeChars(i21, i22, c9, os9)
        val s8 = (os9[0] as String).intern()
        ss[1] = s
        ss[2] = s1
        ss[3] = s2
        ss[4] = s3
        ss[5] = s4
        ss[6] = s5
        ss[7] = s6
        ss[8] = s7
        ss[9] = s8
        val list = listOf(*ss) as List<String>
        val i23 = stateRead + 39
        chainIndex = i23 % 128
        if (i23 % 2 == 0) {
            val i24 = 79 / 0
        }
        return list
    }

    override fun onActivityResult(): String? {
        val i = 2 % 2
        val i1 = chainIndex + 105
        stateRead = i1 % 128
        val i2 = i1 % 2
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val i3 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 24
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i4 = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 630
        val c = (6223 - KeyEvent.keyCodeFromString("")).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c, os)
        val s = (os[0] as String).intern()
        val i5 = chainIndex + 43
        stateRead = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun onCreatePanelMenu(): String? {
        val i = 2 % 2
        val i1 = stateRead + 15
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val i3 = 160 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val i4 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 655
        val c = KeyEvent.normalizeMetaState(0).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c, os)
        val s = (os[0] as String).intern()
        val i5 = stateRead + 113
        chainIndex = i5 % 128
        val i6 = i5 % 2
        return s
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMultiWindowModeChanged(): Utils1? {
        val i = 2 % 2
        val i1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44
        val i2 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 815
        val complexToFloat = TypedValue.complexToFloat(0)
        val c = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
        val ss = arrayOfNulls<String>(2)
        val os = arrayOfNulls<Any>(1)
        decodeChars(i1, i2, c, os)
        ss[0] = (os[0] as String).intern()
        val i3 = 44 - KeyEvent.keyCodeFromString("")
        val i4 = 859 - Color.alpha(0)
        val c1 = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58210).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c1, os1)
        ss[1] = (os1[0] as String).intern()
        val list = mutableListOf(*ss) as MutableList<String>
        val i5 = View.getDefaultSize(0, 0) + 24
        val i6 = 903 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val c2 = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 23123).toChar()
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(i5, i6, c2, os2)
        val s = (os2[0] as String).intern()
        val utils = Utils1(s, true, list)
        val i7 = chainIndex + 29
        stateRead = i7 % 128
        val i8 = i7 % 2
        return utils
    }

    override fun removeOnNewIntentListener(): Boolean? {
        val i = 2 % 2
        val i1 = stateRead + 37
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val b: Boolean? = true
        val i3 = chainIndex + 83
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return b
    }

    @Suppress("UNCHECKED_CAST")
    override fun ensureViewModelStore(): List<String>? {
        val i = 2 % 2
        val i1 = stateRead + 19
        chainIndex = i1 % 128
        val i2 = i1 % 2
        val ss = arrayOfNulls<String>(2)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val i3 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 94
        val i4 = -1 - TextUtils.indexOf("", '0', 0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val c = (8795 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c, os)
        ss[0] = (os[0] as String).intern()
        val i5 = View.resolveSize(0, 0) + 95
        val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
        val i6 = 94 - (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1)
        val c1 = (15654 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(i5, i6, c1, os1)
        ss[1] = (os1[0] as String).intern()
        val list = listOf(*ss) as List<String>
        val i7 = chainIndex + 91
        stateRead = i7 % 128
        val i8 = i7 % 2
        return list
    }

    // Decodes `length` chars of the encoded table from `offset`, mixing each with `key` and the seed.
    private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        val i2 = 2 % 2
        val cursor = DecodeCursor()
        val mixed = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val i3 = decodeChain + 77
            decodeIndex = i3 % 128
            val i4 = i3 % 2
            val position = cursor.index
            val encoded = encodedChars!![offset + cursor.index]
            val scrambled: Long = try {
                val args = arrayOf<Any?>(encoded.code)
                var method: Any? = MethodCache.methods.get(-2033897912)
                if (method == null) {
                    val i6 = TextUtils.lastIndexOf("", '0') + 9360
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (MethodCache.lookupClass(i6,
                        (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                        -16777196 - Color.rgb(0, 0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2033897912, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cursorPosition = cursor.index.toLong()
            val seedValue = seed
            val combined: Long = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = seedValue
                args[1] = cursorPosition
                args[0] = scrambled
                var method: Any? = MethodCache.methods.get(1160847968)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (MethodCache.lookupClass((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 205,
                        (43685 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        18 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1160847968, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mixed[position] = combined
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = MethodCache.methods.get(-175951711)
                if (method == null) {
                    method = (MethodCache.lookupClass(3110 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (ExpandableListView.getPackedPositionType(0L) + 40100).toChar(),
                        34 - TextUtils.getOffsetAfter("", 0)) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-175951711, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            chars[cursor.index] = mixed[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = MethodCache.methods.get(-175951711)
                if (method == null) {
                    method = (MethodCache.lookupClass(Color.green(0) + 3110,
                        (40100 - Color.red(0)).toChar(), 33 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-175951711, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val decoded = String(chars)
        val i3 = decodeIndex + 59
        decodeChain = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = decoded
    }

    // Fills the encoded char table from its Latin-1 byte form.
    @JvmStatic
    fun loadEncodedChars() {
        val chars = CharArray(1171)
        ByteBuffer.wrap(""
            .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1171)
        encodedChars = chars
        seed = 8356673754743075179L
    }

    override fun getMenuInflater(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 1762819227, -1762819209,
            System.identityHashCode(this)) as Boolean?
    }

    override fun getSupportParentActivityIntent(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 785013504, -785013485,
            System.identityHashCode(this)) as Boolean?
    }

    override fun setHasDecor(): String? {
        return dispatch(arrayOf<Any?>(this), -941171805, 941171822,
            System.identityHashCode(this)) as String?
    }

    override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 1496859628, -1496859618,
            System.identityHashCode(this)) as Boolean?
    }

    override fun ComponentActivity4(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 1168364146, -1168364141,
            System.identityHashCode(this)) as Boolean?
    }

    override fun ImmLeaksCleaner(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 174296053, -174296033,
            System.identityHashCode(this)) as Boolean?
    }

    override fun ComponentActivity5(): Boolean? {
        return dispatch(arrayOf<Any?>(this), -535369195, 535369209,
            System.identityHashCode(this)) as Boolean?
    }

    override fun ActivityResultRegistry1(): Boolean? {
        return dispatch(arrayOf<Any?>(this), -208459203, 208459207,
            System.identityHashCode(this)) as Boolean?
    }

    override fun startIntentSenderForResult(): Boolean? {
        return dispatch(arrayOf<Any?>(this), -287850771, 287850773,
            System.identityHashCode(this)) as Boolean?
    }

    override fun startActivityForResult(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 545914716, -545914716,
            System.identityHashCode(this)) as Boolean?
    }

    override fun removeOnMultiWindowModeChangedListener(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 199078659, -199078652,
            System.identityHashCode(this)) as Boolean?
    }

    override fun onTrimMemory(): Boolean? {
        return dispatch(arrayOf<Any?>(this), -148265125, 148265128,
            System.identityHashCode(this)) as Boolean?
    }

    override fun peekAvailableContext(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 747014355, -747014349,
            System.identityHashCode(this)) as Boolean?
    }

    override fun onSaveInstanceState(): Boolean? {
        return dispatch(arrayOf<Any?>(this), -1776794466, 1776794474,
            System.identityHashCode(this)) as Boolean?
    }

    override fun onPanelClosed(): Double? {
        return dispatch(arrayOf<Any?>(this), 1969479551, -1969479536,
            System.identityHashCode(this)) as Double?
    }

    override fun lambdanew0androidxactivityComponentActivity(): String? {
        return dispatch(arrayOf<Any?>(this), 1639564286, -1639564275,
            System.identityHashCode(this)) as String?
    }

    override fun getDefaultViewModelProviderFactory(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 49519618, -49519605,
            System.identityHashCode(this)) as Boolean?
    }

    override fun addOnConfigurationChangedListener(): Boolean? {
        return dispatch(arrayOf<Any?>(this), -1809338463, 1809338475,
            System.identityHashCode(this)) as Boolean?
    }

    override fun PlaybackStateCompat(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 826985068, -826985067,
            System.identityHashCode(this)) as Boolean?
    }

    override fun PlaybackStateCompatCustomAction(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 649712385, -649712376,
            System.identityHashCode(this)) as Boolean?
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Boolean? {
        return dispatch(arrayOf<Any?>(this), 568815301, -568815285,
            System.identityHashCode(this)) as Boolean?
    }
}
