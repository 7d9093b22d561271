/*
 * Carries the list of ReportInfo entries for ad reporting, where each entry is a plain holder of
 * five string identifiers with getters and setters. getAdList creates the list on first demand, so
 * callers can add to it without a null check.
 */
package app.sdk.core.ad.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportConfig implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Returns the stored list itself, not a copy, so additions by a caller change this config. If
     * setAdList stored null, this call swaps in a new empty ArrayList.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            recordAccess(1880168024224362013L, "");
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given reference as is, including null, and a later getAdList then replaces null
     * with an empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        recordAccess(-6393321415728101551L, "");
    }

    /**
     * One report entry. All five fields start null and are set only through the setters, and the
     * class is Serializable so it travels with the enclosing list.
     */
    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            isMarked("", -3099090270242954953L);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            isMarked("", 5077605381777532879L);
        }

        public void setClassName(String className) {
            this.className = className;
            getMarkerCode();
        }

        public void setCode(String code) {
            this.code = code;
            getMarkerCode();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            getMarkerCode();
        }

        public static boolean isMarked(String tag, long stamp)   
        {
            return false;
        }

        public static void trace(double value, long stamp, String tag)   
        {
        }

        public static int getMarkerCode()   
        {
            return -781691553;
        }
    }

    public static double getDefaultRatio()   
    {
        return 0.48636713942916554;
    }

    public static int getDefaultCode(float ratio, double weight)   
    {
        return 1877296925;
    }

    public static float computeScore(String label, double value, boolean flag)   
    {
        return 0.5068687f;
    }

    public static boolean recordAccess(long time, String source)   
    {
        return  false;
    }

    public static String blankText(String text)   
    {
        return  "";
    }
}
