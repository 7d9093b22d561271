/*
 * Holds one user's profile as a mutable bean with identity and contact strings, share and QR URLs,
 * three int flags and a double hour count. Each getter returns its field as stored, and each
 * setter assigns its argument with no validation or conversion, so nulls and any numeric value are
 * kept as given. Fields start at null, 0 or 0.0 until set, and no method derives one field from
 * another.
 */
package pub.core.egret.storage;

public class QfqUserModel {
    private String openid;
    private String mobile;
    private String icon;
    private String name;
    private int wechat;
    private String nickname;
    private String id;
    private double hours;
    private int iscard;
    private int ismobile;
    private String shareurl;
    private String qrurl;

    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    /**
     * Only the assignment has an effect here. scaleFactor ignores both arguments and returns a
     * fixed float, which is discarded, and the same holds for every other setter that calls it.
     */
    public void setHours(double hours) {
        this.hours = hours;
        scaleFactor(-1753810488599701915L, 8248459170251302452L);
    }

    public void setIcon(String icon) {
        this.icon = icon;
        scaleFactor(1252399499603605057L, 6860845126344043956L);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
        // trackChange has an empty body, so this setter and the others that call it change nothing
        // beyond their own field.
        trackChange(true, 0.6617577F, 0.28861810569847524);
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
        trackChange(true, 0.59725463F, 0.2991137933983672);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
        trackChange(false, 0.83588725F, 0.17278054198415915);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        scaleFactor(8989370754686089488L, -1205221890159364016L);
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
        trackChange(true, 0.7485351F, 0.6890781198666871);
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
        scaleFactor(3568223146212087385L, -8824463514178787847L);
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    public static void trackChange(boolean isChanged, float changeRatio, double changeAmount) {}

    public static float scaleFactor(long scale, long offset) {
        return 0.00022804737F;
    }
}
