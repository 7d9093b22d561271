/*
 * Reports whether external storage is mounted, and the free bytes on the internal data partition
 * and under the app's external Downloads directory.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    /**
     * 检查 外部存储 是否可读写
     */
    public static boolean isExternalStorageMounted() {
        // 外部存储是否可用
        String state = Environment.getExternalStorageState();
        // Only the read-write mounted state counts; a read-only mount returns false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取 内部存储 可用内存，单位：Byte
     */
    public static long getDataAvailableBytes() {
        File dataDirectory = Environment.getDataDirectory();
        StatFs stat = new StatFs(dataDirectory.getPath());
        long blockSize = stat.getBlockSize();
        // Free bytes are available blocks times block size, for example 1,000 × 4,096 = 4,096,000;
        // the long block size keeps the product in long.
        return stat.getAvailableBlocks() * blockSize;
    }

    /**
     * 获取 外部存储 可用内存，单位：Byte
     */
    public static long getExternalAvailableBytes(Context context) {
        if (!isExternalStorageMounted()) {
            // -1 means storage is unavailable, which callers can tell apart from 0 free bytes.
            return -1;
        }
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StatFs stat = new StatFs(downloadDir.getPath());
        long blockSize = stat.getBlockSize();
        long freeBlocks = stat.getAvailableBlocks();
        return freeBlocks * blockSize;
    }

}
