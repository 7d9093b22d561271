/*
 * Hosts a web page that can subscribe to battery readings and account-binding results through a
 * JavaScript bridge, and lays feed or banner ad views over it on request. Battery readings go from
 * the system manager's callback to sendBatteryInfo, which holds the newest one until the base
 * class marks the page ready and resends it when the fragment becomes visible. All replies reach
 * the page as javascript: URLs posted to the web view by runJavaScript, and onDestroy detaches the
 * flag observer, the battery callback and pending handler work.
 */
package app.web3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.support.ToastUtils2;

import app.jsbridge2.DeviceJsBridge;

import webbase.BaseWebFragment;

import ads.AdHostView;

import share.ObservableFlag;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.ad.AdInfo;

import web.AppBridgeUtils;
import web.WebHost;

import app.main.ads.widget.view.BannerAdView;
import app.main.ads.widget.view.NativeAdView;

public class WebFragment extends BaseWebFragment implements WebHost {

	/**
	 * Matches only dotted JavaScript identifiers such as app.onBattery or _cb; a name like
	 * foo();bar fails and no call is made.
	 */
	private static final Pattern CALLBACK_NAME =
			Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

	private QfqBatteryInfo pendingBattery;
	public boolean exitFlag;
	public NativeAdView feedAd;
	public BannerAdView bannerAd;
	/**
	 * Page-chosen battery callback, set by the bridge's notifyBatteryCallback; readings are
	 * dropped while it is null or not an identifier.
	 */
	private String callbackName;
	public Object lock = new Object();
	/**
	 * bindInProgress blocks a second registration until a result arrives; skipNextBind marks the
	 * first delivery after observing as one to ignore.
	 */
	private boolean bindInProgress;
	private boolean skipNextBind;
	private View rootView;
	public Handler mainHandler;
	public WeakReference<WebFragment> selfRef;
	// The page's one battery listener, removed at destroy.
	private final QfqSystemManager.BatteryCallback batteryCallback = info -> WebFragment.pushBatteryInfo(this, info);

