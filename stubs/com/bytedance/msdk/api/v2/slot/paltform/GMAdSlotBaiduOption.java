// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

/** Settings GroMore hands on to Baidu. */
public class GMAdSlotBaiduOption {
    private BaiduRequestParameters baiduRequestParameters;

    public BaiduRequestParameters getBaiduRequestParameters() {
        return baiduRequestParameters;
    }

    public static class Builder {
        private final GMAdSlotBaiduOption option = new GMAdSlotBaiduOption();

        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) {
            option.baiduRequestParameters = parameters;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return option;
        }
    }
}
