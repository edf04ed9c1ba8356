/*
 * Builds the context a view should inflate with when its attributes or default style name a
 * Material theme overlay. createThemedContext reads the overlay id and wraps the base context in
 * that theme, unless no overlay is set or the base wrapper already uses it. It then layers the
 * view's own theme attribute on top, so that attribute wins over the overlay.
 */
package app.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlay {
    private static final int[] textAttrs;
    private static final int[] themeAttrs;

    static {
        textAttrs = new int[]{R.attr.materialThemeOverlay};
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    }

    /**
     * Reads android:theme at index 0 and the library theme attribute at index 1. The platform
     * attribute takes priority, and 0 means neither is set.
     */
    private static int getThemeResId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int value = a.getResourceId(0, 0);
        int overlayValue = a.getResourceId(1, 0);
        a.recycle();
        if (value != 0) {
            return value;
        }
        return overlayValue;
    }

    private static int getStyleResId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Resolves materialThemeOverlay from the XML attributes, falling back to the default style
        // attribute and the default style resource; the result is 0 when none of them sets it.
        TypedArray a = context.obtainStyledAttributes(attrs, textAttrs, defStyleAttr, defStyleRes);
        int result = a.getResourceId(0, 0);
        a.recycle();
        return result;
    }

    public static Context createThemedContext(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        boolean isSameTheme = false;
        int styleResId = getStyleResId(baseContext, attrs, defStyleAttr, defStyleRes);
        if (baseContext instanceof ContextThemeWrapper) {
            isSameTheme = ((ContextThemeWrapper) baseContext).getThemeResId() == styleResId;
        }
        // With no overlay, or with a base wrapper already on that overlay, no new wrapper is
        // needed.
        if (styleResId == 0 || isSameTheme) {
            return baseContext;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(baseContext, styleResId);
        int themeResId = getThemeResId(baseContext, attrs);
        if (themeResId != 0) {
            // Forcing the style lets values from the view's explicit theme replace those the
            // overlay set.
            themedContext.getTheme().applyStyle(themeResId, true);
        }
        return themedContext;
    }
}
