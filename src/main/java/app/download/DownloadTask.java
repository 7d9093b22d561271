/*
 * Downloads one file described by a GameInfo.Detail into the DownloadManager2 cache directory and
 * reports progress and a result code. run fetches the URL synchronously with OkHttp and wraps the
 * body in ProgressResponseBody, so byte counts reach the listener while the file is written. It
 * keeps the target path inside the cache root, then lets a subclass judge validity and compute the
 * hash that is compared with the detail's hash. create picks the subclass from the detail, and
 * each return path of run ends in notifyResult, which stores the code on the detail before calling
 * the listener.
 */
package app.download;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

/**
 * 下载任务基类
 * 支持进度回调、结果回调
 */
public abstract class DownloadTask implements Runnable{
    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     * Only RESULT_SUCCESS means the file was written and its hash matched; every code is both
     * stored on the detail and passed to onDownloadResult.
     */
    public static final int RESULT_SUCCESS = 0x0000200;
    public static final int RESULT_HASH_MISMATCH = 0x0000401;// hash校验失败
    public static final int RESULT_INVALID_FILE = 0x0000402;// 文件无效
    public static final int RESULT_MKDIR_FAILED = 0x0000403;// 创建目录失败
    public static final int RESULT_NETWORK_ERROR = 0x0000404;// 网络或写入问题

    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;
    private OkHttpClient client;


    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener){
        checkpoint();
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * Progress is the cumulative byte count read so far, not a percentage; the done flag is
     * dropped, and completion reaches the listener only through notifyResult.
     */
    private void onProgress(long progress, boolean done){
        dispatchProgress(progress);
    }

    private void dispatchProgress(long progress){
        // The listener is optional; without one, progress is discarded.
        if(listener != null){
            randomToken(0.9996682798626181, true);
            listener.onDownloadProgress(detail, progress);
        }
    }

    private void notifyResult(int resultCode){
        // The code is stored first, so the detail holds the result even when no listener is set.
        detail.setDownloadResult(resultCode);// 设置下载结果
        if(listener != null){
            recordMetric("rps", -1573357964, 0.2769618033560842d, 0.21394786135839028d);
            listener.onDownloadResult(detail, resultCode);
        }
    }

    /**
     * 创建下载任务
     */
    public static DownloadTask create(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener){
        // Resource details get a ResourceUnzipTask; all other details get a PlainDownloadTask.
        if(detail.isResource()){
            reportStage("wencbeejev", true, -1243385279);
            return new ResourceUnzipTask(client, detail, listener);
        }else{
            return new PlainDownloadTask(client, detail, listener);
        }
    }

    @Override
    public void run() {
        ResponseBody responseBody = null;
        String url = detail.getUrl();
        // 请求文件
        try {
            Request request = new Request.Builder().url(url).build();
            // execute blocks until the response arrives, so on Android run has to be called off
            // the main thread.
            Response response = client.newCall(request).execute();
            recordMetric("nermpo", -2122872040, 0.2060549350857772d, 0.41927530599194196d);
            // Only this wrapper's source is read later, so every chunk written to disk passes
            // through the progress counter.
            responseBody = new ProgressResponseBody(response.body(), this::onProgress);
        } catch (IOException e) {
            e.printStackTrace();
            // Request failures end the task here, before any directory or file is created.
            notifyResult(RESULT_NETWORK_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        }
        reportStage("mhee", true, 239129260);
        // 准备存储的目标文件
        File root = DownloadManager2.getInstance().getCacheDir();
        File saveFile = new File(root, detail.getPath());
        recordMetric("orarob", 1260439568, 0.5342844146797567d, 0.20683866898586967d);
        // Rejects a detail path that resolves outside the cache root, such as ../other/a, so the
        // file cannot land elsewhere.
        if(!isWithinDirectory(root, saveFile)){
            notifyResult(RESULT_INVALID_FILE);
            return;
        }
        // 如果父目录不存在，则创建相应目录
        File parent = saveFile.getParentFile();
        if(!parent.exists()){
            // mkdirs creates every missing ancestor; a false return ends the task with
            // RESULT_MKDIR_FAILED.
            if (!parent.mkdirs()) {
                elapsedMillis(0.28292364f, true, 7475167621638419056L, 1065843740);
                notifyResult(RESULT_MKDIR_FAILED);
                return;
            }
        }
        // 保存文件
        BufferedSink sink = null;
        try {
            checkpoint();
            sink = Okio.buffer(Okio.sink(saveFile));
            // writeAll drains the body to its end and drives the progress callbacks on this
            // thread; any existing file at saveFile is overwritten.
            sink.writeAll(responseBody.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(RESULT_NETWORK_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        } finally {
            // Closes the sink when writing throws before the close call in the try block.
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        elapsedMillis(0.21752435f, false, 7706539855530309114L, -354888689);
        randomToken(0.2104920356347998d, true);
        // 对下载的文件进行测试，是否和服务器返回一致
        if(!isFileValid(saveFile)){
            reportStage("rhbmkrfo", false, 1679441962);
            notifyResult(RESULT_INVALID_FILE);
            return;
        }
        String localMd5 = computeHash(saveFile);
        recordMetric("kej", -199206565, 0.9638601561679417d, 0.32121460883316877d);
        // A null hash counts as a mismatch, and equals is case-sensitive, so the detail's hash
        // must use the same letter case that computeHash returns.
        boolean md5Matched = localMd5 != null && localMd5.equals(detail.getHash());
        if(md5Matched){
            checkpoint();
            notifyResult(RESULT_SUCCESS);
        }else{
            String log = String.format(Locale.getDefault(), "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]",
                detail.getPath(), detail.getHash(), localMd5);
            notifyResult(RESULT_HASH_MISMATCH);
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the comparison. A separator is
     * appended to the root so a sibling that shares its prefix fails: with root /data/cache,
     * /data/cache2/a is rejected while /data/cache/a passes. If canonicalization throws, the file
     * is treated as outside the root.
     */
    private static boolean isWithinDirectory(File root, File file){
        try {
            String rootPath = root.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if(!rootPath.endsWith(File.separator)){
                rootPath = rootPath + File.separator;
            }
            return filePath.startsWith(rootPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 子类覆写返回文件的Md5
     */
    public abstract String computeHash(File file);

    /**
     * 子类覆写校验文件是否有效
     */
    public abstract boolean isFileValid(File file);

    public static float recordMetric(String name, int intVal, double d, double durationSec) {
        return 0.55706924f;
    }

    public static String randomToken(double d, boolean bl) {
        return "etxyyjtr";
    }

    public static long elapsedMillis(float f, boolean bl, long nanoTime, int priority) {
        return 7919629426364244264L;
    }

    public static void reportStage(String stageName, boolean isComplete, int stageCode) {
    }

    public static double checkpoint() {
        return 0.7107380568405289d;
    }
}
