/*
 * Plain data tree that a JSON parser fills field by field: a status, and a model holding the
 * app-wide ad switches, the per-network ids, the positions, the priorities and two union switch
 * sets. Each nested type only stores values and hands them out through getters; nothing here
 * validates or computes. With Gson's default naming the field names are the JSON keys, so renaming
 * a field, even to tidy the underscore style, stops that key from being read. Missing keys leave
 * ints and longs at 0 and strings, objects, lists and arrays at null, so readers must null-check.
 */
package app.core.sdk.base.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import app.sdk.core.ad.bean.AdConfig3;

/**
 * The server's ad configuration, read with Gson from the ad-config response: the global switches, the networks (platform),
 * the ad positions, the per-type priorities and the union switches. AdSdkManager keeps its model; the ad selector, the
 * adapters and the bridges read it through AdSdkManager.getAdConfig().
 */
public class AdConfigResponse implements Serializable {

    /**
     * Status number as sent; this class never checks it, and an absent key leaves 0.
     */
    private int status;
    /**
     * Null when the response has no model key, so getModel callers must check before reading any
     * switch.
     */
    private AdConfigModel model;

    public int getStatus() {
        return status;
    }

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Holds the app-wide switches and the lists; every getter returns the stored value or
     * reference as it is.
     */
    public static class AdConfigModel implements Serializable {
        /**
         * The five int switches from here stay 0 when their keys are missing, so a reader cannot
         * tell an absent switch from one sent as 0.
         */
        private int turn;
        private int adTurn;
        private int adPopConfirm;
        private int switchTo;
        private int isForceWaterfall;
        /**
         * Read as a long, so ids beyond the int range survive; 0 when absent.
         */
        private long appId;
        private String channel;
        private String platform_str;
        private String aid;
        private String ab_test_groups;
        /**
         * Kept as the long number sent; no unit or clock is applied here.
         */
        private long register_time;
        /**
         * Returned as the same map object, so a change made by one reader is seen by every other
         * holder of this model; null when absent.
         */
        private Map<String, String> dimension;
        /**
         * Kept in the JSON's order; this list, like the two below it, is returned uncopied and is
         * null, not empty, when the key is missing.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        /**
         * Two model-wide UnitedEnable objects; each position also has int fields with these same
         * names, which are filled separately from these.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        /**
         * Nested template config of type AdConfig3, parsed with the rest; null when absent.
         */
        private AdConfig3 template;

