/*
 * Holds one ad response as a plain serializable bean: a message, a status code, an integer QTime
 * and a list of QfqAdInfo entries, each describing one ad's size, type, texts, banner and URL.
 * Callers fill it through setters and read it back through getters. No method checks or converts a
 * value, so nulls and any int pass through unchanged. Several setters also call static helpers
 * that return fixed values and write no field, so the order of setter calls does not matter.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every field type must stay serializable. The list given to setModel
 * is stored by reference, not copied, so later changes to that list show through getModel.
 */
public class AdResponse implements Serializable {


    private String message;
    /**
     * Null until setModel is called.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;


    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }


    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }


    public void setMessage(String message) {
        this.message = message;
        responseLabel(178768311, 0.79725754537439);
    }

    public void setModel(List<QfqAdInfo> info) {
        this.model = info;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        responseLabel(648706245, 0.1884438937209828);
    }

    public void setStatus(int status) {
        this.status = status;
        responseRatio("vyhrmbjhau", false, 7288416712793274211L);
    }

    public static long responseStamp(float weight, double ratio) {
        return -6918643056584310793L;
    }

    public static String responseLabel(int code, double ratio) {
        return "dkpytgm";
    }

    public static double responseRatio(String key, boolean flag, long seed) {
        return 0.35721039139137445;
    }



    /**
     * An inner (non-static) class, so each QfqAdInfo needs an enclosing AdResponse instance to be
     * created with new. Serializing one also serializes that enclosing AdResponse through the
     * hidden outer reference.
     */
    public class QfqAdInfo implements Serializable {
        private int width;
        private int height;
        private int type;
        private String title;
        private String content;
        private String banner;
        private String url;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            adChanged(0.20346981F, false, "wbk", 0.20433319F);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            adTouched(-186722247, true, "kyqwifep");
        }

        public void setUrl(String url) {
            this.url = url;
            adFactor(false);
        }

        public void setWidth(int width) {
            this.width = width;
            adFactor(true);
        }

        public static void adChanged(float first, boolean flag, String key, float second) {}

        public static float adFactor(boolean flag) {
            return 0.39965248F;
        }

        public static void adTouched(int code, boolean flag, String key) {}
    }
}
