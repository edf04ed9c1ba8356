package styles;

/**
 * App-wide switches.
 */
public abstract class AppFlags {
    /**
     * When on, the overlay service checks the overlay permission before it draws.
     */
    public static boolean overlayCheck = true;
}
