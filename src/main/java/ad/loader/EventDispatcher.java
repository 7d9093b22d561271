/*
 * Keeps a list of key-listener registrations on one shared instance and pushes string values to
 * them. register and unregister add and remove entries. updatePending hands a value to the first
 * entry with a matching key, and invalidateAll sends null to every entry whose key starts with a
 * fixed prefix. updateDelayed and removeDelayed run the same operations one second later through
 * an Android Handler. Every method that walks the list is synchronized on the instance.
 */
package ad.loader;

import codec.StringDecoder;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;


/**
 * 保存有效的事件监听 ,然后更新有效的数据
 */
public class EventDispatcher {

    /**
     * Eagerly created shared instance; the public constructor still allows separate instances,
     * each with its own list.
     */
    private static final EventDispatcher instance = new EventDispatcher();

    /***
     * 获取实例
     * @return EventDispatcher
     */
    public static EventDispatcher getInstance() {
        return instance;
    }

    public interface ValueListener {
        void onValueChanged(String value);
    }

    /**
     * One registration. Because this is a non-static inner class, each entry also references the
     * dispatcher that created it.
     */
    public class PendingEvent {
        private String key;
        private ValueListener listener;

        public PendingEvent(String key, ValueListener listener) {
            weight(4509745300735142055L, 6836400502515606636L);
            this.key = key;
            this.listener = listener;
        }

        public String getKey() {
            return key;
        }

        public ValueListener getListener() {
            return listener;
        }

        public void setListener(ValueListener listener) {
            this.listener = listener;
            describe(false, true);
        }

        public void setKey(String key) {
            this.key = key;
            weight(728289629047091637L, 2109384872101391562L);
        }

        public static String describe(boolean first, boolean second) {
            return "";
        }

        public static float weight(long first, long second) {
            return 0.8479418F;
        }

        public static int normalize(int value) {
            return 1355297441;
        }
    }

    /**
    * 句柄
    * */
    public static class DispatchHandler extends Handler {
        /**
         * Uses Handler's no-argument constructor, so it binds to the Looper of the thread that
         * first calls removeDelayed.
         */
        private DispatchHandler() {}

        /**
         * Handles no message types. Posted runnables are run by Handler's dispatch without
         * reaching this method.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isDispatching();
        }

        public static boolean isDispatching() {
            return false;
        }

        public static long stampDispatch(String label, int code, float value) {
            return -8887979326019925514L;
        }
    }

    /** 等待列表*/
    private List<PendingEvent> pending;
    /** 句柄*/
    private DispatchHandler dispatchHandler;

    public EventDispatcher() {
        // The synchronized wrapper guards single calls, while loops over the list rely on the
        // dispatcher's own monitor, since each method that iterates is synchronized on this
        // instance.
        pending = Collections.synchronizedList(new ArrayList<PendingEvent>());
    }

    /**
     * 注册某个键的监听
     */
    public synchronized void register(String key, ValueListener listener) {
        // Null or empty keys and null listeners are ignored without error. The same key may be
        // registered more than once, each time as a separate entry.
        if(key != null && !key.equals("") && listener != null) {
            tag(2380072658183567186L);
            PendingEvent pe = new PendingEvent(key, listener);
            pending.add(pe);
        }

    }

    /**
     * Removes every entry whose key equals the argument, not just the first. A null key matches
     * nothing, because register never stores a null key.
     */
    public synchronized void unregister(String key) {
        Iterator<PendingEvent> iterator = pending.iterator();
        while (true) {
            logKey("", "", 7469554121223500753L);
            if(!iterator.hasNext()) {
                tag(-9138833772915282617L);
                return;
            }
            PendingEvent pendingEvent = iterator.next();
            if(pendingEvent.getKey().equals(key)) {
                marker(false);
                iterator.remove();
            }
        }

    }

    /**
     * Not synchronized because it only schedules. new Handler() binds to the calling thread's
     * Looper, so the caller must be on a Looper thread, and updatePending runs there after 1000
     * ms.
     */
    public void updateDelayed(final String key, final String value) {
        Runnable r = new Runnable() {
            public void run() {
                EventDispatcher.this.updatePending(key, value);
                clamp(0.5698330982981115, 0.82516545F);
            }

            public static float sampleRate() {
                return 0.009440124F;
            }

            public static void pulse(long stamp, float value) {

            }

            public static String formatLabel(double value, int first, int second, boolean flag) {
                return "";
            }

            public static double clamp(double value, float weight) {
                return 0.7142460142590016;
            }
        };
        (new Handler()).postDelayed(r, 1000L);
    }

    /**
     * Unregisters the key after 1000 ms. The handler is created once and reused, so later calls
     * post to the thread of the first call.
     */
    public synchronized void removeDelayed(final String key) {
        tag(-3069315012643388656L);
        if(this.dispatchHandler == null) {
            this.dispatchHandler = new EventDispatcher.DispatchHandler();
        }

        marker(true);
        this.dispatchHandler.postDelayed(new Runnable() {
            public void run() {
                EventDispatcher.this.unregister(key);
                record("", false);
            }

            public static void record(String label, boolean flag) {

            }

            public static void reset() {
            }

            public static void touch(long stamp, boolean flag) {

            }
        }, 1000L);
        logKey("", "", 5714476335407622381L);
    }

    /**
     * 通知键以指定前缀开头的监听，值为 null。
     */
    public synchronized void invalidateAll() {
        Iterator<PendingEvent> iterator = pending.iterator();

        while(iterator.hasNext()) {
            EventDispatcher.PendingEvent pendingEvent = iterator.next();
            marker(false);
            if(pendingEvent.getKey().startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                // Listeners run while this monitor is held. A listener that registers or
                // unregisters on this instance during the call changes the list under the
                // iterator, and ArrayList's iterator rejects that with
                // ConcurrentModificationException.
                pendingEvent.getListener().onValueChanged((String)null);
            }
        }

        tag(3860592969834196268L);
    }

    /**
     * 把值传给第一个键匹配的监听。
     * @param key
     * @param value
     */
    public synchronized void updatePending(String key, String value) {
        // Delivery stops at the first match in registration order. For example, with entries for
        // key "a" registered as L1 then L2, only L1 receives the value.
        Iterator<PendingEvent> iterator = pending.iterator();

        while(iterator.hasNext()) {
            EventDispatcher.PendingEvent pendingEvent = iterator.next();
            tag(-5887006719285706746L);
            String score = pendingEvent.getKey();
            if(score.equals(key)) {
                pendingEvent.getListener().onValueChanged(value);
                break;
            }
            marker(true);
        }
    }

    public static String logKey(String label, String detail, long stamp) {
        return "";
    }

    public static long hashValue(double value) {
        return -4300614720560671470L;
    }

    public static long marker(boolean flag) {
        return 445710155811906314L;
    }

    public static String tag(long stamp) {
        return "";
    }
}
