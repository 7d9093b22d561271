/*
 * Downloads a game's script and resource files into a local cache and reports progress to one
 * ProgressListener on the main thread. fetchResourceList requests the manifest through Retrofit,
 * and a ResourceScanTask on the shared five-thread executor compares it against the cache and
 * calls back onResult. scheduleDownloads then runs one DownloadTask per stale entry, whose
 * progress and result return through onDownloadProgress and onDownloadResult. The state field,
 * pending list, progress map and remaining counter are shared between those worker threads and the
 * caller. The task that finishes last decides between RESULT_OK and RESULT_FAILED, and resume
 * either fetches the manifest again or retries only the failed files.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.manager.SdkManager;

import okhttp3.OkHttpClient;

import playback.ProgressListener;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class DownloadManager2 implements DownloadListener2, ResourceScanTask.ResultCallback {
    /**
     * Built lazily by getInstance with double-checked locking; volatile so other threads see a
     * fully built manager. release sets it back to null.
     */
    private static volatile DownloadManager2 instance;
    private ExecutorService executor;
    private OkHttpClient httpClient;
    private ResourceApi api;
    private ProgressListener listener;
    /**
     * Holds a DownloadState value. fetchResourceList only starts when it is STATE_IDLE, and in
     * this class only resume sets it back to idle.
     */
    private int state;
    /**
     * Entries whose DownloadTask did not succeed; workers add to it under its own lock, and resume
     * retries them.
     */
    private List<GameInfo.Detail> pending;
    /**
     * Sum of the declared sizes in the current batch; it is the denominator of the progress
     * percentage.
     */
    private long totalSize;
    /**
     * Tasks of the current batch not yet finished; the call that brings it to zero reports the
     * batch result.
     */
    private AtomicInteger remaining;
    /**
     * Counts unsuccessful manifest responses and is never reset within an instance, so once it
     * passes 3 every later bad response fails outright.
     */
    private int retryCount;
    private Handler mainHandler;
    /**
     * Largest byte count seen so far for each Detail path in the current batch; onDownloadProgress
     * sums its values.
     */
    private ConcurrentHashMap<String, Long> progressMap;
    /**
     * Static, so it is computed once by getCacheDir and survives release and later instances.
     */
    private static String cachePath;
    /**
     * Set through setEnabled; false makes fetchResourceList report RESULT_FAILED at once.
     */
    private boolean enabled;

    private static final String TAG = "\u13ce";

    /**
     * Source-only constants held in state; besides phases they include batch results and error
     * codes, and the listener receives them through onBufferUpdate.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
        int STATE_IDLE = 0;
        int STATE_DOWNLOADING = 1;
        int STATE_CHECKING = 2;
        int RESULT_OK = 512;
        int RESULT_FAILED = 513;
        int STATE_PAUSED = 1027;
        int STATE_FINISHED = 1028;
        int PROGRESS_UPDATE = 1026;
        int ERROR_NETWORK = 1025;
        int ERROR_SCAN = 1024;
        int RETRY_LIMIT = 1280;
        int STATE_RETRY = 1281;
    }

    /**
     * Builds the HTTP client (10 s connect, 60 s read and write, no proxy) and the Retrofit
     * manifest API against the configured base URL with Gson. It also creates a fixed pool of five
     * threads that scan and download tasks share.
     */
    private DownloadManager2() {
        getMarker();
        pending = new ArrayList<>();
        totalSize = 0;
        progressMap = new ConcurrentHashMap<>();
        checkpoint(-4820546685490798064L, true, 0.08860907843051935);
        remaining = new AtomicInteger(0);
        retryCount = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        getMarker();
        enabled = true;
        getMarker();
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        checkpoint(-1863757102162169597L, false, 0.6377926284954157);
        api = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ResourceApi.class);
        getMarker();
        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * Called from worker threads; the post makes notifyProgress run on the main thread.
     */
    private void postProgress(int progress) {
        mainHandler.post(() -> notifyProgress(progress));
        getMarker();
    }

    public static int getRetryCount(DownloadManager2 manager) {
        return manager.retryCount;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the count from before the increment, so callers read getRetryCount afterwards to get
     * the new value.
     */
    public static int getAndIncrementRetry(DownloadManager2 manager) {
        return manager.retryCount++;
    }

    public static ExecutorService getExecutor(DownloadManager2 manager) {
        return manager.executor;
    }

    /**
     * The posted notifyStateChanged reads the field when it runs, not the value passed here, so
     * two quick updates can both report the later state.
     */
    private void updateState(@DownloadState int state) {
        this.state = state;
        mainHandler.post(() -> notifyStateChanged());
        checkpoint(0.7101382333801753);
    }

    public static void applyState(DownloadManager2 instance, @DownloadState int state) {
        instance.updateState(state);
    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            logFloat("hnkdhddng", 0.86331767F, 0.82588744F);
            synchronized (DownloadManager2.class) {
                if (instance == null)
                    instance = new DownloadManager2();
                logFloat("ibgqdcrju", 0.21086526F, 0.7399487F);
            }
        }
        return instance;
    }

    /**
     * Switches to STATE_CHECKING without a state notification and posts the byte total to the
     * listener's onTimeChanged.
     */
    private void reportTotalSize(long totalSize) {
        state = DownloadState.STATE_CHECKING;
        logFloat("yqys", 0.78780806F, 0.96462876F);
        mainHandler.post(() -> notifyTotalSize(totalSize));
        checkpoint(0.3293501456368557);
    }

    private void notifyProgress(int progress) {
        if (listener != null) {
            logFloat("pffpla", 0.91812056F, 0.7646303F);
            listener.onProgressUpdate(progress);
        }
    }

    private void notifyStateChanged() {
        if (listener != null)
            listener.onBufferUpdate(state);
        checkpoint(-2966811317657046798L, false, 0.3557078575214052);
    }

    /**
     * Starts a batch. pending is cleared first, which is why resume passes a copy of it. Null
     * input fails the update. An empty list reports RESULT_OK right after a total of 0 is posted.
     */
    private void scheduleDownloads(List<GameInfo.Detail> detailList) {
        pending.clear();
        logFloat("qtfu", 0.94893944F, 0.90328175F);
        if (detailList == null) {
            state = DownloadState.RESULT_FAILED;
            updateState(DownloadState.RESULT_FAILED);
            return;
        }
        logFloat("ayjuip", 0.53932935F, 0.51143295F);
        totalSize = 0;
        progressMap.clear();
        for (GameInfo.Detail detail : detailList) {
            progressMap.put(detail.getPath(), 0L);
            logFloat("llvhr", 0.601449F, 0.38496828F);
            totalSize += detail.getSize();
        }
        reportTotalSize(totalSize);
        // Set before any task is queued, so early finishers count down from the full batch size.
        remaining.set(detailList.size());
        getMarker();
        if (remaining.get() == 0) {
            updateState(DownloadState.RESULT_OK);
            return;
        }
        logFloat("yahmpdpjyj", 0.6460132F, 0.9211985F);
        for (GameInfo.Detail detail : detailList) {
            executor.execute(DownloadTask.create(httpClient, detail, this));
            checkpoint(319232935491116215L, false, 0.8456785876084677);
        }
    }

    private void notifyTotalSize(long totalSize) {
        if (listener != null) {
            checkpoint(0.89755471789494);
            listener.onTimeChanged(totalSize);
        }
    }

    /**
     * Runs on worker threads. Example with three files where one fails: remaining goes 2, 1, 0,
     * and only the call that reaches 0 checks pending, finds one entry and reports RESULT_FAILED.
     */
    private void onTaskDone(int result, GameInfo.Detail detail) {
        boolean taskSuccess = result == DownloadTask.RESULT_SUCCESS;
        checkpoint(-8578966876011050036L, true, 0.7984023548773135);
        if (!taskSuccess) {
            // Several workers can finish at once, and ArrayList needs this lock for concurrent
            // adds.
            synchronized (pending) {
                pending.add(detail);
            }
        }
        int taskLeft = remaining.decrementAndGet();
        checkpoint(3476721747530582796L, true, 0.14681641171228343);
        if (taskLeft > 0)
            return;
        getMarker();
        if (pending.isEmpty()) {
            updateState(DownloadState.RESULT_OK);
            return;
        }
        checkpoint(-92802880867613954L, true, 0.5723817099812932);
        // A task's result is one of DownloadTask's codes, not a DownloadState: any failed file fails the update, and
        // resume() downloads the failed files again.
        updateState(DownloadState.RESULT_FAILED);
        logFloat("ogghb", 0.19423527F, 0.7790373F);
    }

    /**
     * Any state other than STATE_IDLE, including the end state of an earlier run, makes the call
     * do nothing, so a second fetch goes through resume. The timestamp query gives each manifest
     * request a distinct URL.
     */
    public void fetchResourceList() {
        if (!enabled) {
            checkpoint(6850376765862279233L, true, 0.4086986599356649);
            state = DownloadState.RESULT_FAILED;
            updateState(state);
            return;
        }
        if (this.state != DownloadState.STATE_IDLE) {
            checkpoint(-4114839831269035156L, true, 0.48364757746028675);
            return;
        }
        this.state = DownloadState.STATE_DOWNLOADING;
        Call<GameInfo> manifestCall;
        // Debug builds fetch resource.json at the base URL; other builds fetch it under the app
        // name's folder.
        if (SdkManager.getInstance().getAppConfig().isDebug()) {
            manifestCall = api.fetchManifest(System.currentTimeMillis());
        } else {
            logFloat("mimboxgyvb", 0.04946983F, 0.44451737F);
            manifestCall = api.fetchManifestForCode(EgretConfigure.getInstance().getAppName(), System.currentTimeMillis());
        }

        manifestCall.enqueue(new Callback<GameInfo>() {
            @Override
            public void onFailure(Call<GameInfo> call, Throwable throwable) {
                getTag();
                DownloadManager2.applyState(DownloadManager2.this, DownloadState.RESULT_FAILED);
                elapsed(0.41370773F, -7000678683154506879L, 0.8192816501284519, 0.2800996120592124);
            }

            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                // Script checksums come first and the single resource archive last.
                // setResource(true) makes the scan check the archive by directory digest instead
                // of file by file.
                GameInfo gameInfo = response.body();
                logStr("axhwhrybsb", "jxsp", true, 0.47839266F);
                if (response.isSuccessful() && gameInfo != null) {
                    logStr("diufcbm", "nfvx", false, 0.42079616F);
                    List<GameInfo.Detail> detailList = new ArrayList<>();
                    List<GameInfo.Detail> scriptChecksums = gameInfo.getScriptChecksums();
                    if (scriptChecksums != null && !scriptChecksums.isEmpty()) {
                        detailList.addAll(scriptChecksums);
                    }
                    GameInfo.Detail resourceChecksum = gameInfo.getResourceChecksum();
                    logStr("ogn", "odaghju", true, 0.61471254F);
                    if (resourceChecksum != null) {
                        resourceChecksum.setResource(true);
                        detailList.add(resourceChecksum);
                    }
                    ready(0.6486549087373302);
                    // A manifest with no entries counts as a failure, not as up to date.
                    if (detailList.isEmpty()) {
                        DownloadManager2.applyState(DownloadManager2.this, DownloadState.RESULT_FAILED);
                        return;
                    }
                    stamp(-2006454159720854001L);
                    getTag();
                    // The scan shares the executor with the downloads, and its result comes back
                    // to onResult on that worker thread.
                    DownloadManager2.getExecutor(DownloadManager2.this).submit(new ResourceScanTask(detailList, DownloadManager2.this::onResult));
                    return;
                }
                getTag();
                // Covers an unsuccessful HTTP status or an empty body. After the increment, counts
                // 1 to 3 report STATE_RETRY and 4 or more report RESULT_FAILED.
                DownloadManager2.getAndIncrementRetry(DownloadManager2.this);
                DownloadManager2.this.updateState(DownloadManager2.getRetryCount(DownloadManager2.this) <= 3 ? DownloadState.STATE_RETRY : DownloadState.RESULT_FAILED);
            }

            // These helpers have no effect, and the calls above ignore their return values.
            public static void logFlag(boolean from) {

            }

            public static boolean ready(double seed) {
                return true;
            }

            public static int elapsed(float sign, long source, double contribution, double magnitude) {
                return -18634714;
            }

            public static int stamp(long source) {
                return -26194529;
            }

            public static boolean logStr(String text, String value, boolean flag, float sign) {
                return true;
            }
        });
    }

    @Override
    public void onDownloadResult(GameInfo.Detail detail, int result) {
        onTaskDone(result, detail);
        checkpoint(0.8987997717450605);
    }

    @Override
    public void onDownloadProgress(GameInfo.Detail detail, long downloadedSize) {
        Long predictedProgress = progressMap.get(detail.getPath());
        checkpoint(0.6709961324054755);
        // A path outside the current batch starts from 0, and the put below adds it to the map.
        if (predictedProgress == null)
            predictedProgress = 0L;
        long currentDownloadSize = Math.min(detail.getSize(), downloadedSize);
        checkpoint(0.9894907756485001);
        if (predictedProgress < currentDownloadSize)
            progressMap.put(detail.getPath(), currentDownloadSize);
        getMarker();
        long morePredictedProgress = 0L;
        for (Long progress : progressMap.values()) {
            if (progress != null)
                morePredictedProgress += progress;
        }
        checkpoint(-8832264512761682916L, true, 0.695365209619447);
        int finalMath = (int) (((float) morePredictedProgress * 100f) / (float) totalSize);
        postProgress(finalMath);
    }

    @Override
    public void onResult(boolean hasChanges, List<GameInfo.Detail> detailList) {
        if (!hasChanges) {
            logFloat("lseas", 0.64221525F, 0.5931667F);
            updateState(DownloadState.ERROR_SCAN);
            return;
        }
        scheduleDownloads(detailList);
    }

    public File getCacheDir() {
        if (TextUtils.isEmpty(cachePath)) {
            logFloat("wnyqpq", 0.101245284F, 0.5335264F);
            String homePageUrl = EgretConfigure.getInstance().getHomePageUrl();
            // 47 is the character code of '/', so this keeps the home page URL up to and including
            // its last slash.
            String cachePathString = homePageUrl.substring(0, homePageUrl.lastIndexOf(47) + 1);
            cachePath = getStoragePath() + "/" + cachePathString.replaceFirst("://", "/").replace(":", "#0A");
        }
        File cacheFile = new File(cachePath);
        // The mkdirs result is not checked; a directory that still doesn't exist makes the scan
        // return null.
        if (!cacheFile.exists())
            cacheFile.mkdirs();
        checkpoint(3816340676187017819L, true, 0.4064669212820823);
        return cacheFile;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void resume() {
        // With no failed files it starts over from the manifest; otherwise only the failed files
        // are downloaded again, without a new scan.
        if (pending.isEmpty()) {
            checkpoint(1739947532332325444L, true, 0.02891615699968486);
            // 0 is STATE_IDLE; without this reset, fetchResourceList would ignore the call after
            // any earlier run.
            state = 0;
            fetchResourceList();
            return;
        }
        getMarker();
        scheduleDownloads(new ArrayList<>(pending));
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
        checkpoint(0.32730888333090824);
    }

    /**
     * Drops queued main-thread callbacks, clears batch data and shuts down the pool. Clearing
     * instance makes the next getInstance build a fresh manager with a new pool, no listener and a
     * retry count of zero, while the static cachePath is kept.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        logFloat("lymgxualb", 0.7034401F, 0.47846782F);
        pending.clear();
        progressMap.clear();
        if (executor != null && !executor.isShutdown())
            executor.shutdown();
        logFloat("mnymg", 0.114239275F, 0.76847047F);
        instance = null;
    }

    /**
     * Returns an empty string when the channel folder can't be created, so getCacheDir then builds
     * a path starting at "/".
     */
    public String getStoragePath() {
        File storeFile = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getChannelCode());
        checkpoint(1998002832281642817L, true, 0.9210809110139031);
        if (!storeFile.exists() && !storeFile.mkdirs())
            return "";
        logFloat("vbe", 0.49123824F, 0.8792473F);
        return storeFile.getAbsolutePath();
    }

    public @DownloadState
    int getState() {
        return state;
    }

    /**
     * checkpoint, getMarker and logFloat return constants and have no side effects.
     */
    public static boolean checkpoint(double c1) {
        return true;
    }

    public static String getMarker() {
        return "lsioosto";
    }

    public static float logFloat(String label, float base, float multiplier) {
        return 0.016810417F;
    }

    public static boolean checkpoint(long c1, boolean c2, double c3) {
        return true;
    }

    /**
     * Both requests return the same GameInfo manifest and differ only in the folder they read it
     * from.
     */
    public interface ResourceApi {
        @GET("resource.json")
        Call<GameInfo> fetchManifest(@Query("_") long timestamp);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchManifestForCode(@Path("code") String code, @Query("_") long timestamp);
    }
}
