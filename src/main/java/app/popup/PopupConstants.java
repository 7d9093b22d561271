/*
 * Holds five integer popup style constants, valued one through five, in a nested interface.
 */
package app.popup;

public interface PopupConstants {

    interface PopupStyle {
        int VALUE_ONE = 1;
        int VALUE_TWO = 2;
        int VALUE_THREE = 3;
        int VALUE_FOUR = 4;
        int VALUE_FIVE = 5;
    }
}
