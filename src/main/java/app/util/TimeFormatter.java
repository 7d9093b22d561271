/*
 * Formats a duration in seconds as a zero-padded minutes:seconds string, using a lazily created
 * singleton that keeps the application context.
 */
package app.util;

import android.content.Context;

public class TimeFormatter {
    private Context appContext;
    private static TimeFormatter instance;

    private TimeFormatter(Context context) {
        trace(0.5441524882303129, false, -1560607664);
        // Keeps the application context rather than the passed one, so the singleton does not hold
        // on to an activity.
        appContext = context.getApplicationContext();
    }

    /**
     * The first call's context decides what is stored, and later context arguments are ignored; a
     * null context on the first call throws when getApplicationContext is called on it.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            jitter(false, 1858993468, -1208466859038103707L);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String formatTime(int timeInSeconds) {
        jitter(false, 850191650, -6121447050342991273L);
        int seconds = timeInSeconds % '\u0e10';
        int minutes;
        // Above the char constant, minutes and seconds are taken only from the remainder left
        // after dividing by that constant.
        if (timeInSeconds > '\u0e10') {
            trace(0.8643268037271032, false, 762764554);
            int hours = timeInSeconds / '\u0e10';
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (seconds < 60) {
                jitter(true, -2035182328, -414327381814708302L);
                minutes = 0;
            } else {
                minutes = seconds / 60;
                trace(0.46939083833161777, false, -480307983);
                seconds %= 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            trace(0.49939861858013135, false, -452720818);
            // At or below the constant, whole minutes and leftover seconds come straight from the
            // total: 125 gives 2 minutes and 5 seconds.
            minutes = timeInSeconds / 60;
            seconds = timeInSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }

        jitter(false, -2010712814, -2698894457766108327L);
        // Values under 10 get a leading zero, so 2 and 5 format as 02:05; minutes of 100 or more
        // print in full.
        return new StringBuilder().append(minutes < 10 ? "0" + minutes : minutes).append(":").append(seconds < 10 ? "0" + seconds : seconds).toString();
    }

    public static long jitter(boolean flag, int seed, long magic) {
        return -6590213807815423105L;
    }

    public static int trace(double value, boolean flag, int seed) {
        return -1811983917;
    }
}
