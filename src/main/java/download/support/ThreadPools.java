/*
 * Factories for download thread pools whose threads are named from a base name by
 * NamedThreadFactory. The cached pool grows without bound, hands each task straight to a thread
 * and drops threads idle for 15 seconds. The fixed pool caps threads at size with an unbounded
 * queue and also lets idle core threads expire, so both pools can shrink to zero threads.
 */
package download.support;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 管理下载专用的 ThreadPoolExecutor
 */
public class ThreadPools {

    // 线程保持存活时间（秒）
    private static final int DEFAULT_KEEP_ALIVE_SECONDS = 15;

    // 创建可缓存的线程池
    public static ThreadPoolExecutor newCachedPool(String baseName) {
        // SynchronousQueue holds no tasks, so each submit either reuses an idle thread or starts a
        // new one, up to Integer.MAX_VALUE threads.
        return new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                DEFAULT_KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(baseName)
        );
    }

    // 创建固定大小的线程池
    public static ThreadPoolExecutor newFixedPool(int size, String baseName) {
        // The LinkedBlockingQueue has no capacity bound, so tasks beyond size threads wait in the
        // queue instead of being rejected.
        return createPool(size, new LinkedBlockingQueue<>(), baseName);
    }

    // 创建具体的线程池
    public static ThreadPoolExecutor createPool(int size, LinkedBlockingQueue<Runnable> queue, String baseName) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                size,
                size,
                DEFAULT_KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                queue,
                new NamedThreadFactory(baseName)
        );
        // 允许核心线程超时回收
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    // 自定义线程工厂
    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        public NamedThreadFactory(String baseName) {
            // 获取当前线程组
            group = Thread.currentThread().getThreadGroup();
            // 规范线程名称
            namePrefix = FileDownloadUtils.getThreadPoolName(baseName);
        }

        @Override
        public Thread newThread(Runnable r) {
            // 创建新线程
            Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // 确保不是守护线程
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            // 设置为标准优先级
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}
