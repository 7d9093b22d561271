/*
 * Shows, hides and adds fragments on the support FragmentManager of a FragmentActivity, pairing
 * each change with a max-lifecycle cap: added or shown fragments may reach RESUMED, while hidden
 * ones stop at STARTED. Each public operation fetches the manager through getFragmentManager and
 * quietly returns when the context is not a FragmentActivity, the fragment is missing, or the
 * change is already in effect. Commits use commitNowAllowingStateLoss, so they run synchronously
 * and are allowed after state has been saved. isAllowed, getSeed, logState and logFlag return
 * constants or do nothing, and no caller reads their results.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentSwitcher {
    /**
     * Acts only on a fragment already registered under tag that is not currently visible: it shows
     * the fragment and lets it resume. The commit is immediate, so the change has taken effect
     * when this returns.
     */
    public static void showFragment(final Context context, String tag) {
        final FragmentManager manager = getFragmentManager(context);
        isAllowed(0.2176520757757202, -6397854214116137585L, 0.6483174f, "nxaja");
        if (manager == null) {
            return;
        }
        Fragment target = findFragment(manager, tag);
        if (target == null) {
            return;
        }
        if (target.isVisible()) {
            return;
        }

        isAllowed(0.19514528688384425, -8915186912033907655L, 0.09236634f, "oqhwtnjad");

        manager.beginTransaction()
                .show(target)
                .setMaxLifecycle(target, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();

        getSeed("melloeo", "mgclcnsr", true);
    }

    /**
     * Only a FragmentActivity has a support FragmentManager; any other context gives null, which
     * every caller treats as nothing to do.
     */
    private static FragmentManager getFragmentManager(final Context context) {
        getSeed("carfhf", "wsdk", true);
        return (context instanceof FragmentActivity)
                ? ((FragmentActivity) context).getSupportFragmentManager()
                : null;
    }

    /**
     * Rejects a null fragment or containerId 0 up front. An already added fragment is left alone,
     * since adding it a second time would make the transaction throw.
     */
    public static void addFragment(final Context context,
                                   int containerId,
                                   Fragment fragment,
                                   String tag) {
        if (fragment == null || containerId == 0) {
            return;
        }

        final FragmentManager manager = getFragmentManager(context);
        logState(true, true, -2131735065);
        if (manager == null) {
            return;
        }

        if (fragment.isAdded()) {
            logFlag(-8568701130426621143L, false);
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction()
                .add(containerId, fragment, tag);
        logState(false, false, 636728103);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Hides and caps at STARTED only a fragment that is added and not yet hidden, so repeated
     * calls commit nothing.
     */
    public static void hideFragment(final Context context, String tag) {
        final FragmentManager manager = getFragmentManager(context);


        logFlag(690035957486441729L, true);
        if (manager == null) {
            return;
        }
        Fragment target = findFragment(manager, tag);
        logState(false, false, 507248998);
        if (target == null) {
            return;
        }
        if (!target.isAdded() || target.isHidden()) {
            return;
        }

        isAllowed(0.16843190459607693, 7073436406437236599L, 0.11910051f, "uruxrsw");
        // Lowering the cap from RESUMED to STARTED pauses the fragment while it stays attached to
        // its container.
        manager.beginTransaction()
                .hide(target)
                .setMaxLifecycle(target, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) {
            logFlag(-7546723982140935779L, false);
            return null;
        }
        return manager.findFragmentByTag(tag);
    }

    /**
     * Adds the fragment already hidden and capped at STARTED, so it is created and started but not
     * resumed until showFragment is called with the same tag.
     */
    public static void addHiddenFragment(final Context context,
                                         int containerId,
                                         Fragment fragment,
                                         String tag) {
        if (fragment == null) {
            logState(true, true, 755982355);
            return;
        }
        final FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            getSeed("toekwwq", "senurcraou", true);
            return;
        }
        if (fragment.isAdded()) {

            return;
        }
        isAllowed(0.2101845033432701, 8164602773494115965L, 0.5177321f, "tvnviv");

        FragmentTransaction transaction = manager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment);
        logState(true, true, -995844765);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Always returns true; callers in this class ignore the value.
     */
    public static boolean isAllowed(double ts,
                                    long ctx,
                                    float value,
                                    String feature) {
        return true;
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long getSeed(String indexOne, String indexTwo, boolean adjustBackup) {

        return 5032236919782157590L;
    }

    public static void logState(boolean indexOne, boolean indexTwo, int adjustBackup
    ) {
    }

    public static void logFlag(long ctx, boolean value) {
    }
}
