/*
 * Text view that lets a text appearance's line height take effect. Construction inflates with a
 * context from ThemeOverlay, then applyStyleFromAttrs applies the line height of the resolved text
 * appearance. That happens only when the theme flag allows it and neither the view nor its style
 * already sets a line height. Later setTextAppearance calls repeat the line-height step after the
 * normal appearance is applied. getFirstValue supplies the shared rule that the first non-negative
 * dimension wins.
 */
package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.style.ThemeOverlay;
import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public class StyledTextView extends AppCompatTextView {

    public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
        // The themed context is handed to super so that inflation-time attributes resolve against
        // the overlay; the style step runs afterwards and reads that same context through
        // getContext.
        super(ThemeOverlay.createThemedContext(context, attrs, defStyle, 0), attrs, defStyle);
        this.applyStyleFromAttrs(attrs, defStyle, 0);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        // Uses the platform text view style as the default style attribute.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Only the line height is taken from the appearance. A negative result from getFirstValue
     * means neither line-height attribute is set, and the current line height is kept.
     */
    private void applyTextAppearance(Resources.Theme themeWrapper, int styleResId) {
        TypedArray appearance = themeWrapper.obtainStyledAttributes(styleResId, R.styleable.MaterialTextAppearance);
        int lineHeightCustom = getFirstValue(getContext(), appearance, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        appearance.recycle();
        if (lineHeightCustom >= 0) {
            setLineHeight(lineHeightCustom);
        }

    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // Skipped when the theme turns the flag off; the line height is applied after super has
        // applied the rest of the appearance.
        if (StyledTextView.isThemeOverlayEnabled(context)) {
            applyTextAppearance(context.getTheme(), resid);
        }
    }

    private static boolean isThemeOverlayEnabled(Context context) {
        // Defaults to true when the theme does not define the attribute.
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    private static int getTextAppearanceId(Resources.Theme themeWrapper, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = themeWrapper.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        // -1 signals that none of the XML, the default style attribute or the default style
        // resource names a text appearance.
        int result = styledAttributes.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        styledAttributes.recycle();
        return result;
    }

    private void applyStyleFromAttrs(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        if (StyledTextView.isThemeOverlayEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            // A line height set directly on the view or its style takes priority, so the
            // appearance's value is applied only when none is found.
            if (!StyledTextView.hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) {
                int textAppearanceId = getTextAppearanceId(theme, attrs, defStyleAttr, defStyleRes);
                if (textAppearanceId != -1) {
                    applyTextAppearance(theme, textAppearanceId);
                }

            }
        }
    }

    // Returns the first non-negative dimension among the given attribute indices, or -1
    private static int getFirstValue(Context context, TypedArray typedArray, int... keys) {
        int value = -1;
        // Stops at the first key that gives a non-negative size. For example, with
        // android:lineHeight unset and lineHeight at 24px, the first pass yields -1, the second
        // yields 24, and the loop ends with 24.
        for (int i = 0; i < keys.length && value < 0; i++) {
            value = MaterialResources.getDimensionPixelSize(context, typedArray, keys[i], -1);
        }
        return value;
    }

    private static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int lineHeight = getFirstValue(context, styledAttributes, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
        styledAttributes.recycle();
        return lineHeight != -1;
    }
}
