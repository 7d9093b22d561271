/*
 * Single-method callback that signals a task has finished and carries no result.
 */
package app.hook;

public interface TaskCallback {

    void onFinished();
}