        public int getTurn() {
            return turn;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public long getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public String getAid() {
            return aid;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public long getRegister_time() {
            return register_time;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public AdConfig3 getTemplate() {
            return template;
        }
    }

    /** One ad network: its channel, app id/key, and an ad id (or a list split by a separator) per ad type. */
    public static class PlatformBean implements Serializable {
        /**
         * The channel string that tells the entries of the platform list apart.
         */
        private String channel;
        /**
         * App id and appKey are kept as strings exactly as sent.
         */
        private String id;
        private String appKey;
        /**
         * Null when the network has no id for that type; the string is stored unsplit, any
         * separator included, and splitting is left to the reader.
         */
        private String feed;
        private String splash;
        private String banner;
        private String interaction;
        private String reward;
        private String fullscreen;
        private String interactionfull;
        /**
         * Each RenderType int pairs with the id field of the same prefix above, for example
         * feedRenderType with feed; 0 when absent.
         */
        private int feedRenderType;
        private int splashRenderType;
        private int bannerRenderType;
        private int interactionRenderType;
        private int rewardRenderType;
        private int fullscreenRenderType;
        private int interactionfullRenderType;

        public String getChannel() {
            return channel;
        }

        public String getId() {
            return id;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getFeed() {
            return feed;
        }

        public String getSplash() {
            return splash;
        }

        public String getBanner() {
            return banner;
        }

        public String getInteraction() {
            return interaction;
        }

        public String getReward() {
            return reward;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }
    }

    /** One ad position (code): its type, union switches, a board, and an ad id per network with its weights. */
    public static class PositionBean implements Serializable {
        /**
         * Position code string as sent; null when the key is missing.
         */
        private String code;
        private int type;
        /**
         * Int switches here, unlike the UnitedEnable objects of the same names on the model; these
         * hold one position's own setting.
         */
        private int top_unEnable;
        private int csj_unEnable;
        /**
         * Union id strings paired with the two switches above.
         */
        private String top_un;
        private String csj_un;
        private String boardName;
        private String boardToken;
        private String desc;
        /**
         * A nested PriorityBean for this position alone, beside the model-wide priority list; null
         * when absent.
         */
        private PriorityBean priority2020;
        /**
         * Ad id per network for this position, null where the network has none; there is no field
         * for to, which Originalities and PriorityBean do have.
         */
        private String csj;
        private String gdt;
        private String dk;
        private String official;
        private String ks;
        private String ow;
        /**
         * Render types for five of the six id fields above; dk has no render type field.
         */
        private int csjRenderType;
        private int gdtRenderType;
        private int officialRenderType;
        private int ksRenderType;
        private int owRenderType;
        /**
         * Per-network rate and style of this position; null when absent.
         */
        private Originalities originalities;

        public String getCode() {
            return code;
        }

        public int getType() {
            return type;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getTop_un() {
            return top_un;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public String getDesc() {
            return desc;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getCsj() {
            return csj;
        }

        public String getGdt() {
            return gdt;
        }

        public String getDk() {
            return dk;
        }

        public String getOfficial() {
            return official;
        }

        public String getKs() {
            return ks;
        }

        public String getOw() {
            return ow;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }
    }

    /** Original-style rate and style per network of a position. */
    public static class Originalities implements Serializable {
        /**
         * Rate per network as an int, 0 when absent; unlike PositionBean, this set includes to.
         */
        private int csj;
        private int gdt;
        private int dk;
        private int official;
        private int ks;
        private int ow;
        private int to;
        /**
         * Style int per network, each paired with the rate field of the same name above, for
         * example csjStyle with csj.
         */
        private int csjStyle;
        private int gdtStyle;
        private int dkStyle;
        private int officialStyle;
        private int ksStyle;
        private int owStyle;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getGdt() {
            return gdt;
        }

        public int getDk() {
            return dk;
        }

        public int getOfficial() {
            return official;
        }

        public int getKs() {
            return ks;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getToStyle() {
            return toStyle;
        }
    }

    /** Weights per network for one ad type, and the ordered network list (newPriority) tried in turn. */
    public static class PriorityBean implements Serializable {
        /**
         * The ad type these weights apply to, as an int.
         */
        private int type;
        /**
         * Returned as the stored array, not a copy, so writing into it changes the order for every
         * reader; null when absent, and possibly empty.
         */
        private int[] newPriority;
        /**
         * Integer weight per network; a network missing from the JSON weighs 0.
         */
        private int csj;
        private int gdt;
        private int dk;
        private int official;
        private int to;
        private int ks;
        private int ow;

        public int getType() {
            return type;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public int getCsj() {
            return csj;
        }

        public int getGdt() {
            return gdt;
        }

        public int getDk() {
            return dk;
        }

        public int getOfficial() {
            return official;
        }

        public int getTo() {
            return to;
        }

        public int getKs() {
            return ks;
        }

        public int getOw() {
            return ow;
        }
    }

    /** Union switch per ad type (above 0: the union serves that type), and the union's bottom splash code. */
    public static class UnitedEnable implements Serializable {
        /**
         * Enable int per ad type; a value above 0 turns the union on for that type, so a missing
         * key, read as 0, leaves it off.
         */
        private int feedEnable;
        private int splashEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int bannerEnable;
        private int interactionfullEnable;
        /**
         * The only string in this class; null when the key is missing.
         */
        private String splashBottomCode;

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }
    }
}
