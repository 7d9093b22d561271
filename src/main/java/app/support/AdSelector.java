/*
 * Picks the ad unit id and channel to load for an ad type, reading the server config that
 * AdSdkManager holds at the moment of each call. loadAd tries its sources in a fixed order: a
 * per-platform override from loadConfigAd, then the fallback platform when switchTo is 1, then the
 * settings of the matched position (union ids or a weighted channel pick), and otherwise the
 * global union flags followed by the per-type priority. The priority step either steps through the
 * newPriority list, keeping a counter in CacheExpiry, or makes a weighted random pick. Ids that
 * contain a separator are split, and one piece is chosen by an index stored in CacheExpiry.
 * Separate helpers return a display style, a platform id, another random channel, and per-type
 * load counters kept in the default MMKV instance.
 */
package app.support;

import codec.StringDecoder;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.sdk.core.ad.bean.AdConfig2;
import app.sdk.core.ad.bean.AdInfo;
import app.ads.bootstrap.AdSdkManager;
import app.core.sdk.base.model.AdConfigResponse;

/**
 * Every member is static and the class keeps no fields; the state that lasts between calls lives
 * in CacheExpiry (sequence counters, split indexes) and in MMKV (load counters).
 */
public class AdSelector {

    /**
     * 通用加载广告方法
     */
    public static AdInfo loadAd(String positionCode, int adType) {
        //首先检查是否配置中有加载单独平台的广告，没有再根据positionCode去匹配广告
        AdInfo adInfo = AdSelector.loadConfigAd(adType);
        // A non-null override wins outright, so positionCode is not used at all for splash and
        // reward ads while a platform override exists.
        if (adInfo != null) {
            return adInfo;
        }
        //获取广告配置
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Without the server config there is nothing left to choose from, so callers must be ready
        // for null here and at the end.
        if (null == adConfig) {
            return null;
        }
        //开关为1时优先使用降级广告
        if (adConfig.getSwitchTo() == 1) {
            // With switchTo equal to 1 the fallback platform is tried first; if it gives null, the
            // normal position and priority path below still runs.
            adInfo = AdSelector.loadFallbackAd(adType);
            if (adInfo != null) {
                // loadFallbackAd has already set a source on a non-null result; this call
                // overwrites it with the value decoded here.
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }

        // The position is matched by exact code; a null or unknown code gives null and sends
        // control to the global branch below.
        AdConfigResponse.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        // csj_un carries the channel name that tells buildTopUnAd which position field to read the
        // union id from.
        String csj_un = null; //联盟渠道
        if (positionBean != null) {
            // The top flag is checked before the csj flag, so when both are positive only the top
            // branch runs. In either union branch a null from buildTopUnAd makes loadAd return
            // null; no priority lookup follows for a found position.
            if (positionBean.getTop_unEnable() > 0) { //开启顶级联盟
                csj_un = StringDecoder.decode(new byte[]{}, new byte[]{});
                adInfo = buildTopUnAd(positionBean, csj_un);
            } else if (positionBean.getCsj_unEnable() > 0) { //开启csj联盟
                csj_un = StringDecoder.decode(new byte[]{}, new byte[]{});
                adInfo = buildTopUnAd(positionBean, csj_un);
            } else {
                //未开启联盟，根据设置的比例来选取广告
                adInfo = buildPositionAd(positionBean, adType);
            }
        } else {
            //检查全局顶级联盟开关
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) { //顶级联盟
                // Whenever the global top_unEnable object is present it decides alone, even if it
                // disables this type; the csj flags are read only when top_unEnable is null.
                if (AdSelector.isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) { //该广告类型开启了联盟广告，按渠道获取
                    // loadChannelAd returns null when the channel has no platform entry or no id
                    // for this type, and the null check below then falls through to the priority
                    // config.
                    adInfo = AdSelector.loadChannelAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) { //csj联盟
                if (AdSelector.isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) { //该广告类型开启了联盟广告，按渠道获取
                    adInfo = AdSelector.loadChannelAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            //未取到则按优先级加载
            if (adInfo == null) {
                // Runs only when the global union step is off or found nothing.
                adInfo = AdSelector.loadPriorityAd(adType);
            }
        }
        // May be null when no source produced an ad.
        return adInfo;
    }

    /**
     * 加载单独平台配置的广告
     */
    public static AdInfo loadConfigAd(int adType) {
        // Only types 1 and 4 have override fields; every other type leaves adInfo null and returns
        // null below.
        AdInfo adInfo = null;
        // This is a separate per-platform config, distinct from the AdConfigModel that the rest of
        // the class reads.
        final AdConfig2 platformConfig = AdSdkManager.getInstance().getPlatformConfig();
        if (platformConfig == null) {
            return null;
        }
        String channel;
        switch (adType) {
            case 1: {
                channel = platformConfig.getSplash();
                // The render type passed is the ad type itself (1 here, 4 for reward), unlike the
                // union builders, which pass 0.
                adInfo = new AdInfo(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            break;
            case 4: {
                channel = platformConfig.getReward();
                adInfo = new AdInfo(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            }
            break;
        }
        // A platform config without an id for the type leaves the choice to the position and priority configs.
        return adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId()) ? null : adInfo;
    }

    /**
     * 顶级联盟
     */
    public static AdInfo buildTopUnAd(AdConfigResponse.PositionBean positionBean, String channel) {
        // Returns null for an empty channel, for a channel that matches neither decoded name, or
        // when the matching position id is empty.
        String channelId = null;
        AdInfo adInfo = null;
        if (DeviceUtils.isNullOrEmpty(channel)) {
            return null;
        }
        // The channel string selects the id source: top_un for the first decoded name, csj_un for
        // the second.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = positionBean.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = positionBean.getCsj_un();
        }
        if (!DeviceUtils.isNullOrEmpty(channelId)) {
            // Union ads are always built with render type 0.
            adInfo = new AdInfo(channelId, channel, 0);
            // Board name, token and description are each copied only when non-empty, so any other
            // fields of the AdInfo keep their constructor values.
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) { //存在子版块名称,获取
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) { //子版块标识
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) { //子版块描述
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 按优先级配置加载广告
     */
    private static AdInfo loadPriorityAd(int adType) {
        AdInfo adInfo = null;
        // Both routes into this method come from loadAd after it has seen a non-null config, and
        // the entry is matched by ad type through findPriority.
        AdConfigResponse.PriorityBean priorityBean = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        if (priorityBean != null) {
            //检查是否使用新的优先级-----根据顺序取下一个平台
            String lastPriorityKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            // nextNewPriority also advances the stored counter, so each call here uses up one slot
            // of the sequence.
            String nextNewPriority = nextNewPriority(priorityBean, lastPriorityKey);
            String channel;
            //根据返回的渠道获取广告，不为空及为顺序广告
            if (null == nextNewPriority) {//随机广告
                HashMap<String, String> map = buildPriorityMap(priorityBean);
                channel = pickWeighted(map);//根据规则取出加载的广告平台
            } else {
                channel = nextNewPriority; //顺序广告
            }
            // A type code that channelForType does not know gives a null channel, which leaves the
            // result null.
            if (channel != null && !channel.equals("")) {
                adInfo = loadPlatformAd(channel, adType);
            }
        }
        return adInfo;
    }

    /**
     * 根据优先级和渠道加载
     */
    private static AdInfo loadPlatformAd(String channel, int adType) {
        AdInfo adInfo = null;
        // Only the first platform entry whose channel equals the argument is used, and each
        // entry's getChannel must be non-null for the loop.
        List<AdConfigResponse.PlatformBean> platform = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdConfigResponse.PlatformBean pb = null;
        String value = null;
        int renderType = 0;
        if (platform != null && platform.size() > 0) {
            for (AdConfigResponse.PlatformBean p : platform) {
                if (p.getChannel().equals(channel)) {
                    pb = p;
                    break;
                }
            }
            if (pb != null) {
                switch (adType) {
                    // Types 0, 2, 3 and 7 break out of the switch to the shared constructor below,
                    // while 1, 4 and 5 build and return inside their case; the AdInfo has the same
                    // shape either way.
                    case 0: {
                        // pickSplitValue reduces a multi-id field to one id and returns null for
                        // an empty field, so the AdInfo can carry a null id.
                        value = pickSplitValue(channel, pb.getFeed(), adType);
                        renderType = pb.getFeedRenderType();
                    }
                    break;
                    case 1: {
                        value = pickSplitValue(channel, pb.getSplash(), adType);
                        renderType = pb.getSplashRenderType();
                        adInfo = new AdInfo(value,channel,renderType);
                        return adInfo;
                    }
                    case 2: {
                        value = pickSplitValue(channel, pb.getBanner(), adType);
                        renderType = pb.getBannerRenderType();
                    }
                    break;
                    case 3: {
                        value = pickSplitValue(channel, pb.getInteraction(), adType);
                        renderType = pb.getInteractionRenderType();
                    }
                    break;
                    case 4: {
                        value = pickSplitValue(channel, pb.getReward(), adType);
                        renderType = pb.getRewardRenderType();
                        adInfo = new AdInfo(value,channel, renderType);
                        return adInfo;
                    }
                    case 5: {
                        value = pickSplitValue(channel, pb.getFullscreen(), adType);
                        renderType = pb.getFullscreenRenderType();
                        adInfo = new AdInfo(value, channel, renderType);
                        return adInfo;
                    }
                    case 7: {
                        value = pickSplitValue(channel, pb.getInteractionfull(), adType);
                        renderType = pb.getInteractionfullRenderType();
                    }
                    break;
                    // Types outside 0–5 and 7 (for example 6) give null even when the platform
                    // exists.
                    default:
                        return null;
                }
                adInfo = new AdInfo(value,channel,renderType);
            }
        }
        return adInfo;
    }

    /**
     * 用于根据渠道和优先级获取广告
     */
    public static AdInfo loadPositionAd(String positionCode, int adType) {
        // 判断是否为feed类型，如果不是直接返回null
        if (adType != 0) {
            // Only feed ads (type 0) are served through this path.
            return null;
        }
        // 获取广告配置
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (null == adConfig) {
            return null;
        }
        // 从广告配置中获取指定位置的Position对象
        AdConfigResponse.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        // 如果找到位置对象且为类型0，则获取顶级联盟广告对象
        if (position != null) {
            // The position's own type must also be 0; any other value returns null.
            if (position.getType() != 0) {
                return null;
            }
            // Always uses a single decoded channel, so the result is null when the position lacks
            // the matching union id.
            return buildTopUnAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 按广告位和指定渠道加载广告，广告位不存在时按渠道配置加载
     */
    public static AdInfo loadPositionChannelAd(String positionCode, String channel, int adType) {
        // getAdConfig() is dereferenced at once, so the config must already be loaded before this
        // is called.
        AdConfigResponse.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        AdInfo adInfo;
        if (positionBean != null) {
            // With a matching position the id comes from that position's per-channel fields;
            // without one it comes from the platform list through loadPlatformAd.
            adInfo = buildChannelAd(positionBean, channel, adType);
        } else {
            adInfo = loadPlatformAd(channel, adType);
        }
        return adInfo;
    }

    /**
     * 根据广告位中指定渠道的配置构建广告
     */
    private static AdInfo buildChannelAd(AdConfigResponse.PositionBean positionBean, String channel, int adType) {
        AdInfo adInfo = null;
        int renderType = 0;
        String channelId;
        // Six channel names are tested in order; a channel matching none of them leaves channelId
        // null and the method returns null.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = pickSplitValue(channel, positionBean.getCsj(), adType);
            renderType = positionBean.getCsjRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = pickSplitValue(channel, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This branch reads no render type field, so renderType stays 0 for this channel.
            channelId = pickSplitValue(channel, positionBean.getDk(), adType);
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = pickSplitValue(channel, positionBean.getOfficial(), adType);
            renderType = positionBean.getOfficialRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = pickSplitValue(channel, positionBean.getKs(), adType);
            renderType = positionBean.getKsRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = pickSplitValue(channel, positionBean.getOw(), adType);
            renderType = positionBean.getOwRenderType();
        } else {
            channelId = null;
        }
        // pickSplitValue returns null for an empty position field, so a known channel with no
        // configured id also gives null.
        if (channelId != null) {
            adInfo = new AdInfo(channelId, channel, renderType);
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) { //存在子版块名称,获取
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) { //子版块标识
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) { //子版块描述
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 根据渠道加载广告
     */
    public static AdInfo loadChannelAd(int adType, String channel) {
        AdInfo adInfo = null;
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdConfigResponse.PlatformBean pb = null;
        // The platform list must be non-empty, and the first entry with an equal channel is used.
        if (null != adConfig && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    pb = p;
                    break;
                }
            }
        }
        if (pb != null) {
            // Unlike loadPlatformAd, the raw field is used as it is, with no pickSplitValue, so a
            // field holding several separated ids is passed whole, and render type is always 0.
            if (adType == 4) {//激励
                if (!DeviceUtils.isNullOrEmpty(pb.getReward())) {
                    adInfo = new AdInfo(pb.getReward(), channel, 0);
                }
            } else if (adType == 0) {//信息流
                if (!DeviceUtils.isNullOrEmpty(pb.getFeed())) {
                    adInfo = new AdInfo(pb.getFeed(), channel, 0);
                }
            } else if (adType == 3) {//插屏
                if (!DeviceUtils.isNullOrEmpty(pb.getInteraction())) {
                    adInfo = new AdInfo(pb.getInteraction(), channel, 0);
                }
            } else if (adType == 5) {//全屏视频
                if (!DeviceUtils.isNullOrEmpty(pb.getFullscreen())) {
                    adInfo = new AdInfo(pb.getFullscreen(), channel, 0);
                }
            } else if (adType == 1) {//开屏
                if (!DeviceUtils.isNullOrEmpty(pb.getSplash())) {
                    adInfo = new AdInfo(pb.getSplash(), channel, 0);
                }
            } else if (adType == 2) {//banner
                if (!DeviceUtils.isNullOrEmpty(pb.getBanner())) {
                    adInfo = new AdInfo(pb.getBanner(), channel, 0);
                }
            } else if (adType == 7) {//全屏插屏
                if (!DeviceUtils.isNullOrEmpty(pb.getInteractionfull())) {
                    adInfo = new AdInfo(pb.getInteractionfull(), channel, 0);
                }
            }
        }
        return adInfo;
    }

    /**
     * 根据渠道获取平台ID
     */
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform whose channel equals the argument, or null when the
        // config, the list or a match is missing.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean pb : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (pb.getChannel().equals(channel)) {
                        return pb.getId();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 随机取一个除当前渠道外的可用渠道
     */
    public static String pickChannel(String channel) {
        // Candidates are limited to three decoded channel names and exclude the given channel; for
        // example, with two such other channels configured, each is returned with probability one
        // half.
        if (DeviceUtils.isNullOrEmpty(channel)) {
            return null;
        }
        List<String> channels = listChannels(channel);
        if (channels.size() == 0) {
            return null;
        }
        return pickRandom(channels);
    }

    private static String pickRandom(List<String> list) {
        // A single candidate is returned without creating a Random.
        if (list.size() == 1) {
            return list.get(0);
        }
        Random random = new Random();
        // nextInt(size) yields 0 to size-1, so every candidate is equally likely.
        int randomIndex = random.nextInt(list.size());

        return randomIndex >= list.size() ? null : list.get(randomIndex);
    }

    private static List<String> listChannels(String channel) {
        List<String> channels = new ArrayList<>();
        // Returns an empty list rather than null when there is no config or no platform, which
        // lets pickChannel test the size.
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null || AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0) {
            return channels;
        }
        for (AdConfigResponse.PlatformBean pb : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
            if (pb.getChannel().equals(channel)) {
                continue;
            }
            // A channel listed twice in the platform config is added twice, which doubles its
            // chance in pickRandom.
            if (pb.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || pb.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || pb.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channels.add(pb.getChannel());
            }
        }
        return channels;
    }

    /**
     * 获取原创样式
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        int style = 0;
        // The position's originalities supply a style and a percentage rate for seven channel
        // names; an unknown channel keeps style 0.
        AdConfigResponse.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (positionBean != null && channel != null) {
            int rate = 0;
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getCsjStyle();
                rate = positionBean.getOriginalities().getCsj();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getGdtStyle();
                rate = positionBean.getOriginalities().getGdt();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getDkStyle();
                rate = positionBean.getOriginalities().getDk();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOfficialStyle();
                rate = positionBean.getOriginalities().getOfficial();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getToStyle();
                rate = positionBean.getOriginalities().getTo();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getKsStyle();
                rate = positionBean.getOriginalities().getKs();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOwStyle();
                rate = positionBean.getOriginalities().getOw();
            }
            // 按百分比概率命中样式
            if (rate <= 0 || ((int) (Math.random() * (100)) + 1) > rate) {
                style = 0;
            }
        }
        return style;
    }

    /**
     * 广告计数-增加计数，仅广告类型4和5需要
     */
    public static void incrementCounter(int adType) {
        // Only reward (4) and full-screen (5) loads are counted; calls with other types change
        // nothing.
        if (adType == 5 || adType == 4) {
            final String key = StringDecoder.decode(new byte[]{}, new byte[]{71, 103}) + adType;
            int mCount = AdSelector.getCounter(adType);
            // A stored negative value is written back unchanged, so the count never increases from
            // a negative value.
            if (mCount >= 0) {
                mCount += 1;
            }
            // The count persists in the default MMKV instance, so it survives restarts.
            MMKV.defaultMMKV().encode(key, mCount);
        }
    }

    /**
     * 获取广告计数-用于查看广告加载条数，只有广告类型4和5需要获取
     * 其它类型返回-1
     */
    public static int getCounter(int adType) {
        // The stored int is returned as it is for types 4 and 5, and -1 is returned for every
        // other type.
        if (adType == 5 || adType == 4) {
            final String key = StringDecoder.decode(new byte[]{}, new byte[]{-48, 72}) + adType;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /**
     * 顺序加载，获取下一个广告渠道，轮询完毕返回null
     */
    private static String nextNewPriority(AdConfigResponse.PriorityBean priorityBean, String key) {
        // A null or empty newPriority array returns null at once, which makes loadPriorityAd pick
        // by weight.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int priorityCount = priorityBean.getNewPriority().length;
            // The stored count is how many slots have already been handed out; for example, with
            // newPriority [2,1,3], counts 0, 1 and 2 return the channels for codes 2, 1 and 3 and
            // store 1, 2 and 3, and at count 3 null is returned.
            int count = CacheExpiry.getInt(key); //查找当前广告的加载数量
            if (count < priorityCount) { //未轮询完，按顺序取
                //获取当前广告
                String newPriority = channelForType(priorityBean.getNewPriority()[count]);
                count += 1;
                // The counter is saved before returning, so the next call moves on to the
                // following slot.
                CacheExpiry.saveInt(key, count);//储存广告加载计数
                return newPriority;
            }
        }
        return null;
    }

    /**
     * 将优先级数值映射为渠道名
     */
    private static String channelForType(int type) {
        String channel = null;
        // Codes 1–5, 8 and 10 map to channel names, and any other code gives null.
        switch (type) {
            case 1:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{-9, 5});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{102, -10});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{-21, 18});
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{7, -20}, new byte[]{99, -121});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{-19, -99}, new byte[]{-103, -14});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{61, -52}, new byte[]{86, -65});
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{-53, -63}, new byte[]{-92, -74});
                break;
        }
        return channel;
    }

    /**
     * 获取对应的广告位置信息
     *
     * @param adPositionList 广告位置信息列表
     * @param posCode        广告位置代码
     */
    private static AdConfigResponse.PositionBean findPosition(List<AdConfigResponse.PositionBean> adPositionList, String posCode) {
        if (adPositionList != null && adPositionList.size() > 0) {
            for (AdConfigResponse.PositionBean adPosition : adPositionList) {
                // Returns the first position whose code equals posCode; a null posCode matches
                // nothing because String.equals(null) is false.
                if (adPosition.getCode().equals(posCode)) {
                    return adPosition;
                }
            }
        }
        return null;
    }

    /**
     * 读取渠道在该广告类型下存储的取值索引
     */
    private static int hashIndex(String channel, int adType) {
        // An empty channel gives index 0; otherwise the int stored under a decoded prefix plus the
        // channel plus the ad type is returned, and this class only reads that key.
        if (DeviceUtils.isNullOrEmpty(channel)) {
            return 0;
        }
        return CacheExpiry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + adType);
    }

