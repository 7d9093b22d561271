package app.util;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    /**
     * 弹窗 同意、不同意 的统计
     * @param winName 弹窗名称
     * @param isPositive true 代表 统计 同意， false 代表 统计 不同意
     */
    public static void reportWindowEvent(String winName,boolean isPositive) {
        // Null or empty names are dropped, so no event is ever sent without a window name.
        if (TextUtils.isEmpty(winName)) {
            return;
        }

        // Both methods send the same "limitWindow" event; only limit_win_event tells consent,
        // refusal and exposure apart.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", isPositive ? "同意":"不同意")
                .send();
    }

    /**
     * 弹窗 曝光的统计
     * @param winName 弹窗名称
     */
    public static void reportPopupShown(String winName) {
        if (TextUtils.isEmpty(winName)) {
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

}
