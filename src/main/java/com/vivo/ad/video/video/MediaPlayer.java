/*
 * Runs a full-screen video ad: it plays a clip in a VVideoView, lays ad cards, buttons and dialogs
 * over it, and reports playback, reward, click and close events to a VideoPlayerListener. Player
 * callbacks and public calls post numbered messages to one main-looper Handler, and most state
 * changes and listener calls happen there. A self-reposting task sends a tick every second with
 * the position. On each tick the handler checks for a stall, grants the reward at most once,
 * reveals the close control and updates the remaining-time display. Set the listener before
 * setVideoSource so early errors reach it, and call release when done.
 */
package com.vivo.ad.video.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.view.AdLabelView;
import com.vivo.mobilead.extendvideo.VVideoView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import card.AdCard;

import click.BgClickListener;

import dialog.DialogActionListener;

import image.ImageLoader;

import media.MediaCallback;

import task.UiTask;

import util.AdDataUtils;
import util.BitmapLoader;
import util.DensityUtils;
import util.Logger;
import util.ViewHelper;

import widget.ADWidgetClickListener;
import widget.PrivacyDialog;

/**
 * Is both the container view and the player's MediaCallback, so playback events arrive here and
 * are turned into Handler messages before any listener is called.
 */
public class MediaPlayer extends RelativeLayout implements MediaCallback {

    private static final String TAG = "MediaPlayer";
    private BottomCard bottomCard;
    private EndCard endCard;
    private VVideoView videoView;
    private VolumeButton muteButton;
    /**
     * View-local coordinates of the most recent ACTION_UP. Every click callback passes these on
     * instead of the coordinates the widget itself reports.
     */
    private int touchX;
    private int touchY;
    private ImageView pauseButton;
    private AwButton awButton;
    private ConfirmDialog continueDialog;
    private AdCard adView;
    private View closeView;
    /**
     * Starts true. The player always receives the negation of this flag, both in message 0 and in
     * toggleMute, so the two stay in step.
     */
    private boolean muted = true;
    /**
     * True while the close-confirm dialog is up. Message 4 checks it to pause again straight after
     * any resume.
     */
    private boolean closeConfirming = false;
    private ScheduledExecutorService scheduler;
    /**
     * Set from setVideoSource. When true, the close and complete checks end the video at once, and
     * showOverlays reveals the close button as soon as playback is prepared.
     */
    private boolean closeOnFinish = false;
    private boolean videoInCache = true;
    private int rawTouchX;
    private int rawTouchY;
    /**
     * Length in milliseconds, read once in onVideoPrepared. While it is zero, each tick returns
     * early, before the reward, close-percent and remaining-time steps.
     */
    private int duration;
    private int iconSize;
    private int dialogWidth;
    private int dialogHeight;
    /**
     * Milliseconds counted by progressTask. It is volatile because the task writes it and the
     * handler reads it.
     */
    private volatile int elapsedMs = 0;
    /**
     * Set when a playback error arrives with extra code 99. The close and complete checks then
     * route to onErrorClose.
     */
    private boolean hasFatalError = false;
    private boolean confirmDialogShown = false;
    /**
     * True while a reward dialog or full-screen ad card covers the video. Together with
     * confirmDialogShown it stops a second dialog from opening.
     */
    private boolean overlayShown = false;
    private boolean hasFeedbacks = true;
    private ADItemData adData;

    /**
     * Percent of the duration after which the close button appears. It is replaced by the ad
     * config when one is present.
     */
    private int closeBtnPercent = 80;
    /**
     * Seconds to wait for a zero-duration video before showing the close button anyway.
     */
    private int closeLoadSeconds = 5;
    /**
     * Position recorded at the last stall check. The next check compares against it.
     */
    private int lastCheckPosition = 0;
    /**
     * Interval between stall checks. It must stay non-zero, because the tick handler uses it as a
     * modulus divisor.
     */
    private int closeDelayMs = 5000;
    /**
     * Whole seconds of playback needed for the reward. setVideoSource overwrites it, and zero
     * grants the reward on start.
     */
    private int rewardSeconds = 30;
    /**
     * Every path that calls onRewardVerify first tests this flag and then sets it, so the listener
     * hears the reward at most once per instance.
     */
    private volatile boolean rewardVerified = false;

    /**
     * Ticker started by onVideoPrepared and onVideoResume. It is stopped by removeCallbacks in
     * messages 3 and 5, onVideoComplete and onPlayEnd.
     */
    private Runnable progressTask = new UiTask() {
        @Override
        public void runTask() {
            // Dropping any pending copy first means that posting the task again only restarts the
            // single chain, rather than running two chains side by side.
            messageHandler.removeCallbacks(progressTask);
            Message message = messageHandler.obtainMessage();
            message.what = 2;
            message.arg1 = videoView == null ? 0 : videoView.getCurrentPosition();
            // arg2 carries the elapsed time before this tick's increment, so the first tick
            // reports 0, the next 1000, and so on.
            message.arg2 = elapsedMs;
            elapsedMs += 1000;
            messageHandler.sendMessage(message);
            messageHandler.postDelayed(progressTask, 1000L);
        }
    };

