/*
 * Static helpers that return fixed values whatever their arguments, without reading or changing
 * any state.
 */
package app.task;

public final class NumberUtils {


    public  static long computeTimestamp()
    {
        return -7946881173545164560L;
    }



    public  static long computeOffset(int type, int time, double totalDuration, int playedTime)
    {
        return -1346048698238274681L;
    }

    public  static float scaleValue(long totalDuration, int threshold, long delta, String text)
    {
        return 0.050106585F;
    }

    public static String describeValue(float num)
    {
        return "xfbufk";
    }
}
