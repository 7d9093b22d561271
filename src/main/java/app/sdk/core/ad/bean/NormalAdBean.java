/*
 * Response bean whose NormalModel holds five integer playback settings: play count, interval,
 * delay, slide duration and number of turns, each 0 until set. The setters store values unchecked,
 * so zero or negative numbers pass through as given. jsonObjToJavaBean returns null, so the model
 * arrives only through setModel. The static weight helpers return fixed values whatever arguments
 * they get.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class NormalAdBean extends BaseResponse {

    private NormalModel model;

    /**
     * Non-static inner class, so instances need an enclosing NormalAdBean, as in outer.new
     * NormalModel().
     */
    public class NormalModel {
        /**
         * 播放次数
         */
        private int times;
        /**
         * 间隔时长
         */
        private int interval;
        /**
         * 延迟时长
         */
        private int due;
        /**
         * 滑动时长
         */
        private int slide;
        /**
         * 播放圈数
         */
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            // isDueReached returns true on every call, whatever due holds.
            NormalModel.isDueReached();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            NormalModel.computeIntervalWeight(true, 389299088, "gplyvdftw", -192675298);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            NormalModel.computeSlideWeight();
        }

        public void setTimes(int times) {
            this.times = times;
            NormalModel.computeTimesWeight(0.39399796193627823, 858072167, 0.053233743F);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            // Calls the same helper as setSlide; since it returns a constant, neither value
            // depends on the other.
            NormalModel.computeSlideWeight();
        }

        /**
         * Returns one fixed double for any inputs.
         */
        public static double computeTimesWeight(double primary, int secondary, float tertiary) {
            return 0.23278282113683213;
        }

        /**
         * Always true.
         */
        public static boolean isDueReached() {
            return true;
        }

        public static float computeIntervalWeight(boolean flagInput, int pivot, String tag, int salt) {
            return 0.81185925F;
        }

        public static float computeSlideWeight() {
            return 0.4750846F;
        }

        /**
         * Returns false for every combination of arguments.
         */
        public static boolean checkDueWindow(double value, float unused, boolean force, String tag) {
            return false;
        }
    }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        NormalAdBean.scheduleNormalRefresh(0.8342164F, "afos", false);
    }

    /**
     * Returns the same double whatever value, token or flag is passed.
     */
    public static double scheduleNormalRefresh(float value, String token, boolean flag) {
        return 0.8776353104499104;
    }

    /**
     * Returns the same float for any base, offset, scale and duration.
     */
    public static float computeSlideSpeed(String base, double offset, float scale, long durationMs) {
        return 0.93110716F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
