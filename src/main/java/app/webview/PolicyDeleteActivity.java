/*
 * Reuses the web page screen and adds a button below the page that starts the privacy "disagree"
 * flow. The layout is rebuilt in onCreate: the button goes into the parent of the swipe-refresh
 * view, and that view is then given weight 1 and height 0 so the page fills the space left above
 * the button. When a result for request code 70 comes back cancelled, the stored agreement is
 * reset, tasks are cleared and the screen finishes.
 */
package app.webview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.activity.PrivacyActivity;

import app.util.ScreenUtils;

import app.util.SignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends WebViewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup swipe = getSwipeRefreshLayout();
        // Without the swipe view no button is added, and the layout keeps its inherited form.
        if (swipe == null) {
            return;
        }

        // Assumes the swipe view's parent is a LinearLayout; the cast fails otherwise.
        LinearLayout layout = (LinearLayout) swipe.getParent();
        layout.setBackgroundColor(0xFFFFFFFF);

        LinearLayout.LayoutParams layoutParams;
        // Sizes are given in dp and converted to pixels, so the button is 180 by 45 dp on every
        // screen density.
        layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(this, 180),
                ScreenUtils.dpToPx(this, 45));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ScreenUtils.dpToPx(this, 15);
        layoutParams.bottomMargin = ScreenUtils.dpToPx(this, 15);

        TextView btn = new TextView(this);
        btn.setText("删除同意政策");
        btn.setTextSize(18);
        btn.setTextColor(Color.WHITE);
        btn.setBackgroundColor(Color.parseColor("#ee4235"));
        btn.setGravity(Gravity.CENTER);
        layout.addView(btn, layoutParams);

        QfqFunctionUtil.setClickEvent(btn, this::deleteAgreement);

        // Height 0 with weight 1 makes the page take all vertical space not used by the button,
        // which keeps the button on screen.
        layoutParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }

    private void deleteAgreement() {
        PrivacyActivity.startDisagreeActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70) {
            // Any result code other than RESULT_CANCELED for this request leaves the agreement and
            // the screen untouched.
            if (resultCode == RESULT_CANCELED) {
                PrivacyActivity.resetAgreement(this);
                SignatureChecker.clearTasksAndExit(this);
                finish();
            }
        }
    }
}
