/*
 * Describes one ad. Its id, channel and an integer render type are fixed at construction, while
 * module, module name, description and source are filled in later through setters and stay null
 * until then. The static helpers return constants or do nothing, so every setter changes only its
 * own field.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adModuleName;
    private String adId;
    private String desc;
    private String source;
    private String adModule;
    /**
     * 渠道名称
     */
    private String channel;
    private int renderType;

    /**
     * Stores all three arguments as given, with no null check.
     */
    public AdInfo(String adId, String channel, int renderType) {
        AdInfo.resetFlags(false);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        AdInfo.resetFlags(false);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        AdInfo.formatSourceLabel("jladykbnoq", 0.6375974159821874);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        AdInfo.defaultRenderRatio();
    }

    public void setSource(String source) {
        this.source = source;
        AdInfo.formatSourceLabel("qbjbqm", 0.38186759709085727);
    }

    /**
     * Ignores both arguments and returns the same string each time.
     */
    public static String formatSourceLabel(String source, double value) {
        return "tppu";
    }

    public static void resetFlags(boolean flag) {
    }

    /**
     * Returns the same ratio on every call, whatever the current render type is.
     */
    public static double defaultRenderRatio() {
        return 0.21461403155197756;
    }
}
