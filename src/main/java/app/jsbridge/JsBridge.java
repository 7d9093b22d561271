/*
 * Exposes native Android features to JavaScript running in a WebView. Methods marked
 * @JavascriptInterface let the page read ad configuration and status-bar metrics, send analytics
 * events, show toasts and loading tips, open activities, trigger reloads, and load reward,
 * interstitial and splash ads. The bridge keeps only weak references to its FragmentHost and,
 * after setFragment, to a BaseWebFragment, and it looks up the current Activity through the host
 * on each call. Ad outcomes go back through the host's onAdReady and onAdFailed, while the APK
 * install result is handed to the page by loading a script URL. Interface methods run on a WebView
 * background thread, so UI work is posted with runOnUiThread or View.post.
 */
package app.jsbridge;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsHelper;
import app.analytics.SdkFacade;

import app.ads.bootstrap.AdSdkManager;

import app.ads.callbacks.ResultListener;

import ads.AdCallback;
import ads.AdsFacade;
import ads.InterstitialAd;
import ads.SplashAd2;

import app.support.AdRouter;
import app.support.DeviceUtils;
import app.support.ToastUtils2;

import app.tip.LoadingTip;
import app.tip.TipBase;
import app.tip.TipManager;

import webbase.BaseWebFragment;

import app.immersive.StatusBarManager;

import host.FragmentHost;


import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.data.bean.AdConfigInfo;
import ad.rewardpopup.WebBrowserActivity;
import app.renbezo.core.module.ui.dialog.AdDisplayActivity;
import app.reward.pack.PackPopActivity;
import app.core.sdk.base.model.AdConfigResponse;

public class JsBridge {

   /**
    * Weak reference to the host that supplies the Activity and receives ad and page callbacks; it
    * is assigned only in the constructor.
    */
   private WeakReference<FragmentHost> hostRef;
   /**
    * Stays null until setFragment is called; only stopPullToRefresh reads it, and it checks both
    * the reference and its target.
    */
   private WeakReference<BaseWebFragment> fragmentRef;

   public JsBridge(FragmentHost host) {
      this.hostRef = new WeakReference<>(host);
   }

   /**
    * Replaces any earlier fragment reference; this is separate from getHostFragment, which derives
    * a fragment from the host itself.
    */
   public void setFragment(BaseWebFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
   }

