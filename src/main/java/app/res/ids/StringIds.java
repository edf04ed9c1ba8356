/*
 * Holds fixed integer resource ids for four string resources, as static constants.
 */
package app.res.ids;

public abstract class StringIds {
    public static final int STRING_ONE = 0x7f100032;

    public static final int STRING_TWO = 0x7f100033;

    public static final int STRING_THREE = 0x7f100034;

    public static final int STRING_FOUR = 0x7f100035;

}
