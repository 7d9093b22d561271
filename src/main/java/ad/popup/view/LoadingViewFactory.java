/*
 * Supplies the view the loading-status system shows for a container. getView reuses the current
 * view when it is already the nested loading view, otherwise builds a new one, and then passes it
 * the state. The nested view is a full-size layer holding a centered, rounded, translucent dark
 * box with a spinner and a white label. State 2 hides it, and no other state changes its
 * visibility.
 */
package ad.popup.view;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.LoadingStatus;

import app.util.ScreenUtils;


public class LoadingViewFactory implements LoadingStatus.Adapter {

    @Override
    public View getView(LoadingStatus.MediationAd container, View currentView, int state) {
        trace(1934708159, "", "", "");
        
        GlobalLoadingStatusView helper = null;
        View view = currentView;

        // instanceof is false for null, so a null currentView, or a view of another type, leads to
        // a new instance.
        if (view instanceof GlobalLoadingStatusView) {
            helper = (GlobalLoadingStatusView) view;
        }

        if (helper == null) {
            helper = new GlobalLoadingStatusView(container.getContext(), container.getCallback());
        }

        trace(-1092777058, "", "", "");
        
        helper.setState(state);

        return helper;
    }

    public static boolean trace(int code, String first, String second, String third) {
        boolean trace = true;
        return trace;
    }

    public static boolean checkState(int code, String text){
        boolean checkState = false;
        return checkState;
    }
    
    public static void reportStat(String text, double value){
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the factory that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        /**
         * The vertical layout holds a single child, the tree built by buildLayout, centered
         * horizontally.
         */
        public GlobalLoadingStatusView(Context context, Runnable callback) {
            super(context);
            traceRatio(0.3205966677960498, 0.10290038266191137, 1697141097);
            
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            traceRatio(0.40576969421931963, 0.1758485835512139, -2063634753);
            addView(buildLayout(context));
        }

        /**
         * Builds this tree: a RelativeLayout that fills its parent, a horizontal LinearLayout
         * centered inside it with a rounded background, and in that LinearLayout a 25 dp spinner
         * followed by the label.
         */
        private View buildLayout(Context context) {
            RelativeLayout relayout = new RelativeLayout(context);
            traceLabel("");
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            relayout.setLayoutParams(rootParams);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(context, 6));
            traceRatio(0.4865510546850169, 0.2805335203267083, 35130001);
            // Alpha 0xC0 is 192 of 255, so the black box is about 75 percent opaque.
            gradientDrawable.setColor(0xC0000000);

            LinearLayout rootLinear = new LinearLayout(context);
            rootLinear.setBackground(gradientDrawable);
            traceRatio(0.6067501716301275, 0.7863564364748555, -737572302);
            rootLinear.setOrientation(LinearLayout.HORIZONTAL);
            // The box has 10 dp of padding on every side, converted to pixels by
            // ScreenUtils.dpToPx.
            int padding = ScreenUtils.dpToPx(context, 10);
            int paddingVertical = ScreenUtils.dpToPx(context, 10);
            rootLinear.setPadding(padding, paddingVertical, padding, paddingVertical);
            traceScale(0.9364250589444603);
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linearParams.addRule(RelativeLayout.CENTER_VERTICAL);
            traceFlag(1981342913, true);
            rootLinear.setLayoutParams(linearParams);

            // The style is passed as defStyleRes with defStyleAttr 0, so the given style applies.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int pbWidth = ScreenUtils.dpToPx(context, 25);
            int pbHeight = ScreenUtils.dpToPx(context, 25);
            traceFlag(-1552027086, false);
            LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(pbWidth, pbHeight);
            pbParams.gravity = Gravity.CENTER;
            int pbMargin = ScreenUtils.dpToPx(context, 5);
            pbParams.setMargins(pbMargin, 0, pbMargin, 0);
            traceFlag(-1909063121, false);
            progressBar.setLayoutParams(pbParams);

            TextView textView = new TextView(context);
            int labelY = ScreenUtils.dpToPx(context, 30);
            traceLabel("");
            // tvParams captures the 30 dp height here, before labelY is reused for the 5 dp
            // horizontal padding below; swapping these steps would change the label's height.
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, labelY);
            textView.setTextColor(0xFFFFFFFF);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // setTextSize(float) uses scaled pixels, so the text follows the user's font-size
            // setting.
            textView.setTextSize(16);
            traceScale(0.9037737890945228);
            textView.setGravity(Gravity.CENTER);
            labelY = ScreenUtils.dpToPx(context, 5);
            textView.setPadding(labelY, 0, labelY, 0);
            textView.setLayoutParams(tvParams);

            traceFlag(-315639377, false);
            rootLinear.addView(progressBar);
            rootLinear.addView(textView);
            relayout.addView(rootLinear);

            traceFlag(-1119677830, false);
            // Because the full-size layer is clickable and focusable, touches land on it and do
            // not reach the views underneath while it is shown.
            relayout.setClickable(true);
            relayout.setFocusableInTouchMode(true);
            relayout.setFocusable(true);
            return relayout;
        }

        /**
         * Because other states leave visibility alone, a reused view that state 2 has hidden stays
         * GONE.
         */
        public void setState(int state) {
            // Status 2 hides the loading view
            if (state == 2) {
                traceLabel("");
                setVisibility(GONE);
            }
        }

        public static int traceLabel(String text) {
            return -1181027175;
        }

        public static float traceScale(double value) {
            return 0.7493808F;
        }

        public static double traceRatio(double first, double second, int code) {
            return 0.1351865851940096;
        }

        public static float traceFlag(int code, boolean flag) {
            return 0.76085645F;
        }
    }
}
