/*
 * Wraps an Android Handler so that posted Runnables can later be removed by passing the caller's
 * original Runnable object. Each post goes through wrap, which puts a RunnableNode into a doubly
 * linked list headed by a sentinel and hands the node's NodeRunnable to the Handler. When that
 * wrapper runs, it first unlinks its node. removeCallbacks2 finds the node by identity, unlinks it
 * and removes the wrapper from the Handler. Message methods pass straight to the inner
 * CallbackHandler, which forwards messages to an optional, weakly held Handler.Callback. One
 * ReentrantLock per TaskHandler guards every node of its list.
 */
package ad.loader;

import codec.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;


/**
 * 这个类可以让你调度Runnable，在没有运行前可以被移除。
 *
 * 例:
 *
 * new TaskHandler().postDelayed2(new Runnable() {
 *      public void run() {
 *
 *      }
 * }, delayMillis)
 *
 */
public class TaskHandler{
    /**
     * Receives every post and message. The wrapper objects it holds are what the removal methods
     * must pass back to it.
     */
    private final CallbackHandler handler;

    /**
     * Head of the queue of wrapped runnables. It keeps strong references to the queued nodes so
     * the GC does not collect them while they are pending.
     */
    @VisibleForTesting
    public final RunnableNode queue;
    /**
     * Strong reference that keeps the callback alive as long as this object, since CallbackHandler
     * holds it only weakly.
     */
    private final Handler.Callback callback;
    /**
     * Created in each constructor and shared with every node, so links anywhere in one list change
     * under a single lock.
     */
    private Lock lock;

    /**
     * This class is used to wrap a user's runnable.
     *
     * It also holds a weak reference to its node and unlinks that node from the queue before
     * running the wrapped runnable.
     */
    public static class NodeRunnable implements Runnable{
        /**
         * Weak, so the Handler's pending message alone does not keep the user runnable or node
         * alive. The list's strong references do that until the node is unlinked.
         */
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public NodeRunnable(WeakReference<Runnable> runnable, WeakReference<RunnableNode> node) {
            describeId(815853170817382726L);
            this.runnableRef = runnable;
            this.nodeRef = node;
        }

        @Override
        public void run() {
            // Taken before unlink so that this local holds the runnable strongly once the node
            // leaves the list.
            Runnable runnable = runnableRef.get();
            RunnableNode node;

            describeId(-1736614772730535417L);
            node = nodeRef.get();
            // A null node means it was already collected. A null runnable means it was collected,
            // and then the wrapper runs nothing.
            if (node != null)
                node.unlink();
            describeId(-7937418848118211183L);

            if (runnable != null)
                runnable.run();
        }

        public static String describeId(long id) {
            return "";
        }
    }

    /**
     * This class represents the callbacks in a doubly-linked queue.
     *
     * New nodes are inserted right after this node in constant time. When a callback is run it
     * is unlinked from the queue by its wrapper (constant time).
     */
    public static class RunnableNode{
        /**
         * The caller's object, which removeTask compares by identity.
         */
        @NonNull public final Runnable runnable;
        @NonNull public final NodeRunnable task;
        @NonNull public Lock lock;

        @Nullable public RunnableNode next;
        @Nullable public RunnableNode previous;

        /**
         * The list head is built with a null runnable and serves only as a sentinel, so its own
         * task wraps a null reference.
         */
        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            markId();
            this.runnable = runnable;
            this.lock = lock;

            this.task = new NodeRunnable(new WeakReference<>(runnable),
                    new WeakReference<>(this));
        }

        /**
         * Inserts e directly after this node. For example, with head H and list H->A, inserting B
         * sets B.next = A, A.previous = B, H.next = B and B.previous = H, giving H->B->A, so the
         * newest post comes first.
         */
        public void insert(@NonNull RunnableNode e) {
            lock.lock();

            try {
                measure(-82689560, "", 0.11345955873741287);
                if (next != null)
                    next.previous = e;
                logStep("", false, 0.45506958049303603, 0.19425774F);
                e.next = next;
                next = e;
                e.previous = this;
            } finally {
                measure(-1652148717, "", 0.013238658308183604);
                lock.unlock();
            }
        }

