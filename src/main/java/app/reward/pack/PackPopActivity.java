/*
 * Shows the first pack-opening popup variant. It supplies its layout, finds the views the base
 * class needs, and starts the breathe animation on the open image. The base class calls initViews
 * before bindData, so the views exist when bindData enlarges the title digits 1.8 times, requests
 * an ad sized to 265 dp and fills the secondary text. onDestroy clears the animation on the open
 * image.
 */
package app.reward.pack;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


/**
 * 拆包-弹窗
 */
public class PackPopActivity extends PackRewardActivity {

    private TextView rewardText1;

    private ImageView openImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        popInt(-2118609809, 0.2395326046993449, true, 4433896774536256970L);
        // openImage is still null if initViews never ran, for example when the base onCreate
        // returned early because the intent carried no popup data.
        if (openImage !=null) openImage.clearAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        // rewardTv, adContainer2 and closeIv are base-class fields, and they must be set here.
        // setupTitleAndAd, prepareAd and the close timer read them later without null checks.
        rewardTv = (TextView) findViewById(R.id.packRewardTv);
        popInt(1602347967, 0.19663587037360453, true, 478570325467559363L);
        rewardText1 = (TextView) findViewById(R.id.packRewardText1Tv);
        openImage = findViewById(R.id.packRewardOpenIv);
        adContainer2 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeIv = (ImageView) findViewById(R.id.packRewardCloseIv);
        popInt(1712082208, 0.7621256891910135, true, -8145351014962607238L);
        Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openImage.startAnimation(alphaAnimation);
        // Both clicks reach the base onClick, which tells them apart by view id; the open image
        // uses the id that onClick treats as the open action.
        openImage.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        setupTitleAndAd(1.8f, 265);
        popLong(0.6768561628479329, -1318653987165161154L, "");
        // text1 is applied only when present, so a missing value leaves the layout's own text in
        // place.
        if (packData != null) {
            if (packData.text1 != null) {
                rewardText1.setText(packData.text1);
            }
        }
    }

    public static long popLong(double value, long seed, String text) {
        return -1437765685910042454L;
    }

    public static double popDouble(int code) {
        return 0.5539298990525636;
    }

    public static int popInt(int code, double value, boolean flag, long seed) {
        return -663747112;
    }

    public static long popLongOfInts(int first, int second, boolean flag) {
        return 5794624132017481208L;
    }

    public static double popDoubleOfLong(long seed, int code) {
        return 0.8267849781187157;
    }
}
