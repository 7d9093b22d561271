// Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk.HumeSDK), which is not served: reads the channel
// stamped into the installed package, here the comment of the package's zip file; null when the package carries none.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
