/*
 * Holder for the ext block attached to a QfqBaseDataModel. It has string fields sc, ts, token,
 * systime and uid, int fields coin and ltype, a long today and a double cash. Every setter stores
 * its value and then calls touch(), which keeps no state.
 */
package pub.core.egret.storage;

/**
 * {"ext"}
 */
public class QfqExtModel {
     /**
      * ts and systime are strings while today is a long, so time values need parsing before they
      * can be compared with today.
      */
     private String sc, ts, token, systime, uid;
     /**
      * Unset numeric fields read as 0 and unset strings as null.
      */
     private int coin, ltype;
     private long today;
     /**
      * cash is a binary double, so decimal sums can drift: 0.1 + 0.2 yields 0.30000000000000004.
      */
     private double cash;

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

    public void setCash(double cash) {
        this.cash = cash;
        touch();
    }

    public void setCoin(int coin) {
        this.coin = coin;
        touch();
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        touch();
    }

    public void setSc(String sc) {
        this.sc = sc;
        touch();
    }

    public void setSystime(String systime) {
        this.systime = systime;
        touch();
    }

    public void setToday(long today) {
        this.today = today;
        touch();
    }

    public void setToken(String token) {
        this.token = token;
        touch();
    }

    public void setTs(String ts) {
        this.ts = ts;
        touch();
    }

    public void setUid(String uid) {
        this.uid = uid;
        touch();
    }

    public static boolean touch() {
        return true;
    }

}
