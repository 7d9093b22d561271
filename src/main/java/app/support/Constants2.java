/*
 * Holds shared int and String constants for this package. Each String constant is computed once,
 * when the class is first initialised, by passing two byte arrays of zero or two bytes to
 * StringDecoder.decode. An exception from decode there would surface as a class initialisation
 * failure on the first use of any member. recordValue has no body, and computeValue returns one
 * fixed number whatever its arguments.
 */
package app.support;

import codec.StringDecoder;


public class Constants2 {
    /**
     * Each int constant's value matches the number in its name. The _B and _C variants repeat
     * values: VALUE_6 and VALUE_6_B are both 6, VALUE_0 and VALUE_0_B are both 0, and VALUE_1,
     * VALUE_1_B and VALUE_1_C are all 1.
     */
    public static final int VALUE_2 = 2;
    public static final int VALUE_0 = 0;
    public static final int VALUE_15 = 15;
    public static final int VALUE_4 = 4;
    public static final int VALUE_3 = 3;
    public static final int VALUE_1 = 1;
    public static final int VALUE_5 = 5;
    public static final int VALUE_7 = 7;
    public static final int VALUE_28 = 28;
    public static final int VALUE_22 = 22;
    public static final int VALUE_6 = 6;
    public static final int VALUE_6_B = 6;
    public static final int VALUE_1_B = 1;
    public static final int VALUE_0_B = 0;
    public static final int VALUE_1_C = 1;
    public static final int VALUE_8 = 8;
    public static final String STRING_1 = StringDecoder.decode(new byte[]{-89, 54}, new byte[]{-59, 82});
    public static final String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{125, 117});
    public static final String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{-86, -58});
    public static final String STRING_4 = StringDecoder.decode(new byte[]{-117, 44}, new byte[]{-17, 71});
    public static final String STRING_5 = StringDecoder.decode(new byte[]{35, -37}, new byte[]{87, -76});
    public static final String STRING_6 = StringDecoder.decode(new byte[]{},
            new byte[]{2, -126});
    public static final String STRING_7 = StringDecoder.decode(new byte[]{-49, -18}, new byte[]{-92, -99});
    public static final String STRING_8 = StringDecoder.decode(new byte[]{66, 68}, new byte[]{45, 51});
    public static final String STRING_9 = StringDecoder.decode(new byte[]{-19, -100}, new byte[]{-128, -24});
    public static final String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{-98, 105});
    public static final String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{15, -94});
    public static final String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{-35, -76});
    public static final String STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{50, -25});
    public static final String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{127, -66});

    /**
     * Takes a code and a scale but has an empty body, so calling it changes nothing.
     */
    public static void recordValue(int code, double scale) {}

    /**
     * Returns -1264697535 for every input. code, flag and key are never read.
     */
    public static int computeValue(int code, boolean flag, int key) {
        return -1264697535;
    }


}
