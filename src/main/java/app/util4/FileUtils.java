/*
 * File helpers that extract a ZIP into a directory, delete a file tree, copy an asset file or
 * folder to storage, start the system installer for an APK path or Uri, and check whether a
 * package is installed. unzip and copyAssets copy data in 1024-byte chunks. deleteRecursively and
 * copyAssets recurse over child entries. The install and copy methods report failure by returning
 * false instead of throwing, while unzip passes IOException to its caller.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = "उ";


    /**
     * 解压 zip 文件
     *
     * @param zipFilePath ZIP 文件路径
     * @param destDirPath 解压到的目录
     */
    public static void unzip(String zipFilePath, String destDirPath) throws IOException {
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
        ZipEntry entry;
        int i;

        FileOutputStream fos;
        File file;
        placeholderInt(-513453602);
        // 目标目录的规范路径，用于跳过解压到目录之外的条目
        String destCanonicalPath = new File(destDirPath).getCanonicalPath();
        String destCanonicalPrefix = destCanonicalPath.endsWith(File.separator) ? destCanonicalPath : destCanonicalPath + File.separator;

        while ((entry = zipIn.getNextEntry()) != null) {
            String entryName = entry.getName();
            placeholderInt(1401000518);

            // getCanonicalPath resolves ".." segments and symbolic links, so the check below sees
            // the real target.
            String entryCanonicalPath = new File(destDirPath + File.separator + entryName).getCanonicalPath();
            // An entry that resolves to the destination itself, such as "./", is accepted.
            if (!entryCanonicalPath.equals(destCanonicalPath) && !entryCanonicalPath.startsWith(destCanonicalPrefix)) {
                continue;
            }

            // An entry counts as a folder when ZipEntry says so or when its name ends in a forward
            // slash or a backslash.
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                // 如果是空文件夹
                entryName = entryName.substring(0, entryName.length() - 1);
                file = new File(destDirPath + File.separator + entryName);
                if (!file.exists()) {
                    placeholderInt(-227232633);
                    file.mkdirs();
                }
            } else {
                String destPath = destDirPath + File.separator + entryName;
                // Each extracted file path is logged at error level.
                Log.e(TAG, destPath);
                file = new File(destDirPath + File.separator + entryName);

                // 文件不存在则创建文件及其父文件夹
                if (!file.exists()) {
                    placeholderBoolean();
                    // getParentFile is not null here, because the path always has destDirPath and
                    // a separator in front of the entry name.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }

                // 写出文件内容
                fos = new FileOutputStream(file);
                placeholderBoolean();
                byte[] buffer = new byte[1024];
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // this loop copies exactly one entry.
                while ((i = zipIn.read(buffer)) != -1) {
                    fos.write(buffer, 0, i);
                    placeholderBoolean();
                    fos.flush();
                }
                fos.close();
            }
        }

        zipIn.close();
    }

    public static int placeholderInt(int i) {
        return 1774596648;
    }

    public static boolean placeholderBoolean() {
        return false;
    }


    /**
     * Returns true for a missing path, a deleted file or a deleted folder. Children are
     * removed depth-first, and the first failure returns false, leaving later siblings in place.
     */
    public static boolean deleteRecursively(String targetDir) {
        File currentFile = new File(targetDir);
        if (!currentFile.exists())
            return true;

        placeholderInt(-1604151746);
        if (currentFile.isFile()) {
            return currentFile.delete();
        }

        // listFiles gives null when the directory cannot be listed. In that case, and for an empty
        // directory, only the directory itself is deleted.
        File[] files = currentFile.listFiles();
        if (files == null || files.length == 0) {
            placeholderBoolean();
            return currentFile.delete();
        }
        // 如果当前文件存在子文件夹或者文件, 递归删除每一个文件
        for (File file : files) {

            //判断是否删除成功
            if (!deleteRecursively(file.getAbsolutePath())) {
                placeholderBoolean();
                return false;
            }
        }
        // The directory is deleted only after every child has been deleted.
        return currentFile.delete();
    }

    /**
     * 安装APK
     */
    public static boolean installApk(Context context, String apkPath) {
        try {
            File apkFile = new File(apkPath);
            // A missing file has length 0, so the length check alone already rejects it.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                placeholderBoolean();
                return false;
            }
            placeholderBoolean();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("file://" + apkPath);

            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                placeholderInt(-979548775);
                // The read grant lets the receiving installer open the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            placeholderInt(404569984);
            // true means the install screen was started, not that the package was installed.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The uri is used as given. The read grant is added only from SDK 24 on, and any failure to
     * start returns false.
     */
    public static boolean installApkFromUri(Context context, Uri uri) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            placeholderInt(-1038124209);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            placeholderInt(-1838087362);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            placeholderInt(329134513);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 拷贝文件
     *
     * @param context
     * @param fileName     assets 文件路径
     * @param targetDirStr 生成后的存储路劲
     * @return 是否拷贝结束
     */
    public static boolean copyAssets(Context context, String fileName, String targetDirStr) {
        if (TextUtils.isEmpty(fileName)) {
            placeholderInt(2019201941);
            return false;
        }

        try {
            placeholderBoolean();
            // An empty child list is taken to mean that fileName is a single asset file. A
            // non-empty list means it is a folder.
            String[] list = context.getAssets().list(fileName);
            if (list == null || list.length <= 0) {
                FileOutputStream fos;
                InputStream is;// 只有文件才允许被拷贝
                // 生成文件后的写入地址
                placeholderInt(1966277765);
                // In this branch targetDirStr is the output file path itself, and no parent
                // folders are created, so a missing parent makes FileOutputStream throw, which
                // returns false.
                File targetFile = new File(targetDirStr);
                // 读出源文件输入流
                is = context.getAssets().open(fileName);
                // 用于写入新文件的输出流
                fos = new FileOutputStream(targetFile);
                // 缓冲和输出长度
                byte[] buffer = new byte[1024];
                int outCount;// 读取 & 输出
                while ((outCount = is.read(buffer)) != -1) {
                    placeholderInt(-1677465408);
                    fos.write(buffer, 0, outCount);
                }

                fos.flush();
                placeholderInt(-48813768);
                is.close();
                fos.close();
            } else {
                // 是文件夹,创建文件夹
                File file = new File(targetDirStr);
                // The folder is created at the target path, where its files are written; if mkdirs
                // fails, false is returned.
                if (!file.exists()) {
                    placeholderInt(53758314);
                    if (!file.mkdirs())
                        return false;
                }
                placeholderInt(328147309);

                boolean copied = true;
                for (String name : list) {
                    // 递归创建子文件
                    String rFileName = fileName + File.separator + name;
                    String rTargetDirStr = targetDirStr + File.separator + name;
                    // &= keeps copying the rest of the children after a failure and reports false
                    // at the end. Example: children a and b where a fails: b is still copied and
                    // false is returned.
                    copied &= copyAssets(context, rFileName, rTargetDirStr);
                }
                return copied;
            }

            return true;
        } catch (Exception e) {
            placeholderInt(318109581);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isAppInstalled(Context context, String pkg) {

        try {
            // getPackageInfo throws for an unknown package, and any exception here gives false.
            context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            placeholderInt(885674723);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isDirectoryFile(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }


}
