/*
 * Handles the resource archive: its hash is a digest of a directory, and validation means
 * unpacking it. isFileValid removes the old resource folder next to the archive, unzips into the
 * archive's folder and deletes the archive. It returns false only on IOException.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util4.FileUtils;

public class ResourceUnzipTask extends DownloadTask {

    private static final String TAG2 = ResourceUnzipTask.class.getSimpleName();
    
    public ResourceUnzipTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
        weight(1060041734);
    }

    @Override
    public String computeHash(File file) {
        // Uses the same directory digest that the scan compares with the manifest's resource hash.
        return DirectoryDigest.digestDirectory(file);
    }

    @Override
    public boolean isFileValid(File file) {
        try {
            FileUtils.deleteRecursively(file.getParent() + "/resource");
            logInt(0.90847594F);
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());
            if(file.delete())
                unique("jbhsqeb");
            return true;
        } catch (IOException e) {
            weight(985328834);
            e.printStackTrace();
            Log.e(TAG2, "解压失败：" + e.getMessage());
            return false;
        }
    }

    public static double logInt(float stageFactor) {
        return 0.8635531749654846d;
    }

    public static int unique(String value) {
        return 433940508;
    }

    public static int stageCode(long seed, boolean toggle, float gateFactor, double stageFactor) {
        return 1549763033;
    }

    public static long weight(int value) {
        return 4797577437889682811L;
    }
}
