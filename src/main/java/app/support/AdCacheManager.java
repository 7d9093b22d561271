/*
 * Loads reward and full-screen video ads through the ad SDK's TTAdNative. Each result goes to the
 * caller's listener, or, when no listener is given, is kept in a per-ad-id map until a poll method
 * takes it. loadAd and the delayed preload both go through dispatchAdLoad, which queues the work
 * on a SerialExecutor so loads run one at a time, in submission order, on one worker thread.
 * getInstance creates that executor, so it must run before any load. setContext must also come
 * first, because the TTAdNative is built once from the stored context.
 */
package app.support;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;

public class AdCacheManager {

    /**
     * Double-checked locking on the volatile instance field. sharedExecutor is assigned in the
     * same locked block, so dispatchAdLoad depends on getInstance having run at least once.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                    sharedExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    public AdCacheManager() {
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * 加载广告
     */
    public void loadAd(AdRequest adRequest, AdInfo adInfo, int type, AdCallbacks.AdLoadListener2 listener) {
        // A null adInfo ends the call silently, and the listener gets no callback.
        if (adInfo == null) {
            return;
        }
        dispatchAdLoad(adRequest, adInfo, type, listener);
    }

    private void fetchFullScreenAd() {
        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{-105, -64});
        // The returned AdInfo supplies the ad id used for the SDK code id and as the cache key;
        // with no id there is nothing to request.
        AdInfo adInfo = AdSelector.loadPositionChannelAd(adCode, cacheTag, 4);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            return;
        }

        String defaultUserId = StringDecoder.decode(new byte[]{}, new byte[]{16, 50});
        String appManagerUserId = AdSdkManager.getInstance().getDeviceId();
        // The device id from AdSdkManager is preferred, and the decoded default is used only when
        // that id is null or empty.
        String userId = DeviceUtils.isNullOrEmpty(appManagerUserId) ? defaultUserId : appManagerUserId;
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        // Scene 4 makes dispatchAdLoad call loadRewardVideo. With a null listener, the loaded ad
        // is stored in rewardAds for a later pollRewardAd.
        dispatchAdLoad(adRequest, adInfo, 4, null);
    }

    public void preloadLater() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchFullScreenAd();
            }
        }, 1000L);
    }

    /**
     * Cached ads keyed by ad id, filled only when a load has no listener. A second load for the
     * same id replaces the earlier ad.
     */
    private Map<String, TTRewardVideoAd> rewardAds;
    private Map<String, TTFullScreenVideoAd> fullScreenAds;
    private Context context;
    private TTAdNative adNative;


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The listener must actually be an AdCallbacks.AdLoadListener, since every callback casts it
     * to that type. Every error this method reports uses code 2400.
     */
    private void loadRewardVideo(AdRequest adRequest, AdInfo adInfo, AdCallbacks.AdLoadListener2 listener) {
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (listener != null) {
                ((AdCallbacks.AdLoadListener) listener).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{-44, 29}));
            }
            return;
        }
        adNative.loadRewardVideoAd(buildAdSlot(adRequest, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // The SDK's own code and message are folded into the formatted text, while the
                    // reported code stays 2400.
                    String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                    ((AdCallbacks.AdLoadListener) listener).onError(2400, errorMessage);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad != null) {
                    if (listener != null) {
                        ((AdCallbacks.AdLoadListener) listener).onRewardVideoAdLoad(ad);
                    } else {
                        // Reached only when no listener was given, so the ad waits here until
                        // pollRewardAd removes it.
                        rewardAds.put(adInfo.getAdId(), ad);
                    }
                } else {
                    if (listener != null) {
                        ((AdCallbacks.AdLoadListener) listener).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{-64, 82}));
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    /**
     * Unlike the reward path, the listener is cast to FullScreenLoadListener, and SDK errors are
     * passed on with their original code. Code 5200 is used only for this class's own failures.
     */
    private void loadFullScreenVideo(AdRequest adRequest, AdInfo adInfo, AdCallbacks.AdLoadListener2 listener) {
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (listener != null) {
                ((AdCallbacks.FullScreenLoadListener) listener).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adNative.loadFullScreenVideoAd(buildAdSlot(adRequest, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    ((AdCallbacks.FullScreenLoadListener) listener).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (listener != null) {
                        ((AdCallbacks.FullScreenLoadListener) listener).onFullScreenVideoAdLoad(ad);
                    } else {
                        // Stored only when no listener was given; pollFullScreenAd later takes it
                        // out.
                        fullScreenAds.put(adInfo.getAdId(), ad);
                    }
                } else {
                    if (listener != null) {
                        ((AdCallbacks.FullScreenLoadListener) listener).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * The adScene argument becomes the native ad type: the reward path passes 7 and the
     * full-screen path passes 8. The user id sent to the SDK is the device id, not the request's
     * userId. For example, a request orientation of 0 maps to 1 and any other value maps to 2.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId, int adScene) {
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500) // 允许的模板广告大小
                .setSupportDeepLink(true)
                .setNativeAdType(adScene)
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(deviceId);
        return builder.build();
    }

    /**
     * Created lazily on first use and then reused, so a later setContext does not change it. Loads
     * reach this method only from the serial worker thread.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }

        return adNative;
    }

    /**
     * Hands out a cached ad at most once by removing it as it is returned. It returns null for a
     * null adInfo, a null or empty id, or an id with nothing cached.
     */
    public TTFullScreenVideoAd pollFullScreenAd(AdInfo adInfo) {
        TTFullScreenVideoAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                ad = fullScreenAds.get(adId);
                fullScreenAds.remove(adId);
            }
        }
        return ad;
    }

    /**
     * Same take-and-remove rule as pollFullScreenAd, applied to the reward video cache.
     */
    public TTRewardVideoAd pollRewardAd(AdInfo adInfo) {
        TTRewardVideoAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (!DeviceUtils.isNullOrEmpty(adId) && rewardAds.containsKey(adId)) {
                ad = rewardAds.get(adId);
                rewardAds.remove(adId);
            }
        }
        return ad;
    }


    /**
     * One core and one maximum thread, so the idle timeout never retires the single worker. The
     * queue holds up to 128 tasks before the default rejection policy throws.
     */
    public static final Executor executor = new ThreadPoolExecutor(
            1, // core size
            1, // max size
            1, // idle timeout
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(128),
            threadFactory());

    /**
     * Runs submitted tasks one after another, in submission order, on the shared one-thread
     * executor. active is non-null from the moment a task is handed over until the next poll finds
     * the queue empty.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> pendingTasks;
        public Runnable active;

        private SerialExecutor() {
            pendingTasks = new ArrayDeque<Runnable>();
        }

        @Override
        public synchronized void execute(final Runnable task) {
            // Each task is wrapped so that scheduleNext runs in finally. A task that throws still
            // lets the next queued task start.
            pendingTasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Starts the chain only when nothing is running; otherwise the running task's finally
            // block picks this task up.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // A null poll clears active, so the next execute call restarts the chain.
            if ((active = pendingTasks.poll()) != null) {
                executor.execute(active);
            }
        }
    }

    /**
     * Scene 4 loads a reward video and scene 5 loads a full-screen video. Any other value does
     * nothing and sends no callback.
     */
    private void dispatchAdLoad(AdRequest adRequest, AdInfo adInfo, int adScene, AdCallbacks.AdLoadListener2 listener) {
        sharedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 4 loads a reward video, 5 a full-screen video
                if (adScene == 4) {
                    loadRewardVideo(adRequest, adInfo, listener);
                } else if (adScene == 5) {
                    loadFullScreenVideo(adRequest, adInfo, listener);
                }
            }
        });
    }

    private static ThreadFactory threadFactory() {
        return new ThreadFactory() {
            // Thread names get a counter suffix starting at 1, so the first worker ends in 1.
            private final AtomicInteger tag = new AtomicInteger(1);

            public Thread newThread(Runnable r) {
                return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{-89, -36}) + tag.getAndIncrement());
            }
        };
    }

    private static volatile AdCacheManager instance = null;

    /**
     * Passed to AdSelector when the preload looks up which ad to fetch.
     */
    private static final String cacheTag = StringDecoder.decode(new byte[]{}, new byte[]{-119, 83});

    public static Executor sharedExecutor;
}
