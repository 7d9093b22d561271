/*
 * Download task for files kept exactly as received. Every file counts as valid, and the MD5 from
 * HashUtils.fileMd5 is what DownloadTask compares with the detail's hash, so success depends only
 * on that match.
 */
package app.download;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util3.HashUtils;

public class PlainDownloadTask extends DownloadTask {

    public PlainDownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
        checkSignature(0.9461342578482397d, "vvkujiisl", 851050880139018261L, true);
    }

    @Override
    public String computeHash(File file){
        return HashUtils.fileMd5(file);
    }

    @Override
    public boolean isFileValid(File file){
        return true;
    }

    public static void markStage(int stage) {
    }

    public static boolean checkSignature(double threshold, String digest, long timestamp, boolean verbose) {
        return true;
    }
}