    /**
     * Message codes: 0 prepared, 1 started, 2 tick, 3 pause, 4 resume, 5 close with position, 6
     * finished, 7 error, 8 show end card, 9 close request.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Re-applies the mute state once the player is ready, using the same inverted
                    // value that toggleMute sends.
                    videoView.setMute(!muted);
                    showOverlays();
                    updateRemainingTime(msg.arg1);
                    break;
                case 1: {
                    if (playerListener != null) {
                        int pos = videoView != null ? videoView.getCurrentPosition() : 0;
                        playerListener.onStart(pos);
                        // A zero reward threshold pays out as soon as playback starts and unlocks
                        // the close button. This only happens when a listener is set.
                        if (!rewardVerified && rewardSeconds == 0) {
                            rewardVerified = true;
                            playerListener.onRewardVerify();
                            showEndCard();
                        }
                    }
                    break;
                }
                case 2: {
                    int currentPosition = msg.arg1;

                    // Reads the live field, which progressTask has already advanced. With
                    // closeDelayMs 5000, the check runs when elapsedMs is 5000, 10000 and so on.
                    if (elapsedMs % closeDelayMs == 0) {
                        // Less than one second of progress over a whole interval counts as a
                        // stall. For example, position 8200 against a last check of 7600 moves
                        // only 600 ms, so playback ends with the close card shown.
                        if (currentPosition - lastCheckPosition < 1000) {
                            showEndCard();
                            abortPlayback();
                            return;
                        }
                        lastCheckPosition = msg.arg1;
                    }

                    // Covers a video whose duration never arrived. With closeLoadSeconds 5, the
                    // tick carrying arg2 6000 is the first one above 5000, and it reveals the
                    // close button.
                    if (duration == 0 && msg.arg2 > closeLoadSeconds * 1000) {
                        Logger.d("MediaPlayer", "MD:" + duration + "msg.arg2::" + msg.arg2 + "closeLoad::" + closeLoadSeconds);
                        endCard.setVisibility(View.VISIBLE);
                        showEndCard();
                    }

                    if (duration == 0) {
                        return;
                    }

                    // Integer seconds are compared, so with rewardSeconds 30 any position from
                    // 30000 ms grants the reward.
                    if (!rewardVerified && currentPosition / 1000 >= rewardSeconds) {
                        rewardVerified = true;
                        if (playerListener != null) {
                            playerListener.onRewardVerify();
                        }
                        showEndCard();
                    }

                    // Adds one second of lead. With duration 20000 and 80 percent, position 15500
                    // gives 16500/20000 = 0.825, which shows the button, while 15000 gives exactly
                    // 0.8, which does not.
                    if ((float) (msg.arg1 + 1000) / duration > closeBtnPercent / 100.f) {
                        showEndCard();
                    }

                    updateRemainingTime(msg.arg1);
                    break;
                }
                case 3:
                    // Stopping the ticker here keeps elapsedMs and the stall check frozen while
                    // paused. Resuming restarts the ticker through onVideoResume.
                    messageHandler.removeCallbacks(progressTask);
                    videoView.pausePlayback();
                    break;
                case 4:
                    videoView.resumePlayback();
                    // While the close-confirm dialog is open, any resume is undone at once by
                    // queueing a pause behind it.
                    if (closeConfirming) {
                        messageHandler.sendEmptyMessage(3);
                    }
                    break;
                case 5:
                    // The arg1 value comes from sendCompleteMessage, so the listener learns how
                    // far playback got before the user closed.
                    messageHandler.removeCallbacks(progressTask);
                    videoView.reset();
                    if (playerListener != null) {
                        playerListener.onPositionReached(msg.arg1);
                    }
                    break;
                case 6:
                    videoView.reset();
                    if (playerListener != null) {
                        // Finishing the clip always earns the reward if it was not already
                        // granted, whatever rewardSeconds is.
                        if (!rewardVerified) {
                            rewardVerified = true;
                            playerListener.onRewardVerify();
                        }
                        playerListener.onVideoFinished(duration);
                    }
                    break;
                case 7:
                    // The error text in obj is built by onPlayEnd as what:extra:msg.
                    endCard.setVisibility(View.VISIBLE);
                    showEndCard();
                    videoView.reset();
                    if (playerListener != null) {
                        playerListener.onError((String) msg.obj);
                    }
                    break;
                case 8:
                    showEndCard();
                    break;
                case 9:
                    if (playerListener != null) {
                        playerListener.onCloseRequest();
                    }
                    break;
            }
        }
    };
    private VideoPlayerListener playerListener;

    /**
     * Both shorter constructors chain to the four-argument one, which reads the ad config before
     * building the views.
     */
    public MediaPlayer(Context context, ADItemData adItemData) {
        this(context, null, adItemData);
    }


    public MediaPlayer(Context context, AttributeSet attributeSet, ADItemData adItemData) {
        this(context, attributeSet, 0, adItemData);
    }


