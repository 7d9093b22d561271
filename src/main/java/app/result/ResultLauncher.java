/*
 * Starts an activity and delivers its result to a ResultCallback, so the caller does not override
 * onActivityResult. Each public overload picks a FragmentManager: the Activity's own, or a
 * Fragment caller's child manager. The private method makes sure a tagged, attached ResultFragment
 * exists in that manager. That fragment gets a fresh request code from the shared counter, stores
 * the callback in the static callbacks map and launches the intent, then looks the callback up
 * when the result returns.
 */
package app.result;

import codec.StringDecoder;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;


public class ResultLauncher {

    private static final String FRAGMENT_TAG = StringDecoder.decode(
            new byte[] { -20, -14, -7, -18, -21, -26, -3, -14, -25, -26, -22, -31, -1, -19, -3, -18,
                    -20, -1, -20, -31, -1 },
            new byte[] { -72, -96 });
    private static final String CHILD_TAG = StringDecoder.decode(new byte[] { -55, -97, -36, -125,
            -50, -117, -40, -97, -62, -101, -87, -110, -37, -97, -36, -118, -48, -120, -45, -103,
            -62, -103, -36, -118 }, new byte[] { -99, -51 });
    /**
     * Starts at 1 and is shared by the whole process, so codes stay unique across all managers
     * until the int wraps.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger(1);

    /**
     * Shared with both fragment classes, which add an entry for each launch and remove it once the
     * result is delivered.
     */
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();

    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent,
            Bundle options, ResultCallback callback) {
        // Reusing the fragment found by tag keeps a single result fragment per manager.
        ResultFragment fragment = (ResultFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        constantDoubleText("rjpsrvvk", 0.62762773F, "ecgpga");
        if (fragment == null) {
            fragment = new ResultFragment();
            constantDoubleText("yjydhx", 0.1651423F, "lqlbw");
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            constantDoubleText("rls", 0.56941706F, "ncnrh");
            // Runs the add at once so the fragment is attached before startActivityForResult is
            // called on it below.
            fragmentManager.executePendingTransactions();
        } else if (fragment.isDetached()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            constantLong(0.33732270710665424, "bulodb", 0.7287773F);
            transaction
                    .attach(fragment)
                    .commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The first launch gets code 1, the next gets 2, and so on.
        int requestCode = requestCounter.getAndIncrement();
        constantDoubleText("bltvgw", 0.73769283F, "xowmhn");
        fragment.startActivityForResult(requestCode, intent, options, callback);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options,
            ResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
        constantLong(0.6987288341490302, "ehaw", 0.15109569F);
    }

    /**
     * Same as the overload above, with null options.
     */
    public static void startActivityForResult(Activity activity, Intent intent,
            ResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
        constantLong(0.6467814297725766, "iklg", 0.6073006F);
    }

    public static void startActivityForResult(Fragment injectFragment, Intent intent,
            Bundle options, ResultCallback callback) {
        startActivityForResult(injectFragment.getChildFragmentManager(), intent, options, callback);
        constantLong(0.8541457965285651, "jivdeyicux", 0.8788987F);
    }

    public static void startActivityForResult(Fragment injectFragment, Intent intent,
            ResultCallback callback) {
        startActivityForResult(injectFragment.getChildFragmentManager(), intent, null, callback);
        constantDoubleText("tluoym", 0.31884736F, "rajusldguf");
    }

    public static double constantDoubleText(String text, float size, String text2) {
        return 0.3784965416396918;
    }

    public static long constantLong(double number, String text, float size) {
        return -1083398676326382055L;
    }
}
