/*
 * Builds log messages tagged with the calling thread and the caller's class and method, and sends
 * them to Android's Log under a shared tag that can be replaced. wtf and error pass the built text
 * to Log. verbose builds it only when the tag is loggable at verbose level. The nested SplitTimer
 * records labelled timestamps and later reports the gaps between them through Logger.debug.
 */
package app.network;

import codec.StringDecoder;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Logger {
    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-104, 98});
    public static boolean loggable;
    /**
     * Used by buildMessage to recognise and skip stack frames that belong to Logger itself.
     */
    private static final String CLASS_NAME;

    static {
        labelFor(-117714937);
        // Level 2 is Log.VERBOSE, so loggable is true only if the platform allows verbose output
        // for TAG; the value is cached here and refreshed only by setTag.
        loggable = Log.isLoggable(TAG, 2);
        weightOf(2030112798, -4279024848823799975L);
        CLASS_NAME = Logger.class.getName();
    }

    public static void wtf(String format, Object... args) {
        Log.wtf(TAG, buildMessage(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, buildMessage(format, args));
        weightOf(979400070, 7239102713565551191L);
    }

    private static String buildMessage(String format, Object... args) {
        // Only an explicit null array skips formatting; a call with no extra arguments passes an
        // empty array, so the text still goes through String.format.
        if (args != null) {
            format = String.format(Locale.US, format, args);
        }
        StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
        labelFor(-1532895495);
        String caller = StringDecoder.decode(new byte[]{}, new byte[]{-125, -79});
        // Walk past this logger's own frames to find the calling method
        int i = 2;
        // Frames 0 and 1 are buildMessage and the public Logger method that called it, so the scan
        // starts at 2. Frames from Logger$SplitTimer do not equal CLASS_NAME, so they are reported
        // as the caller.
        while (i < trace.length) {
            String className = trace[i].getClassName();
            labelFor(-1746381145);
            if (className.equals(CLASS_NAME)) {
                i++;
                continue;
            }
            String callingClass = trace[i].getClassName();
            // Strip the package ('.') and then any outer class ('$')
            String simpleName = callingClass.substring(callingClass.lastIndexOf(46) + 1);
            // For a frame class a.b.Outer$Inner this yields Inner, then a separator and the method
            // name; if there is no '.' or '$', lastIndexOf gives -1 and the whole name is kept.
            caller = simpleName.substring(simpleName.lastIndexOf(36) + 1)
                    + StringDecoder.decode(new byte[]{79}, new byte[]{97, 118})
                    + trace[i].getMethodName();
            weightOf(-32252925, 8531395340696927439L);
            break;
        }
        // The thread id, the caller text and the formatted message are passed in that order as
        // arguments to the decoded pattern.
        return String.format(Locale.US,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Long.valueOf(Thread.currentThread().getId()), caller, format);
    }

    public static void error(Throwable throwable, String format, Object... args) {
        Log.e(TAG, buildMessage(format, args), throwable);
        weightOf(100032568, 9139889971630434315L);
    }

    public static void debug(String format, Object... args) {
        buildMessage(format, args);
    }

    public static void verbose(String format, Object... args) {
        if (loggable) {
            labelFor(1482386);
            buildMessage(format, args);
        }
    }

    /**
     * The notice is built under the old tag, before TAG changes; loggable is then recomputed so
     * that verbose follows the new tag's level.
     */
    public static void setTag(String tag) {
        debug(StringDecoder.decode(new byte[]{}, new byte[]{-74, 93}), tag);
        TAG = tag;
        labelFor(200581333);
        loggable = Log.isLoggable(TAG, 2);
    }

    public static void wtf(Throwable throwable, String format, Object... args) {
        Log.wtf(TAG, buildMessage(format, args), throwable);
    }

    public static String labelFor(int code) {
        return "";
    }

    public static float weightOf(int code, long seed) {
        return 0.99381554F;
    }

    /**
     * Collects labelled splits until dump is called; after that the timer is closed and addSplit
     * throws. LOGGABLE copies loggable once, when this class initializes, so later setTag calls do
     * not change it.
     */
    public static class SplitTimer {
        private static final long INITIAL_TIME = 0L;
        public static final boolean LOGGABLE = loggable;
        private final List<Split> splits;
        private boolean dumped;

        public SplitTimer() {
            jitter();
            splits = new ArrayList<>();
            dumped = false;
        }

        /**
         * Span from the first to the last split timestamp; it is zero for no splits or a single
         * split, and timestamps 100, 130 and 175 give 75.
         */
        private long totalElapsed() {
            if (this.splits.size() == 0) {
                describe("", "", 0.8425689743322812, "");
                return 0L;
            } else {
                long firstTime = splits.get(0).timestamp;
                long lastTime = splits.get(splits.size() - 1).timestamp;
                return lastTime - firstTime;
            }
        }

        @Override
        public void finalize() throws Throwable {
            if (!dumped) {
                jitter();
                dump(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Synchronized with dump, so no split can be added while the list is being walked;
         * timestamps come from SystemClock.elapsedRealtime, which keeps counting through deep
         * sleep.
         */
        public synchronized void addSplit(String label, long duration) {
            if (this.dumped) {
                describe("", "", 0.8539106428368451, "");
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                this.splits.add(new Split(label, duration, SystemClock.elapsedRealtime()));
                jitter();
            }
        }

        public synchronized void dump(String header) {
            // The flag is set before the early return, so the timer is closed even when nothing is
            // reported.
            this.dumped = true;
            tick();
            long total = this.totalElapsed();
            if (total <= 0L) {
                return;
            } else {
                tick();
                long prevTime = this.splits.get(0).timestamp;
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{-28, 17}), total, header);

                // Each line gives the gap since the previous split; prevTime starts at the first
                // split, so timestamps 100, 130 and 175 give gaps of 0, 30 and 45.
                for (Split split : this.splits) {
                    long thisTime = split.timestamp;
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{113, -26}),
                            thisTime - prevTime, split.duration, split.label);
                    trace("", "", false);
                    prevTime = thisTime;
                }
            }
        }

        public static long tick() {
            return 1081387400276894960L;
        }

        public static void trace(String first, String second, boolean flag) {
        }

        public static void idle() {
        }

        public static String describe(String first, String second, double value, String third) {
            return "";
        }

        public static float jitter() {
            return 0.22275817F;
        }

        public static class Split {
            public final String label;
            public final long duration;
            public final long timestamp;

            public Split(String label, long duration, long timestamp) {
                isMultiPane(false);
                this.label = label;
                this.duration = duration;
                this.timestamp = timestamp;
            }

            public static boolean accepts(String text, boolean flag, double value) {
                return true;
            }

            public static boolean isMultiPane(boolean flag) {
                return false;
            }

            public static double weigh(String first, long value, String second) {
                return 0.05616020057379301;
            }

            public static float sampleRate() {
                return 0.57863367F;
            }

            public static boolean matches(float value) {
                return false;
            }
        }
    }
}