    public MediaPlayer(Context context, AttributeSet attributeSet, int defStyleAttr, ADItemData adItemData) {
        super(context, attributeSet, defStyleAttr);
        adData = adItemData;
        if (adItemData != null) {
            // Records whether the ad has any feedback entries. A null or empty list counts as
            // none.
            hasFeedbacks = (adItemData.getFeedbacks() != null && adItemData.getFeedbacks().size() > 0);
            if (adItemData.getAdConfig() != null) {
                // When an ad config exists, the close percent is always taken from it, even if
                // that value is zero.
                closeBtnPercent = adItemData.getAdConfig().getPlayPercentCloseBtn();
                closeLoadSeconds = adItemData.getAdConfig().getVideoLoadCloseBtn();
                // A non-positive load timeout keeps the 5000 ms stall interval, which avoids a
                // zero divisor in the tick handler.
                if (closeLoadSeconds > 0) {
                    closeDelayMs = closeLoadSeconds * 1000;
                }
            }
        }
        initVariables();
        initVideoView();
    }

    /**
     * Converts fixed dp sizes once: the mute icon size and the dialog width and height used by
     * both dialog builders.
     */
    private void initVariables() {
        iconSize = DensityUtils.dp2pxRounded(getContext(), 27f);
        dialogWidth = DensityUtils.dp2pxRounded(getContext(), 320f);
        dialogHeight = DensityUtils.dp2pxRounded(getContext(), 165f);
    }

