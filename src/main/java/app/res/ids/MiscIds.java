/*
 * Holds fixed integer resource ids for two view ids.
 */
package app.res.ids;

public abstract class MiscIds {
    public static final int ID_ONE = 0x7f060064;

    public static final int ID_TWO = 0x7f060066;

}
