/*
 * Starts background preparation. It initializes the task runner and loads the annotation cache on
 * the calling thread, then queues one disk-I/O task. That task schedules cache and main
 * preparation on the network executor, resets and clears the annotation cache, sorts the property
 * order and hands a sorter task to the sorter's own executor. The network tasks run
 * asynchronously, so they can finish after the disk task has returned.
 */
package o;

final class CacheWarmer
{
    static void start() {
        TaskRunner.init();
        AnnotationCache.load();
        TaskRunner.diskIo().execute(new Runnable() {
            @Override
            public final void run() {
                CacheWarmer.prepareCache();
                AnnotationCache.reset();
                AnnotationCache.clear();
                CacheWarmer.prepareMain();
                PropertyOrder.sort();
                final AlphabeticalSorter instance = AlphabeticalSorter.instance();
                instance.executor.execute(new AlphabeticalSorter$4(instance));
            }
        });
    }
    
    static void prepareCache() {
        TaskRunner.network().execute(new Runnable() {
            @Override
            public final void run() {
                TaskRunner.prepareCache();
                TaskRunner.clearCache();
            }
        });
    }
    
    static void prepareMain() {
        TaskRunner.network().execute(new Runnable() {
            @Override
            public final void run() {
                TaskRunner.prepare();
                TaskRunner.flush();
            }
        });
    }
}
