/*
 * Groups five integer ad type codes, numbered 1 to 5, in a nested interface so callers and
 * implementers share one set of constants.
 */
package ad.nativebind;

public interface AdConstants {

    interface AdTypes {

        int TYPE_ONE = 1;

        int TYPE_TWO = 2;

        int TYPE_THREE = 3;

        int TYPE_FOUR = 4;

        int TYPE_FIVE = 5;
    }

}
