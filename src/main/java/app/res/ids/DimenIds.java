/*
 * Holds fixed integer resource ids for two dimension values.
 */
package app.res.ids;

public abstract class DimenIds {
    public static final int DIMEN_ONE = 0x7f07008a;

    public static final int DIMEN_TWO = 0x7f07008e;

}
