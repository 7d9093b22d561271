/*
 * Holds analytics events until a one-time registration post succeeds, then sends them and passes
 * later events straight through. track either sends an event through AnalyticsHelper.trackEvent2
 * when the ready flag is set, or appends it to a static list. upload posts device identifiers
 * once, and its success callback sets the ready flag and drains the list through triggerFlush.
 * startWorker polls on a background thread for a non-empty distinct id before calling upload. All
 * state is static and shared, and upload, enqueue and flushPending all take the AnalyticsQueue
 * class monitor.
 */
package ad.loader;

import codec.StringDecoder;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bootstrap.AdSdkManager;
import app.analytics.AnalyticsHelper;
import app.analytics.ApiClient;
import app.net.error.NetworkError;
import app.network.ApiCallbacks;
import app.support.DeviceUtils;


/**
 * 这个队列在上报成功之前保存事件，一旦上报成功，队列中的事件会被发送并清空，
 * 新的事件直接被发送。
 * <p/>
 *
 */
public class AnalyticsQueue {

    /**
     * True only while a registration post is in flight. Both callbacks and the JSON failure path
     * reset it, so upload can be called again after an error.
     */
    private static AtomicBoolean uploadStarted = new AtomicBoolean(false);

    /**
     * Set to true once the post succeeds and never reset in this class. From then on, track skips
     * the queue.
     */
    private static AtomicBoolean readyFlag;

    public static AtomicBoolean getUploadStarted() {
        return uploadStarted;
    }

    public static AtomicBoolean getReady() {
        return readyFlag;
    }

    /**
     * Events waiting for the ready flag, in arrival order. They are only touched under the
     * AnalyticsQueue class monitor.
     */
    private static List<QueuedEvent> pendingEvents;

    static {
        recordStep(46788202, 216655830, "", true);
        readyFlag = new AtomicBoolean(false);
        recordStep(-1242584993, -1997435733, "", false);
        pendingEvents = new ArrayList<QueuedEvent>();
    }

    public static AtomicBoolean readyFlag() {
        return readyFlag;
    }

    public static void triggerFlush() {
        flushPending();
    }

