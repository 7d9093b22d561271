/*
 * Renders one day cell of the daily withdrawal strip. bindModel picks a layout and a style from
 * the item's state code and canGet, inflates the layout into this view, and the show helpers then
 * set the background, title, amount and colors. Codes 1 and 2 are past days, shown with a received
 * or missed icon and no amount. Code 3 shows the claimable coin when canGet is true; otherwise it,
 * like any other code, looks like a future day showing viewCoin.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

public class DayWithdrawView extends FrameLayout {

    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Every call adds an inflated layout as a child of this view before styling it through
     * findViewById.
     */
    public void bindModel(boolean canGet, String title, DayWithdrawItemModel dayWithdrawItemModel) {
        switch (dayWithdrawItemModel.alipayEveryDayWithdrawEnum) {
            case 1:
                // past day, received
                LayoutInflater.from(getContext()).inflate(R.layout
                        .pub_day_withdraw_4_view_day, this);
                showPassDay(title, false);
                break;
            case 2:
                // past day, missed
                LayoutInflater.from(getContext()).inflate(R.layout
                        .pub_day_withdraw_4_view_day, this);
                showPassDay(title, true);
                break;
            case 3:
                // current day
                LayoutInflater.from(getContext()).inflate(canGet ? R.layout
                        .pub_day_withdraw_4_view_day : R.layout
                        .pub_day_withdraw_4_view_day7, this);
                // Only a claimable current day shows the exact coin with the fixed label.
                // BigDecimal strips trailing zeros, so 2.50 shows as "2.5", and toPlainString
                // turns the stripped 1E+1 of 10 back into "10".
                if (canGet) {
                    showCurrentDay("可领取",
                            BigDecimal.valueOf(dayWithdrawItemModel.coin)
                                    .stripTrailingZeros()
                                    .toPlainString());
                } else {
                    // Not claimable today: the day7 layout and the future-day style show viewCoin
                    // instead of coin.
                    showNextDay(title, String.valueOf(dayWithdrawItemModel.viewCoin));
                }
                break;
            // Any other state code gets the future-day look with viewCoin.
            default:
                LayoutInflater.from(getContext()).inflate(R.layout
                        .pub_day_withdraw_4_view_day7, this);
                showNextDay(title, String.valueOf(dayWithdrawItemModel.viewCoin));
                break;
        }
    }

    /**
     * The colors are ARGB literals. The amount and its unit share one color through setInfoText.
     */
    private void showCurrentDay(String title, String info) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        setTitle(title, 0xFFFFFFFF);
        setInfoText(info, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    private void showNextDay(String title, String info) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        setTitle(title, 0xFFA0703E);
        setInfoText(info, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    /**
     * Past days show only the title and a state icon. iv_state is made visible here, and no amount
     * or description is set.
     */
    private void showPassDay(String title, boolean miss) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        setTitle(title, 0xFFFFFFFF);

        ImageView imageView = findViewById(R.id.iv_state);
        imageView.setImageResource(miss ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss : R
                        .mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        imageView.setVisibility(VISIBLE);
    }

    private void setTitle(String title, @ColorInt int color) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
        textView.setTextColor(color);
    }

    /**
     * The unit view always gets the same fixed unit text and takes the amount's color.
     */
    private void setInfoText(String info, @ColorInt int color) {
        TextView textView = findViewById(R.id.tv_info);
        textView.setText(info);
        textView.setTextColor(color);

        TextView textView2 = findViewById(R.id.tv_unit);
        textView2.setTextColor(color);
        textView2.setText("元");
    }

    /**
     * Only tv_desc is null-checked, so a layout may leave it out. The title, info, unit and state
     * views must be present.
     */
    private void setDescTv(@ColorInt int color) {
        TextView textView = findViewById(R.id.tv_desc);
        if (textView != null) textView.setTextColor(color);
    }
}