	public WebFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainHandler = new Handler(Looper.getMainLooper());
		selfRef = new WeakReference<>(this);
	}

	@Override
	public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		getWebView().getSettings().setAllowFileAccess(true);
		return rootView;
	}

	@Override
	public void onDestroy() {
		ObservableFlag.getInstance().removeObserver(this);
		QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
		if(mainHandler!=null) {
			mainHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	public void onFragmentVisible(boolean isVisible) {
		super.onFragmentVisible(isVisible);
		if(isVisible){
			// Replays a reading held back earlier; if the page is still not ready it is simply
			// held again.
			if(pendingBattery!=null){
				sendBatteryInfo(pendingBattery);
			}
		}
	}

	public static void pushBatteryInfo(WebFragment fragment,QfqBatteryInfo info) {
		fragment.sendBatteryInfo(info);
	}

	private void sendBatteryInfo(QfqBatteryInfo info) {
		// pageReady comes from the base class; until it is set only the newest reading is kept and
		// older ones are overwritten.
		if(!pageReady){
			pendingBattery = info;
			return;
		}
		pendingBattery = null;
		if (!isCallbackName(callbackName)) {
			return;
		}
		// Arguments go in the order health, temperature, voltage, percent, status, quoted
		// technology, capacity, electric; Locale.ENGLISH keeps decimal points, so electric 1.25
		// prints as 1.3, not 1,3.
		String javascript = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
				callbackName,
				info.getHealth(),
				info.getTemperature(),
				info.getVoltage(),
				info.getPercent(),
				info.getStatus(),
				info.getTechnology(),
				info.getCapacity(),
				info.getElectric()
		);
		runJavaScript(javascript);
	}

	private static boolean isCallbackName(String name) {
		return name != null && CALLBACK_NAME.matcher(name).matches();
	}

	@Override
	public void runJavaScript(String javascript) {
		// Anything not starting with javascript: is dropped; loading is posted to the web view so
		// it runs on its thread even from a background callback.
		if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
			WebView web = getWebView();
			if(web!=null) {
				web.post(() -> web.loadUrl(javascript));
			}
		}
	}

	public boolean isFragmentGone() {
		return (this.isDetached()) || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
	}

	@Override
	public void registerBindWechatListen(String callback) {
		// A second call while a bind is pending is ignored, so its callback name is lost and the
		// first call's name is used.
		if (!bindInProgress) {
			bindInProgress = true;
			skipNextBind = true;
			if(!ObservableFlag.getInstance().isEnabled()) {
				ObservableFlag.getInstance().removeObserver(this);
				ObservableFlag.getInstance().observe(this, result -> {
					onBindResult(callback, result);
				});
			} else {
				bindInProgress = false;
			}
		}
	}

	private void onBindResult(String callback,Boolean result) {
		// The first value delivered right after observing is skipped
		if (skipNextBind) {
			skipNextBind = false;
			return;
		}
		if(result) {
			ToastUtils2.showCharSequenceToast(getContext(), "微信绑定成功");
		}
		// Empty or default names get bindWechatResult(1 or 0); afterBindAuthPlatform gets two
		// strings, the second always empty; any other identifier gets the JSON as a quoted string,
		// e.g. foo("{\"result\":\"1\"}"); other names get nothing.
		if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
			runJavaScript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result!=null && result?1:0));
		} else if ("afterBindAuthPlatform".equals(callback)) {
			runJavaScript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result!=null && result?"1":"0", ""));
		} else if (isCallbackName(callback)) {
			JSONObject result1 = new JSONObject();
			try {
				result1.put("result", result!=null && result?"1":"0");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			runJavaScript(
					String.format(Locale.ENGLISH, "javascript:%s(%s)",
							callback, JSONObject.quote(result1.toString())));
		}
		// Removing the observer and clearing bindInProgress after every non-skipped delivery lets
		// the page register again.
		ObservableFlag.getInstance().removeObserver(this);
		bindInProgress = false;
	}

	@Override
	public void onBackPressedFinished() {
		exitFlag = false;
		getActivity().onBackPressed();
	}

	@Override
	public void registerOnBackPressedListen() {
		exitFlag = true;
	}

	@Override
	public void addJsInterface() {
		super.addJsInterface();
		DeviceJsBridge bridge = new DeviceJsBridge(selfRef.get(), new AppBridgeUtils() {
			@Override
			public void notifyBatteryCallback(String name) {
				callbackName = name;
				QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
			}
		});
		getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
	}

	@Override
	public void showAdvert(AdInfo info) {
		synchronized (lock) {
			View contave = rootView;
			ViewGroup container = null;
			if (null != contave && contave instanceof ViewGroup) {
				container = (ViewGroup) contave;
			}

			if(container==null){
				return;
			}

			// Each ad type has one slot: the old view is removed first, and closeAdvert stops
			// there, so a close request just clears the slot; unknown types do nothing.
			switch (info.adType) {
				case "feed":
					if (feedAd != null) {
						container.removeView(feedAd);
						feedAd = null;
					}
					if (info.closeAdvert) {
						return;
					}
					feedAd = new NativeAdView(getActivity(), info);
					feedAd.setListen(new AdHostView.BannerAdCallback() {
						@Override
						public void onAdShow() {
							if (null != feedAd) {
								NativeAdView shown = feedAd;
								// Posted so width and height are read after layout, then the page
								// gets the ad's measured size through loadAdvertViewInPosOnBack.
								shown.post(() -> {
									info.setRealSize(shown.getWidth(), shown.getHeight());
									runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
								});
							}
						}

						@Override
						public void onAdClicked() {
						}

						@Override
						public void onError(int i, String errF) {

						}
					});
					container.addView(feedAd);
					break;
				case "banner":
					if (bannerAd != null) {
						container.removeView(bannerAd);
						bannerAd = null;
					}
					if (info.closeAdvert) {
						return;
					}
					bannerAd = new BannerAdView(getActivity(), info);
					// Captured in a final local so the callback keeps this view even if bannerAd
					// is later replaced.
					final BannerAdView shown = bannerAd;
					bannerAd.setListen(new AdHostView.BannerAdCallback() {
						@Override
						public void onAdShow() {
							shown.post(() -> {
								info.setRealSize(shown.getWidth(), shown.getHeight());
								runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
							});
						}

						@Override
						public void onAdClicked() {

						}

						@Override
						public void onAdClose() {

						}

						@Override
						public void onError(int i, String s) {

						}
					});
					container.addView(bannerAd);
					break;
			}
		}
	}

	public boolean getExitFlag() {
		return exitFlag;
	}

}
