/*
 * Base for runnables ordered by priority value: a higher value compares as smaller, so it sorts
 * first in a priority queue.
 */
package app.task.scheduling;

public abstract class PriorityRunnable implements Runnable, Comparable<PriorityRunnable>, PriorityHolder {

    private Priority priority = Priority.NORMAL;

    public PriorityRunnable() {
    }

    @Override
    public int compareTo(PriorityRunnable r) {
        // Example: HIGHT(3) against LOW(1) returns -1, putting HIGHT ahead. The private field
        // stays NORMAL, so only an overridden getPriority changes the order.
        if (this.getPriority().getValue() < r.getPriority().getValue()) {
            return 1;
        } else if (this.getPriority().getValue() > r.getPriority().getValue()) {
            return -1;
        } else {
            return 0;
        }
    }

    public Priority getPriority() {
        return priority;
    }
}