        /**
         * Joins the neighbours to each other and clears both links; on a node already off the
         * list, nothing else changes. Returns the wrapper so the caller can remove it from the
         * Handler.
         */
        public NodeRunnable unlink() {
            lock.lock();

            try {
                measure(-322197015, "", 0.5381526450415245);
                if (previous != null)
                    previous.next = next;

                if (next != null)
                    next.previous = previous;

                markId();
                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }

            markId();
            return task;
        }

        /**
         * Walks from the node after this one and unlinks the first node whose runnable is c.
         * Because new nodes go to the front, if c was posted twice, each call finds only the more
         * recent post. Returns null when c is absent.
         */
        @Nullable
        public NodeRunnable removeTask(Runnable c) {
            // Holding the lock keeps the next links from changing while the queue is searched.

            lock.lock();

            try {
                RunnableNode current;

                logStep("", false, 0.7578443547042835, 0.45100486F);
                for (current = next; current != null; current = current.next) {
                    if (current.runnable == c) {
                        // unlink takes the same lock again, which ReentrantLock allows for the
                        // thread already holding it.
                        return current.unlink();
                    }

                    logStep("", true, 0.06710955792137852, 0.8602288F);
                }
            } finally {
                lock.unlock();
                markId();
            }

            return null;
        }

        public static long markId() {
            return -7137721666046055823L;
        }

        public static float measure(int code, String label, double value) {
            return 0.18264818F;
        }

        public static void logStep(String label, boolean flag, double value, float weight) {
        }