    /**
     * Builds the black, full-size video view and the hidden end card. Later overlays are added
     * into the video view, not into this layout.
     */
    private void initVideoView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.BLACK);
        videoView = new VVideoView(getContext());
        videoView.setMediaCallback(this);
        videoView.setId(ViewHelper.generateId());
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on the video are reported only while it is playing, with the coordinates
                // captured in dispatchTouchEvent.
                if (videoView.isPlayingState()) {
                    playerListener.onVideoClick(rawTouchX, rawTouchY, touchX, touchY);
                }
            }
        });
        addView(videoView, layoutParams);

        int margin = DensityUtils.dp2px(getContext(), 15f);
        LayoutParams endCardParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        endCard = new EndCard(getContext());
        endCard.setId(ViewHelper.generateId());
        // Rules 10 and 11 are ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT, which pin the end card to
        // the top-right corner with 15 dp margins.
        endCardParams.addRule(10);
        endCardParams.addRule(11);
        endCardParams.setMargins(0, margin, margin, 0);
        endCard.setLayoutParams(endCardParams);
        endCard.setVisibility(View.GONE);
        // The close button stays hidden until showEndCard runs on reward, close percent, timeout
        // or error.
        endCard.setShowCloseButton(false);
        endCard.setOnCloseClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCloseAction();
            }
        });
        videoView.addView(endCard);
    }

    /**
     * Detaches the previous full-screen card from the video view so that the next one replaces it
     * instead of stacking on top.
     */
    private void removeAdView() {
        if (adView != null) {
            videoView.removeView(adView.getView());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 1 is ACTION_UP. Coordinates are saved before super dispatches the event, so click
        // listeners fired by this same up event already read the new values.
        if (motionEvent.getAction() == 1) {
            rawTouchX = (int) motionEvent.getRawX();
            rawTouchY = (int) motionEvent.getRawY();
            touchX = (int) motionEvent.getX();
            touchY = (int) motionEvent.getY();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public int getCurrentPosition() {
        return videoView != null ? videoView.getCurrentPosition() : 0;
    }

    /**
     * Returns the on-screen area of the video. When the bottom card sits inside the video view,
     * the bottom edge is cut back to the card's top.
     */
    public Rect getVideoVisibleRect() {
        Rect videoRect = new Rect();
        videoView.getGlobalVisibleRect(videoRect);


        if (bottomCard != null && videoView.findViewById(bottomCard.getId()) != null) {
            Rect bmRect = new Rect();
            bottomCard.getGlobalVisibleRect(bmRect);
            videoRect.bottom = bmRect.top;
        }
        return videoRect;
    }

    /**
     * Stall handling: stops the ticker, resets the player and reports a fixed error text. The
     * handler calls showEndCard just before this.
     */
    private void abortPlayback() {
        if (messageHandler != null) {
            messageHandler.removeCallbacks(progressTask);
        }
        if (videoView != null) {
            videoView.reset();
        }
        if (playerListener != null) {
            playerListener.onError("视频播放卡顿");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Rule 9 is ALIGN_PARENT_LEFT. The button goes in the top-left corner of the video view with
     * 20 dp margins, and clicks go to the caller's listener.
     */
    public void addCloseButton(OnClickListener closeListener) {
        int margin = DensityUtils.dp2px(getContext(), 20f);
        closeView = ViewHelper.createCloseButton(getContext());
        closeView.setOnClickListener(closeListener);
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.addRule(9);
        closeParams.leftMargin = margin;
        closeParams.topMargin = margin;
        videoView.addView(closeView, closeParams);
    }

    @Override
    public void onVideoPrepared() {
        Logger.i("MediaPlayer", "MediaPlayer onVideoPrepared: ");
        if (messageHandler != null) {
            Message message = messageHandler.obtainMessage();
            message.what = 0;
            // Duration is stored before the message is queued, so message 0 and every later tick
            // see the real length.
            duration = videoView.getDuration();
            message.arg1 = videoView.getCurrentPosition();
            messageHandler.sendMessage(message);
            // Starts the one-second ticker. Its first run happens on the next pass of the main
            // looper.
            messageHandler.post(progressTask);
        }
        // A pause image left over from showPauseOverlay is removed once playback is ready again.
        if (pauseButton != null) {
            videoView.removeView(pauseButton);
        }
    }

    @Override
    public void onVideoStart() {
        Logger.i("MediaPlayer", "MediaPlayer onVideoStart: ");

        // Exposure is reported separately from start, and only once the player reports a positive
        // position.
        startExposureCheck();
        messageHandler.sendEmptyMessage(1);
    }

    /**
     * Polls every 100 ms from time zero on a single-thread scheduler. The first poll that sees a
     * position above zero fires onExposure and shuts the scheduler down.
     */
    private void startExposureCheck() {
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(new UiTask() {
            @Override
            public void runTask() {
                int isPlaying = videoView == null ? 0 : videoView.getCurrentPosition();
                Logger.i("SafeRunnable", "checkExposureTask :isPlaying :::" + isPlaying);
                if (isPlaying > 0) {
                    playerListener.onExposure();
                    scheduler.shutdown();
                }

            }
        }, 0, 100, TimeUnit.MILLISECONDS);

    }


    /**
     * Creates a fresh mute button each time an overlay layout is built. A click only notifies the
     * listener, which is expected to call toggleMute.
     */
    private void initMuteButton() {
        muteButton = new VolumeButton(getContext());
        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d(TAG, "isSince = " + muted);
                if (playerListener != null) {
                    playerListener.onMuteClick();
                }
            }
        });
        muteButton.setId(ViewHelper.generateId());
    }


    /**
     * Restarts the ticker after a pause. The self-removal inside progressTask keeps this from
     * doubling the chain.
     */
    @Override
    public void onVideoResume() {
        if (messageHandler != null) {
            messageHandler.post(progressTask);
        }
    }

    @Override
    public void onVideoPause() {
    }

    /**
     * The ticker is stopped before message 6, so no tick lands after the finish has been reported.
     */
    @Override
    public void onVideoComplete() {
        Logger.i("MediaPlayer", "MediaPlayer onVideoCompletion: ");
        messageHandler.removeCallbacks(progressTask);
        messageHandler.sendEmptyMessage(6);
    }

    @Override
    public void onPlayEnd(int what, int extra, String msg) {
        Logger.i("MediaPlayer", "MediaPlayer onAdError: what=" + what + ", extra=" + extra + ", msg=" + msg);

        messageHandler.removeCallbacks(progressTask);
        Message message = messageHandler.obtainMessage();
        message.what = 7;
        // The three values are joined with colons and become the error text that message 7 passes
        // to onError.
        message.obj = what + ":" + extra + ":" + msg;
        if (extra == 99) {
            hasFatalError = true;
        }
        messageHandler.sendMessage(message);
    }

    @Override
    public void onProgress(long time, long currentPosition) {
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    public void setVideoPlayerListener(VideoPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Stores the playback settings used by the handler and then delegates to the three-argument
     * overload. videoInCache is true only when localPath equals that exact marker string.
     */
    public void setVideoSource(String url, String localPath, boolean key, String listener, String text, int delay) {
        closeOnFinish = key;
        videoInCache = localPath.equals("videoInCache");
        rewardSeconds = delay;
        setVideoSource(url, listener, text);
    }

    public void setVideoSource(String url, String listener, String text) {
        try {
            // A null or empty URL reports an error and shows the close button, but only when a
            // listener is set. Otherwise it returns quietly.
            if (url == null || url.equals("")) {
                if (playerListener != null) {
                    playerListener.onError("video url null");
                    endCard.setVisibility(View.VISIBLE);
                    showEndCard();
                }
                return;
            }
            // Any exception from loading or starting is caught and reported in the same way as an
            // empty URL.
            videoView.setVideoPath(url, listener, text);
            videoView.startPlayback();
        } catch (Exception e) {
            if (playerListener != null) {
                playerListener.onError(String.format("setVideoPath,error:%s", e.getMessage()));
                endCard.setVisibility(View.VISIBLE);
                showEndCard();
            }
        }
    }

    /**
     * Pause and resume go through the handler, so they run in order with the other messages.
     */
    public void pauseVideo() {
        messageHandler.sendEmptyMessage(3);
    }

    public void resumeVideo() {
        messageHandler.sendEmptyMessage(4);
    }

    /**
     * 显示结束占位
     */
    public void showEndCard() {
        // Makes the end card and its close button visible. Repeated calls from the per-tick checks
        // just set the same state again.
        if (endCard != null) {
            endCard.setVisibility(View.VISIBLE);
            endCard.setShowCloseButton(true);
        }
    }

    public void showCloseConfirm() {
        // Does nothing while any dialog or full-screen card is showing, so two dialogs never
        // stack.
        if (confirmDialogShown || overlayShown) {
            return;
        }
        // Disables the overlay widgets so the only choices are the dialog's two buttons.
        setIntermediate(false);
        closeConfirming = true;
        continueDialog = new ConfirmDialog(getContext());
        LayoutParams dialog = new LayoutParams(dialogWidth, dialogHeight);
        dialog.addRule(13);
        continueDialog.setText("现在关闭视频将无法获得奖励，确定关闭？");
        continueDialog.setCloseButtonText("关闭视频");
        continueDialog.setContinueButtonText("继续观看");
        continueDialog.setCloseButtonClickListener(new ADWidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int rx, int ry, int x, int y, boolean isOperational) {
                confirmDialogShown = false;
                closeConfirming = false;
                // Closing from the dialog ends the video at its current position without granting
                // the reward. The dialog view itself is not removed here.
                sendCompleteMessage();
            }
        });
        continueDialog.setContinueButtonClickListener(new ADWidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int rx, int ry, int x, int y, boolean isOperational) {
                closeConfirming = false;
                confirmDialogShown = false;
                removeView(continueDialog);
                setIntermediate(true);
                // Resuming here does not re-pause, because closeConfirming was cleared two lines
                // above.
                messageHandler.sendEmptyMessage(4);
            }
        });
        addView(continueDialog, dialog);
        confirmDialogShown = true;
    }

    /**
     * Turns clicks on or off for every overlay widget that exists. Widgets that were never created
     * are skipped.
     */
    private void setIntermediate(boolean isEnable) {
        if (bottomCard != null) {
            bottomCard.setEnabled(isEnable);
        }
        if (endCard != null) {
            endCard.setEnabled(isEnable);
        }
        if (muteButton != null) {
            muteButton.setEnabled(isEnable);
        }
        if (awButton != null) {
            awButton.setEnabled(isEnable);
        }
        if (closeView != null) {
            closeView.setEnabled(isEnable);
        }
    }

    public void showRewardDialog(String desTxt, boolean isClose, final DialogActionListener listener) {

        if (confirmDialogShown || overlayShown) {
            return;
        }
        setIntermediate(false);
        // Sets overlayShown before building the dialog, so a close request arriving in between is
        // blocked by showCloseConfirm's guard.
        overlayShown = true;
        buildContinueDialog(desTxt, listener, isClose);
    }

    /**
     * Builds the post-video choice dialog. The close button either asks the host to close or
     * reports the current position, depending on isClose.
     */
    private void buildContinueDialog(String btnTxt, final DialogActionListener listener, final boolean isClose) {
        continueDialog = new ConfirmDialog(getContext());

        LayoutParams dialogParams = new LayoutParams(dialogWidth, dialogHeight);
        dialogParams.addRule(13);
        continueDialog.setText("视频观看完成是否继续");
        continueDialog.setCloseButtonText("关闭视频");
        continueDialog.setContinueButtonTextColor("#75E48E");
        continueDialog.setContinueButtonText(btnTxt);
        continueDialog.setCloseButtonClickListener(new ADWidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int rx, int ry, int x, int y, boolean isOperational) {

                overlayShown = false;
                if (isClose) {
                    sendCloseRequest();
                } else {
                    sendCompleteMessage();
                }
                if (listener != null) {
                    // The listener receives the last ACTION_UP coordinates, not those passed to
                    // this callback.
                    listener.onClose(rawTouchX, rawTouchY, touchX, touchY);
                }

            }
        });
        continueDialog.setContinueButtonClickListener(new ADWidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int rx, int ry, int x, int y, boolean isOperational) {
                overlayShown = false;
                removeView(continueDialog);
                setIntermediate(true);
                if (listener != null) {
                    listener.onContinue(rawTouchX, rawTouchY, touchX, touchY);
                }
            }
        });
        addView(continueDialog, dialogParams);
    }


    /**
     * Sends message 9, which only forwards onCloseRequest. Playback is not reset here.
     */
    public void sendCloseRequest() {
        Message msg = messageHandler.obtainMessage();
        msg.what = 9;
        messageHandler.sendMessage(msg);
    }

    /**
     * Used when playback finishes. A fatal error takes priority, then closeOnFinish. If neither
     * applies, nothing happens.
     */
    public void checkCompleteAction() {
        if (hasFatalError && playerListener != null) {
            playerListener.onErrorClose();
        } else if (closeOnFinish) {
            sendCompleteMessage();
        }
    }

    /**
     * Runs when the end card's close button is tapped. Order: fatal error, then closeOnFinish,
     * then an earned reward, each of which ends at once. Otherwise it pauses and asks for
     * confirmation.
     */
    public void checkCloseAction() {
        if (hasFatalError && playerListener != null) {
            playerListener.onErrorClose();
        } else if (closeOnFinish) {
            sendCompleteMessage();
        } else if (rewardVerified) {
            sendCompleteMessage();
        } else if (!confirmDialogShown) {
            messageHandler.sendEmptyMessage(3);
            showCloseConfirm();
        }
    }

    private void sendCompleteMessage() {
        Message msg = messageHandler.obtainMessage();
        msg.what = 5;
        // Derives the reached position from the remaining seconds on the end card. With duration
        // 30000 and 4 seconds left, it reports 26000.
        msg.arg1 = duration - endCard.getCurrentLength() * 1000;
        messageHandler.sendMessage(msg);
    }

    /**
     * Adds the caller's image across the whole video at child index 1 and a 64 dp pause icon
     * centred on top of it. Tapping the image removes the icon and forwards the click.
     */
    public void showPauseOverlay(Bitmap bitmap, final OnClickListener clickListener) {
        final ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Bitmap pauseIcon = BitmapLoader.loadAsset(getContext(), "vivo_module_video_pause.png");

        icon.setImageBitmap(pauseIcon);

        pauseButton = new ImageView(getContext());
        pauseButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        pauseButton.setImageBitmap(bitmap);
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.removeView(icon);
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(13);
        videoView.addView(pauseButton, 1, layoutParams);

        int iconSize = DensityUtils.dp2px(getContext(), 64f);
        LayoutParams bgParams = new LayoutParams(iconSize, iconSize);
        bgParams.addRule(13);
        videoView.addView(icon, bgParams);
        // Showing this overlay also unlocks the close button.
        showEndCard();
    }

    /**
     * The icon and the player value come from the state before the flip, then the flag inverts.
     * Starting muted, the first call sends true and leaves muted false.
     */
    public void toggleMute() {
        if (muted) {
            muteButton.setImageBitmap(BitmapLoader.loadAsset(getContext(), "vivo_module_afk_ctrl_mute.png"));
        } else {
            muteButton.setImageBitmap(BitmapLoader.loadAsset(getContext(), "vivo_module_afk_ctrl_vol_resume.png"));
        }
        videoView.setMute(muted);
        muted = !muted;
    }

    /**
     * Integer division truncates, so duration 20000 at position 15500 shows 4 seconds left.
     */
    private void updateRemainingTime(int position) {
        endCard.setVideoLength((duration - position) / 1000);
    }


    /**
     * Reveals the widgets that the card builders created hidden. Widgets that were never built are
     * skipped.
     */
    private void showOverlays() {
        if (muteButton != null) {
            muteButton.setVisibility(View.VISIBLE);
        }
        if (endCard != null) {
            endCard.setVisibility(View.VISIBLE);
        }
        if (awButton != null) {
            awButton.setVisibility(View.VISIBLE);
        }
        if (bottomCard != null) {

            bottomCard.setVisibility(View.VISIBLE);
        }
        if (closeOnFinish) {
            showEndCard();
        }
    }

    /**
     * Replaces the current bottom overlays with a full-width 70 dp card built from the given texts
     * and icon, plus a mute button above it on the left.
     */
    public void showSmallCard(final Bitmap icon,
                              String title,
                              String desc,
                              String buttonText,
                              final boolean hasBgClick,
                              final boolean isOperationalBgClick,
                              final boolean isOperationalButton) {
        removeOverlays();
        int margin = DensityUtils.dp2px(getContext(), 15f);
        int cardHeight = 70;
        LayoutParams cardParams = new LayoutParams(-1, DensityUtils.dp2px(getContext(), cardHeight));
        bottomCard = new BottomCard(getContext(), isLandscape());
        bottomCard.setId(ViewHelper.generateId());
        bottomCard.setIcon(icon);
        bottomCard.setTitle(title);
        bottomCard.setDesc(desc);
        bottomCard.setBtnText(buttonText);


        bottomCard.setBtnClick(new AwButton.ClickListener() {
            @Override
            public void onAwClick(View view, int rawX, int rawY, int x, int y) {
                if (playerListener != null) {
                    // The button reports type 1 and clickType 2. Background clicks on this card
                    // use clickType 1.
                    playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalButton, 1, 2, "");
                }
            }
        });
        // Without a background listener, taps on the card body are not reported.
        if (hasBgClick) {
            bottomCard.setBgClick(new BgClickListener() {
                @Override
                public void onBgClick(View view, int x, int y) {
                    if (playerListener != null) {
                        playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalBgClick, 1, 1, "");
                    }
                }
            });
        }

        cardParams.addRule(12);
        videoView.addView(bottomCard, cardParams);

        initMuteButton();
        LayoutParams muteParams = new LayoutParams(iconSize, iconSize);
        muteParams.setMargins(margin, 0, 0, margin);
        // Rule 2 is ABOVE, relative to the card's id, which is why the card gets a generated id
        // before this point.
        muteParams.addRule(2, bottomCard.getId());
        muteParams.addRule(9);
        muteButton.setLayoutParams(muteParams);

        videoView.addView(muteButton);

    }

    /**
     * Replaces any full-screen card with an image card that covers the video, and marks
     * overlayShown so dialogs stay closed while it is up.
     */
    public void showBitmapCard(final Bitmap bgBitmap,
                               final Bitmap icon,
                               final String title,
                               final String desc,
                               final String buttonText,
                               String biaoqian1, String biaoqian2, String biaoqian3,
                               final boolean blockClick,
                               final boolean isOperation1,
                               final boolean isOperation2,
                               final boolean isCloseImmediate) {
        removeAdView();
        adView = new ImageAdCard(getContext());

        if (bgBitmap != null) {
            adView.setBg(bgBitmap);
        }

        adView.setIcon(icon);
        adView.setTitle(title);
        adView.setDesc(desc);
        adView.setBtnText(buttonText);
        adView.setLabels(biaoqian1, biaoqian2, biaoqian3);
        adView.setBtnClick(new AwButton.ClickListener() {
            @Override
            public void onAwClick(View view, int rawX, int rawY, int x, int y) {
                if (playerListener != null) {
                    // Full-screen cards report type 4 with the extra value "3". Button clicks use
                    // clickType 2 and background clicks use clickType 1.
                    playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperation2, 4, 2, "3");
                }
            }
        });
        if (blockClick) {
            adView.setBgClick(new BgClickListener() {
                @Override
                public void onBgClick(View view, int x, int y) {
                    if (playerListener != null) {
                        playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperation1, 4, 1, "3");
                    }
                }
            });
        } else {
            adView.setBgClick(new BgClickListener() {
                @Override
                public void onBgClick(View view, int x, int y) {
                    //阻断其他按钮的点击事件
                }
            });
        }
        // The card's close either asks the host to close or reports the position reached,
        // depending on isCloseImmediate.
        adView.setCloseClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayShown = false;
                if (isCloseImmediate) {
                    sendCloseRequest();
                } else {
                    sendCompleteMessage();
                }
            }
        });
        LayoutParams adParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoView.addView(adView.getView(), adParams);

        overlayShown = true;

    }

    /**
     * Chooses a landscape or portrait card from isLandscape and fills it from the arguments. It
     * otherwise behaves like showBitmapCard.
     */
    public void showAdCard(final Bitmap bgBitmap,
                           final Bitmap icon,
                           String title,
                           String desc,
                           float score,
                           String text,
                           final String buttonText,
                           String biaoqian1, String biaoqian2, String biaoqian3,
                           boolean hasBgClick,
                           final boolean isOperationalBgClick,
                           final boolean isOperationalButton,
                           final boolean isCloseImmediate) {
        removeAdView();


        if (closeView != null) {
            removeView(closeView);
        }

        if (isLandscape()) {
            adView = new LandscapeAdCard(getContext());
        } else {
            adView = new PortraitAdCard(getContext());
        }
        adView.setBg(bgBitmap);
        adView.setLabels(biaoqian1, biaoqian2, biaoqian3);
        adView.setIcon(icon);
        adView.setTitle(title);
        adView.setDesc(desc);
        // A score of exactly -1 hides the score area. Any other value shows the score together
        // with the download-count text.
        if (score == -1.0f) {
            adView.setScoreState(false);
        } else {
            adView.setScoreState(true);
            adView.setScore(score);
            adView.setDownloadCount(text);
        }

        adView.setBtnText(buttonText);
        adView.setBtnClick(new AwButton.ClickListener() {
            @Override
            public void onAwClick(View view, int rawX, int rawY, int x, int y) {
                if (playerListener != null) {
                    playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalButton, 4, 2, "3");
                }
            }
        });
        if (hasBgClick) {
            adView.setBgClick(new BgClickListener() {
                @Override
                public void onBgClick(View view, int x, int y) {
                    if (playerListener != null) {
                        playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalBgClick, 4, 1, "3");
                    }
                }
            });
        } else {
            adView.setBgClick(new BgClickListener() {
                @Override
                public void onBgClick(View view, int x, int y) {
                    //阻断其他按钮的点击事件
                }
            });
        }
        adView.setCloseClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayShown = false;
                if (isCloseImmediate) {
                    sendCloseRequest();
                } else {
                    sendCompleteMessage();
                }
            }
        });
        LayoutParams adParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoView.addView(adView.getView(), adParams);

        overlayShown = true;
    }

    /**
     * Builds the bottom card from the ad data, including its privacy section. Its height is 75 dp,
     * or 90 dp for five-element data when not in landscape.
     */
    public void showBottomCard(ADItemData data,
                               final boolean hasBgClick,
                               final boolean isOperationalBgClick,
                               final boolean isOperationalButton,
                               PrivacyDialog.PrivacyDialogListener listener, String testFlag) {
        removeOverlays();

        int margin = DensityUtils.dp2px(getContext(), 15f);
        // Despite the local name, this holds isLandscape's result, so the 90 dp height applies
        // only in portrait.
        boolean isVertical = isLandscape();
        int height = 75;
        if (AdDataUtils.isFiveElement(data) && !isVertical) {
            height = 90;
        }
        LayoutParams cardParams = new LayoutParams(-1, DensityUtils.dp2px(getContext(), height));
        bottomCard = new BottomCard(getContext(), isVertical);
        bottomCard.setId(ViewHelper.generateId());
        bottomCard.bind(data, isVertical);
        bottomCard.bindPrivacy(data, listener, testFlag);


        bottomCard.setBtnClick(new AwButton.ClickListener() {
            @Override
            public void onAwClick(View view, int rawX, int rawY, int x, int y) {
                if (playerListener != null) {
                    playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalButton, 1, 2, "");
                }
            }
        });
        bottomCard.setBgClick(new BgClickListener() {
            @Override
            public void onBgClick(View view, int x, int y) {
                // The background listener is always installed but reports only when hasBgClick is
                // true. This differs from showSmallCard, which omits the listener.
                if (playerListener != null && hasBgClick) {
                    playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalBgClick, 1, 1, "");
                }
            }
        });
        bottomCard.setFiveElementClickListener(new ADWidgetClickListener() {
            @Override
            public void onWidgetClick(View view, int rx, int ry, int x, int y, boolean isOperationalArea) {
                if (playerListener != null && hasBgClick) {
                    // Checks the ad data passed to the constructor, not the data argument bound to
                    // the card.
                    if (AdDataUtils.isFiveElement(adData)) {
                        playerListener.onFiveElementClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalBgClick, 1, 1, true);
                    } else {
                        playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperationalBgClick, 1, 1, "");
                    }

                }
            }
        });

        cardParams.addRule(12);
        videoView.addView(bottomCard, cardParams);

        initMuteButton();
        LayoutParams muteParams = new LayoutParams(iconSize, iconSize);
        muteParams.setMargins(margin, 0, 0, margin);
        muteParams.addRule(2, bottomCard.getId());
        muteParams.addRule(9);
        muteButton.setLayoutParams(muteParams);

        videoView.addView(muteButton);

    }

    /**
     * Returns true for landscape. Material type 45 with interact info uses its orientation, where
     * 2 means landscape. Any other case falls back to the device's current orientation.
     */
    private boolean isLandscape() {
        int template = -1;
        // An orientation value of -1 from the interact info is treated like no template, which
        // falls through to the device setting.
        if (adData.getMaterialType() == 45 && adData.getInteractInfo() != null) {
            template = adData.getInteractInfo().getOrientation();
        }
        boolean isVertical;
        if (template != -1) {
            isVertical = 2 != template ? false : true;
        } else {
            isVertical = getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE ? false : true;
        }
        return isVertical;
    }


    /**
     * Builds a compact layout: a 100 by 36 dp action button at bottom-right, an ad label at
     * bottom-left and a mute button above the label.
     */
    public void showAwCard(String buttonText, ADItemData adData, final boolean isOperation) {
        removeOverlays();
        int margin = DensityUtils.dp2px(getContext(), 15f);

        awButton = new AwButton(getContext());
        awButton.setId(ViewHelper.generateId());
        int w = DensityUtils.dp2pxRounded(getContext(), 100f);
        int h = DensityUtils.dp2pxRounded(getContext(), 36f);
        LayoutParams aw = new LayoutParams(w, h);
        aw.addRule(11);
        aw.addRule(12);
        aw.setMargins(0, 0, margin, margin);
        awButton.setLayoutParams(aw);
        // The button and mute icon start hidden. showOverlays reveals them when message 0 arrives
        // after prepare.
        awButton.setVisibility(View.GONE);
        awButton.setOnAWClickListener(new AwButton.ClickListener() {
            @Override
            public void onAwClick(View view, int rawX, int rawY, int x, int y) {
                if (playerListener != null) {
                    playerListener.onAdClick(rawTouchX, rawTouchY, touchX, touchY, isOperation, 1, 2, "");
                }
            }
        });

        awButton.setText(buttonText);

        videoView.addView(awButton);

        AdLabelView labelView = new AdLabelView(getContext());
        labelView.setRoundBackground(Color.parseColor("#26000000"), new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f});
        int stroke = 10;
        labelView.setStroke(stroke, Color.WHITE);
        labelView.setId(ViewHelper.generateId());
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.addRule(12);
        labelParams.addRule(9);
        labelParams.leftMargin = margin;
        labelParams.bottomMargin = DensityUtils.dp2px(getContext(), 27f);
        labelView.setContent(ImageLoader.getInstance().load(adData.getAdLogo()), adData.getAdText(), adData.getTag());
        videoView.addView(labelView, labelParams);

        initMuteButton();
        LayoutParams muteParams = new LayoutParams(iconSize, iconSize);
        muteParams.addRule(2, labelView.getId());
        muteParams.addRule(9);
        muteParams.setMargins(margin, 0, 0, margin);
        muteButton.setLayoutParams(muteParams);
        muteButton.setVisibility(View.GONE);
        videoView.addView(muteButton);
    }

    /**
     * Detaches the bottom-area widgets from the video view. The fields keep their old references
     * until the next builder replaces them.
     */
    private void removeOverlays() {
        if (muteButton != null) {
            videoView.removeView(muteButton);
        }
        if (awButton != null) {
            videoView.removeView(awButton);
        }
        if (bottomCard != null) {
            videoView.removeView(bottomCard);
        }
    }

    /**
     * Resets the player and drops the listener, so later handler messages skip their callbacks. It
     * also stops any exposure poll still running.
     */
    public void release() {
        videoView.reset();
        playerListener = null;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    /**
     * Callbacks to the host screen. Most run on the main looper from the message handler. Click
     * callbacks carry the last ACTION_UP coordinates in screen and view space.
     */
    public interface VideoPlayerListener {

        void onStart(int pos);

        void onPositionReached(int pos);

        void onVideoFinished(int duration);

        void onError(String msg);

        void onErrorClose();

        void onCloseRequest();

        void onVideoClick(int rx, int ry, int x, int y);

        /**
         * In the calls shown here, type is 1 for the bottom area and 4 for full-screen cards.
         * clickType is 1 for background and 2 for button, and the last value is "3" or empty.
         */
        void onAdClick(int rx, int ry, int x, int y, boolean isOperational, int type, int clickType, String logo);

        void onExposure();

        void onFiveElementClick(int rx, int ry, int x, int y, boolean isOperational, int type, int clickType, boolean isFiveElement);

        void onMuteClick();

        /**
         * Fired at most once per instance, when the threshold is reached, when rewardSeconds is
         * zero, or when the video finishes.
         */
        void onRewardVerify();
    }


}
