/*
 * Adapts the main-screen shell to an Egret game: the shell's hooks (getLayoutId, loadData,
 * takeStartupTask, initMainContent) forward to methods that subclasses supply. Start tasks are
 * queued with enqueueTask and run one at a time. The anti-addiction check is always queued before
 * the tasks of onPrepareView. initMainContent starts the resource update through DownloadManager2,
 * and the first final state starts the game in game_root, exactly once. After that, the
 * gameStarted flag decides whether resume, pause and destroy reach GameBridge.
 */
package pub.core.egret.ui.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.download.DownloadManager2;
import app.service.ServiceManager;
import app.shell.template.ui.main.BaseMainActivity;
import app.zenrano.GameBridge;
import banner.AdBanner;
import playback.ProgressListener;
import pub.core.egret.R;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import share.ObservableFlag;

/**
 * The main screen that hosts the Egret game, on the app's main-screen shell (task root, splash over it, start tasks).
 * Its layout (getLayoutResId) holds the game's frame (game_root). Once the SDK has started, startLoading brings the
 * game's files up to date and then starts the game in that frame; once the splash is over, the game counts as the
 * shown page and the start tasks run one after another: each must end with continueStartup.
 */
public abstract class EgretGameActivity extends BaseMainActivity {

    /** True once the splash over this screen is over. */
    public boolean splashShown;

    /**
     * Looked up in initContent, so the layout must contain game_root before the game starts.
     */
    private FrameLayout gameRoot;
    /**
     * Created for the first ad that is shown and reused for every later one.
     */
    private FrameLayout advertContainer;
    /**
     * Several final download states can be reported, so this flag keeps the game from starting
     * twice.
     */
    private boolean gameStarted;

    public abstract int getLayoutResId();

    /** Runs before the screen is created, e.g. to set up EgretConfigure. */
    public void onBeforeCreate() {
    }

    /** Queues tasks that must run before the start task (createStartTask). */
    public void onPrepareView() {
    }

    public abstract Runnable createStartTask();

    public void onResumeGame() {
    }

    /** An event of the game page (method, action, value), as the game bridge hands it on. */
    public void onJsEvent(String method, String action, String value) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so setup such as EgretConfigure is done before the shell
        // builds the screen.
        onBeforeCreate();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        gameRoot = findViewById(R.id.game_root);
    }

    @Override
    public void showContent() {
        super.showContent();
        splashShown = true;
        // The game is this screen's one page: with the content shown it is the selected page.
        if (!isReady) {
            onTabIndexChanged(0);
        }
    }

    @Override
    public void loadData() {
        // The anti-addiction check (real-name form, minors' play time) is the first start task.
        enqueueTask(() -> AntiAddictionManager.getInstance().startCheck(this, this::continueStartup));
        // Subclass tasks are queued after the anti-addiction check, so they wait until it calls
        // continueStartup.
        onPrepareView();
    }

    @Override
    public Runnable takeStartupTask() {
        // Asks the subclass for a new start task each time the shell calls it.
        return createStartTask();
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void initMainContent() {
        startLoading();
    }

    public void enqueueTask(Runnable task) {
        postTask(task);
    }

    /** Ends the running start task, so the next one can run. */
    public void continueStartup() {
        scheduleNextRun();
    }

    /**
     * Brings the game's files up to date, asking again for a file list the server refused while DownloadManager2 has
     * retries left, then starts the game; the game starts also when the update fails, loading
     * what it lacks from the server.
     */
    public void startLoading() {
        // The bridge gets this screen before the update begins, so it is set up before any
        // download state can call startGame.
        GameBridge.getInstance().init(this);
        DownloadManager2 downloads = DownloadManager2.getInstance();
        // Replaces any earlier listener. Only state changes matter here; progress and size are
        // ignored.
        downloads.setListener(new ProgressListener() {
            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onBufferUpdate(int state) {
                if (state == DownloadManager2.DownloadState.STATE_RETRY) {
                    // A retry resumes the same manager, so the game waits for a later state.
                    downloads.resume();
                } else if (isUpdateOver(state)) {
                    startGame();
                }
            }

            @Override
            public void onTimeChanged(long totalSize) {
            }
        });
        // Starts the update by fetching the resource list; states then arrive through the listener
        // above.
        downloads.fetchResourceList();
    }

    private static boolean isUpdateOver(int state) {
        // Success and every failure state end the update alike, so the game starts even without
        // fresh files; any other state keeps it waiting.
        switch (state) {
            case DownloadManager2.DownloadState.RESULT_OK:
            case DownloadManager2.DownloadState.RESULT_FAILED:
            case DownloadManager2.DownloadState.STATE_FINISHED:
            case DownloadManager2.DownloadState.ERROR_NETWORK:
            case DownloadManager2.DownloadState.ERROR_SCAN:
            case DownloadManager2.DownloadState.RETRY_LIMIT:
                return true;
            default:
                return false;
        }
    }

    private void startGame() {
        // A late download state on a destroyed screen starts nothing.
        if (gameStarted || isDestroyedSafe()) {
            return;
        }
        gameStarted = true;
        // The ready callback is empty, so nothing here waits for the game to be ready.
        GameBridge.getInstance().start(gameRoot, ready -> {
        });
    }

    /** The game waits for the WeChat bind: it hears under callbackName "1" once bound, else "0". */
    public void bindWechat(String callbackName) {
        ObservableFlag flag = ObservableFlag.getInstance();
        // Any bind already waiting is dropped, so only the latest callbackName gets an answer.
        flag.removeObserver(this);
        // The flag's value at the time of asking comes first and is not the bind's answer.
        boolean[] current = {true};
        // The observer removes itself after the first real change, so each request is answered
        // once; a null value counts as not bound.
        flag.observe(this, bound -> {
            if (current[0]) {
                current[0] = false;
                return;
            }
            flag.removeObserver(this);
            GameBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", callbackName,
                    bound != null && bound ? "1" : "0");
        });
    }

    /** Shows the ad view the game asks for along the bottom of the screen, over the game, or takes it away. */
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        if (advertContainer != null) {
            // Any ad already shown is cleared first, so a hide request or a new ad code replaces
            // the old view.
            advertContainer.removeAllViews();
        }
        // With no ad service nothing loads, and an existing container is left empty.
        if (event == null || !event.show || ServiceManager.getAdService() == null) {
            return;
        }
        if (advertContainer == null) {
            // Added once to the window's content frame at the bottom, full width with its height
            // wrapped, so it lies over the game.
            advertContainer = new FrameLayout(this);
            ((FrameLayout) findViewById(android.R.id.content)).addView(advertContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // The banner gets advertContainer::removeAllViews as its callback, which empties the
        // container when called.
        AdBanner.getInstance().load(this, advertContainer, event.adCode, advertContainer::removeAllViews);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded by gameStarted, so the bridge hears only about a game this screen started.
        if (gameStarted) {
            GameBridge.getInstance().onResume();
        }
        onResumeGame();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameStarted) {
            GameBridge.getInstance().onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Only the screen that started the game ends it; a second instance closed at once leaves it running.
        if (gameStarted) {
            GameBridge.getInstance().shutdown();
        }
        // The bridge is shut down before the shell's own onDestroy runs.
        super.onDestroy();
    }
}
