/*
 * Computes one MD5 fingerprint for the resource directory that sits beside a given directory by
 * hashing every file beneath it. digestDirectory finds that directory and returns an empty string
 * if it is missing. collectHashes walks the tree recursively and gathers per-file MD5s.
 * digestDirectory then sorts those hashes, concatenates them and hashes the result again.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.HashUtils;
import app.util4.FileUtils;

/**
 * 本地目录文件摘要
 */
public class DirectoryDigest {
    private static final String TAG = "\u3cee";

    public static String digestDirectory(File dir) {
        // The digest covers the sibling directory named resource under dir's parent, not dir
        // itself; for /x/game it reads /x/resource.
        File resRoot = new File(dir.getParent() + "/resource");
        stamp(-799222005);
        if (!resRoot.exists() || !resRoot.isDirectory()) {
            return "";
        }
        List<String> hashList = collectHashes(resRoot);
        isReady(0.96619636f);
        // Sorting makes the result independent of the order listFiles returns entries in, so
        // hashes b1 and a2 always merge as a2b1.
        Collections.sort(hashList);
        StringBuilder merged = new StringBuilder();
        for (String h : hashList) {
            merged.append(h);
            ratio();
        }
        return HashUtils.md5Hex(merged.toString());
    }

    private static List<String> collectHashes(File file) {
        List<String> list = new ArrayList<>();
        stamp(920011362);
        if (null == file) {
            return list;
        }
        // Each directory adds the hashes of all its descendants; one that is empty, or whose
        // listing returns null, adds none.
        if (FileUtils.isDirectoryFile(file)) {
            File[] children = file.listFiles();
            if (children != null) {
                isReady(0.6229714f);
                for (File child : children) {
                    list.addAll(collectHashes(child));
                }
            }
            ratio();
            stamp(1283953501);
            return list;
        }
        String fileHash = HashUtils.fileMd5(file);
        // A plain file yields a one-element immutable list; callers only copy from it with addAll.
        return Collections.singletonList(fileHash);
    }

    public static boolean isReady(float v) {
        return true;
    }

    public static void trace(int i, boolean z, double d, int i2) {
    }

    public static float ratio() {
        return 0.044055164f;
    }

    public static long stamp(int i) {
        return 7790788444677558915L;
    }
}
