/*
 * Keeps at most one preloaded ad per key in a static map shared by every instance, with a
 * first-in-first-out queue of waiting requests per key. load and enqueue append a request and call
 * loadNext, which takes the queue head: with a fresh cached ad it either tells a LoadListener the
 * ad is ready or shows the ad through the request's loader and starts a replacement preload. With
 * no ad and no load in flight, it requests one and re-enters loadNext from the callback. The
 * loading flag allows one request per key at a time. Ads expire after 3,000,000 ms, and the
 * readiness checks use a 3000 ms margin.
 */
package ad.cache;

import codec.StringDecoder;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdInitCallback;
import app.sdk.core.ad.bean.EcpmResult;
import app.support.LogUtils;

/**
 * 通用广告预加载器，支持任意类型广告。
 *
 * @param <TAd>      广告对象类型
 * @param <TListener> 展示回调接口类型
 */
public class AdPreloader<TAd, TListener> {

    public static final java.lang.String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-64, 95});

    // 广告类型相关的具体加载实现接口
    public interface AdLoader<TAd, TListener> {
        /**
         * The loading flag is cleared and the queue resumed only from these callbacks, so the key
         * stays marked loading and its queue waits until one of them is invoked.
         */
        void requestAd(LoadCallback<TAd> callback);

        // 广告对象实际展示调用
        void showAd(TAd ad, TListener listener);

        // 加载失败时通知对应的监听器
        void reportError(int code, String message, TListener listener);

    }

    // 广告加载结果回调
    public interface LoadCallback<TAd> {
        /**
         * Both callbacks in this class ignore placement and store only the ad.
         */
        void onLoaded(String placement, TAd ad);
        void onError3(int code, String message);
    }

    // 每个 key 对应的缓存广告、加载状态及等待队列
    public static class CacheEntry<TAd> {
        /**
         * null means no usable ad: nothing loaded yet, already taken for showing, or cleared as
         * expired by getEntry.
         */
        private TAd value;
        /**
         * Set at creation and again on each successful load; expiry is measured from it.
         */
        private long timestamp;
        /**
         * True while a requestAd call is outstanding; requests that find no ad while this is set
         * are put back and wait.
         */
        private boolean loading;
        private final LinkedList<PendingRequest> queue;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.loading = false;
            this.queue = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    // 等待处理的请求：加载器及其回调或监听对象
    public static class PendingRequest {
        /**
         * Holds either an AdInitCallback.LoadListener or a TListener; loadNext uses instanceof to
         * decide whether to report readiness or show the ad.
         */
        private final Object ad;
        private final AdLoader loader;

        public PendingRequest(AdLoader loader, Object ad) {
            this.ad = ad;
            this.loader = loader;
        }
    }

    private final String key;
    /**
     * Static, so preloaders built with the same placement, posNum and tag share one entry,
     * including its ad, flag and queue.
     */
    private static Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();
    /**
     * Only stops the replacement preload after a cached ad is shown; first loads still run.
     */
    private boolean cancelled;

    public static String getKey(AdPreloader<?, ?> adPreloader) {
        return adPreloader.key;
    }

    // 取出缓存条目，已过期的广告会被清除
    private CacheEntry getEntry(String key) {
        // The ad is cleared under the entry's lock, but the timestamp is kept.
        CacheEntry entry = CACHE.get(key);
        synchronized (entry) {
            if (isExpired(entry.timestamp)) {
                entry.value = null;
            }
            return entry;
        }
    }

    public static void triggerLoadNext(AdPreloader<?, ?> adPreloader) {
        adPreloader.loadNext();
    }

    // 按广告位、序号和标签生成缓存 key，并确保存在对应的缓存条目
    public AdPreloader(String placement, int posNum, String tag) {
        // isReady and peekEcpm build their key with the same format call, so their lookups hit
        // this entry.
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), placement,  posNum, tag);
        this.cancelled = false;
        // Locking the map makes the check and the put one step between constructors, so an
        // existing entry is kept rather than replaced.
        synchronized (CACHE) {
            if (!CACHE.containsKey(key)) {
                CACHE.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Zero offset gives the full 3,000,000 ms lifetime.
     */
    private static boolean isExpired(long loadedTime) {
        return isExpiredWithin(loadedTime, 0);
    }


    public void cancel() {
        cancelled = true;
    }

    // 处理队列中的下一条请求
    private void loadNext() {
        final CacheEntry entry = getEntry(key);
        // final原因，下文处理callback，内部类隐式调用。
        LogUtils.logDebugMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (entry.queue.size() == 0) {
            LogUtils.logDebugMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return; // 没有请求
        }
        // The head is removed now and put back at the head on every path that must wait.
        final PendingRequest pending = (PendingRequest) entry.queue.removeFirst();
        if (entry.value != null) {
            // 已有缓存广告
            if (pending.ad instanceof AdInitCallback.LoadListener) {
                // 请求方只需知道广告已就绪
                LogUtils.logDebugMessage(TAG, String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key, StringDecoder.decode(new byte[]{}, new byte[]{})
                ));
                ((AdInitCallback.LoadListener) pending.ad).onSuccess();
                // Recursion serves the following requests at once, until the queue empties or a
                // request needs an ad shown or loaded.
                loadNext(); // 继续处理下一条
            } else {
                // 取出缓存广告并展示
                LogUtils.logDebugMessage(TAG, String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key, StringDecoder.decode(new byte[]{}, new byte[]{})
                ));
                AdLoader loader = pending.loader;
                TAd ad;
                // The value check above ran without the lock, so the ad may be gone by now. Taking
                // and clearing it in one locked step means one ad is never shown twice.
                synchronized (entry) {
                    ad = (TAd) entry.value;
                    entry.value = null;
                }
                if (ad == null) {
                    entry.queue.addFirst(pending); // 放回队头
                    return;
                }
                // 展示这条缓存广告
                loader.showAd(ad, pending.ad);
                LogUtils.logDebugMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 开始预加载
                if (cancelled) { // 已取消则不再预加载，直接处理下一条
                    loadNext();
                    return;
                }
                // Set before requesting, so requests without an ad arriving meanwhile are put back
                // and wait for this load.
                entry.setLoading(true);
                loader.requestAd(new LoadCallback<TAd>() {
                    @Override
                    public void onLoaded(String placement, TAd ad) {
                        entry.setLoading(false);
                        // The new ad gets a fresh timestamp, and the next queued request is then
                        // served from it.
                        entry.value = ad;
                        entry.timestamp = System.currentTimeMillis();
                        LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        triggerLoadNext(AdPreloader.this);
                    }

                    @Override
                    public void onError3(int code, String message) {
                        // No listener is told here, since this request was already served by the
                        // cached ad.
                        entry.setLoading(false);
                        LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                        triggerLoadNext(AdPreloader.this);
                    }
                });
                return;
            }
            return;
        }

        // 没有可用广告
        synchronized (entry) {
            // Check and set under the lock, so only one caller per key starts a load.
            if (!entry.loading) {
                entry.setLoading(true);
            } else {
                // Returned to the head to keep its place; it is retried when the in-flight load's
                // callback calls triggerLoadNext.
                entry.queue.addFirst(pending); // 放回队头
                LogUtils.logDebugMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
        }
        LogUtils.logDebugMessage(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        final AdLoader loader = pending.loader;
        loader.requestAd(new LoadCallback<TAd>() {
            @Override
            public void onLoaded(String placement, TAd ad) {
                entry.setLoading(false);
                entry.value = ad;
                entry.timestamp = System.currentTimeMillis();
                // Example: enqueue with an empty cache starts a load; onLoaded stores the ad and
                // puts the request back, then triggerLoadNext finds the ad, shows it and preloads
                // a replacement.
                if (pending.ad instanceof AdInitCallback.LoadListener) {
                    ((AdInitCallback.LoadListener) pending.ad).onSuccess();
                } else {
                    entry.queue.addFirst(pending); // 放回队头
                }
                LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                triggerLoadNext(AdPreloader.this);
            }

            @Override
            public void onError3(int code, String message) {
                entry.setLoading(false);
                // The failure goes to the requester in the form it expects: onError for a
                // LoadListener, reportError through the loader for a TListener.
                if (pending.ad instanceof AdInitCallback.LoadListener) {
                    ((AdInitCallback.LoadListener) pending.ad).onError(code, message);
                } else {
                    // 通知加载失败
                    pending.loader.reportError(code, message, pending.ad);
                }
                LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdPreloader.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                // The next waiting request finds no ad and no load in flight, so it starts a new
                // request.
                triggerLoadNext(AdPreloader.this);
            }
        });
    }

    /**
     * True only for a non-null ad no older than 2,997,000 ms. An ad loaded 2,998,000 ms ago gives
     * false here, though getEntry still keeps it. Nothing is cleared.
     */
    public static boolean isReady(String placement, int posNum, String tag) {
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), placement,  posNum, tag);
        if (CACHE.containsKey(key)) {
            CacheEntry entry = CACHE.get(key);
            if (entry != null && entry.value != null ) {
                if (!isExpiredWithin(entry.timestamp, 3000)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always returns a result, never null. It is marked true only under the same freshness rule as
     * isReady; the ecpm is taken from getBestEcpm for TTLoadBase or GMNativeAd ads, and otherwise
     * stays null while the result is still true.
     */
    public static EcpmResult peekEcpm(String placement, int posNum, String tag) {
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), placement,  posNum, tag);
        EcpmResult ecpmInfo = null;
        if (CACHE.containsKey(key)) {
            CacheEntry entry = CACHE.get(key);
            if (entry != null && entry.value != null ) {
                if (!isExpiredWithin(entry.timestamp, 3000)) {
                    GMAdEcpmInfo ecpm = null;
                    if (entry.value instanceof TTLoadBase) {
                        ecpm = ((TTLoadBase)entry.value).getBestEcpm();
                    } else if (entry.value instanceof GMNativeAd) {
                        ecpm = ((GMNativeAd)entry.value).getBestEcpm();
                    }
                    ecpmInfo = new EcpmResult(true, ecpm);
                }
            }
        }
        if (ecpmInfo == null) {
            ecpmInfo = new EcpmResult(false, null);
        }
        return ecpmInfo;
    }

    /**
     * Expired when the age exceeds 3,000,000 minus offset ms; with offset 3000 the limit is
     * 2,997,000 ms.
     */
    private static boolean isExpiredWithin(long loadedTime, int offset) {
        long now = System.currentTimeMillis();
        // 缓存超过 3000000 毫秒（减去提前量）即视为过期
        return (now - loadedTime) > (3000 * 1000 - offset);
    }


    // 加入带 LoadListener 回调的请求
    public void load(AdLoader<TAd, TListener> loader, AdInitCallback.LoadListener request) {
        PendingRequest pending = new PendingRequest(loader, request);
        // Added at the tail; loadNext then serves the queue head, which may be an earlier request.
        getEntry(key).queue.addLast(pending); // 放队尾
        loadNext();
    }

    // 加入带监听器的请求
    public void enqueue(AdLoader<TAd, TListener> loader, TListener adListener) {
        // Same as load, but the request holds a display listener, so a cached ad is shown rather
        // than just reported ready.
        PendingRequest pending = new PendingRequest(loader, adListener);
        getEntry(key).queue.addLast(pending); // 放队尾
        loadNext();
    }
}
