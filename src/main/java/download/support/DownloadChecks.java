/*
 * Groups FileDownloader callback interfaces with a process-wide application context holder and
 * three pre-download checks. Each check tests one condition: a task already in progress, a file
 * already at the target path, or a temp path held by another running task. On a hit it pushes a
 * message snapshot into MessageSnapshotFlow and returns true. A false result means nothing was
 * sent and the caller may proceed. getAppContext returns null until setAppContext has been called.
 */
package download.support;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

/**
 * 定义下载过程中的核心接口和工具方法
 */
public class DownloadChecks {

    /**
     * 根据任务ID、两个路径字符串和长度计算一个整数结果
     */
    public interface ConflictResolver {

        /**
         * Implementations receive the task id, the final and temp paths and the bytes written so
         * far, and reduce them to one int code.
         */
        int resolve(int downloadId,
                    String realPath,
                    String tempPath,
                    long soFarBytes);
    }


    /**
     * 根据两个路径字符串和标志计算整数结果
     */
    public interface DownloadFileDownloadDatabaser {

        /**
         * Two variants of the same path and foreground inputs, differing only in whether a task id
         * is supplied as well.
         */
        int handle(String tempPath,
                   String filePath,
                   boolean isForeground);

        int handleWithCode(int id, String tempPath,
                   String filePath,
                   boolean isForeground);
    }


    /**
     * 用于创建连接实例
     */
    public interface ConnectionFactory {

        /**
         * 根据字符串创建连接实例
         *
         * @param url 地址字符串
         * @return 连接实例
         * @throws IOException 创建连接失败时抛出
         */
        FileDownloadConnection create(String url) throws IOException;
    }


    /**
     * 提供 FileDownloadDatabase 实例的接口
     */
    public interface ServiceSupplier {

        FileDownloadDatabase get();
    }


    /**
     * 文件输出流提供者接口
     */
    public interface StreamSupplier {

        // 为目标文件创建输出流
        FileDownloadOutputStream open(final File file) throws IOException;

        // 输出流可用性检查
        boolean isAvailable();
    }


    // 持有全局应用上下文引用
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    // 设置应用上下文
    public static void setAppContext(final Context context) {
        // Each call replaces the single static reference seen by every caller of getAppContext.
        appContext = context;
    }


    /**
     * 获取应用上下文
     */
    public static Context getAppContext() {
        // Returns null until setAppContext has run, and afterwards the most recently set context.
        return appContext;
    }


    /**
     * 检查器判定任务模型满足条件时发送消息并返回 true
     */
    public static boolean checkAlreadyCompleted(final int downloadId,
                                                 final FileDownloadModel model,
                                                 final IThreadPoolMonitor checker,
                                                 final boolean fromBreakpoint) {

        // 构建消息并发送
        if (checker.isDownloading(model)) {
            // Requires non-null checker and model. When the model is in progress, the warn
            // snapshot carries its current soFar and total bytes plus the breakpoint flag.
            MessageSnapshotFlow.getImpl().inflow(
                    MessageSnapshotTaker.catchWarn(
                            downloadId,
                            model.getSoFar(),
                            model.getTotal(),
                            fromBreakpoint));
            return true;
        }
        return false;
    }


    /**
     * 检查目标路径是否已存在文件
     * <p> 若已存在，发送消息并返回 true
     */
    public static boolean checkExistingFile(final int downloadId,
                                               final String existingPath,
                                               final boolean isDirectoryOnly,
                                               final boolean allowReuse) {

        // Directory-only tasks skip the check entirely and never touch the disk.
        if (isDirectoryOnly) {
            return false;
        }

        // A null path also returns false; only a path that exists on disk triggers the reuse
        // message.
        if (existingPath != null) {
            final File file = new File(existingPath);
            if (file.exists()) {
                // 有相同名称文件，发送事件通知
                MessageSnapshotFlow.getImpl().inflow(
                        MessageSnapshotTaker.catchCanReusedOldFile(downloadId, file, allowReuse));
                return true;
            }
        }

        return false;
    }


    /**
     * 检查下载路径是否存在冲突
     * <p> 冲突时发送错误消息并返回 true
     */
    public static boolean checkPathConflict(final int downloadId,
                                               final long totalBytes,
                                               final String filePath,
                                               final String fileName,
                                               final IThreadPoolMonitor detector) {
        // Both names must be non-null; if either is null the conflict lookup is skipped and false
        // is returned.
        if (fileName != null && filePath != null) {

            // 检测路径冲突，返回冲突码
            final int conflictCode = detector.findRunningTaskIdBySameTempPath(filePath, downloadId);

            // Any nonzero result from the detector counts as a conflict and goes into
            // PathConflictException together with both names.
            if (conflictCode != 0) {
                final Exception exception =
                        new PathConflictException(conflictCode, filePath, fileName);

                // The error snapshot reports totalBytes for this task together with the conflict
                // exception.
                MessageSnapshotFlow.getImpl().inflow(
                        MessageSnapshotTaker.catchException(downloadId, totalBytes, exception));

                return true;
            }
        }

        return false;
    }
}
