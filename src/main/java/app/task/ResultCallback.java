package app.task;

/**
 * Called on the main thread; result is null if the supplier threw.
 */
public interface ResultCallback<T> {

    /**
     * 任务执行完成以后的结果
     *
     * @param result 任务结果
     */
    void onResult(T result);
}
