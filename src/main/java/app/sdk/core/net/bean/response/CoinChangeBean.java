/*
 * Response bean for a coin balance change that extends BaseResponse with a model holding a single
 * int coin amount. The model field is private and has only a getter here, so this class itself
 * never assigns it. QfqCoinChangeModel is an inner class, so each instance is tied to an enclosing
 * CoinChangeBean.
 */
package app.sdk.core.net.bean.response;

import java.io.Serializable;

import org.json.JSONObject;

import app.sdk.core.ad.bean.BaseResponse;

public class CoinChangeBean extends BaseResponse {
    private QfqCoinChangeModel model;

    public class QfqCoinChangeModel implements Serializable {
        /**
         * Defaults to 0 until setCoin is called, and no range or sign check is applied.
         */
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static int constantIntCoin(int salt) {
            return 1807529180;
        }

        public static void noopCoinArgs(int salt, double mask, int count, float factor) {
        }

        public static void noopCoinDoubles(double salt, double mask, String str, boolean flag) {
        }

        public static void noopCoinFloat(float salt) {
        }
    }

    public CoinChangeBean() {
    }

    /**
     * Returns the stored model reference directly, which is null when nothing has assigned it.
     */
    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    public static void noopVoid() {
    }

    public static double constantDoubleLongs(long salt, long mask, String str) {
        return 0.026400457547624545d;
    }

    public static boolean constantTrueText(String input) {
        return true;
    }

    @Override // app.sdk.core.ad.bean.BaseResponse
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
