package util;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class StyleInitializer {
    /**
     * App-wide style settings, made once before any view is inflated: vector drawables may be
     * loaded from resources.
     */
    public static void initialize() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