    /**
     * 根据权重选取项
     */
    public static String pickWeighted(Map<String, String> weights) {
        // An empty map returns null.
        if (weights.size() > 0) {
            Set<String> set = weights.keySet();
            List<String> list = new ArrayList<>();
            for (String key : set) {
                // Each weight must parse as an int: a null value throws from requireNonNull and
                // text that is not a number throws NumberFormatException.
                int value = Integer.parseInt(Objects.requireNonNull(weights.get(key)));
                // The inclusive bound adds value+1 copies; weights 3 and 1 give 4 and 2 entries,
                // so chances of 4/6 and 2/6, and a weight of 0 still gets one entry while a
                // negative weight gets none.
                for (int i = 0; i <= value; i++) {
                    list.add(key);
                }
            }
            // The index is uniform over the expanded list, so the iteration order of the HashMap
            // has no effect on the odds.
            int index = new Random().nextInt(list.size());
            return list.get(index);
        }
        return null;
    }

    /**
     * 整合具体广告优先级
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> map = new HashMap<>();
        // When no score is positive, every channel whose score is exactly 0 gets a decoded default
        // weight and channels with negative scores are left out.
        if ((priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0)) {
            //未配置分值时使用默认权重
            if (priorityBean.getCsj() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        } else {
            if (priorityBean.getCsj() > 0) {
                // Only positive scores are kept, as decimal strings that pickWeighted parses back;
                // for example, csj 5, gdt 0 and ks 2 give two entries, "5" and "2", and gdt is
                // dropped.
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
            }
            if (priorityBean.getGdt() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
            }
            if (priorityBean.getDk() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
            }
            if (priorityBean.getOfficial() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
            }
            if (priorityBean.getTo() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
            }
            if (priorityBean.getKs() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
            }
            if (priorityBean.getOw() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
            }
        }
        return map;
    }

    /**
     * 根据类型查找优先级配置
     *
     * @param priorityList 优先级列表
     * @param type         类型
     */
    private static AdConfigResponse.PriorityBean findPriority(List<AdConfigResponse.PriorityBean> priorityList, int type) {
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigResponse.PriorityBean priorityBean : priorityList) {
                // Returns the first priority entry whose type equals the requested type, or null
                // when there is none.
                if (priorityBean.getType() == type) {
                    return priorityBean;
                }
            }
        }
        return null;
    }

    private static boolean isTypeEnabled(int adType, AdConfigResponse.UnitedEnable str) {
        // Maps each known ad type to its enable flag, where a positive flag means enabled; unknown
        // types return false, and str must be non-null, which both callers check first.
        switch (adType) {
            case 0:
                return str.getFeedEnable() > 0;
            case 1:
                return str.getSplashEnable() > 0;
            case 4:
                return str.getRewardEnable() > 0;
            case 5:
                return str.getFullscreenEnable() > 0;
            case 3:
                return str.getInteractionEnable() > 0;
            case 2:
                return str.getBannerEnable() > 0;
            case 7:
                return str.getInteractionfullEnable() > 0;
        }
        return false;
    }

    private static AdInfo buildPositionAd(AdConfigResponse.PositionBean positionBean, int adType) {
        AdInfo adInfo = null;
        // 获取随机渠道的具体渠道平台名称
        String channel;
        String channelId = null;
        int renderType = 0;
        // Without priority2020 the position falls back to the global per-type priority through
        // loadPriorityAd.
        AdConfigResponse.PriorityBean priorityBean = positionBean.getPriority2020();//优先级
        if (priorityBean != null) {
            HashMap<String, String> map = buildPriorityMap(priorityBean);
            // The weighted pick can return a name that has no position branch below; channelId
            // then stays null and the ad comes from the platform list instead.
            channel = pickWeighted(map);//随机后得到的渠道
            if (channel != null) {
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelId = pickSplitValue(channel, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelId = pickSplitValue(channel, positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelId = pickSplitValue(channel, positionBean.getOfficial(), adType);
                    renderType = positionBean.getOfficialRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelId = pickSplitValue(channel, positionBean.getKs(), adType);
                    renderType = positionBean.getKsRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelId = pickSplitValue(channel, positionBean.getOw(), adType);
                    renderType = positionBean.getOwRenderType();
                }
            }
            // For these two decoded channels the AdInfo is built from the position id even when it
            // is null; for every other channel a null position id sends the lookup to
            // loadPlatformAd by channel.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo(channelId, channel, renderType);
            } else {//其它所有
                if (channelId == null) {
                    adInfo = loadPlatformAd(channel, adType); //根据渠道加载该平台当前广告类型的广告，这里有进行分割字符处理
                } else {
                    adInfo = new AdInfo(channelId, channel, renderType);
                }
            }
        } else {
            adInfo = loadPriorityAd(adType);
        }
        // Token and description are copied only when the board name is also non-empty, because
        // they sit inside this outer check.
        if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) { //存在子版块名称,获取
            if (adInfo != null) {
                if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) { //存在子版块名称,获取
                    adInfo.setAdModuleName(positionBean.getBoardName());
                }
                if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) { //子版块标识
                    adInfo.setAdModule(positionBean.getBoardToken());
                }
                if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) { //子版块描述
                    adInfo.setDesc(positionBean.getDesc());
                }
            }
        }
        return adInfo;
    }

    /**
     * 按分隔符拆分并按存储的索引取其中一个
     */
    private static String pickSplitValue(String channel, String str, int adType) {
        String value;
        if (DeviceUtils.isNullOrEmpty(str)) {
            return null;
        }
        // Only values containing the decoded separator are split; any other non-empty value is
        // returned whole.
        if (str.contains(StringDecoder.decode(new byte[]{72}, new byte[]{}))) {
            List<String> list = Arrays.asList(str.split(StringDecoder.decode(new byte[]{-7}, new byte[]{-43, 101})));
            if (list.size() > 0) {
                // The stored index is clamped: a negative index gives the first piece and one past
                // the end gives the last, so three pieces with index 5 give the third.
                int index = hashIndex(channel, adType);
                if (index < 0) {
                    index = 0;
                }
                if (index >= list.size()) {
                    value = list.get(list.size() - 1);
                } else {
                    value = list.get(index);
                }
                return value;
            }
            // Reached when splitting yields no pieces, for example a value made only of
            // separators.
            return null;
        }
        return str;
    }

    /**
     * 降级使用配置表广告
     */
    public static AdInfo loadFallbackAd(int adType) {
        // The channel stored in the AdInfo and the channel matched in the platform list come from
        // two separate decode calls.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{12, -110});
        String channelId = null;
        int renderType = 0;
        AdInfo adInfo = null;
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (null != adConfig) {
            List<AdConfigResponse.PlatformBean> platform = adConfig.getPlatform();
            if (platform != null && !platform.isEmpty()) {
                // Only the first platform entry with the matching channel is read.
                for (AdConfigResponse.PlatformBean pb : platform) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{-31, -67}).equals(pb.getChannel())) {
                        if (adType == 0) { //信息流
                            channelId = pickSplitValue(channel, pb.getFeed(), adType);
                            renderType = pb.getFeedRenderType();
                            adInfo = new AdInfo(channelId, channel, renderType);
                        } else if (adType == 1) { //开屏
                            channelId = pickSplitValue(channel, pb.getSplash(), adType);
                            renderType = pb.getSplashRenderType();
                            adInfo = new AdInfo(channelId, channel, renderType);
                        } else if (adType == 2) { //banner
                            channelId = pickSplitValue(channel, pb.getBanner(), adType);
                            renderType = pb.getBannerRenderType();
                            adInfo = new AdInfo(channelId, channel, renderType);
                        } else if (adType == 3) { //插屏
                            channelId = pickSplitValue(channel, pb.getInteraction(), adType);
                            renderType = pb.getInteractionRenderType();
                            adInfo = new AdInfo(channelId, channel, renderType);
                        } else if (adType == 4) { //激励
                            channelId = pickSplitValue(channel, pb.getReward(), adType);
                            renderType = pb.getRewardRenderType();
                            adInfo = new AdInfo(channelId, channel, renderType);
                        } else if (adType == 5) { //全屏
                            channelId = pickSplitValue(channel, pb.getFullscreen(), adType);
                            renderType = pb.getFullscreenRenderType();
                            adInfo = new AdInfo(channelId, channel, renderType);
                        } else if (adType == 7) { //全屏插屏
                            channelId = pickSplitValue(channel, pb.getInteractionfull(), adType);
                            renderType = pb.getInteractionfullRenderType();
                            adInfo = new AdInfo(channelId, channel, renderType);
                        }
                        // The loop stops at that first match even when the ad type is unsupported,
                        // which leaves adInfo null.
                        break;
                    }
                }
            }
        }
        if (adInfo != null) {
            // The source is set only when a fallback ad was built, so a null result stays null.
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }
}
