// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ;

/** The size an express ad is asked for, in dp; {@link #FULL_WIDTH} and {@link #AUTO_HEIGHT} let the view decide. */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;

    /** The height is left to the view here (the stand-in's ad view wraps its content). */
    public ADSize(int width, int height) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
