// Stand-in for the vivo ad SDK's play record (what is reported of one video play) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package video;

public class DataRecord {
    public String videoPath;
    public String adId;
    public String posId;
    public String switchRecord = "";
    public String progressRecord = "";
    public String networkRecord = "";
    public String position = "0";
    public int status;
}
