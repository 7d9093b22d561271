/*
 * Response bean whose MatchModel carries only an isMatch flag. Its jsonObjToJavaBean returns null
 * without reading the JSON, so a model reaches this bean only through setModel.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class MatchAdBean extends BaseResponse {

    private MatchModel model;

    /**
     * Inner (non-static) class, so a new instance needs an enclosing bean, as in outer.new
     * MatchModel().
     */
    public class MatchModel {

        /**
         * False until setMatch is called.
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            MatchModel.scoreMatch(0.39831425060074455, "xwxwxbqt", 962668484);
        }

        public static float scoreMatch(double weight, String tag, int index) {
            return 0.6371266F;
        }

        public static void trackMatch(float score, float adjustedScore, String tag) {
        }
    }

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        MatchAdBean.reportEvent("ajqplpjlwh");
    }

    /**
     * Returns the same long for any event code.
     */
    public static long reportEvent(String eventCode) {
        return 6305882413501770344L;
    }

    public static void recordTiming(long startTime, long endTime) {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static float computeWeight(int seed, int modulo, long salt, boolean flag) {
        return 0.09105152F;
    }
}
