/*
 * Shows the text passed in the "data" extra and spins the background image one full turn around
 * its own centre over 2 s, then closes itself when the spin ends. onDestroy cancels the animation
 * so it is not left running after the activity is gone.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation animation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //修改状态栏透明
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which leaves the text view empty.
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(data);
        }
        // Pivots of 0.5 relative to the view itself place the rotation centre in the middle of the
        // image.
        animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VideoRewardActivity.this.finish();//动画结束时finish()当前activity
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(animation);

    }

    @Override
    public void onDestroy() {
        if (animation != null) {
            animation.cancel();
        }
        super.onDestroy();
    }

}
