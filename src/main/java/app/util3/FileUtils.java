/*
 * File-system helpers for an Android app: existence checks, recursive deletion, readable size
 * strings, copying an asset tree into storage, reading an asset as text and extracting a zip
 * archive. deleteFile and copyAssetFolder call themselves for each child and stop at the first
 * child that fails. unzip streams entries one at a time and routes every target path through
 * resolveEntryFile, which rejects any entry whose canonical path falls outside the destination.
 * The size formatters use binary units, where 1 KB is 1024 bytes.
 */
package app.util3;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;


public class FileUtils {
    private static final String TAG = "\u0909";

    /**
     * 判断文件路径是否为目录
     *
     *
     * @param file 文件
     * @return 是否为目录
     */
    public static boolean isDirectoryPath(File file) {
        // Only the first test touches the file system; the other two look only at the path text.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");

    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 判断文件路径是否存在
     */
    public static boolean isPathExists(String path) {
        // A null or empty path reports false without building a File.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 删除文件
     *
     */
    public static boolean deleteFile(String filePathName) {
        File file = new File(filePathName);
        // A missing path counts as already deleted, so repeated calls succeed.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        // listFiles gives null when the directory cannot be read; then, as for an empty directory,
        // a direct delete is tried.
        File[] childFiles = file.listFiles();
        if (childFiles == null || childFiles.length == 0) {
            return file.delete();
        }

        // Children are removed depth-first; the first failure returns false and leaves the
        // remaining children and the directory itself in place.
        for (File childFile : childFiles) {
            boolean deleteResult = deleteFile(childFile.getAbsolutePath());
            if (!deleteResult) {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * 格式化文件大小
     *
     * @param bytes 文件大小(byte)
     * @param decimalPlaces 小数位数
     * @return 格式化后的大小字符串
     */
    public static String formatSize(long bytes, int decimalPlaces) {
        // Thresholds are powers of 1024 and decimalPlaces is spliced into the format, so 1536
        // bytes with 2 places gives 1.50 KB; sizes under 1 KB print as whole bytes.
        if (bytes >= 1024 * 1024 * 1024) { // GB
            return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB", bytes / (float) (1024 * 1024 * 1024));
        } else if (bytes >= 1024 * 1024) { // MB
            return String.format("%." + decimalPlaces + "f MB", bytes / (float) (1024 * 1024));
        } else if (bytes >= 1024) { // KB
            return String.format("%." + decimalPlaces + "f KB", bytes / (float) 1024);
        } else {
            return String.format(Locale.getDefault(),"%d B", bytes);
        }
    }

    /**
     * 格式化文件大小
     *
     * @param bytes 文件大小(byte)
     * @return 格式化后的大小字符串
     */
    public static String formatSizeAuto(long bytes) {
        if (bytes >= 1024 * 1024 * 1024) { // GB
            return String.format(Locale.getDefault(),"%.1f GB", bytes / (float) (1024 * 1024 * 1024));
        } else if (bytes >= 1024 * 1024) { // MB
            // Above 100 units the decimals are dropped: 150.4 MB prints 150 MB and 50.46 MB prints
            // 50.5 MB; exactly 100 keeps one decimal.
            float size = bytes / (float) (1024 * 1024);
            //根据size大小自动调整显示位数
            return String.format(size > 100 ? "%.0f MB" : "%.1f MB", size);
        } else if (bytes >= 1024) { // KB
            float size = bytes / (float) 1024;
            return String.format(size > 100 ? "%.0f KB" : "%.1f KB", size);
        } else {
            return String.format(Locale.getDefault(),"%d B", bytes);
        }
    }

    /**
     * 复制assets目录下的文件夹到内部存储
     *
     * @param context 上下文对象
     * @param assetFolderName assets目录下的文件夹名称
     * @param destFolderPath 目标文件夹路径
     * @return 是否复制成功
     */
    public static boolean copyAssetFolder(Context context, String assetFolderName, String destFolderPath) {
        // An empty name is refused instead of listing the assets root.
        if (TextUtils.isEmpty(assetFolderName)) {
            return false;
        }
        
        try {
            // 列出assets目录下的文件
            String[] assetFiles = context.getAssets().list(assetFolderName);
            // AssetManager.list gives an empty array for a plain file, so this branch copies the
            // path as a single file; a non-empty listing is handled as a folder.
            if (assetFiles == null || assetFiles.length <= 0){
                //判断文件是否已存在,若存在则直接返回成功
                File destFile = new File(destFolderPath);
                // An existing destination counts as success and is left as it is, so a second run
                // does not overwrite files.
                if (destFile.exists()) {
                    return true;
                }

                //判断父目录是否存在, 若不存在则创建
                File parentFile = destFile.getParentFile();
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }

                //执行复制文件操作
                // 创建目标文件并复制内容
                File destinationFile = new File(destFolderPath);
                // Copies the asset in 1024-byte chunks; the flush before close writes the buffered
                // tail to the file.
                InputStream in = new BufferedInputStream(context.getAssets().open(assetFolderName));
                OutputStream out = new BufferedOutputStream(new java.io.FileOutputStream(destinationFile));
                int read;
                byte[] buffer = new byte[1024];
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
                in.close();
                out.close();
            } else {
                // 递归复制
                for(String file : assetFiles){
                    // Asset and destination paths grow in step, so the tree layout is mirrored;
                    // the first failing child ends the copy and leaves the files already copied.
                    if (!copyAssetFolder(context, assetFolderName + File.separator + file, destFolderPath + File.separator + file)) {
                        return false;
                    }
                }
            }
            
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将MB为单位的大小格式化为已MB或GB为单位的字符串
     *
     * @param megabytes 以MB为单位的大小
     * @return 格式化后的大小字符串
     */
    public static String formatMegabytes(int megabytes) {
        // 1536 gives 1.5 GB; below 1024 the value prints as a whole number of MB.
        if (megabytes >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", megabytes / (float) (1024));
        } else {
            return String.format("%d MB", megabytes);
        }
    }

    /**
     * 从assets目录中读取文本文件内容
     *
     * @param context 上下文对象
     * @param assetFileName assets目录下的文件名
     * @return 文件内容字符串
     */
    public static String readAssetText(Context context, String assetFileName) {
        // A null context or empty name returns null, while a read failure returns whatever text
        // was gathered, possibly an empty string.
        if (context == null || TextUtils.isEmpty(assetFileName)) {
            return null;
        }

        StringBuilder result = new StringBuilder();

        try {
            // 获取assets管理器
            AssetManager assetManager = context.getAssets();
            // 打开文件输入流
            try (InputStream inputStream = assetManager.open(assetFileName);
                 // 使用BufferedReader读取文件内容
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                // readLine strips line endings and nothing adds them back, so the lines a and b
                // come out as ab.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
            }
        } catch (IOException ignored) {}

        return result.toString();
    }



    public static void unzip(String sourcePath, String destinationPath) throws IOException {
        // Entries are handled in archive order; any IOException, a rejected entry path included,
        // stops the extraction and leaves earlier entries on disk.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(sourcePath));

        ZipEntry zipEntry;

        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String fileName = zipEntry.getName();
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // ZipEntry.isDirectory is itself a test for a trailing '/', so every name here
                // ends in a separator, which is trimmed before resolving.
                fileName = fileName.substring(0, fileName.length() - 1);
                File folder = resolveEntryFile(destinationPath, fileName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                Log.e(TAG, destinationPath + File.separator + fileName);
                // An existing file is overwritten, because FileOutputStream truncates it.
                File file = resolveEntryFile(destinationPath, fileName);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                int length;
                byte[] buffer = new byte[1024];
                // ZipInputStream.read returns -1 at the end of the current entry, not of the
                // archive, so each loop copies exactly one entry.
                while ((length = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
            }
        }

        zipInputStream.close();
    }

    private static File resolveEntryFile(String destinationPath, String fileName) throws IOException {
        // Canonical paths resolve .. and symbolic links, so an entry ../x under /data/out becomes
        // /data/x and is rejected.
        File file = new File(destinationPath + File.separator + fileName);
        String basePath = new File(destinationPath + File.separator).getCanonicalPath();
        String targetPath = file.getCanonicalPath();
        // Requiring a separator after the base keeps a sibling such as /data/outside from passing
        // a prefix test against /data/out; the equality test lets an entry that resolves to the
        // destination itself through.
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + fileName);
        }
        return file;
    }
}
