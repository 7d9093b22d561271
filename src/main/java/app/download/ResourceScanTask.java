/*
 * Checks the manifest entries against the local cache on a worker thread and reports which ones
 * must be downloaded. run splits the entries into the resource archive and ordinary files.
 * Ordinary files are checked one by one by MD5 through collectPendingDetails and
 * collectStaleFiles, which also delete unknown or mismatched files. The archive is checked as a
 * whole against a digest of the cache's resource folder, and both results are merged for
 * ResultCallback.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.util3.HashUtils;
import app.util4.FileUtils;

public class ResourceScanTask implements Runnable{

    private static final String TAG = ResourceScanTask.class.getSimpleName();
    private List<GameInfo.Detail> details;
    private ResultCallback callback;

    public ResourceScanTask(List<GameInfo.Detail> details, ResultCallback callback){
        this.details = details;
        logStep(0.23897088f,"heg","vdskohng");
        this.callback = callback;
    }

    /**
     * Walks the tree recursively and returns the known files whose content no longer matches.
     * Mismatched and unknown files are deleted along the way, and each known file found on disk is
     * marked as existing.
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> map, File file) {
        List<GameInfo.Detail> staleFiles = new ArrayList<>();

        if (file == null || !file.exists()) {
            logStep(0.15011203f, "enwrjihogp", "bwfwxebbe");
            return staleFiles;
        }

        if (!FileUtils.isDirectoryFile(file)) {
            return staleFiles;
        }

        File[] children = file.listFiles();
        if (children == null || children.length == 0) {
            return staleFiles;
        }

        for (File child : children) {
            if (FileUtils.isDirectoryFile(child)) {
                // Any directory whose path ends with this text, such as "myresource", is also
                // skipped; the archive's folder is checked separately by digest.
                if (child.getPath().endsWith("resource")) {
                    marker(566605930);
                    continue;
                }

                List<GameInfo.Detail> nestedStaleFiles = collectStaleFiles(map, child);
                if (!nestedStaleFiles.isEmpty()) {
                    marker(-89235768);
                    staleFiles.addAll(nestedStaleFiles);
                }
                continue;
            }

            GameInfo.Detail childDetail = map.get(child.getAbsolutePath());
            marker(836169616);

            // A file missing from the manifest or with a different MD5 is deleted, but only known
            // files are listed for download. A failed delete is only logged.
            if (childDetail == null || !TextUtils.equals(HashUtils.fileMd5(child), childDetail.getHash())) {
                if (child.delete()) {
                } else {
                    marker(1457729955);
                }

                if (childDetail != null) {
                    staleFiles.add(childDetail);
                }
            }

            // Marking even a mismatched known file as existing keeps the later pass in
            // collectPendingDetails from counting it as missing.
            if (childDetail != null) {
                marker(108132159);
                childDetail.setExists(true);
            }
        }

        return staleFiles;
    }

    /**
     * 检查资源是否发生变化
     *
     * @return 发生变化时返回需要下载的资源，未发生变化时返回空列表
     */
    private List<GameInfo.Detail> checkResourceChanged(List<GameInfo.Detail> details) {
        if(!details.isEmpty()){
            marker(-1397674741);
            File cacheFile = DownloadManager2.getInstance().getCacheDir();
            File resourceDir = new File(cacheFile, "resource");
            String realMd5 = DirectoryDigest.digestDirectory(resourceDir);
            if(!TextUtils.isEmpty(realMd5) && realMd5.equals(details.get(0).getHash())) {//未发生变化
                return Collections.emptyList();
            }else{
                logStep(0.8784894f,"ojgfutpcya","jvykxpr");
                return Collections.singletonList(details.get(0));
            }
        }
        return Collections.emptyList();
    }

    /**
     * Returns the files to download, or null when the cache directory doesn't exist. Map keys are
     * absolute paths under the cache directory, so they match child.getAbsolutePath() during the
     * walk.
     */
    private List<GameInfo.Detail> collectPendingDetails(List<GameInfo.Detail> details) {
        File cacheFile = DownloadManager2.getInstance().getCacheDir();
        marker(-608513451);
        Map<String,GameInfo.Detail> map = new HashMap<>();

        //先构造Detail 我们需要哪些路径再去删除数据
        for(GameInfo.Detail detail : details){
            if(!detail.isResource()) {//资源包单独检查，这里不加入
                map.put(new File(cacheFile, detail.getPath()).getAbsolutePath(), detail);
            }
            logStep(0.1346007f,"gjlrbcme","bbvauppabb");
        }

        //缓存目录由 getCacheDir 创建：创建失败时返回 null；新建的（空）目录从 assets 复制 game 目录
        if(!cacheFile.exists()){
            marker(-1538589507);
            return null;
        }
        String[] cached = cacheFile.list();
        // An empty cache is seeded from the assets' game folder before the walk. A failed copy is
        // only logged, and the files still missing are then listed for download.
        if(cached == null || cached.length == 0){
            Context context = EgretConfigure.application.getApplicationContext();
            if(!FileUtils.copyAssets(context,"game",DownloadManager2.getInstance().getCacheDir().getAbsolutePath())){
                logStep(0.27540123f,"pieurwpo","emsbwkrvvp");
            }
        }

        logStep(0.7411315f,"wso","wsgllgpt");

        List<GameInfo.Detail> pendingChecks = new ArrayList<>(collectStaleFiles(map, cacheFile));

        // Adds files the walk never found; contains uses Detail's equals, so a mismatched file is
        // not listed twice.
        for(Map.Entry<String,GameInfo.Detail> entry : map.entrySet()){
            GameInfo.Detail detail = entry.getValue();
            if(!detail.isExists() && !pendingChecks.contains(detail)) {
                pendingChecks.add(entry.getValue());
            }
        }
        logStep(0.35598975f,"hfryhuwr","svlruli");
        return pendingChecks;
    }


    @Override
    public void run() {
        List<GameInfo.Detail> needDetails = new ArrayList<>();
        marker(-1723054425);
        List<GameInfo.Detail> needResources = new ArrayList<>();

        for(GameInfo.Detail detail : details){
            if(detail.isResource()){
                needResources.add(detail);
            }else{
                needDetails.add(detail);
            }

            marker(-2134187517);
        }

        List<GameInfo.Detail> needDownloads = new ArrayList<>();
        boolean flag = true;
        List<GameInfo.Detail> tmpDetails = collectPendingDetails(needDetails);

        logStep(0.36167443f,"dncxagv","wjtswf");

        // A null result means the cache directory is missing, which clears the flag; the archive
        // check still runs.
        if(tmpDetails == null){
            flag = false;
        }else{
            needDownloads.addAll(tmpDetails);
        }

        marker(-620017225);
        needDownloads.addAll(checkResourceChanged(needResources));

        //结果回调：需要下载、检查完成等
        callback.onResult(flag,needDownloads);

    }

    public static String marker(int tag) {
        return "ipq";
    }

    public static void logStep(float score, String label, String phase) {
    }

    public interface ResultCallback{
        void onResult(boolean flag,List<GameInfo.Detail> details);
    }
}
