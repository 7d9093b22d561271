/*
 * Records every callback that a network config or custom adapter sends back: onCall logs it, keeps
 * the first argument array seen for each call name and appends the name to an ordered list, which
 * calls() and argumentsOf() read. init and load build the class named by a string through its
 * no-argument constructor, attach this host to it and only then start it, so callbacks made during
 * start-up already reach the host. The host does not enforce init before load; callers keep that
 * order. Both records are concurrent collections because callbacks can arrive off the main thread.
 */
package vip;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomHost;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Example: GroMore's part for the custom-network adapters (GroMore itself is not rebuilt). As
 * GroMore does from its console, it creates a network's config and an adapter by class name, calls
 * the config's init and the adapter's load with a slot, and prints each callback it receives
 * (CustomAdaptersTest runs it for one adapter per network).
 */
public class GroMoreHost implements GMCustomHost {

    /**
     * Synchronized because a network may report from its own thread while the test thread polls
     * this list.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Keyed by call name; putIfAbsent keeps the first call's arguments, so a later call of the
     * same name does not replace them.
     */
    private final Map<String, Object[]> arguments = new ConcurrentHashMap<>();

    @Override
    public void onCall(String call, Object... arguments) {
        System.out.println("GroMore <- " + call + Arrays.toString(arguments));
        // The arguments are stored before the name is added, so once a poller sees the name in
        // calls(), argumentsOf already has its arguments.
        this.arguments.putIfAbsent(call, arguments);
        calls.add(call);
    }

    /** The names of the calls received so far, in order. */
    public List<String> calls() {
        // The copy is made under the list's lock, giving a fixed snapshot that later callbacks do
        // not change and that equals any list with the same names in the same order.
        return new ArrayList<>(calls);
    }

    /** The arguments of the first call of that name, null when none came. */
    public Object[] argumentsOf(String call) {
        return arguments.get(call);
    }

    public void init(Context context, String configClass, String appId, String appKey) throws ReflectiveOperationException {
        GMCustomAdapterConfiguration config =
                (GMCustomAdapterConfiguration) Class.forName(configClass).getDeclaredConstructor().newInstance();
        config.attach(this);
        config.initializeADN(context, new GMCustomInitConfig(appId, appKey), Collections.emptyMap());
    }

    public GMCustomBaseAdapter load(Context context, String adapterClass, GMCustomServiceConfig serviceConfig,
                                    GMAdSlotBase slot) throws ReflectiveOperationException {
        GMCustomBaseAdapter adapter =
                (GMCustomBaseAdapter) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
        adapter.attach(serviceConfig, this);
        // The kinds are checked in this order, and any adapter that is none of the first four is
        // cast to the native adapter. The slot must be of the matching kind, or the cast throws
        // ClassCastException.
        if (adapter instanceof GMCustomSplashAdapter) {
            ((GMCustomSplashAdapter) adapter).load(context, (GMAdSlotSplash) slot, serviceConfig);
        } else if (adapter instanceof GMCustomRewardAdapter) {
            ((GMCustomRewardAdapter) adapter).load(context, (GMAdSlotRewardVideo) slot, serviceConfig);
        } else if (adapter instanceof GMCustomFullVideoAdapter) {
            ((GMCustomFullVideoAdapter) adapter).load(context, (GMAdSlotFullVideo) slot, serviceConfig);
        } else if (adapter instanceof GMCustomInterstitialAdapter) {
            ((GMCustomInterstitialAdapter) adapter).load(context, (GMAdSlotInterstitial) slot, serviceConfig);
        } else {
            ((GMCustomNativeAdapter) adapter).load(context, (GMAdSlotNative) slot, serviceConfig);
        }
        return adapter;
    }

}
