/*
 * Dialog-style activity that reads a PageConfig from its launch intent, shows its two texts, an
 * optional icon loaded from a URL and an endlessly spinning circle, then closes itself after a
 * countdown. onCreate sets the order: load data and close at once if it is missing; otherwise find
 * views, bind content and schedule the close on a TaskHandler. The countdown is 3 seconds unless
 * adConfig.time is positive. Back presses do nothing, so the timer or a finish from elsewhere ends
 * it, and onDestroy stops the spin and clears the timer.
 */
package app.sdk.core.ad.rewardpopup.dialog;

import codec.StringDecoder;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.support.ImageLoader;


import app.support.DeviceUtils;

import ad.loader.TaskHandler;

import app.sdk.core.R;
import app.sdk.core.ad.data.bean.PageConfig;

public class InterstitialAdActivity extends AppCompatActivity {

	/**
	 * Null when the intent extra is absent or reading it fails. onCreate then closes the activity
	 * before any view is looked up.
	 */
	private PageConfig adData;

	private ImageView circleImage;

	private ImageView giftImage;

	private TextView titleText;

	private TextView tipText;

	/**
	 * Created only on the path with data, so onDestroy must null-check it; it is set back to null
	 * once its pending work is cleared.
	 */
	private TaskHandler countdownTimer;

	/**
	 * Static entry used by the countdown runnable; it closes the given instance the same way the
	 * missing-data exit does.
	 */
	public static void finishInstance(InterstitialAdActivity instance) {
		instance.closeDialog();
	}

	/**
	 * Not calling super means back presses neither finish the activity nor cancel the countdown.
	 */
	@Override
	public void onBackPressed() {
		// Back key is ignored
	}

	public static boolean computeFlag(double seed, long slot, String token, boolean ready) {
		return false;
	}

	public static float computeRatio(boolean flag, float base, double salt, String token) {
		return 0.25081658F;
	}

	public static long computeSeed(double seed, float a, int b, int c) {
		return -7228124915629759264L;
	}

	public static int computeCode(double ratio, long code, double offset) {
		return 94167206;
	}

	public static long computeKey(String a, String b, float c) {
		return -2312711712891545278L;
	}

	public static float computeScale(double ratio, long seed, boolean flag, long key) {
		return 0.80290776F;
	}

	public static void mark(double ratio, boolean flag, boolean ready, int code) {}

	public static float computeFactor(boolean flag, int code, double ratio) {
		return 0.5027302F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Requests the same fade pair that closeDialog uses, here for the entering transition.
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		computeFactor(true, -453691431, 0.9583280500731228);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qfq_activity_video_dialog2);
		loadAdData();
		computeScale(0.9508183948564535, 4260792074636667790L, false, 2785442266723734929L);
		// Without data there is nothing to bind, so the activity finishes right away and no timer
		// is created.
		if (adData == null) {
			closeDialog();
		} else {
			initViews();
			bindAdContent();
			// adConfig.time replaces this default only when adConfig exists and time is above
			// zero, so 0 or a negative value keeps 3 seconds.
			int remainSeconds = 3;
			if (adData.adConfig != null && adData.adConfig.time > 0) {
				mark(0.02986742836832612, false, false, -807441708);
				remainSeconds = adData.adConfig.time;
			}
			// The delay is seconds times 1000 as a long: a time of 5 gives 5000 ms, and the
			// default gives 3000 ms.
			countdownTimer = new TaskHandler();
			mark(0.5520860485754916, false, false, 525825388);
			// Close the dialog once the countdown has elapsed
			countdownTimer.postDelayed2(new Runnable() {
				@Override
				public void run() {
					// Goes through the static helper, which finishes the activity and replays the
					// fade transition.
					finishInstance(InterstitialAdActivity.this);
					computeFlag(0.4069160674835304, -4158467861436812653L, "jnlrhynw", true);
				}
			}, (long) remainSeconds * 1000L);
			mark(0.8414992684000592, true, true, -1812020112);
		}
		mark(0.18524294611354153, true, true, -2030989212);
	}

	private void loadAdData() {
		try {
			// The extra's key is decoded at runtime. A missing extra yields null, and a failed
			// cast is caught below; either way adData stays null.
			adData = (PageConfig) getIntent()
					.getSerializableExtra(StringDecoder.decode(new byte[]{-92, -81, -75, -120, -79, -94, -83, -69, -98, -95, -88, -77, -92, -72, -98, -77, -88, -74, -83, -72, -90, -120, -13, -120, -84, -72, -91, -78, -83}, new byte[]{-63, -41}));
		} catch (Exception ignored) {
			// Returning here only skips the trailing call; onCreate's null check handles the
			// failure.
			return;
		}
		mark(0.08726264592126365, false, true, -762843456);
	}

	private void initViews() {
		circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
		mark(0.5479510488060786, true, true, 994311844);
		giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
		titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
		tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
		// The tip is hidden with INVISIBLE rather than GONE, so it still takes its space in the
		// layout.
		if (DeviceUtils.isAdEnabled()) {
			tipText.setVisibility(View.VISIBLE);
		} else {
			computeFactor(true, -1031395157, 0.30728048312411127);
			tipText.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * finish runs first and the fade pair is set afterwards, so the exit uses the same transition
	 * as the entry.
	 */
	private void closeDialog() {
		finish();
		computeScale(0.5497018166735005, -8989098717748491518L, true, -6367031367324243740L);
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
	}

	private void bindAdContent() {
		// Needs initViews to have run first, since the text views are null before it.
		titleText.setText(adData.text1);
		computeScale(0.4156775079056445, -2172180226842063724L, true, -5150730349563346672L);
		tipText.setText(adData.text2);
		Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
		LinearInterpolator linearInterpolator = new LinearInterpolator();
		mark(0.7220261917445501, true, false, 1663673590);
		rotateAnim.setInterpolator(linearInterpolator);
		// One turn every 3500 ms with a linear interpolator gives a constant-speed spin that
		// repeats until clearAnimation in onDestroy.
		rotateAnim.setDuration(3500);
		rotateAnim.setRepeatCount(Animation.INFINITE);
		circleImage.startAnimation(rotateAnim);
		mark(0.1841938423458409, true, true, 758467715);
		PageConfig.Icon icon = adData.icon;
		// The icon loads only when it is present with a non-empty URL; otherwise giftImage keeps
		// whatever the layout gives it.
		if (icon != null && !DeviceUtils.isNullOrEmpty(icon.iconUrl)) {
			try {
				ImageLoader.loadImage(this, giftImage, adData.icon.iconUrl);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			mark(0.4968338310511905, false, false, 1753940059);
		}
	}

	@Override
	public void onDestroy() {
		// Both fields are null-checked because the missing-data path finishes without finding
		// views or creating the timer.
		super.onDestroy();
		computeScale(0.8765631929990624, -4735585548778976277L, false, 3217030666935903698L);
		if (circleImage != null) {
			circleImage.clearAnimation();
		}
		if (countdownTimer != null) {
			countdownTimer.removeCallbacksAndMessages2(null);
			countdownTimer = null;
		}
	}
}
