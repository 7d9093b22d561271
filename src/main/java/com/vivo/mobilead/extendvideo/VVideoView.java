/*
 * Plays one ad video inside a RelativeLayout through a MediaPlayerWrapper that draws to a Surface
 * supplied by a RenderView, and shows a centred ProgressBar while loading or buffering. Callers
 * set the path and callback, then call startPlayback; player events arrive through playerListener,
 * which updates playState and forwards events to the MediaCallback on the main thread. Playback
 * errors go to onPlayFailed, which skips ahead, switches between the EXO and ANDROID players, or
 * waits for a connectivity broadcast. Each attempt is logged into dataRecord and reported through
 * AdActionReporter on completion or on final failure.
 */
package com.vivo.mobilead.extendvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import task.UiTask;

import player.PlayerEventListener;
import player.PlayerTypes;

import util.AsyncExecutor;
import util.AdActionReporter;
import util.NetworkUtil;
import util.Logger;
import util.BackgroundExecutor;

import video.SurfaceCallback;
import media.MediaCallback;
import video.RenderView;
import video.DataRecord;

import media.MediaPlayerWrapper;

/**
 * 视频播放视图
 */
public class VVideoView extends RelativeLayout {

    private static final String TAG = VVideoView.class.getSimpleName();

    // 视图配置常量
    private static final int SEEK_STEP_MS = 1500; // 快进步长(毫秒)
    private static final int RESTORE_DELAY_MS = 4000;
    
    /**
     * Engine used for the next player that preparePlayer builds; onPlayFailed flips it between EXO
     * and ANDROID when an error repeats after a skip.
     */
    private PlayerTypes.PlayerType playerType = PlayerTypes.PlayerType.EXO;
    private MediaPlayerWrapper mediaPlayer;
    /**
     * Resume offset in milliseconds: onVideoStarted seeks the new player here, onPlayFailed stores
     * the failing position here, and reset puts it back to 0.
     */
    private long position;
    private String videoPath;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private MediaCallback mediaCallback;
    // 播放状态: 1 准备中, 4 开始, 5 暂停, 6 恢复, 7 停止, 8 出错, 10 完成, 11 已释放
    private int playState = 1;
    private RenderView renderView;
    private View loadingView;
    private int viewWidth;
    private int viewHeight;
    /**
     * Created on first use by layoutVideo and reused afterwards, so later fits only change its
     * width and height.
     */
    private RelativeLayout.LayoutParams videoParams;
    /**
     * Non-null only while the progress timer runs; startProgressTimer uses it to avoid starting a
     * second timer.
     */
    private ScheduledExecutorService progressExecutor;
    
    /**
     * Guards register and unregister so the receiver is never registered or unregistered twice.
     */
    private volatile boolean receiverRegistered = false;
    /**
     * True once the current player has been given the current surface; releasePlayer and surface
     * destruction clear it so the next player or surface is bound again.
     */
    private volatile boolean surfaceBound = false;
    /**
     * Set after an error skip in onPlayFailed; onVideoStarted clears it, so an error with it still
     * set is a second error before playback started again.
     */
    private volatile boolean autoPlayPending = false;
    /**
     * Set when a player switch has been posted; a further error while it is set ends the session
     * through finishPlayRecord.
     */
    private volatile boolean needsProgressUpdate = false;
    private volatile boolean videoSizeKnown = false;

