/*
 * Pre-step that may throw; LoadingTask logs its exceptions instead of passing them on.
 */
package app.task;

public interface ThrowingAction<T> {

    /**
     * 前置操作
     */
    void run() throws Exception;
}
