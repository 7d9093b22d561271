/*
 * Generic envelope for a server reply: a status code, a message, a payload of type T and a
 * QfqExtModel carrying extra fields. T is fixed per use, so the same envelope wraps different
 * payload types.
 */
package pub.core.egret.storage;

/**
 * 数据模块
 */
public class QfqBaseDataModel<T> {
    private QfqExtModel ext;
    private T model;

    private int status;
    private String msg;

    public QfqExtModel getExt() {
        return ext;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
        extCode(0.41924091045706857);
    }

    /**
     * Null until setModel is called. Because of type erasure, T is unknown at runtime, so whatever
     * fills this object must know the concrete payload type itself.
     */
    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
        fieldCode(2682687268990793527L, 0.74215174F, "qfqvcgrloe", 513078737);
    }

    /**
     * Defaults to 0 until setStatus is called.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        fieldCode(-7053784150665651866L, 0.29286426F, "hqvvymvxky", -1855196680);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static int extCode(double weight) {
        return -220913201;
    }

    public static int fieldCode(long seed, float ratio, String tag, int value) {
        return -1574118566;
    }

    public static double statusRatio(String tag, boolean enabled, long seed, float ratio) {
        return 0.9645910130152135;
    }

}
