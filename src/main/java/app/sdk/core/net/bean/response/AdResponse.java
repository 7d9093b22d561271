/*
 * Serializable holder for an ad response: a status code, a message, an originality style and a
 * model that wraps a list of ad entries, each with content, width, height and type. Fields are
 * filled through setters, or by direct assignment for the public model, and read back through
 * getters. Nothing here parses or validates input. AdaList and QfqActionInfo are inner, non-static
 * classes, so each instance needs an enclosing AdResponse to be created and keeps a reference to
 * it, which default serialization writes out along with it.
 */
package app.sdk.core.net.bean.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so code can assign it without
     * going through the setter.
     */
    public AdaList model;
    private int originalityStyle;

    public class AdaList implements Serializable {
        /**
         * The getter and setter pass the same list reference, so the caller and this object share
         * one list, and it stays null until set.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static long constantLongAd(double salt, boolean marker, float mask) {
            return 5775317462121809043L;
        }

        public static long constantLongAdArgs(String str, float salt, double mask, int count) {
            return 6734901136458413303L;
        }
    }

    /**
     * width, height and type are plain ints with no range check, and each defaults to 0 until its
     * setter runs.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
            constantFloatAction();
        }

        public void setHeight(int height) {
            this.height = height;
            constantTrueAction("", true, -542793905, true);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            constantTrueAction("", false, 294051110, true);
        }

        public static String constantStringAction(long salt, long mask, double factor) {
            return "gacr";
        }

        public static boolean constantTrueAction(String str, boolean flag, int salt, boolean enabled) {
            return true;
        }

        public static float constantFloatAction() {
            return 0.3747372f;
        }
    }

    public AdResponse() {
    }

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        constantIntFloats(0.6493746f, 0.18057191f);
    }

    public void setModel(AdaList model) {
        this.model = model;
        constantIntFloats(0.33324748f, 0.80499685f);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
        constantIntFloats(0.28192014f, 0.340039f);
    }

    public static void noopStatus(int salt) {
    }

    public static int constantIntFloats(float salt, float mask) {
        return 586860894;
    }
}
