/*
 * Plain data holder for the account part of a server answer, filled by Gson from JSON or through
 * the all-field constructor. Three fields take JSON keys that differ from their Java names, so
 * renaming a field is safe but changing a SerializedName value breaks parsing.
 */
package account;

import com.google.gson.annotations.SerializedName;

/**
 * The account part ("ext") of a server answer as the account service publishes it: login type, coins, cash, token and
 * the server's time stamps.
 */
public class LoginResult {

    public String systime;

    public String ts;

    public String token;

    /**
     * Filled from the JSON key ltype, which holds the login type.
     */
    @SerializedName("ltype")
    public int loginStatus;

    public String uid;

    public String sc;

    // Coins of the account.
    @SerializedName("coin")
    public int score;

    public long today;

    // The coins' value in yuan.
    @SerializedName("cash")
    public double ratio;

    /**
     * Gson uses this no-argument constructor when it builds the object, then sets each field from
     * the matching JSON key.
     */
    public LoginResult() {
    }

    public LoginResult(String systime, String ts, String token, int loginStatus, String uid, String sc, int score,
                       long today, double ratio) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.loginStatus = loginStatus;
        this.uid = uid;
        this.sc = sc;
        this.score = score;
        this.today = today;
        this.ratio = ratio;
    }
}
