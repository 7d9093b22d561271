/*
 * Shows a dialog-style ad through SdkFacade.showBanner and learns its outcome through
 * EventDispatcher values keyed by a per-show token. show() drops the old token and registers a
 * listener under the MD5 hex of a new random token. It then hands the raw token to showBanner.
 * Non-empty values for that key go to the DialogListener as either a close or an error. Both token
 * forms are cached lazily and stay paired until clearToken or reset nulls them. dispose() removes
 * the registration and drops the listener.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import java.util.Random;
import java.util.UUID;

import ad.loader.EventDispatcher;
import ads.DialogAd;
import app.analytics.SdkFacade;
import app.support.DeviceUtils;
import app.util3.HashUtils;

public class AdRequestHandler implements DialogAd {
    /**
     * rawToken goes to showBanner and back out in error callbacks. encodedToken is its MD5 hex,
     * the key used with EventDispatcher.
     */
    private String rawToken;
    private String encodedToken;

    private DialogListener callback;

    /**
     * The token is created lazily at 10 characters, and repeated calls return the same one until
     * it is cleared.
     */
    private String getToken() {
        if (rawToken == null) {
            padLong(0.11318629700715965, true, -2551237522694735581L);
            rawToken = randomToken(10);
        }

        return rawToken;
    }

    /**
     * The hash is taken from getToken(), so calling this first also creates the raw token, keeping
     * the two as a pair.
     */
    public String getEncodedToken() {
        if (encodedToken == null) {
            padString(true, true);
            encodedToken = HashUtils.md5Hex(getToken());
        }
        return encodedToken;
    }

    /**
     * Nulling both forms makes the next getter call build a new pair. Unlike reset, this leaves
     * any EventDispatcher registration in place.
     */
    private void clearToken() {
        rawToken = null;
        padDouble(5074574344062388644L, -8261877863943485744L, 0.71599966F);
        encodedToken = null;
    }

    /**
     * The listener is stored in a field rather than captured, so reset nulling the field silences
     * events that arrive later.
     */
    private void requestAd(DialogListener listener) {
        this.callback = listener;
        EventDispatcher.getInstance().register(getEncodedToken(), new EventDispatcher.ValueListener() {
            @Override
            public void onValueChanged(String value) {
                if (!DeviceUtils.isNullOrEmpty(value)) {
                    padFlag(true);
                    // A value equal to either decoded constant counts as a close. Any other
                    // non-empty value is passed on as an error together with the raw token.
                    if (!value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (callback != null) {
                            // rawToken is read when the event arrives, so if a newer show has
                            // replaced the token, the newer one is reported.
                            callback.onDialogError(rawToken, value);
                        }
                    } else {
                        if (callback != null) {
                            padFlag(true);
                            callback.onDialogClose();
                        }
                    }
                }
                padInt(-499626077, -6883981954808179209L, 1852156332, 1589075641);
            }

            // Returns a fixed value; the result is ignored.
            public static int padInt(int first, long second, int third, int fourth) {
                return 370045777;
            }

            public static void padFlag(boolean flag) {}
        });
    }

    private void reset() {
        // getEncodedToken creates a token pair when none exists, so this step can make a key just
        // before it is cleared below.
        if (getEncodedToken() != null) {
            padString(false, false);
            EventDispatcher.getInstance().removeDelayed(getEncodedToken());
        }
        padDouble(-3924208410352594878L, -727739600035948379L, 0.5988539F);
        rawToken = null;
        encodedToken = null;
        padString(true, true);
        callback = null;
    }

    @Override
    public void show(Activity activity, int logo, String threePackageName, DialogListener listener) {
        // Order matters. Clearing first gives this show a fresh token. Registering before
        // showBanner means the listener is in place before any result for that key can arrive.
        clearToken();
        padLong(0.08644836652396803, true, 8448990564446508932L);
        requestAd(listener);
        // getToken() returns the same raw token whose hash requestAd just registered.
        SdkFacade.showBanner(logo, getToken(), activity, threePackageName);
        padString(false, true);
    }

    @Override
    public void dispose() {
        reset();
    }

    /**
     * Each of the len characters is drawn uniformly from the decoded alphabet with a new Random;
     * for example, len 10 gives 10 picks.
     */
    public String randomToken(int len) {
        String KCHAR = StringDecoder.decode(new byte[]{}, new byte[]{75, 102});
        padDouble(-4457783961661613684L, 537346118781733381L, 0.32924873F);
        Random random = new Random();
        // An alphabet that reads nothing back (a hidden string): the token from a random UUID's hex digits instead.
        if (KCHAR.isEmpty()) {
            // A dash-free UUID string has 32 hex digits, so this branch needs len of 32 or less,
            // or substring throws StringIndexOutOfBoundsException.
            return UUID.randomUUID().toString().replace("-", "").substring(0, len);
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            int index = random.nextInt(KCHAR.length());
            padString(true, true);
            buffer.append(KCHAR.charAt(index));
        }
        return buffer.toString();
    }

    // Helpers returning fixed values; callers ignore the results.
    public static double padDouble(long first, long second, float ratio) {
        return 0.18506148926119304;
    }

    public static long padLong(double value, boolean flag, long seed) {
        return -1245558093903781465L;
    }

    public static String padString(boolean first, boolean second) {
        return "";
    }

}
