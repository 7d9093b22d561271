// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

/** The font size of the content pages. */
public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE
}