    /**
     * Handles both TextureView-style and SurfaceHolder-style callbacks, so either kind of render
     * view can supply the surface.
     */
    private SurfaceCallback surfaceCallback = new SurfaceCallback() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
            // Rebinds only when the texture is new; a repeated callback for the same texture keeps
            // the existing Surface.
            if (surfaceTexture != st) {
                surfaceTexture = st;
                surface = new Surface(st);
                attachSurface();
            }
        }

        @Override
        public void onSurfaceTextureDestroyed(SurfaceTexture st) {
            // Detaches the player before the surface goes away, and clears surfaceBound so a later
            // surface is attached again.
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
            surface = null;
            surfaceBound = false;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (surface != holder.getSurface()) {
                surface = holder.getSurface();
                attachSurface();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
            surface = null;
            surfaceBound = false;
        }
    };

    /**
     * Player callbacks update playState directly and post every view or MediaCallback work to the
     * main-looper handler.
     */
    private PlayerEventListener playerListener = new PlayerEventListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            // Layout is fitted only on the first nonzero size report per player; later reports just
            // update the stored size, which onLayout uses when the view size changes. releasePlayer
            // clears the flag.
            if (!videoSizeKnown && width > 0 && height > 0) {
                videoSizeKnown = true;
                layoutVideo(width, height);
            }
        }

        @Override
        public void onPrepared() {
            playing = false;
            if (mediaCallback != null) {
                handler.post(new UiTask() {
                    @Override
                    public void runTask(){
                        mediaCallback.onVideoPrepared();
                    }
                }); 
            }
            // onVideoStarted seeks to the stored position, so a replacement player resumes where
            // the failed one stopped.
            onVideoStarted();
            startProgressTimer();
        }

        @Override
        public void onPreparing() {
            playing = false;
            playState = 1;
        }

        @Override
        public void onBufferingStart() {
            playing = false;
            // The loading view is changed on the main looper through the handler rather than on
            // the thread that raised the callback.
            handler.post(new UiTask() {
                    @Override
                    public void runTask(){
                        loadingView.setVisibility(View.VISIBLE);
                    }
            });
        }

        @Override
        public void onBufferingEnd() {
            playing = false;
            handler.post(new UiTask() {
                    @Override
                    public void runTask(){
                        loadingView.setVisibility(View.GONE);
                    }
            }); 
        }

        @Override
        public void onStart() {
            playing = false;
            playState = 4;
        }

        @Override
        public void onPause() {
            playing = false;
            playState = 5;
        }

        @Override
        public void onResume() {
            playing = false;
            playState = 6;
        }

        @Override
        public void onStop() {
            playing = false;
            playState = 7;
            stopProgressTimer();
        }

        @Override
        public void onRelease() {
            playing = false;
            playState = 11;
        }

        @Override
        public void onCompletion() {
            // Only completion sets playing to true; every other callback here clears it, and
            // isPlaying returns this flag.
            playing = true;
            playState = 10;
            if (mediaCallback != null) {
                handler.post(new UiTask() {
                    @Override
                    public void runTask(){
                        mediaCallback.onVideoComplete();
                    }
                }); 
            }
            // Status 1 marks a finished session in the report; reset then releases the player and
            // sets playState to 11, so startPlayback can begin again.
            dataRecord.status = 1;
            AdActionReporter.report(dataRecord.videoPath, dataRecord.switchRecord, dataRecord.progressRecord,
                    dataRecord.networkRecord, dataRecord.status, dataRecord.position, dataRecord.adId, dataRecord.posId);
            reset();
        }

        @Override
        public void onError(int what, int extra) {
            playing = false;
            playState = 8;
            // Error recovery runs in onPlayFailed; the progress timer is stopped here so no
            // updates reach the callback during recovery.
            onPlayFailed(what, extra);
            stopProgressTimer();
        }
    };

    /**
     * Registered only by onPlayFailed after a type-0 network result, and removed again by reset.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int netWorkType = NetworkUtil.getInstance().getNetworkType();
            // Broadcasts that still report type 0 are ignored; any other type appends
            // ":type:position;" to networkRecord.
            if (netWorkType != 0) {
                dataRecord.networkRecord = dataRecord.networkRecord + ":" + netWorkType + ":" + position + ";";
                // Clears every pending post on the shared handler, including the delayed onPlayEnd
                // from onPlayFailed, so the session stays open and the callback decides what to
                // do.
                handler.removeCallbacksAndMessages(null);
                if (mediaCallback != null) {
                    mediaCallback.onNetworkChanged(netWorkType);
                }
            }
        }
    };
    private boolean playing;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by setNeedLooper; when false, startProgressTimer does nothing and onProgress is never
     * called.
     */
    private boolean needLooper;
    /**
     * Collects path, ids, switch, progress and network logs and the final status for
     * AdActionReporter.
     */
    private DataRecord dataRecord;

    public VVideoView(Context context) {
        this(context, null);
    }

    public VVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The render view is added before the loading view, so the ProgressBar is drawn on top of the
     * video.
     */
    public VVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dataRecord = new DataRecord();
        initRenderView();
        initLoadingView();
    }

    private void initRenderView() {
        renderView = new RenderView(getContext(), 1);
        renderView.setSurfaceCallback(surfaceCallback);
        addView(renderView.getView());
        // Black shows through around the fitted video when its aspect ratio differs from the
        // view's.
        setBackgroundColor(Color.BLACK);
    }

    private void initLoadingView() {
        loadingView = new ProgressBar(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        loadingView.setLayoutParams(params);
        loadingView.setVisibility(View.GONE);
        addView(loadingView);
    }

    /**
     * Does not start playback; the ids are stored only for the report.
     */
    public void setVideoPath(String videoPath, String adId, String posId) {
        this.videoPath = videoPath;
        dataRecord.videoPath = videoPath;
        dataRecord.adId = adId;
        dataRecord.posId = posId;
    }

    public void setPlayerType(PlayerTypes.PlayerType playerType) {
        this.playerType = playerType;
    }

    /**
     * Prepares a player only when playState is not 2, 4, 5, 6, 7 or 9, so repeated calls while a
     * player is active or paused do nothing; after release (11), error (8) or the initial state
     * (1) it builds a new one.
     */
    public void startPlayback() {
        try {
            if (playState != 2 &&
                    playState != 4 &&
                    playState != 5 &&
                    playState != 6 &&
                    playState != 7 &&
                    playState != 9) {
                preparePlayer();
                // Binds right away if a surface already exists; otherwise attachSurface binds it
                // when the surface arrives.
                if (!surfaceBound && isSurfaceValid(surface)) {
                    surfaceBound = true;
                    mediaPlayer.setSurface(surface);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Sets the resume offset, which onVideoStarted applies after preparation, then starts through
     * the same state check as startPlayback.
     */
    public void seekTo(long seekPosition) {
        position = seekPosition;
        startPlayback();
    }

    private boolean isSurfaceValid(Surface surface) {
        return surface != null;
    }

    /**
     * Posted to the main thread; it binds only when a player exists and is not yet bound, and
     * startPlayback binds directly if the surface came first.
     */
    private void attachSurface() {
        handler.post(new UiTask() {
            @Override
            public void runTask(){
                if (!surfaceBound && mediaPlayer != null) {
                    surfaceBound = true;
                    mediaPlayer.setSurface(surface);
                }
            }
        });
    }

    /**
     * An empty path leaves the view idle. An existing player is released through reset first,
     * which also sets position to 0, so a new player is always built after preparation.
     */
    private void preparePlayer() {
        if (TextUtils.isEmpty(videoPath)) return;
        if (mediaPlayer != null) {
            reset();
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayerWrapper(getContext(), playerType);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            // The spinner shown here is hidden again by onVideoStarted or by a buffering-end
            // event.
            loadingView.setVisibility(VISIBLE);
        } else {
            if (playerListener != null) {
                playerListener.onPrepared();
            }
        }
        mediaPlayer.setPlayerEventListener(playerListener);
    }

    public void setMediaCallback(MediaCallback mediaCallback) {
        this.mediaCallback = mediaCallback;
    }

    /**
     * Takes effect only from the paused state (5); it restarts the player, the audio focus, the
     * screen keep-on and the progress timer, and moves to state 6.
     */
    public void resumePlayback() {
        handler.post(new UiTask() {
            @Override
            public void runTask(){
                try {
                    if (playState == 5) {
                        if (mediaPlayer != null) {
                            mediaPlayer.resume();
                        }
                        if (mediaCallback != null) {
                            mediaCallback.onVideoResume();
                        }
                        loadingView.setVisibility(View.GONE);
                        playState = 6;
                        requestAudioFocus2();
                        renderView.getView().setKeepScreenOn(true);
                        startProgressTimer();
                    }
                } catch (Exception e) {
                    Logger.e("SafeRunnable", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * Takes effect only from states 4 or 6; it is the counterpart of resumePlayback and moves to
     * state 5.
     */
    public void pausePlayback() {
        handler.post(new UiTask() {
            @Override
            public void runTask(){
                try {
                    if (playState == 4 || playState == 6) {
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                        }
                        if (mediaCallback != null) {
                            mediaCallback.onVideoPause();
                        }
                        loadingView.setVisibility(View.GONE);
                        playState = 5;
                        abandonAudioFocus2();
                        renderView.getView().setKeepScreenOn(false);
                        stopProgressTimer();
                    }
                } catch (Exception e) {
                    Logger.e("SafeRunnable", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * Reports the view's own state flags, which can differ from isPlaying.
     */
    public boolean isPlayingState() {
        return playState == 4 || playState == 6;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Order matters: the timer is stopped before the player it polls is released, then the network
     * receiver is removed.
     */
    public void reset() {
        position = 0;
        stopProgressTimer();
        releasePlayer();
        unregisterNetworkReceiver();
    }

    private void unregisterNetworkReceiver() {
        if (receiverRegistered) {
            getContext().unregisterReceiver(networkReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Fits the video inside the view without changing its aspect ratio. Example: view 1080x1920
     * and video 1280x720 give widthScale 0.84375 and heightScale 2.67; the smaller value wins, so
     * the render view becomes 1080x607 and is centred.
     */
    private void layoutVideo(int videoW, int videoH) {
        handler.post(new UiTask() {
            @Override
            public void runTask(){
                if (videoParams == null) {
                    videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    videoParams.addRule(CENTER_IN_PARENT);
                }
                int viewW = VVideoView.this.getMeasuredWidth();
                // Before the first measure pass the size is 0, so the display size is used
                // instead.
                if (viewW <= 0) {
                    android.util.DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                    viewW = dm.widthPixels;
                }
                int viewH = VVideoView.this.getMeasuredHeight();
                if (viewH <= 0) {
                    android.util.DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                    viewH = dm.heightPixels;
                }
                float widthScale = (float) viewW / (float) videoW;
                float heightScale = (float) viewH / (float) videoH;
                float scale = Math.min(heightScale, widthScale);

                videoParams.width = (int) (videoW * scale);
                videoParams.height = (int) (videoH * scale);
                renderView.getView().setLayoutParams(videoParams);
                viewWidth = viewW;
                viewHeight = viewH;
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        boolean viewSizeChanged = viewWidth != getMeasuredWidth() || viewHeight != getMeasuredHeight();
        if (viewSizeChanged && videoWidth > 0 && videoHeight > 0) {
            layoutVideo(videoWidth, videoHeight);
        }
    }

    /**
     * Runs on the main thread after preparation: it seeks to the resume offset, moves to state 4,
     * clears both error-recovery flags so a later failure starts over with a skip, and starts the
     * progress timer.
     */
    public void onVideoStarted() {
        handler.post(new UiTask() {
            @Override
            public void runTask(){
                try {
                    if (mediaPlayer != null){
                        mediaPlayer.seekTo(position);
                    }
                    if (mediaCallback != null) {
                        mediaCallback.onVideoStart();
                    }
                    playState = 4;
                    loadingView.setVisibility(View.GONE);
                    requestAudioFocus2();
                    needsProgressUpdate = false;
                    autoPlayPending = false;
                    renderView.getView().setKeepScreenOn(true);
                    startProgressTimer();
                }catch (Exception e){
                    Logger.e("SafeRunnable", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * When enabled, a single background thread ticks every second and posts onProgress(current,
     * duration) to the main thread; if a timer already exists, the call does nothing.
     */
    private void startProgressTimer() {
        if (needLooper) {
            if (progressExecutor != null) {
                return;
            }
            progressExecutor = Executors.newSingleThreadScheduledExecutor();
            progressExecutor.scheduleAtFixedRate(new UiTask() {
                @Override
                public void runTask(){
                    handler.post(new UiTask() {
                        @Override
                        public void runTask(){
                            if (mediaCallback != null && mediaPlayer != null) {
                                mediaCallback.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                            }
                        }
                    });
                }
            }, 1000, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * shutdownNow also interrupts a tick in progress; nulling the field lets startProgressTimer
     * create a new one.
     */
    private void stopProgressTimer() {
        try {
            if (progressExecutor != null) {
                progressExecutor.shutdownNow();
                progressExecutor = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Leaves the view in state 11 with no player. The UI cleanup is posted because this can run
     * from the background executor in onPlayFailed.
     */
    private void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            surfaceBound = false;
            videoSizeKnown = false;
            playState = 11;
            handler.post(new UiTask() {
                @Override
                public void runTask(){
                    loadingView.setVisibility(View.GONE);
                    renderView.getView().setKeepScreenOn(false);
                }
            });
            abandonAudioFocus2();
        } catch (Exception e) {
            Logger.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Takes focus without a listener, so focus changes from other apps are not handled here;
     * failures are ignored.
     */
    private void requestAudioFocus2() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
        }
    }

    private void abandonAudioFocus2() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        } catch (Exception e) {
        }
    }

    public void setLoadingViewVisible(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Both getters return 0 when no player exists, for example after reset.
     */
    public int getDuration() {
        return mediaPlayer != null ? (int) mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Returns the stored offset, which onPlayFailed sets to the last nonzero player position when
     * an error happens.
     */
    public int getErrorCurrentPosition() {
        return (int) position;
    }

    public void setNeedLooper(boolean need) {
        this.needLooper = need;
    }

    /**
     * Only affects the current player; a player built later by preparePlayer does not get this
     * volume setting.
     */
    public void setMute(boolean isMute) {
        if (mediaPlayer != null) {
            if(isMute){
                mediaPlayer.setVolume(0f);
            }else{
                mediaPlayer.setVolume(1f);
            }
        }
    }

    /**
     * Runs on BackgroundExecutor. If NetworkUtil reports type 0, the player is released and the
     * code waits for connectivity; otherwise the first error skips ahead SEEK_STEP_MS, a second
     * error before the restart switches the player engine, and a third one ends the session.
     */
    private void onPlayFailed(final int what, final int extra) {
        BackgroundExecutor.execute(new UiTask() {
            @Override
            public void runTask(){
                try {
                    // Keeps the last good offset when the player reports 0, so a restart does not
                    // go back to the beginning.
                    if (mediaPlayer.getCurrentPosition() != 0) {
                        position = mediaPlayer.getCurrentPosition();
                    }

                    // This networkRecord assignment replaces, rather than extends, any earlier
                    // log.
                    if (NetworkUtil.getInstance().getNetworkType() == 0) {
                        dataRecord.networkRecord = position + "";
                        releasePlayer();
                        registerNetworkReceiver();
                        // The end callback waits 4000 ms; a connectivity broadcast with a nonzero
                        // type clears this pending post before it runs.
                        handler.postDelayed(new UiTask() {
                            @Override
                            public void runTask(){
                                if (mediaCallback != null) {
                                    AsyncExecutor.getInstance().execute(new UiTask() {
                                        @Override
                                        public void runTask(){
                                            mediaCallback.onPlayEnd(what, extra, "");
                                        }
                                    });
                                }
                                dataRecord.position = position + "";
                                dataRecord.status = 0;
                            }
                        }, 4000);
                    } else {
                        // Shows the spinner while recovery is in progress.
                        playerListener.onBufferingStart();
                        if (autoPlayPending) {
                            // 播放恢复后仍然出错,判断是否需要切换解码器
                            if (!needsProgressUpdate) {
                                // The switch entry has the form "old:new:positionMs:networkType",
                                // and entries are joined with ';'.
                                String recordType = playerType.name();
                                if (playerType == PlayerTypes.PlayerType.ANDROID) {
                                    setPlayerType(PlayerTypes.PlayerType.EXO);
                                } else {
                                    setPlayerType(PlayerTypes.PlayerType.ANDROID);
                                }
                                String switchRecord = recordType + ":" + playerType.name() + ":" + mediaPlayer.getCurrentPosition() + ":" + NetworkUtil.getInstance().getNetworkType();
                                if (TextUtils.isEmpty(dataRecord.switchRecord)) {
                                    dataRecord.switchRecord = switchRecord;
                                } else {
                                    dataRecord.switchRecord = dataRecord.switchRecord + ";" + switchRecord;
                                }
                                handler.post(new UiTask() {
                                    @Override
                                    public void runTask(){
                                        // The release and restart are posted to the main thread,
                                        // and startPlayback builds the new player with the flipped
                                        // playerType, resuming at position.
                                        releasePlayer();
                                        startPlayback();
                                    }
                                });
                                // Set before the posted restart runs; a further error before the new
                                // player reaches onVideoStarted ends the session instead of
                                // switching again.
                                needsProgressUpdate = true;
                            } else {
                                finishPlayRecord(what, extra);
                            }
                        } else {
                            // Example: at 10000 ms the skip target is 11500; if the duration is
                            // 11000 the session ends, otherwise the player seeks to 11500 and
                            // autoPlayPending is set.
                            long mediaCurrentPosition = mediaPlayer.getCurrentPosition() + SEEK_STEP_MS;
                            // Progress entry format: "type:fromMs:toMs:networkType".
                            String progressRecord = playerType.name() + ":" + mediaPlayer.getCurrentPosition() + ":" + mediaCurrentPosition + ":" + NetworkUtil.getInstance().getNetworkType();
                            if (TextUtils.isEmpty(dataRecord.progressRecord)) {
                                dataRecord.progressRecord = progressRecord;
                            } else {
                                dataRecord.progressRecord = dataRecord.progressRecord + ";" + progressRecord;
                            }
                            if (mediaCurrentPosition >= mediaPlayer.getDuration()) {
                                finishPlayRecord(what, extra);
                            } else {
                                mediaPlayer.seekTo(mediaCurrentPosition);
                                autoPlayPending = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The flag is set before registration, so a second call before it finishes does not register
     * again.
     */
    private void registerNetworkReceiver() {
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getContext().registerReceiver(networkReceiver, intentFilter);
        }
    }

    /**
     * Ends a failed session: it notifies the callback off the main thread, reports with status 0,
     * and releases everything through reset.
     */
    private void finishPlayRecord(final int what, final int extra) {
        if (mediaCallback != null) {
            AsyncExecutor.getInstance().execute(new UiTask() {
                @Override
                public void runTask(){
                    mediaCallback.onPlayEnd(what, extra, "");
                }
            });
        }
        dataRecord.position = position + "";
        dataRecord.status = 0;
        AdActionReporter.report(dataRecord.videoPath, dataRecord.switchRecord, dataRecord.progressRecord,
                dataRecord.networkRecord, dataRecord.status, dataRecord.position, dataRecord.adId, dataRecord.posId);
        reset();
    }

}
