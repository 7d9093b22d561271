/*
 * Simpler settings screen that shows the shared settings list under the app's launcher icon.
 * onCreateView builds the list first. It then looks up the mipmap named "ic_launcher" at runtime
 * for the logo. Last, it attaches a listener that opens the debug info screen after seven taps,
 * each within 800 ms of the one before. It keeps the base row layout and visible dividers.
 */
package usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.debug.DebugInfoActivity;
import app.util.ResourceUtil;



public class UserSettingFragment extends BaseUserCenterFragment {
    public static UserSettingFragment newInstance() {
        // The arguments are an empty Bundle; nothing here reads them.
        Bundle args = new Bundle();
        codeStub(1051874883);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.setupList();
        noOpStub();
        ImageView img = (ImageView) this.findViewById(R.id.iv_logo);
        // The icon id is resolved by name from the application context instead of through R.
        img.setImageResource(
                ResourceUtil.getMipmapId(this.getApplicationContext(), "ic_launcher"));
        // Seven quick taps on the logo open the debug page
        img.setOnClickListener(
                new ClickUtils.OnMultiClickListener(7, 800L) {
                    @Override
                    public void onTriggerClick(View v) {
                        DebugInfoActivity.start(UserSettingFragment.this.getActivity());
                        indexStub(7183679672996289451L, -103239172021926930L);
                    }

                    public static int indexStub(long l, long l1) {
                        return 1322494707;
                    }

                    public static String echoStub(String s) {
                        return "awbkmt";
                    }

                    // Taps before the seventh do nothing on this screen.
                    @Override
                    public void onBeforeTriggerClick(View v, int seq) {
                    }
                });
        tagStub(0.9800921920148242, -1583102819, 0.4699694824235787);
    }

    public static int codeStub(int i) {
        return 1194892510;
    }

    public static String tagStub(double d, int i, double d1) {
        return "xoo";
    }

    public static String keyStub(boolean z, float f, boolean z1, int i) {
        return "qfe";
    }

    public static double ratioStub(double d, int i) {
        return 0.7930359200445096;
    }

    public static void noOpStub() {}
}