   /**
    * Parses paramStr as JSON, copies three of its fields into a ReportBuilder with a fixed class
    * name plus the given method name and parameter value, then reports. returnVal maps as follows:
    * a negative value gives an empty return value, and zero and positive values each give one of
    * two fixed strings. Invalid JSON is printed and nothing is reported.
    */
   public void reportTask(String paramStr, String methodName, String paramVal, int returnVal) {
      try {
         JSONObject json = new JSONObject(paramStr);
         // Each of the three fields reads the same key twice, once for the null check and once for
         // the value.
         ReportBuilder adReport = ReportBuilder.create()
                 .actionId(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                 .taskId(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                 .code(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                 .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                 .methodName(methodName)
                 .paramValue(paramVal)
                 .returnValue(returnVal >= 0 ? (returnVal > 0 ? StringDecoder.decode(new byte[]{46}, new byte[]{}) :
                         StringDecoder.decode(new byte[]{100}, new byte[]{})) : "");

         adReport.report();
      } catch (JSONException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @JavascriptInterface
   public static String getConfig() {
      // Hands the page the ad configuration JSON from SdkFacade as is.
      return SdkFacade.getAdConfigJson();
   }

   @JavascriptInterface
   public int getStatusBarHeight() {
      // Uses the cutout height when the window has a display cutout and the plain status-bar
      // height otherwise; the Activity is looked up again for each call.
      if (StatusBarManager.getInstance().hasCutout(getActivity2().getWindow())) {
         return StatusBarManager.getInstance().getCutoutHeight(getActivity2().getWindow());
      } else {
         return StatusBarManager.getInstance().getStatusBarHeight(getActivity2().getWindow());
      }
   }

   /**
    * Resolves the Activity through the host on every call, so callers get whatever Activity the
    * host reports at that moment; it returns null only when hostRef itself is null.
    */
   private Activity getActivity2() {
      if (hostRef != null) {
         return hostRef.get().getActivity();
      }
      return null;
   }

   /**
    * Returns the host itself when it is a BaseWebFragment, otherwise null.
    */
   private BaseWebFragment getHostFragment() {
      if (hostRef != null) {
         if (hostRef.get() instanceof BaseWebFragment) {
            return (BaseWebFragment) hostRef.get();
         }
      }
      return null;
   }

   @JavascriptInterface
   public boolean isAdPopConfirm() {
      return SdkFacade.isAdPopConfirm();
   }

   @JavascriptInterface
   public void openWebModuleWithType(int mode, String url) {
      // Both overloads forward to SdkFacade.showNotice; this one passes null for the extra value.
      SdkFacade.showNotice(mode, url, null, getActivity2());
   }

   @JavascriptInterface
   public void openWebModuleWithType(int mode, String url, String extra) {
      SdkFacade.showNotice(mode, url, extra, getActivity2());
   }

   @JavascriptInterface
   public void track(String eventType, String params) {
      // A null or empty params string is replaced by a fixed default before parsing.
      if (TextUtils.isEmpty(params)) {
         params = StringDecoder.decode(new byte[]{78, -56}, new byte[]{53, -75});
      }
      try {
         AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
         if (adConfigModel != null) {
            // Events are sent only when an ad config exists and its turn value is positive. A
            // parse failure or any other throwable drops the event silently.
            if (adConfigModel.getTurn() > 0) {
               JSONObject jsonObject = new JSONObject(params);
               AnalyticsHelper.trackEvent2(eventType, jsonObject);
            }
         }
      } catch (Throwable e) {
      }
   }

   @JavascriptInterface
   public void trackStrict(String eventType, String data) {
      try {
         // Unlike track, there is no config gate here and the flag is passed as true; invalid JSON
         // drops the event.
         AnalyticsHelper.trackEventWithFlag(eventType, new JSONObject(data), true);
      } catch (Exception ignored) {
      }
   }

   @JavascriptInterface
   public void pullToRefreshNative(boolean actionObj) {
      // Passing true does nothing; passing false triggers the reloads below.
      if (actionObj) {
         return;
      } else {
         // Both blocks can run, so the browser activity's web view and the host fragment's web
         // view are each reloaded when present. The reload is posted to the view because the
         // bridge call arrives off the UI thread.
         if (getActivity2() != null) {
            if (getActivity2() instanceof WebBrowserActivity) {
               WebBrowserActivity activity = (WebBrowserActivity) getActivity2();
               if (activity.getWebViewInstance() != null) {
                  activity.getWebViewInstance().post(() -> {
                     activity.getWebViewInstance().reload();
                  });
               }
            }
         }
         if (getHostFragment() != null) {
            if (getHostFragment().getWebView() != null) {
               getHostFragment().getWebView().post(() -> {
                  getHostFragment().getWebView().reload();
               });
            }
         }
      }
   }

   /**
    * Index 4 selects the reward-video path and 5 the interstitial path; any other value does
    * nothing. Without an Activity nothing is posted and no host callback fires.
    */
   private void dispatchAdAction(int adIdx, String key, String mode) {
      if (getActivity2() != null) {
         getActivity2().runOnUiThread(new Runnable() {
            @Override
            public void run() {
               if (adIdx == 4) {
                  loadAdFromJson(key, mode);
               } else if (adIdx == 5) {
                  loadVideoAdFromJson(key, mode);
               }
            }
         });
      }
   }

   /**
    * Loads a reward ad; a failed load is retried through invokeLoadAdWithTask.
    */
   private void loadAdFromJson(String adKey, String extraParams) {
      // Both ids default to empty strings. If extraParams is non-empty but not valid JSON, the
      // error is printed and the defaults are sent.
      String taskId = "";
      String actionId = "";
      if (!DeviceUtils.isNullOrEmpty(extraParams)) {
         try {
            JSONObject jsonParams = new JSONObject(extraParams);
            taskId = jsonParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = jsonParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      // The accepted view size is fixed at 1080 by 1920 regardless of the device.
      AdRequest adRequest = new AdRequest.Builder()
              .adCode(adKey)
              .adViewAcceptedSize(1080, 1920)
              .userId(AdSdkManager.getInstance().getUserId())
              .actionId(actionId)
              .taskId(taskId)
              .build();

      AdCallback adProvider = AdsFacade.getAdProvider().createRewardVideo(adRequest, getActivity2());
      if (adProvider != null) {
         adProvider.load(new AdCallback.RewardVideoListener() {
            // Captures the ad code from onAdShow so onAdClose can pass it to the host; it stays
            // null if close arrives without a show.
            public String showId = null;

            @Override
            public void onAdShow(String adCodeShow) {
               showId = adCodeShow;
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFailed(int code, String message) {
            }

            @Override
            public void onError(int platform, String adCodeFail, String adMsg, String util) {
               // The failure message and unit values become the placement and extra arguments of
               // the retry, and the host learns the outcome only from the retry.
               invokeLoadAdWithTask(adRequest, adMsg, util);
            }

            @Override
            public void onAdClose(String adCodeSuccess) {
               if (hostRef != null) {
                  hostRef.get().onAdReady(adCodeSuccess, showId);
               }
            }
         });
      } else {
         // No ad object could be created, so the host is told at once and no retry is attempted.
         if (hostRef != null) {
            hostRef.get().onAdFailed();
         }
      }
   }

   /**
    * Parses its parameters the same way as the reward path but loads an interstitial; errors go
    * straight to onAdFailed with no retry.
    */
   private void loadVideoAdFromJson(String interaction, String extraParams) {
      String taskId = "";
      String actionId = "";
      if (!DeviceUtils.isNullOrEmpty(extraParams)) {
         try {
            JSONObject jsonParams = new JSONObject(extraParams);
            taskId = jsonParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = jsonParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
      AdRequest adRequest = new AdRequest.Builder()
              .adCode(interaction)
              .adViewAcceptedSize(1080, 1920)
              .userId(AdSdkManager.getInstance().getUserId())
              .actionId(actionId)
              .taskId(taskId)
              .build();

      InterstitialAd interstitialAd = AdsFacade.getAdProvider().createInterstitial(adRequest, getActivity2());
      if (interstitialAd == null) {
         if (hostRef != null) {
            hostRef.get().onAdFailed();
         }
         return;
      }

      interstitialAd.load(new InterstitialAd.InterstitialAdCallback() {
         // Same show-id hand-off as the reward listener: set on show, passed to onAdReady on
         // close.
         public String showId = null;
         @Override
         public void onAdShow(String adCode) {
            showId = adCode;
         }

         @Override
         public void onError(int code, String message) {
            if (hostRef != null) {
               hostRef.get().onAdFailed();
            }
         }

         @Override
         public void onAdClose(String adCode) {
            if (hostRef != null) {
               hostRef.get().onAdReady(adCode, showId);
            }
         }

         @Override
         public void onSkippedVideo() {
         }

         @Override
         public void onAdVideoBarClick() {
         }
      });
   }

   @JavascriptInterface
   public void onQfqReady() {
      // Page signals that it is ready; the host is told it is visible.
      if (hostRef != null) {
         hostRef.get().onVisible();
      }
   }

   /**
    * Loads the reward ad again with the values reported by the failed attempt.
    */
   private void invokeLoadAdWithTask(AdRequest adRequest, String placementId, String extraParams) {
      // Second attempt built from the failed attempt's values. Its onError reports failure instead
      // of retrying again, so one request makes at most two load attempts.
      AdCallback adProvider = AdsFacade.getAdProvider().createRewardVideoWithCodes(adRequest, placementId, extraParams, getActivity2());
      if (adProvider != null) {
         adProvider.load(new AdCallback.RewardVideoListener() {
            public String showId = null;

            @Override
            public void onAdShow(String adCode) {
               showId = adCode;
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFailed(int eroCd, String errMsg) {
            }

            @Override
            public void onError(int platform, String adCode, String msg, String unitId) {
               if (hostRef != null) {
                  hostRef.get().onAdFailed();
               }
            }

            @Override
            public void onAdClose(String adCode) {
               if (hostRef != null) {
                  hostRef.get().onAdReady(adCode, showId);
               }
            }
         });
      } else {
         if (hostRef != null) {
            hostRef.get().onAdFailed();
         }
      }
   }

   @JavascriptInterface
   public void showVideoAdWithType(int adIdx, String key, String mode) {
      // When ads are disabled on the device, the host gets onAdReady with null codes right away,
      // so the page flow continues without an ad.
      if (!DeviceUtils.isAdEnabled()) {
         if (hostRef != null) {
            hostRef.get().onAdReady(null, null);
         }
      } else {
         dispatchAdAction(adIdx, key, mode);
      }
   }

   @JavascriptInterface
   public void stopPullToRefresh() {
      // Stops the spinner on the browser activity's refresh layout and, separately, on
      // fragmentRef's layout; either or both may apply.
      boolean fromBrowser = getActivity2() instanceof WebBrowserActivity;
      if (fromBrowser) {
         WebBrowserActivity activity = (WebBrowserActivity) getActivity2();
         if (activity.getSwipeRefreshLayout() != null) {
            activity.runOnUiThread(() -> activity.getSwipeRefreshLayout().setRefreshing(false));
         }
      }
      if (fragmentRef != null && fragmentRef.get() != null) {
         // The fragment is read again inside the Runnable when it runs on the UI thread.
         getActivity2().runOnUiThread(new Runnable() {
            @Override
            public void run() {
               if (fragmentRef.get().getRefreshLayout() != null) {
                  fragmentRef.get().getRefreshLayout().setRefreshing(false);
               }
            }
         });
      }
   }

   @JavascriptInterface
   public void pullVideoWithDialog(int adType, String extra) {
      if (hostRef != null) {
         // Forwards the ad type and extra string to the host unchanged.
         hostRef.get().handleJsMessage(adType, extra);
      }
   }

   @JavascriptInterface
   public String getDistinctId() {
      // Returns the distinct id from the shared SensorsDataAPI instance.
      return SensorsDataAPI.sharedInstance().getDistinctId();
   }

   @JavascriptInterface
   public void showLoading(String content, String params) {
      // Only content is used; params is ignored.
      TipManager.getInstance().showMessage(getActivity2(), content);
   }

   @JavascriptInterface
   public void hideLoading() {
      // Calls TipManager.showTip with the current Activity; no content is passed.
      TipManager.getInstance().showTip(getActivity2());
   }

   @JavascriptInterface
   public void openDialogWithType(int kind, String cfg, String url) {
      AdRouter.dispatchByType(kind, cfg, getActivity2(), url);
   }

   @JavascriptInterface
   public String formatParams(String paramsJson) {
      // Returns SdkFacade.encryptString's result for the given JSON string.
      return SdkFacade.encryptString(paramsJson);
   }

   @JavascriptInterface
   public int getTurn() {
      return SdkFacade.getTurn2();
   }

   @JavascriptInterface
   public int getAdTurn() {
      return SdkFacade.getAdTurn2();
   }

   @JavascriptInterface
   public void setupWebPageConfig(String jsonString) {
      if (hostRef != null) {
         // Passes the raw JSON string to the host's onEvent without parsing it here.
         hostRef.get().onEvent(jsonString);
      }
   }

   @JavascriptInterface
   public void closeDialog(String eventName) {
      // Only reports the event name through SdkFacade; no dialog is touched here.
      SdkFacade.reportEvent(eventName);
   }

   @JavascriptInterface
   public void showToastWithType(int messageType, String content) {
      // Type 1 shows a toast, and "" + content turns a null into the text "null". Types 2 and 3
      // attach a LoadingTip to the content view and show it with that type; any other value does
      // nothing.
      switch (messageType) {
         case 1: {
            ToastUtils2.showCharSequenceToast(getActivity2(), "" + content);
         }
         break;
         case 2:
         case 3: {
            int type = messageType;
            ViewGroup container = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
            // Without a content container the method returns and no tip is shown.
            if (container == null) return;
            TipBase tip = new LoadingTip();
            tip.attach(container);
            tip.show(type);
         }
         break;
      }
   }

   @JavascriptInterface
   public void openExpPopDialog(String fromUrl, String params) {
      try {
         // Builds an AdConfigInfo from params, stamps fromUrl on it and sends it as an Intent
         // extra to PackPopActivity. Any exception, such as invalid JSON, ends the call without
         // opening anything.
         JSONObject jsonParams = new JSONObject(params);
         AdConfigInfo param = new AdConfigInfo();
         param.jsonToObject(jsonParams);
         param.fromUrl = fromUrl;

         Intent intent = new Intent();
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
         intent.setClass(getActivity2(), PackPopActivity.class);
         getActivity2().startActivity(intent);
      } catch (Exception ignored) {
      }
   }

   @JavascriptInterface
   public void openInteractionDialog(String adType, int key, String adCode) {
      // splash starts as true, so an empty or invalid adCode takes the activity path. Once the
      // JSON parses, optBoolean returns false for a missing key, so {} with no flag takes the
      // in-place splash path instead.
      String mode = "";
      String extra = "";
      boolean splash = true;
      if (!DeviceUtils.isNullOrEmpty(adCode)) {
         try {
            JSONObject jsonParams = new JSONObject(adCode);
            mode = jsonParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extra = jsonParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            splash = jsonParams.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      // Starts AdDisplayActivity with key, adType, mode and extra as Intent extras.
      if (splash) {
         Intent intent = new Intent();
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
         intent.setClass(getActivity2(), AdDisplayActivity.class);
         getActivity2().startActivity(intent);
      } else {
         // Builds the splash request on the UI thread with adType as the ad code and key as the
         // interaction type, then shows it with a null container.
         getActivity2().runOnUiThread(new Runnable() {
            @Override
            public void run() {
               AdRequest adRequest = new AdRequest.Builder()
                       .adCode(adType)
                       .interactionType(key)
                       .build();

               SplashAd2 splashAd = AdsFacade.getAdProvider().createSplashAd(adRequest, getActivity2());
               if (splashAd == null) {
                  return;
               }
               splashAd.show(null, new SplashAd2.SplashAdListener() {
                  @Override
                  public void onAdClicked() {
                  }

                  @Override
                  public void onAdShow() {
                  }

                  @Override
                  public void onDismiss() {
                  }

                  @Override
                  public void onError(int code, String message) {
                     // On error there is exactly one fallback through createSplashAdDefault; its
                     // own errors are ignored and nothing further is tried.
                     SplashAd2 fallbackAd = AdsFacade.getAdProvider().createSplashAdDefault(adRequest, getActivity2());
                     if (fallbackAd == null) {
                        return;
                     }

                     fallbackAd.show(null, new SplashAd2.SplashAdListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                     });
                  }
               });
            }
         });
      }
   }

   /**
    * Reports the call, reinstalls the apk and hands the result code back to the page.
    */
   @JavascriptInterface
   public void reinstallApk(String apk, String callbackName, String reportParams) {
      // Passing -1 makes reportTask send an empty return value.
      reportTask(reportParams, StringDecoder.decode(new byte[]{}, new byte[]{}), apk, -1);
      // Checked before the install starts and captured by the callback, which picks the target web
      // view by this flag but looks up the Activity again when the result arrives.
      boolean fromBrowser = getActivity2() instanceof WebBrowserActivity;
      DeviceUtils.installApk(getActivity2(), apk, new ResultListener() {
         @Override
         public void onResult(int code) {
            // The result code is placed between fixed strings with callbackName and loaded as a
            // URL. The browser activity's web view takes precedence, and the host fragment's web
            // view is used only when the Activity is not a WebBrowserActivity.
            if (fromBrowser) {
               ((WebBrowserActivity) getActivity2()).getWebViewInstance()
                       .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName
                               + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                               + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (getHostFragment() != null) {
               getHostFragment().getWebView()
                       .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName
                               + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                               + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
      });
   }
}
