/*
 * Gson-mapped boolean flags read from snake_case JSON keys; any key missing from the JSON leaves
 * its field at false.
 */
package feedconfig;

import com.google.gson.annotations.SerializedName;

public class FeedIgnoreConfig {
   @SerializedName(value = "ignore_checkin_newfeed")
   public boolean ignoreCheckinNewfeed;

   @SerializedName(value = "ignore_np_newfeed")
   public boolean ignoreNpNewfeed;

   @SerializedName(value = "ignore_checkin_multiple_feed")
   public boolean ignoreCheckinMultipleFeed;

   @SerializedName(value = "ignore_checkin_result_feed")
   public boolean ignoreCheckinResultFeed;

   @SerializedName(value = "ignore_np_award_feed")
   public boolean ignoreNpAwardFeed;
}
