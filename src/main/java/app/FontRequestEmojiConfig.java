/*
 * Loads emoji metadata from a downloadable font: the worker queries a font provider on a
 * background executor, builds a Typeface and a mapped byte buffer from the first returned font,
 * and passes the resulting EmojiMetadata, or any failure, to the loader callback. One lock guards
 * all mutable worker state, and a null callback means no load is wanted. On result code 2 with a
 * non-negative retry delay, it watches the font URI and posts a delayed reload on the main looper
 * instead; success and failure both end in reset.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public class FontRequestEmojiConfig extends EmojiSupport.Config {
    private static final FontProvider defaultProvider = new FontProvider();

    public FontRequestEmojiConfig(Context context, FontRequestSpec request) {
        super(new FontRequestWorker(context, request, defaultProvider));
    }

    /**
     * Returns this for chaining. The new executor is read under the lock at the next loadInternal,
     * so it applies to loads scheduled after this call.
     */
    public FontRequestEmojiConfig setExecutor(Executor executor) {
        ((FontRequestWorker) getMetadataLoader()).setExecutor(executor);
        return this;
    }

    static class FontRequestWorker implements EmojiSupport.MetadataLoader {
        private Executor executor;
        private Handler handler;
        private Runnable loadRunnable;
        private ContentObserver observer;
        /**
         * Non-null only when loadInternal created its own pool, so reset shuts down that pool but
         * never an executor supplied through setExecutor.
         */
        private ThreadPoolExecutor threadPool;
        private RetryPolicy retryPolicy;
        /**
         * Non-null while a load is wanted; run and every reload path check it first, so clearing
         * it in reset turns late reloads into no-ops.
         */
        EmojiSupport.LoaderCallback callback;
        private final Object lock = new Object();
        private final Context appContext;
        private final FontRequestSpec request;
        private final FontProvider provider;

        FontRequestWorker(Context context, FontRequestSpec request, FontProvider provider) {
            if (context == null) {
                throw new NullPointerException("Context cannot be null");
            }
            if (request == null) {
                throw new NullPointerException("FontRequest cannot be null");
            }
            this.appContext = context.getApplicationContext();
            this.request = request;
            this.provider = provider;
        }

        public void setExecutor(Executor executor) {
            synchronized (lock) {
                this.executor = executor;
            }
        }

        @Override // app.EmojiSupport.MetadataLoader
        public void load(EmojiSupport.LoaderCallback callback2) {
            if (callback2 == null) {
                throw new NullPointerException("LoaderCallback cannot be null");
            }
            synchronized (lock) {
                this.callback = callback2;
            }
            loadInternal();
        }

        void loadInternal() {
            synchronized (lock) {
                if (this.callback != null) {
                    // A pool is created lazily on the first load without an executor and reused
                    // until reset drops it.
                    if (this.executor == null) {
                        ThreadPoolExecutor pool = ThreadPools.create("emojiCompat");
                        this.threadPool = pool;
                        this.executor = pool;
                    }
                    // If the executor runs tasks inline, run() re-enters this lock on the same
                    // thread, which synchronized allows.
                    this.executor.execute(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            FontRequestEmojiConfig.FontRequestWorker.this.run();
                        }
                    });
                }
            }
        }

        /**
         * Returns the first entry of a successful query; a non-zero status, a null or empty font
         * list, or a missing provider package all become RuntimeExceptions that run() reports
         * through onFailed.
         */
        private FontFetcher.FontEntry fetchFontInfo() {
            try {
                FontFetcher.FetchResult query = this.provider.query(this.appContext, this.request);
                if (query.getStatusCode() != 0) {
                    throw new RuntimeException("fetchFonts failed (" + query.getStatusCode() + ")");
                }
                FontFetcher.FontEntry[] fonts = query.getFonts();
                if (fonts != null && fonts.length != 0) {
                    return fonts[0];
                }
                throw new RuntimeException("fetchFonts failed (empty result)");
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("provider not found", e);
            }
        }

        /**
         * Creates the main-looper handler, the observer on the font URI and the reload runnable at
         * most once each, then posts the runnable after j milliseconds; later calls reuse all
         * three and only post again.
         */
        private void scheduleReload(Uri uri, long j) {
            synchronized (lock) {
                if (this.handler == null) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        this.handler = Handler.createAsync(Looper.getMainLooper());
                    } else {
                        this.handler = new Handler(Looper.getMainLooper());
                    }
                }
                if (this.observer == null) {
                    ContentObserver r2 = new ContentObserver(this.handler) {
                        @Override
                        public void onChange(boolean z, Uri uri) {
                            FontRequestWorker.this.loadInternal();
                        }
                    };
                    this.observer = r2;
                    this.provider.registerObserver(this.appContext, uri, r2);
                }
                if (this.loadRunnable == null) {
                    this.loadRunnable = new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            FontRequestEmojiConfig.FontRequestWorker.this.loadInternal();
                        }
                    };
                }
                this.handler.postDelayed(this.loadRunnable, j);
            }
        }

        /**
         * Called when run ends in success or failure, and takes the lock so it cannot interleave
         * with loadInternal or a callback delivery.
         */
        private void reset() {
            synchronized (lock) {
                this.callback = null;
                ContentObserver contentObserver = this.observer;
                if (contentObserver != null) {
                    this.provider.unregisterObserver(this.appContext, contentObserver);
                    this.observer = null;
                }
                if (this.handler != null) {
                    // Drops a pending delayed reload. loadRunnable is set whenever handler is,
                    // since scheduleReload creates both before posting.
                    this.handler.removeCallbacks(this.loadRunnable);
                }
                this.handler = null;
                if (this.threadPool != null) {
                    // shutdown does not interrupt running tasks, so the run() calling reset from a
                    // pool thread still completes.
                    this.threadPool.shutdown();
                }
                // This also forgets a caller-supplied executor, so a later load creates a new pool
                // unless setExecutor is called again.
                this.executor = null;
                this.threadPool = null;
            }
        }

        void run() {
            synchronized (lock) {
                if (this.callback == null) {
                    return;
                }
            }
            try {
                FontFetcher.FontEntry fetchFontInfo = fetchFontInfo();
                int resultCode = fetchFontInfo.getResultCode();
                // result code 2: retry later when the retry policy allows it
                if (resultCode == 2) {
                    synchronized (lock) {
                        if (this.retryPolicy != null) {
                            long retryDelay = this.retryPolicy.getRetryDelay();
                            // A negative delay means no retry: control falls through and the
                            // code-2 entry fails the check below, so the callback gets onFailed
                            // with "(2)".
                            if (retryDelay >= 0) {
                                // Returns without reset, so the callback, observer and handler
                                // stay in place for the delayed reload or an observer change.
                                scheduleReload(fetchFontInfo.getUri(), retryDelay);
                                return;
                            }
                        }
                    }
                }
                if (resultCode != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                }
                EmojiMetadata metadata;
                try {
                    TraceSection.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Typeface buildTypeface = this.provider.buildTypeface(this.appContext, fetchFontInfo);
                    ByteBuffer buffer = FileMapper.mapFile(this.appContext, null, fetchFontInfo.getUri());
                    if (buffer == null || buildTypeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    metadata = EmojiMetadata.create(buildTypeface, buffer);
                } finally {
                    TraceSection.end();
                }
                // The callback is read again under the lock because another thread may have
                // replaced or cleared it during the fetch.
                synchronized (lock) {
                    if (this.callback != null) {
                        this.callback.onLoaded(metadata);
                    }
                }
                reset();
            } catch (Throwable th) {
                synchronized (lock) {
                    if (this.callback != null) {
                        this.callback.onFailed(th);
                    }
                }
                reset();
            }
        }
    }

    public static class FontProvider {
        public FontFetcher.FetchResult query(Context context, FontRequestSpec request) throws PackageManager.NameNotFoundException {
            return FontFetcher.fetchFonts(context, null, request);
        }

        public Typeface buildTypeface(Context context, FontFetcher.FontEntry fontInfo) {
            return FontFetcher.buildTypeface(context, null, new FontFetcher.FontEntry[]{fontInfo});
        }

        public void registerObserver(Context context, Uri uri, ContentObserver contentObserver) {
            context.getContentResolver().registerContentObserver(uri, false, contentObserver);
        }

        public void unregisterObserver(Context context, ContentObserver contentObserver) {
            context.getContentResolver().unregisterContentObserver(contentObserver);
        }
    }

    /**
     * getRetryDelay gives the delay passed to postDelayed, in milliseconds; a negative value tells
     * run() not to retry.
     */
    public static abstract class RetryPolicy {
        public abstract long getRetryDelay();
    }
}
