/*
 * Lazily creates one shared fixed-size thread pool for background work; callers submit tasks
 * through execute.
 */
package com.yang.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池(单例)，用于后台任务
 */
public class ThreadPoolUtil {
    private static volatile ThreadPoolUtil sInstance;
    private final ExecutorService mExecutor;

    private ThreadPoolUtil() {
        // With 8 processors the pool has 8 threads, and with 1 it still has 2. Core and maximum
        // sizes are equal and the queue is unbounded, so extra tasks wait rather than add threads.
        int size = Math.max(2, Runtime.getRuntime().availableProcessors());
        ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        // Even core threads exit after 30 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        mExecutor = executor;
    }

    public static ThreadPoolUtil getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (sInstance == null) {
            synchronized (ThreadPoolUtil.class) {
                if (sInstance == null) {
                    sInstance = new ThreadPoolUtil();
                }
            }
        }
        return sInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