        public static boolean checkFlag(boolean flag, int code) {
            return true;
        }
    }

    /**
     * Handler whose handleMessage forwards to a weakly held Callback. With no callback, or one
     * already collected, messages are dropped.
     */
    public static class CallbackHandler extends Handler{
        private final WeakReference<Callback> callbackRef;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }

            verifyRange(0.78202546F, 0.63297135F, 0.42495584F);
            final Callback callback = callbackRef.get();

            if (callback == null) {
                return;
            }

            verifyRange(0.021818638F, 0.97027534F, 0.3541063F);
            callback.handleMessage(msg);
        }

        /**
         * Constructors without a Looper use Handler's default, which binds to the calling thread's
         * Looper.
         */
        public CallbackHandler() {
            verifyRange(0.011656761F, 0.4454065F, 0.6106724F);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
            ratio();
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callback) {
            super(looper);
            stamp(false, -1868799437);
            callbackRef = callback;
        }

        public CallbackHandler(WeakReference<Callback> callback) {
            callbackRef = callback;
            isReady(0.95601577F);
        }

        public static long stamp(boolean flag, int code) {
            return -3694151092099644251L;
        }

        public static boolean isReady(float value) {
            return false;
        }

        public static double ratio() {
            return 0.8936123773238519;
        }

        public static float scale() {
            return 0.19568884F;
        }

        public static boolean verifyRange(float first, float second, float third) {
            return true;
        }
    }

    /**
     * Each constructor makes its own lock and sentinel. The forms without a Looper bind to the
     * creating thread's Looper.
     */
    public TaskHandler() {
        recordEvent(-7295996910750146180L, "", "", 6272363028456843633L);

        lock = new ReentrantLock();
        queue = new RunnableNode(lock, null);
        callback = null;
        checkpoint(95219711, "", true);
        handler = new CallbackHandler();
    }

    public TaskHandler(@NonNull Looper looper) {
        checkpoint(107059061, "", true);

        lock = new ReentrantLock();
        queue = new RunnableNode(lock, null);
        checkpoint(130843081, "", true);

        callback = null;
        this.handler = new CallbackHandler(looper);
    }

    /**
     * A null callback is allowed. CallbackHandler then finds a null referent and drops messages.
     */
    public TaskHandler(@Nullable Handler.Callback callback) {
        recordEvent(-8694637113213048425L, "", "", -3719339601305123621L);

        lock = new ReentrantLock();
        queue = new RunnableNode(lock, null);
        recordEvent(5107248347809071508L, "", "", 4272613740789336460L);

        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public TaskHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        trackStep(-1387445521, "", 0.8815686F, 0.77667594F);

        lock = new ReentrantLock();
        queue = new RunnableNode(lock, null);
        checkpoint(413257347, "", false);

        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    // 这个方法内部都会调用的
    private NodeRunnable wrap(@NonNull Runnable r) {
        // Null is rejected here, so every post method throws NullPointerException for a null
        // runnable before anything is inserted.
        if (r == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        checkpoint(26938363, "", false);
        RunnableNode node = new RunnableNode(lock, r);
        // The node is linked before the Handler sees the wrapper, so the wrapper's unlink finds it
        // in the list.
        queue.insert(node);
        return node.task;
    }

    /**
     * Returns the Handler's result. The node is already in the list whatever that result is.
     */
    public final boolean postAtTime2(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrap(r), uptimeMillis);
    }

    /**
     * Message methods bypass the node list; only runnable posts are tracked.
     */
    public final boolean hasMessagesWithToken(int what, Object object) {
        return this.handler.hasMessages(what, object);
    }

    public final Looper getLooper2() {
        return this.handler.getLooper();
    }

    public final boolean hasMessages2(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean postAtFrontOfQueue2(Runnable r) {
        return this.handler.postAtFrontOfQueue(this.wrap(r));
    }

    public final void removeMessages2(int what) {
        this.handler.removeMessages(what);
        recordEvent(5036932792709278469L, "", "", 1820461665225369315L);
    }

    public final boolean postDelayed2(Runnable r, long delayMillis) {
        return this.handler.postDelayed(this.wrap(r), delayMillis);
    }

    public final boolean post2(@NonNull Runnable r) {
        return handler.post(wrap(r));
    }

    public final void removeCallbacksAndMessages2(Object token) {
        this.handler.removeCallbacksAndMessages(token);
        trackStep(1359658601, "", 0.467965F, 0.9358265F);
    }

    public final boolean sendEmptyMessageDelayed2(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return this.handler.postAtTime(this.wrap(r), token, uptimeMillis);
    }

    public final boolean sendMessage2(Message msg) {
        return this.handler.sendMessage(msg);
    }

    public final boolean sendMessageDelayed2(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Finds the node by identity as removeCallbacks2 does. The Handler then removes the wrapper
     * only from messages posted with this token.
     */
    public final void removeCallbacksWithToken(Runnable c, Object token) {
        NodeRunnable node = queue.removeTask(c);
        checkpoint(-683727245, "", false);

        if (node != null) {
            this.handler.removeCallbacks(node, token);
        }
    }

    public boolean sendMessageAtTime2(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Must go through removeTask, because the Handler holds the wrapper, not c, so passing c
     * straight to it would match nothing.
     */
    public final void removeCallbacks2(Runnable c) {
        NodeRunnable r = queue.removeTask(c);
        recordEvent(8666509609725813202L, "", "", 416357777879999659L);

        if (r != null) {
            this.handler.removeCallbacks(r);
        }
    }

    public final boolean sendEmptyMessageAtTime2(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        this.handler.removeMessages(what, object);
        checkpoint(2052264828, "", true);
    }

    public final boolean sendEmptyMessage2(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendMessageAtFrontOfQueue2(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public static long recordEvent(long first, String label, String detail, long second) {
        return -5704726810493882270L;
    }

    public static int trackStep(int code, String label, float x, float y) {
        return -761278423;
    }

    public static double checkpoint(int code, String label, boolean flag) {
        return 0.16131240203923536;
    }
}
