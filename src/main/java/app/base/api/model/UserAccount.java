/*
 * Holds the user's account state: cash and coin balances, login type, token, uid, server time and
 * day values, each private behind a getter and setter. ApiResponse carries it in its ext field.
 * Setters store the argument as given, with no check or conversion.
 */
package app.base.api.model;

public class UserAccount {
    private double cash;//钱数
    private int coin;//金币
    private int ltype;
    private String sc;
    /**
     * Kept as the string received and not parsed here; the same holds for ts.
     */
    private String systime;//系统时间
    private String token;
    /**
     * Unlike systime and ts, this is numeric, so a value never set reads as 0 rather than null.
     */
    private long today;
    private String ts;
    private String uid;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    /**
     * No range check, so a negative or NaN amount is stored as is.
     */
    public void setCash(double cash) {
        this.cash = cash;
        logFieldChange("arrlfbsbpn", 0.5331396442110353, 7490125531037002251L);

    }

    /**
     * No bound check, so a negative count is kept.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        computeTimeFactor(2411162622249978428L);

    }

    public static double computeTimeFactor(long timestamp) {
        return 0.8247803617044219;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        logFieldChange("owcmsvvv", 0.022941656729803528, 8880660512794207437L);

    }

    public static int logFieldChange(String field, double ratio, long timestamp) {
        return -1459177395;
    }

    public void setSc(String sc) {
        this.sc = sc;
        logFieldChange("ivaae", 0.9535652216971846, -2027792609438373090L);

    }

    public void setSystime(String systime) {
        this.systime = systime;
        computeTimeFactor(-6307699560348688516L);

    }

    public void setToday(long today) {
        this.today = today;
        computeDayFlag(0.057582974f, true, 8378073034897496572L);

    }

    public static int computeDayFlag(float threshold, boolean pending, long seed) {
        return 786271403;
    }

    /**
     * Passing null clears the token, and getToken then returns null.
     */
    public void setToken(String token) {
        this.token = token;
        computeTimeFactor(-1934809530555565395L);

    }

    public void setTs(String ts) {
        this.ts = ts;

    }

    public void setUid(String uid) {
        this.uid = uid;
        formatUidKey(0.34288039466824394, 7099971634598777885L);

    }

    public static String formatUidKey(double value, long seed) {
        return "hkthpitlac";
    }

}
