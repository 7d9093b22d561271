// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.core.api;

/** Why TopOn refused a load or a show. */
public class AdError {
    public static final String CODE_NO_PLACEMENT_ID = "2001";
    public static final String CODE_NO_CONTEXT = "2002";
    public static final String CODE_NOT_READY = "2003";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
