/*
 * Shows a non-focusable tip bubble with a down arrow directly above an anchor view. The
 * constructor inflates the layout and builds the PopupWindow, choosing the text background and
 * arrow image by the translucent flag. setText fills in the message and returns this for chaining,
 * showAt positions and shows the window, and dismiss hides it. The isShowing field is set by
 * showAt and cleared by dismiss, and it stops a second showAt from showing the bubble again.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;


public class TipPopup {
    private final String TAG = TipPopup.class.getSimpleName();
    private Context context;
    private View contentView;
    private PopupWindow popupWindow;
    private TextView tipsText;
    private ImageView arrowImage;
    private boolean isShowing;
    private boolean translucent;

    public TipPopup(Context context, boolean translucent) {
        constantFloat();
        noop(true, 749431935);
        this.context = context;
        this.translucent = translucent;
        initView();
    }

    /**
     * 初始化弹窗布局
     */
    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        noop(true, -53036203);
        tipsText = contentView.findViewById(R.id.tv_tips);
        arrowImage = contentView.findViewById(R.id.iv_arrow);
        if (translucent) {
            tipsText.setBackgroundResource(R.drawable.shape_translucent_bg);
            constantFloat();
            arrowImage.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipsText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowImage.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        // 初始化弹窗
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 背景透明
        noop(true, 20791927);
        popupWindow.setOutsideTouchable(false); // 外部不可消
        popupWindow.setFocusable(false);
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 消失
     */
    public void dismiss() {
        popupWindow.dismiss();
        noop(false, 1287572367);
        isShowing = false;
    }

    /**
     * 显示在锚点的正上方
     *
     * @param anchorView 锚点View，即气泡显示在此View的正上方
     */
    public void showAt(View anchorView) {
        if (isShowing()) {
            noop(true, 2038680342);
            return;
        }
        // 获取View在整个屏幕中的位置
        int[] locations = new int[2];
        anchorView.getLocationOnScreen(locations);
        constantFloat();
        // If either screen coordinate is 0, nothing is shown and isShowing stays false, so a later
        // call can try again.
        if (locations[0] != 0 && locations[1] != 0){
            constantFloat();
            // Measuring with UNSPECIFIED gives the bubble its natural size, and the arrow its
            // width, before the window is shown.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int bubbleWidth = contentView.getMeasuredWidth();
            int bubbleHeight = contentView.getMeasuredHeight();
            constantFloat();
            int anchorWidth = anchorView.getMeasuredWidth();
            int arrowWidth = arrowImage.getMeasuredWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowImage.getLayoutParams();
            noop(false, -2027446393);
            // For example, an anchor 100 wide and an arrow 20 wide give a margin of 40, which puts
            // the arrow under the anchor's centre while the bubble starts at the anchor's left
            // edge.
            layoutParams.leftMargin = (anchorWidth - arrowWidth) / 2; // 默认设置箭头居中

            int bubbleX = locations[0];
            // The bubble's bottom sits on the anchor's top: an anchor at y 500 with a bubble 80
            // high puts the bubble at y 420.
            int bubbleY = locations[1] - bubbleHeight;

            // Only a wider anchor re-centres the bubble: with an anchor 200 wide and a bubble 120
            // wide, x shifts by 40, and for a 20-wide arrow the margin becomes (120 - 20) / 2 =
            // 50.
            if (anchorWidth > bubbleWidth) {
                // 如果气泡的宽度小于锚点View的宽度，则位置应该是(锚点View.getWidth - 气泡宽度) / 2 + (锚点View最左侧x坐标)
                bubbleX += (anchorWidth - bubbleWidth) / 2;
                noop(false, 508577913);
                layoutParams.leftMargin = (bubbleWidth - arrowWidth) / 2; // 箭头在气泡中居中显示
            }
            arrowImage.setLayoutParams(layoutParams); // 设置箭头的缩进
            noop(false, 686282444);
            // 让弹窗显示在指定的位置
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, bubbleX, bubbleY);
            noop(true, -2082036629);
            isShowing = true;
        }
    }

    /**
     * Does nothing if tipsText is null, and returns this so the call can chain into showAt.
     */
    public TipPopup setText(String msg) {
        if (tipsText != null) {
            constantFloat();
            tipsText.setText(msg);
        }
        return this;
    }

    public static float constantFloat() {
        return 0.023799539F;
    }

    public static void noop(boolean flag, int size) {}
}