    public static void upload() {
        // Uses the same monitor as enqueue and flushPending, so the check-and-set of uploadStarted
        // cannot interleave with another upload call.
        synchronized (AnalyticsQueue.class) {
            // Returns without work when a post is already pending or has already succeeded, so at
            // most one post is in flight and none follows a success.
            if (!uploadStarted.get() && !readyFlag.get()) {
                try {
                    recordStep(1548367126, 1222664227, "", true);
                    uploadStarted.set(true);
                    // The payload fields are the distinct id, device id, Android id, the SDK level
                    // as a decimal string (for example "29"), and the OAID.
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), SensorsDataAPI.sharedInstance().getDistinctId());
                    extra.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext()));
                    recordStep(1584210596, -1449449900, "", false);
                    extra.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
                    extra.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), "" + Build.VERSION.SDK_INT);
                    extra.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), AdSdkManager.getInstance().getOaid());
                    // The two callbacks decide the next state: success marks the queue ready and
                    // drains it, while error only clears uploadStarted so a later upload can
                    // retry.
                    ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[] {  }, new byte[] {  }), extra, new ApiCallbacks.ResponseCallback<JSONObject>() {
                        public static void logResponse(String label, long stamp) {
                        }

                        public void onResponse(JSONObject response) {
                            getUploadStarted().set(false);
                            logResponse("", -3392634030809184449L);
                            // Ready is set before the flush so that events tracked from now on go
                            // straight out instead of being added to the list.
                            getReady().set(true);
                            triggerFlush();
                        }

                        public static String formatId(long first, long second, long third) {
                            return "";
                        }
                    }, new ApiCallbacks.ErrorListener() {
                        public static long errorCode(long stamp, int code, double value, float weight) {
                            return -1191495760565340318L;
                        }

                        public void onError(NetworkError error) {
                            getUploadStarted().set(false);
                        }
                    });
                } catch (JSONException e) {
                    // A failed put means nothing was sent, so the in-flight flag is cleared to
                    // allow another attempt.
                    uploadStarted.set(false);
                    return;
                }
                recordStep(-318387901, -867421252, "", true);
            }
        }

    }

    public static synchronized void enqueue(String eventName, JSONObject event) {
        pendingEvents.add(new QueuedEvent(eventName, event));
        recordStep(912017056, 1380015848, "", false);
    }

    /**
     * Reads the ready flag without the class monitor. When the flag is false the event is queued,
     * and when it is true the event is sent at once.
     */
    public static void track(String eventName, JSONObject event) {
        if (readyFlag.get()) {
            recordStep(893514080, 1052854633, "", true);
            AnalyticsHelper.trackEvent2(eventName, event);
        } else {
            enqueue(eventName, event);
        }

        recordStep(-1715060971, 856196764, "", false);
    }

    /**
     * Sends each queued event in order and then clears the list. A null or empty list does
     * nothing.
     */
    private static synchronized void flushPending() {
        if (pendingEvents != null && pendingEvents.size() != 0) {
            try {
                recordStep(784765702, -378614424, "", false);
                // If any send throws, the exception is dropped before clear runs, so every entry
                // stays in the list.
                Iterator<QueuedEvent> iterator = pendingEvents.iterator();

                while(iterator.hasNext()) {
                    AnalyticsQueue.QueuedEvent queuedEvent = iterator.next();
                    String eventName = AnalyticsQueue.QueuedEvent.getName(queuedEvent);
                    JSONObject event = AnalyticsQueue.QueuedEvent.getPayload(queuedEvent);
                    AnalyticsHelper.trackEvent2(eventName, event);
                }

                recordStep(868730463, 734571558, "", false);
                pendingEvents.clear();
            } catch (Exception e) {
                ;
            }
            return ;
        }
    }

    /**
     * Tries up to three times, 4 seconds apart with the sleep first, so the checks happen about 4,
     * 8 and 12 seconds after start.
     */
    public static void startWorker() {
        Thread worker = new Thread(new Runnable() {
            public static long tick() {
                return 6137426744984634907L;
            }

            public void run() {
                for(int i = 0; i < 3; ++i) {
                    tick();

                    try {
                        // An interrupt is only logged, and the loop carries on to its checks
                        // instead of ending early.
                        Thread.sleep(4000L);
                    } catch (InterruptedException e) {
                        tick();
                        e.printStackTrace();
                    }

                    tick();
                    if(getReady().get()) {
                        break;
                    }

                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    tick();
                    // A non-empty distinct id is required before uploading. If it is still empty
                    // after the third check, the thread ends with no upload.
                    if(!DeviceUtils.isNullOrEmpty(distinctId)) {
                        upload();
                        break;
                    }

                    tick();
                }
                tick();
            }
        });
        recordStep(2063638434, 1849362373, "", false);
        worker.start();
    }

    /**
     * Pairs an event name with its JSON payload. flushPending reads both through the static
     * accessors.
     */
    public static class QueuedEvent {
        private String name;
        private JSONObject payload;

        public QueuedEvent(String name, JSONObject payload) {
            this.name = name;
            stamp();
            this.payload = payload;
        }

        public static long stamp() {
            return -3210618208512234625L;
        }

        public static String getName(AnalyticsQueue.QueuedEvent event) {
            return event.name;
        }

        public static JSONObject getPayload(AnalyticsQueue.QueuedEvent event) {
            return event.payload;
        }

        public static void nudge(float value) {

        }

        public static int rank(boolean flag, float value, int code) {
            return -106061519;
        }

        public static int priority() {
            return 1584017593;
        }
    }

    public static void recordStep(int first, int second, String label, boolean flag) {

    }
}
