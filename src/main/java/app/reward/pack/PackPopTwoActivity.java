/*
 * Shows the second pack-opening popup variant, which has three text lines and a framed open button
 * instead of an animated image. initViews binds the base-class title, ad container and close views
 * plus its own views, and wires the open frame and the close icon to the base onClick. bindData
 * then enlarges the title digits 1.6 times and requests an ad sized to 280 dp. It also fills the
 * three texts and the button label, and adds a video icon when the top button is marked as video.
 */
package app.reward.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


/**
 * 拆包-弹窗2
 */
public class PackPopTwoActivity extends PackRewardActivity {

    private TextView text1;

    private TextView text2;

    private TextView text3;

    private FrameLayout openFrame;

    private TextView openButton;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        popTwoLong(-7699536178717003699L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        rewardTv = (TextView) findViewById(R.id.packRewardTv);
        text1 = (TextView) findViewById(R.id.packRewardText1Tv);
        popTwoFloat("pswetiubm");
        text2 = (TextView) findViewById(R.id.packRewardText2Tv);
        text3 = (TextView) findViewById(R.id.packRewardText3Tv);
        openFrame = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        // The open label is a TextView that carries the id the base onClick checks for the
        // image-style open button. Clicks are registered on the surrounding frame instead, and the
        // base handles the frame with the same open action.
        openButton = (TextView) findViewById(R.id.packRewardOpenIv);
        popTwoVoid(0.33796072F, 3108459828539836771L, 0.6509260140219181);
        adContainer2 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeIv = (ImageView) findViewById(R.id.packRewardCloseIv);
        openFrame.setOnClickListener(this);
        popTwoLong(6204419723646711056L);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        setupTitleAndAd(1.6f, 280);
        popTwoLong(-5387740935889474123L);
        if (packData != null) {
            // Unlike the first variant, these texts are set without checking each field.
            // topButtonInfo is also read without a null check, so this screen relies on it being
            // present whenever packData is.
            text1.setText(packData.text1);
            text2.setText(packData.text2);
            popTwoText(-1087498979, 0.1257096F, "");
            text3.setText(packData.text3);
            openButton.setText(packData.topButtonInfo.text);
            popTwoVoid(0.4023925F, 1943491263347393850L, 0.5590728798731167);

            // The value 1 selects the video style: setVideoIcon places an 18 dp icon left of the
            // label. Any other value keeps the plain label.
            if (packData.topButtonInfo.isVideo == 1) {
                setVideoIcon(openButton);
            }
        }
        popTwoText(-1681066174, 0.1456101F, "sytancckhk");
    }

    public static void popTwoVoid(float value, long seed, double ratio) {}

    public static double popTwoDouble() {
        return 0.31940667745590356;
    }

    public static long popTwoLong(long seed) {
        return -4774061099160900913L;
    }

    public static float popTwoFloat(String text) {
        return 0.9987809F;
    }

    public static String popTwoText(int code, float value, String text) {
        return "jokipldy";
    }
}
