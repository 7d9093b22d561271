// Stand-in for the vivo ad SDK's ad card of the video page: picture, icon, texts, labels, score and button (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import click.BgClickListener;

import com.vivo.ad.video.video.AwButton;

public class AdCard extends LinearLayout {
    protected final ImageView iconView;
    protected final TextView titleView;
    protected final TextView descView;
    protected final TextView labelsView;
    protected final TextView scoreView;
    protected final AwButton button;
    protected final TextView closeView;
    private int touchX;
    private int touchY;

    public AdCard(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        closeView = new TextView(context);
        closeView.setText("\u00d7");
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        descView = new TextView(context);
        descView.setTextColor(Color.parseColor("#999999"));
        labelsView = new TextView(context);
        scoreView = new TextView(context);
        button = new AwButton(context);
        addView(closeView);
        addView(iconView);
        addView(titleView);
        addView(descView);
        addView(labelsView);
        addView(scoreView);
        addView(button);
        setOnTouchListener((view, event) -> {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            return false;
        });
    }

    public View getView() {
        return this;
    }

    public void setBg(Bitmap bitmap) {
        setBackground(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    public void setIcon(Bitmap icon) {
        iconView.setImageBitmap(icon);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public void setBtnText(String text) {
        button.setText(text);
    }

    public void setLabels(String first, String second, String third) {
        StringBuilder labels = new StringBuilder();
        for (String label : new String[]{first, second, third}) {
            if (!TextUtils.isEmpty(label)) {
                labels.append(labels.length() == 0 ? "" : "  ").append(label);
            }
        }
        labelsView.setText(labels);
    }

    public void setScoreState(boolean shown) {
        scoreView.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setScore(float score) {
        scoreView.setText(String.valueOf(score));
    }

    public void setDownloadCount(String count) {
        scoreView.append("  " + count);
    }

    public void setBtnClick(AwButton.ClickListener listener) {
        button.setOnAWClickListener(listener);
    }

    public void setBgClick(BgClickListener listener) {
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onBgClick(view, touchX, touchY);
            }
        });
    }

    public void setCloseClick(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }
}
