/*
 * Picks the OAID sources for this device and tries them in order until one answers.
 * providersForDevice builds the list, and requestOaid hands it to tryFrom. tryFrom skips sources
 * that report no support, asks the first supported one and returns. If that source reports an
 * error, it logs it and goes on from the next index. The caller's callback hears exactly one
 * result: the first id, the last error, or the starting error when no source is supported.
 */
package oaidimpl;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.oaid.OaidCallback;
import app.oaid.OaidLogger;
import app.oaid.OaidProvider;
import oaid.DelegatingOaidProvider;

/**
 * Reads the OAID through the ways the device's maker offers: the OPPO family (OPPO, OnePlus, realme) through its OpenID
 * service first, every device through the vendor OAID SDK. A way that is not supported or fails hands on to the next one;
 * the callback hears the first id, or the last failure.
 */
public final class OaidManager {

    /**
     * Replaced when getInstance is given a different application context.
     */
    private static OaidManager instance;

    private final Context context;

    /** The vendor OAID SDK, initialised once for the application. */
    private final deviceid.OaidProvider sdk = new DelegatingOaidProvider();

    private OaidManager(Context context) {
        this.context = context;
    }

    /**
     * One manager for the application.
     */
    public static synchronized OaidManager getInstance(Context context) {
        // The application context is kept so the manager never holds an activity; the given
        // context is used when there is none.
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // An identity check: the same application gets back the existing manager, together with
        // its SDK provider.
        if (instance == null || instance.context != application) {
            instance = new OaidManager(application);
        }
        return instance;
    }

    /**
     * The ways to try on this device, in order.
     */
    List<OaidProvider> providersForDevice() {
        List<OaidProvider> providers = new ArrayList<>();
        // Lowercased null-safely and without regard to the device's locale, then matched as a
        // substring, so "OnePlus" or "REALME" also match.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("oppo") || maker.contains("oneplus") || maker.contains("realme")) {
            providers.add(new OpenIdOaidProvider(context));
        }
        providers.add(new SdkOaidProvider(context, sdk));
        return providers;
    }

    public void requestOaid(OaidCallback callback) {
        // This error reaches the callback only when no provider in the list is supported.
        tryFrom(providersForDevice(), 0, callback, new IllegalStateException("no OAID provider for " + Build.MANUFACTURER));
    }

    private void tryFrom(List<OaidProvider> providers, int index, OaidCallback callback, Exception lastError) {
        for (int i = index; i < providers.size(); i++) {
            OaidProvider provider = providers.get(i);
            if (!provider.isSupported()) {
                continue;
            }
            // Captured before the asynchronous call, so an error resumes after this provider and
            // never asks it again.
            int next = i + 1;
            provider.requestOaid(new OaidCallback() {
                @Override
                public void onSuccess(String oaid) {
                    callback.onSuccess(oaid);
                }

                @Override
                public void onError(Exception ex) {
                    OaidLogger.log(ex);
                    tryFrom(providers, next, callback, ex);
                }
            });
            // Only one provider is asked at a time; the loop stops here and goes on only through
            // onError.
            return;
        }
        // Reached when every remaining provider was unsupported; lastError is then the previous
        // provider's failure, or the starting error.
        callback.onError(lastError);
    }
}
