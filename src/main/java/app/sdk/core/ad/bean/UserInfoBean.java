/*
 * Exposes a single user model, holding an id, a new-member flag and a time string, on a response
 * type. The model's setters store their argument as given and then call static helpers whose fixed
 * results are discarded. The outer class's static helpers likewise return constants.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {

    /**
     * No code in this class assigns this field, and it has no setter; its default is null.
     */
    private QfqUserInfoModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing UserInfoBean. time is kept as
     * a string and never parsed here.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private boolean isNewMember;
        private String time;

        public static float computeMemberFlag(long id, float factor, String name) {
            return 0.80717236F;
        }

        public static void recordUserEvent(double ratio, int count) {
        }

        public static long computeTimeStamp(long time) {
            return -2882680149741614742L;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            recordUserEvent(0.2833387804410843, -1378500791);
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            computeMemberFlag(5699190385091375220L, 0.3735276F, "gqfrusedwm");
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
            computeTimeStamp(-6590814078129793006L);
        }

    }

    /**
     * This and the following static helpers return the same constant whatever their arguments.
     */
    public static int computeUserHash(String s, long l, long l1) {
        return 1771046994;
    }

    public static double computeMembershipScore(boolean z, int i, long l) {
        return 0.9819113196677203;
    }

    public static long computeSessionStamp(int i, float f, long l, float f1) {
        return -1231046616077452924L;
    }

    public static double defaultUserScore() {
        return 0.8239857799816211;
    }

}
