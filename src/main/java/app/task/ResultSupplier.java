package app.task;

/**
 * Runs off the main thread; an exception gives a null result.
 */
public interface ResultSupplier<T> {

    /**
     * 执行耗时任务
     *
     * @return 任务执行的结果
     * @throws Exception 任务执行过程中抛出的异常
     */
    T call() throws Exception;

}
