/*
 * Holds fixed integer resource ids for four layouts, as static constants.
 */
package app.res.ids;

public abstract class LayoutIds {
    public static final int LAYOUT_ONE = 0x7f0b0025;

    public static final int LAYOUT_TWO = 0x7f0b0026;

    public static final int LAYOUT_THREE = 0x7f0b0027;

    public static final int LAYOUT_FOUR = 0x7f0b0028;

}
