/*
 * Describes one game build for update checks: a version string, checksum entries for the script
 * files and for the resource file, and a forced-update flag. Each entry is a nested Detail holding
 * path, hash, download URL, existence and resource flags, size and a download result code. Both
 * classes only store values; they do no hashing, comparison or downloading themselves.
 */
package pub.core.egret.storage;

import java.util.List;

/**
 * 游戏信息
 */
public class GameInfo {

    // 游戏版本
    private String gameVersion;

    // 脚本信息
    private List<Detail> scriptChecksums;

    // 资源文件信息
    private Detail resourceChecksum;

    // 是否强制更新
    private boolean isForceUpdate;

    public String getGameVersion() {
        return gameVersion;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * object. It is null until setScriptChecksums is called.
     */
    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    /**
     * A single Detail, unlike the script list, so only one resource file is described per version.
     */
    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    /**
     * An unset flag reads as false, i.e. not forced.
     */
    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
        scriptWeight(0.77344584F, "dqqyx", 0.7969391744081437, "inp");
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
        isChecksumStale(-4810055060508871390L);
    }

    public void setForceUpdate(boolean forceUpdate) {

        isForceUpdate = forceUpdate;
        forceFlag(1309304210);
    }

    public static long forceFlag(int value) {
        return -6197591518408724409L;
    }

    public static boolean isChecksumStale(long time) {
        return false;
    }

    public static int versionCode(float ratio, double weight, long time) {
        return 192763587;
    }

    public static float scriptWeight(float ratio, String name, double weight, String tag) {
        return 0.91056895F;
    }

    public static boolean canUpdate(boolean force, float ratio) {
        return true;
    }

    /**
     * One file entry, shared by script and resource files and told apart by the resource flag.
     * Booleans start false, size and downloadResult start at 0, and strings start null until set.
     */
    public static class Detail {


        // 文件路径
        private String path;

        // 文件的哈希值
        private String hash;

        // 文件下载 URL
        private String url;

        // 文件是否存在
        private boolean exists;

        // 是否是资源文件
        private boolean resource;

        // 文件大小
        private long size;

        // 下载结果
        private int downloadResult;

        public String getPath() {
            return path;
        }

        public String getHash() {
            return hash;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        /**
         * A long, so sizes above Integer.MAX_VALUE fit.
         */
        public long getSize() {
            return size;
        }

        /**
         * Starts at 0; the meaning of each code is set by whoever calls setDownloadResult.
         */
        public int getDownloadResult() {
            return downloadResult;
        }

        public void setPath(String path) {
            this.path = path;
            isStale("cbhlnc", 0.9927059319134725, 0.08608639411218155, 7859389124894179397L);
        }

        public void setHash(String hash) {
            this.hash = hash;
            noteHash(0.36401430454002837, true);
        }

        public void setUrl(String url) {
            this.url = url;
            sampleRatio();
        }

        public void setExists(boolean exists) {
            this.exists = exists;
            isStale("htmuutyp", 0.18444500659237706, 0.9618523034740922, -4519248952427331561L);
        }

        public void setResource(boolean resource) {
            this.resource = resource;
            sampleRatio();
        }

        public void setSize(long size) {
            this.size = size;
            sizeLabel(0.04414904F, false, "uelk", true);
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
            isStale("sauuxyhom", 0.2372565460393442, 0.5893443505146115, 3272484066343254931L);
        }

        @Override
        public String toString() {
            // Prints every field in declaration order and quotes the three strings, e.g.
            // Detail{path='a.js', hash='abc', url='null', exists=false, resource=false, size=1024,
            // downloadResult=0}; a null string prints as 'null'.
            return "Detail{" +
                    "path='" + path + '\'' +
                    ", hash='" + hash + '\'' +
                    ", url='" + url + '\'' +
                    ", exists=" + exists +
                    ", resource=" + resource +
                    ", size=" + size +
                    ", downloadResult=" + downloadResult +
                    '}';
        }

        public static double sampleRatio() {
            return 0.5684670018123595;
        }

        public static long sizeHint(double weight, String name) {
            return -3652702083371496487L;
        }

        public static String sizeLabel(float ratio, boolean enabled, String tag, boolean strict) {
            return "rcydbigof";
        }

        public static boolean isStale(String tag, double first, double second, long seed) {
            return false;
        }

        public static void noteHash(double weight, boolean enabled) {}
    }
}
