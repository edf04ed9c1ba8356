/*
 * Checks that StyledTextView takes its line height from the text appearance, that a lineHeight set
 * on the view wins until another appearance is applied, and that a materialThemeOverlay attribute
 * wraps the view's context in that theme. Attribute sets are built with Robolectric on an xhdpi
 * screen, so each sp value becomes twice as many px.
 */
package app.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.draritro.smartnavbar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Line height from the text appearance (Material3 styles set lineHeight; 1sp = 2px at xhdpi). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class StyledTextViewTest {

    /**
     * Every set carries the BodyLarge appearance; lineHeight and the overlay are added only when
     * non-null, so one helper builds all three cases.
     */
    private static AttributeSet attrs(String lineHeight, String overlay) {
        org.robolectric.android.AttributeSetBuilder b = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance.Material3.BodyLarge");
        if (lineHeight != null) b.addAttribute(android.R.attr.lineHeight, lineHeight);
        if (overlay != null) b.addAttribute(R.attr.materialThemeOverlay, overlay);
        return b.build();
    }

    @Test
    public void lineHeightComesFromTextAppearanceUnlessTheViewSetsOne() {
        // The app theme is applied so that the Material3 appearances and the overlay attribute
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SMARTNAVBAR);

        StyledTextView fromAppearance = new StyledTextView(context, attrs(null, null));
        assertEquals(48, fromAppearance.getLineHeight()); // BodyLarge: 24sp
        assertSame(context, fromAppearance.getContext()); // no overlay: no wrapper

        StyledTextView own = new StyledTextView(context, attrs("30px", null));
        // A px value is used unscaled and overrides the appearance's 48.
        assertEquals(30, own.getLineHeight());
        // Applying an appearance afterwards replaces the view's own 30px with the appearance's
        // line height.
        own.setTextAppearance(context, R.style.TextAppearance_Material3_BodyMedium);
        assertEquals(40, own.getLineHeight()); // BodyMedium: 20sp

        // materialThemeOverlay on the view: the view gets a context wrapped in that theme.
        StyledTextView wrapped = new StyledTextView(context, attrs(null, "@style/ThemeOverlay.SMARTNAVBAR.Toolbar"));
        assertEquals(R.style.ThemeOverlay_SMARTNAVBAR_Toolbar,
                ((ContextThemeWrapper) wrapped.getContext()).getThemeResId());
        // The wrapped view still gets BodyLarge's 48px, so the overlay changes the context but not
        // the line height.
        assertEquals(48, wrapped.getLineHeight());
    }
}
