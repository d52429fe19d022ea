/*
 * Loads typefaces for font requests, blocking or asynchronously, using one shared single-thread
 * pool and a 16-entry cache keyed by request id and style. Both entry points check the cache
 * first. On a miss, the synchronous path fetches inline or waits up to a timeout. The asynchronous
 * path merges concurrent requests for one key under LOCK and hands a single fetch result to every
 * queued callback on a handler thread.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class FontLoader {
	/**
	 * Guards pendingRequests; both registration in loadFontAsync and removal in the delivery
	 * callback take it.
	 */
	static final Object LOCK;
	/**
	 * Per-key list of reply callbacks, present from the first asynchronous request for a key until
	 * its fetch result is delivered.
	 */
	static final RequestMap<String, ArrayList<ResultCallback<FontResult>>> pendingRequests;
	private static final ExecutorService executor;
	private static FontCache<String, Typeface> cache;
	
	static {
		int corePoolSize = 0;
		String threadName = "fonts-androidx";
		int calbackThreadPriority = 10;
		TaskUtils.NamedThreadFactory threadFactory = new TaskUtils.NamedThreadFactory(threadName, calbackThreadPriority);
		long keepAliveTime = 10000;
		TimeUnit unit = TimeUnit.MILLISECONDS;
		// At most one worker: with zero core threads and core timeout allowed, the thread exits
		// after 10 seconds idle, and the unbounded deque queues further tasks.
		ThreadPoolExecutor threadPool = new ThreadPoolExecutor(corePoolSize, 1, keepAliveTime, unit, new LinkedBlockingDeque(), threadFactory);
		threadPool.allowCoreThreadTimeOut(true);
		executor = threadPool;
		FontCache fontCache = new FontCache(16);
		FontLoader.cache = fontCache;
		Object obj = new Object();
		LOCK = obj;
		RequestMap requestMap = new RequestMap();
		pendingRequests = requestMap;
	}
	
	FontLoader() {
		super();
	}
	
	static Typeface loadFontSync(Context context, FontRequest request, FontResultReceiver resultReceiver, int style, int timeoutMs) {
		StringBuilder stringBuilder = new StringBuilder();
		// The key joins id and style, e.g. id "abc" with style 1 gives "abc-1", so each style is
		// cached separately.
		String finalKey = stringBuilder.append(request.id).append("-").append(style).toString();
		Typeface typeface = FontLoader.cache.get(finalKey);
		if (typeface != null) {
			resultReceiver.send(new FontResult(typeface));
			return typeface;
		}
		// A timeout of -1 fetches on the calling thread with no time limit.
		if (timeoutMs == -1) {
			FontResult result = FontLoader.fetchFont(finalKey, context, request, style);
			resultReceiver.send(result);
			return result.typeface;
		}
		Callable<FontResult> fetchTask = new Callable<FontResult>() {
			@Override
			public final FontResult call() {
				return FontLoader.fetchFont(finalKey, context, request, style);
			}
		};
		// Other timeouts run the fetch on the pool and wait up to timeoutMs; an interrupt reports
		// code -3 and returns null.
		try {
			FontResult result = TaskUtils.awaitResult(FontLoader.executor, fetchTask, timeoutMs);
			resultReceiver.send(result);
			return result.typeface;
		} catch (InterruptedException e) {
			resultReceiver.send(new FontResult(-3));
			return null;
		}
	}
	
	static Typeface loadFontAsync(Context context, FontRequest request, int style, FontResultReceiver resultReceiver) {
		StringBuilder stringBuilder = new StringBuilder();
		String finalKey = stringBuilder.append(request.id).append("-").append(style).toString();
		Typeface typeface = FontLoader.cache.get(finalKey);
		if (typeface != null) {
			resultReceiver.send(new FontResult(typeface));
			return typeface;
		}
		ResultCallback<FontResult> replyCallback = new ResultCallback<FontResult>() {
			@Override
			public final void send(FontResult result) {
				// A null result is reported as code -3 so the receiver always gets a FontResult.
				FontResult reply = result == null ? new FontResult(-3) : result;
				resultReceiver.send(reply);
			}
		};
		// Requests for a key that is already loading only queue their callback.
		synchronized (LOCK) {
			RequestMap pendingRequests = FontLoader.pendingRequests;
			ArrayList storedRequests = (ArrayList)pendingRequests.get(finalKey);
			if (storedRequests != null) {
				storedRequests.add(replyCallback);
				// Later callers get null back and learn the typeface only through their receiver
				// once the first fetch finishes.
				return null;
			}
			ArrayList newRequests = new ArrayList();
			newRequests.add(replyCallback);
			pendingRequests.put(finalKey, newRequests);
		}
		Callable<FontResult> fetchTask = new Callable<FontResult>() {
			@Override
			public final FontResult call() {
				return fetchSafely();
			}
			
			// Any throwable becomes code -3, so the task returns a result instead of throwing.
			private FontResult fetchSafely() {
				try {
					return FontLoader.fetchFont(finalKey, context, request, style);
				} catch (Throwable e) {
					return new FontResult(-3);
				}
			}
		};
		ResultCallback<FontResult> deliverCallback = new ResultCallback<FontResult>() {
			@Override
			public final void send(FontResult result) {
				ArrayList<ResultCallback<FontResult>> callbacks;
				synchronized (LOCK) {
					// A missing list means this key was already delivered; the list is removed
					// under the lock and callbacks run outside it, so later requests start a new
					// fetch.
					callbacks = pendingRequests.get(finalKey);
					if (callbacks == null) {
						return;
					}
					pendingRequests.remove(finalKey);
				}
				for (int i = 0; i < callbacks.size(); i++) {
					callbacks.get(i).send(result);
				}
			}
		};
		Handler handler;
		// Threads without a looper get results on the main thread; otherwise the handler uses the
		// current thread's looper.
		if (Looper.myLooper() == null) {
			Looper looper = Looper.getMainLooper();
			handler = new Handler(looper);
		} else {
			handler = new Handler();
		}
		FontLoader.executor.execute(new TaskUtils.CallbackRunnable<>(handler, fetchTask, deliverCallback));
		return null;
	}
	
	static FontResult fetchFont(String key, Context context, FontRequest request, int style) {
		// Re-checks the cache because an earlier fetch for this key may have finished since the
		// caller's check.
		Typeface typeface = FontLoader.cache.get(key);
		if (typeface != null) {
			return new FontResult(typeface);
		}
		FontFamilyLookup.XmlFontProvider fontProvider;
		try {
			fontProvider = FontProvider.query(context, request, null);
		} catch (PackageManager.NameNotFoundException e) {
			return new FontResult(-1);
		}
		// 0: usable, 1: no fonts, -2: provider status 1, -3: failure; otherwise the first entry's own code.
		int statusCode = fontProvider.getStatusCode();
		int resultCode;
		if (statusCode == 0) {
			FontFamilyLookup.Entry[] entries = fontProvider.getEntries();
			if (entries == null || entries.length == 0) {
				resultCode = 1;
			} else {
				resultCode = 0;
				for (FontFamilyLookup.Entry entry : entries) {
					int entryCode = entry.getResultCode();
					if (entryCode != 0) {
						// Negative entry codes collapse to -3; e.g. entries coded 0, 2 give 2,
						// while 0, -5 give -3.
						resultCode = entryCode < 0 ? -3 : entryCode;
						break;
					}
				}
			}
		} else if (fontProvider.getStatusCode() == 1) {
			resultCode = -2;
		} else {
			resultCode = -3;
		}
		if (resultCode != 0) {
			return new FontResult(resultCode);
		}
		// Reached only when every entry reported 0; a null build becomes -3 and nothing is cached.
		typeface = FontBuilder.buildTypeface(context, null, fontProvider.getEntries(), style);
		if (typeface != null) {
			FontLoader.cache.put(key, typeface);
			return new FontResult(typeface);
		}
		return new FontResult(-3);
	}
	
	/**
	 * Holds either a typeface with status 0, or a status code with a null typeface.
	 */
	static final class FontResult {
		final Typeface typeface;
		final int statusCode;
		
		FontResult(int statusCode) {
			super();
			this.typeface = null;
			this.statusCode = statusCode;
		}
		
		FontResult(Typeface typeface) {
			super();
			this.typeface = typeface;
			this.statusCode = 0;
		}
	}
}
