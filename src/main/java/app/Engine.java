/*
 * Serves resource loads by checking active resources first and then the memory cache. On a miss it
 * either joins a running job with the same key or starts a new EngineJob and DecodeJob taken from
 * pools. The engine listens to jobs, to memory-cache evictions and to resource releases. A
 * finished cacheable resource becomes active, and once released it moves back into the memory
 * cache or is recycled. The job maps in JobRegistry and the active resources are shared state,
 * guarded by synchronizing on the engine and on the ActiveResources object.
 */
package app;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

public final class Engine implements JobListener, MemoryCache.RemovedListener,
		EngineResource.ReleaseListener {
	/**
	 * Level 2 is Log.VERBOSE. The check runs once at class load, so the timing calls below run
	 * only if verbose logging for the Engine tag was on then.
	 */
	private static final boolean LOGGING = Log.isLoggable("Engine", 2);
	/**
	 * Holds the MemoryCache despite its name: loadFromCache removes from it and onResourceReleased
	 * puts into it.
	 */
	private final MemoryCache keyFactory;
	private final LazyDiskCacheProvider resourceFetcher;
	private final ResourceRecycler resourceListener;
	private final JobFactory jobFactory;
	private final ActiveResources activeResources;
	/**
	 * Holds running jobs keyed by EngineKey, in separate maps for cache-only and normal loads.
	 */
	private final JobRegistry cachedResources;
	private final DecodeJobFactory resourceRecycler;
	private final KeyFactory pendingResources;

	public Engine(MemoryCache memoryCache,
			DiskCache.Factory diskCacheFactory,
			TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor,
			TaskExecutor sourceUnlimitedExecutor,
			TaskExecutor animationExecutor, boolean cacheEnabled) {
		this(memoryCache, diskCacheFactory,
				diskCacheExecutor, sourceExecutor,
				sourceUnlimitedExecutor, animationExecutor,
				cacheEnabled, (byte) 0);
	}

	// The byte parameter only tells this constructor apart from the public one.
	private Engine(MemoryCache memoryCache,
			DiskCache.Factory diskCacheFactory,
			TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor,
			TaskExecutor sourceUnlimitedExecutor,
			TaskExecutor animationExecutor, boolean cacheEnabled,
			byte ignored) {
		activeResources = new ActiveResources(cacheEnabled);
		synchronized (this) {
			// The listener is assigned under the ActiveResources lock, the same lock
			// onResourceReleased takes.
			synchronized (activeResources) {
				activeResources.listener = this;
			}
		}
		pendingResources = new KeyFactory();
		keyFactory = memoryCache;
		resourceFetcher = new LazyDiskCacheProvider(diskCacheFactory);
		cachedResources = (new JobRegistry());
		jobFactory = (new JobFactory(diskCacheExecutor, sourceExecutor,
				sourceUnlimitedExecutor, animationExecutor,
				this, this));
		resourceRecycler = new DecodeJobFactory(resourceFetcher);
		resourceListener = new ResourceRecycler();
		// Registered last, so memory-cache callbacks reach an engine whose fields are all set.
		memoryCache.setRemovedListener(this);
	}

	/**
	 * Returns null when the resource came from memory; in that case the callback has already run
	 * on the calling thread with MEMORY_CACHE. Otherwise it returns a LoadStatus for a joined or
	 * new job. With memoryCacheable false, both memory lookups are skipped.
	 */
	public final <R> LoadStatus load(LoadContext loadContext, Object model,
			Key signature, int width, int height, Class<?> resourceClass, Class<R> transcodeClass, LoadPriority priority,
			CacheStrategy cacheStrategy, Map<Class<?>, Transformation<?>> transformations, boolean transformationRequired, boolean scaleOnlyOrNoTransform, LoadOptions options, boolean memoryCacheable, boolean useUnlimitedSourceExecutor, boolean useAnimationPool, boolean onlyRetrieveFromCache, ResourceCallback callback,
			Executor callbackExecutor) {
		EngineResource cached;
		long startTime = LOGGING ? LogTime.now() : 0;
		// This key is what active resources, the memory cache and both job maps are looked up by.
		EngineKey key = new EngineKey(model, signature,
				width, height, transformations, resourceClass, transcodeClass, options);
		synchronized (this) {
			if (memoryCacheable) {
				cached = loadFromActiveResources(key);
				if (cached != null) {
					if (LOGGING) {
						LogTime.elapsedMillis(startTime);
					}
				} else {
					// Reached only on a miss in active resources; a memory-cache hit is moved into
					// active resources.
					cached = loadFromCache(key);
					if (cached != null) {
						if (LOGGING) {
							LogTime.elapsedMillis(startTime);
						}
					} else {
						cached = null;
					}
				}
			} else {
				cached = null;
			}
			if (cached == null) {
				return startJob(loadContext, model, signature,
						width, height, resourceClass, transcodeClass, priority,
						cacheStrategy, transformations, transformationRequired, scaleOnlyOrNoTransform,
						options, memoryCacheable, useUnlimitedSourceExecutor,
						useAnimationPool, onlyRetrieveFromCache, callback, callbackExecutor,
						key, startTime);
			}
		}
		// Called after the lock is released, so callback code does not run while the engine is
		// held.
		callback.onResourceReady(cached, DataSource.MEMORY_CACHE);
		return null;
	}

	/**
	 * Runs under the engine lock taken in load. Cache-only and normal requests are looked up in
	 * separate maps, so a cache-only request never joins a normal job with the same key.
	 */
	private <R> LoadStatus startJob(LoadContext loadContext, Object model,
			Key signature, int width,
			int height, Class<?> resourceClass, Class<R> transcodeClass, LoadPriority priority, CacheStrategy cacheStrategy,
			Map<Class<?>, Transformation<?>> transformations, boolean transformationRequired, boolean scaleOnlyOrNoTransform,
			LoadOptions options, boolean memoryCacheable, boolean useUnlimitedSourceExecutor,
			boolean useAnimationPool, boolean onlyRetrieveFromCache, ResourceCallback callback,
			Executor callbackExecutor, EngineKey key, long startTime) {
		EngineJob current = onlyRetrieveFromCache
				? cachedResources.cacheOnlyJobs.get(key)
				: cachedResources.jobs.get(key);
		if (current != null) {
			current.addCallback(callback, callbackExecutor);
			if (LOGGING) {
				LogTime.elapsedMillis(startTime);
			}
			return new LoadStatus(callback, current);
		}
		EngineJob pooledJob = jobFactory.pool.acquire();
		// A pool that yields nothing fails with NullPointerException rather than continuing
		// without a job.
		if (pooledJob == null) {
			throw new NullPointerException("Argument must not be null");
		}
		EngineJob engineJob = pooledJob.init(key, memoryCacheable, useUnlimitedSourceExecutor, useAnimationPool,
				onlyRetrieveFromCache);
		DecodeJobFactory decodeJobFactory = resourceRecycler;
		DecodeJob decodeJob = decodeJobFactory.pool.acquire();
		if (decodeJob == null) {
			throw new NullPointerException("Argument must not be null");
		}
		// Each DecodeJob handed out by this factory gets the next count: the first gets 0, the
		// next 1, and so on.
		int order = decodeJobFactory.creationOrder++;
		// All request values are copied into the pooled DecodeJob and its helper before the job is
		// submitted.
		DecodeHelper helper = decodeJob.decodeHelper;
		DecodeJob.DiskCacheProvider diskCacheProvider = decodeJob.diskCacheProvider;
		helper.loadContext = loadContext;
		helper.model = model;
		helper.signature = signature;
		helper.width = width;
		helper.height = height;
		helper.cacheStrategy = cacheStrategy;
		helper.resourceClass = resourceClass;
		helper.diskCacheProvider = diskCacheProvider;
		helper.transcodeClass = transcodeClass;
		helper.priority = priority;
		helper.options = options;
		helper.transformations = transformations;
		helper.transformationRequired = transformationRequired;
		helper.scaleOnlyOrNoTransform = scaleOnlyOrNoTransform;
		decodeJob.loadContext = loadContext;
		decodeJob.signature = signature;
		decodeJob.priority = priority;
		decodeJob.loadKey = key;
		decodeJob.width = width;
		decodeJob.height = height;
		decodeJob.cacheStrategy = cacheStrategy;
		decodeJob.onlyRetrieveFromCache = onlyRetrieveFromCache;
		decodeJob.options = options;
		// The EngineJob receives this DecodeJob's results.
		decodeJob.callback = engineJob;
		decodeJob.order = order;
		decodeJob.runReason = DecodeJob.RunReason.INITIALIZE;
		decodeJob.model = model;
		// Registered before execution, so a later load with the same key finds and joins this job.
		JobRegistry registry = cachedResources;
		(engineJob.onlyRetrieveFromCache
				? registry.cacheOnlyJobs
				: registry.jobs).put(key, engineJob);
		engineJob.addCallback(callback, callbackExecutor);
		synchronized (engineJob) {
			engineJob.decodeJob = decodeJob;
			// A first stage that reads the resource or data disk cache goes to the disk cache
			// executor; any other first stage goes to the source executor the EngineJob chooses.
			DecodeJob.Stage firstStage = decodeJob.getNextStage(DecodeJob.Stage.INITIALIZE);
			(firstStage != DecodeJob.Stage.RESOURCE_CACHE
					&& firstStage != DecodeJob.Stage.DATA_CACHE ? engineJob.getActiveSourceExecutor()
					: engineJob.diskCacheExecutor).execute(decodeJob);
		}
		if (LOGGING) {
			LogTime.elapsedMillis(startTime);
		}
		return new LoadStatus(callback, engineJob);
	}

	/**
	 * Calls acquire on a hit so the caller holds the resource; returns null on a miss.
	 */
	private EngineResource<?> loadFromActiveResources(Key key) {
		EngineResource<?> active = activeResources.get(key);
		if (active != null) {
			active.acquire();
		}

		EngineResource<?> resource = active;
		return resource;
	}

	/**
	 * Removes the entry rather than reading it, so a hit leaves the memory cache and becomes
	 * active. A plain Resource is wrapped in an EngineResource tied to this key and engine.
	 */
	private EngineResource<?> loadFromCache(Key key) {
		Resource<?> fromCache = keyFactory.remove(key);
		EngineResource<?> resource = null;
		if (fromCache != null) {
			resource = fromCache instanceof EngineResource ?
					(EngineResource) fromCache : new EngineResource(fromCache, true, true, key, this);
		}

		if (resource != null) {
			resource.acquire();
			activeResources.activate(key, resource);
		}

		return resource;
	}

	/**
	 * Only EngineResource instances can be released; any other Resource, including null, throws
	 * IllegalArgumentException.
	 */
	public static void release(Resource<?> resource) {
		if (resource instanceof EngineResource) {
			((EngineResource) resource).release();
			return;
		}
		throw new IllegalArgumentException("Cannot release anything but an EngineResource");
	}

	/**
	 * Activates a cacheable result. It then drops the job from its map only if that map still
	 * holds this job under the key, so a newer job under the same key is left alone.
	 */
	@Override
	public final void onJobComplete(EngineJob<?> job, Key key,
			EngineResource<?> resource) {
		synchronized (this) {
			if (resource != null && resource.cacheable) {
				activeResources.activate(key, resource);
			}
			JobRegistry registry = cachedResources;
			Map map = job.onlyRetrieveFromCache ? registry.cacheOnlyJobs
					: registry.jobs;
			if (job.equals(map.get(key))) {
				map.remove(key);
			}
		}
	}

	/**
	 * Same guarded map removal as onJobComplete, with no resource to activate.
	 */
	@Override
	public final void onJobCancelled(EngineJob<?> job, Key key) {
		synchronized (this) {
			JobRegistry registry = cachedResources;
			Map map = job.onlyRetrieveFromCache ? registry.cacheOnlyJobs
					: registry.jobs;
			if (job.equals(map.get(key))) {
				map.remove(key);
			}
		}
	}

	/**
	 * Recycles resources the memory cache evicts, passing true, while onResourceReleased passes
	 * false.
	 */
	@Override
	public final void onResourceRemoved(Resource<?> resource) {
		resourceListener.recycle(resource, true);
	}

	/**
	 * Drops and clears the active reference under the ActiveResources lock. It then puts a
	 * cacheable resource back into the memory cache and recycles any other resource.
	 */
	@Override
	public final void onResourceReleased(Key key, EngineResource<?> resource) {
		ActiveResources.ResourceReference removed;
		ActiveResources active = activeResources;
		synchronized (active) {
			removed = active.references.remove(key);
			if (removed != null) {
				removed.resource = null;
				removed.clear();
			}
		}

		if (resource.cacheable) {
			keyFactory.put(key, resource);
		} else {
			resourceListener.recycle(resource, false);
		}
	}

	/**
	 * Builds the disk cache on first use, with double-checked locking on the volatile field. If
	 * the factory returns null, a NoOpDiskCache is used instead, so getDiskCache never returns
	 * null.
	 */
	static final class LazyDiskCacheProvider implements DecodeJob.DiskCacheProvider {
		private final DiskCache.Factory factory;
		private volatile DiskCache diskCache;

		LazyDiskCacheProvider(DiskCache.Factory factory) {
			this.factory = factory;
		}

		@Override
		public final DiskCache getDiskCache() {
			if (diskCache == null) {
				synchronized (this) {
					if (diskCache == null) {
						diskCache = factory.build();
					}
					if (diskCache == null) {
						diskCache = new NoOpDiskCache();
					}
				}
			}
			return diskCache;
		}
	}

	/**
	 * The creator reads the fields through JobFactory.this when it creates a job, not when the
	 * pool is built, so jobs see the executors and listeners assigned after the pool.
	 */
	static final class JobFactory {
		final JobListener jobListener;

		final TaskExecutor sourceUnlimitedExecutor;

		final TaskExecutor diskCacheExecutor;
		final EngineResource.ReleaseListener releaseListener;

		final TaskExecutor sourceExecutor;
		final TaskExecutor animationExecutor;
		final ObjectPools.Pool<EngineJob<?>> pool;

		JobFactory(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor,
				TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor,
				JobListener jobListener, EngineResource.ReleaseListener releaseListener) {
			pool = PoolFactories.synchronizedPool(150,
					new PoolFactories.Creator() {
						@Override
						public final Object create() {
							return new EngineJob<>(JobFactory.this.diskCacheExecutor, JobFactory.this.sourceExecutor,
									JobFactory.this.sourceUnlimitedExecutor, JobFactory.this.animationExecutor,
									JobFactory.this.jobListener, JobFactory.this.releaseListener,
									JobFactory.this.pool);
						}
					});
			this.diskCacheExecutor = diskCacheExecutor;
			this.sourceExecutor = sourceExecutor;
			this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
			this.animationExecutor = animationExecutor;
			this.jobListener = jobListener;
			this.releaseListener = releaseListener;
		}
	}

	/**
	 * As in JobFactory, the creator reads diskCacheProvider when it runs, after the constructor
	 * has assigned it.
	 */
	static final class DecodeJobFactory {
		final DecodeJob.DiskCacheProvider diskCacheProvider;
		final ObjectPools.Pool<DecodeJob<?>> pool;
		int creationOrder;

		DecodeJobFactory(DecodeJob.DiskCacheProvider diskCacheProvider) {
			pool = PoolFactories.synchronizedPool(150, new PoolFactories.Creator() {
				@Override
				public final Object create() {
					return new DecodeJob<>(DecodeJobFactory.this.diskCacheProvider, DecodeJobFactory.this.pool);
				}
			});
			this.diskCacheProvider = diskCacheProvider;
		}
	}

	/**
	 * Pairs a caller's callback with the job it was attached to.
	 */
	public final class LoadStatus {
		public final EngineJob<?> job;
		public final ResourceCallback callback;

		LoadStatus(ResourceCallback callback, EngineJob<?> job) {
			this.callback = callback;
			this.job = job;
		}
	}
}
