/*
 * Creates named, non-daemon threads for an executor and maps a PriorityHolder level onto the Java
 * thread priority.
 */
package app.task.scheduling;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    /**
     * Shared by every factory instance, so each new factory gets the next pool number in its name.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    private final PriorityHolder.Priority priority;

    public PriorityThreadFactory(PriorityHolder.Priority priority, String namePrefix) {
        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        // An empty or null prefix falls back to the default; the first factory built that way
        // names threads "ttdefault-1-thread-1", "ttdefault-1-thread-2", and so on.
        this.namePrefix = ((TextUtils.isEmpty(namePrefix) ? "ttdefault-" : namePrefix) +
                poolNumber.getAndIncrement() +
                "-thread-");

    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        // A thread inherits daemon status from its creator, so this clears it explicitly.
        if (t.isDaemon())
            t.setDaemon(false);
        // LOW gets MIN_PRIORITY. Any other level, including null, keeps priority 5 if it was
        // inherited as NORM_PRIORITY and is otherwise set to 3.
        if (priority != null && priority.getValue() == PriorityHolder.Priority.LOW.getValue()) {
            t.setPriority(Thread.MIN_PRIORITY);
        } else if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(3);
        }
        return t;
    }
}
