package com.draritro.smartnavbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import app.anim.AnimationType;
import app.ui.Note;

import com.daimajia.androidanimations.library.YoYo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The text animation picker: its rows, a pick, the preview loop, and the animators behind it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TextAnimationListTest {

    private static final String[] NAMES = {"Random", "Linear", "Flash", "Pulse", "RubberBand", "Shake",
            "Swing", "Wobble", "Bounce", "Tada", "Wave"};

    @Before
    public void framesOnlyWhenTheClockMoves() {
        // By default Robolectric moves the clock on by itself for each animation frame, so idle()
        // would chase the preview's endless anim_text_speed chain of animations forever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(10));
    }

    @Test
    public void rowsPickAndPreview() {
        save("older");
        save("newer");
        TextAnimationListActivity activity = Robolectric.buildActivity(TextAnimationListActivity.class).setup().get();
        TextView preview = activity.findViewById(R.id.previewText);
        assertEquals("newer", preview.getText().toString());
        ListView list = activity.findViewById(R.id.listView);
        step(20);
        assertEquals(NAMES.length, list.getCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], text(list, i).getText().toString());
        }
        // the posted runnable shows the notes in turn, one every anim_text_speed (1000 ms)
        step(1000);
        assertEquals("older", preview.getText().toString());

        list.performItemClick(list.getChildAt(3), 3, 3);
        step(20);
        assertEquals(3, MyApplication.prefs.getInt("anim_text_position", 0));
        assertEquals(Color.WHITE, text(list, 3).getCurrentTextColor());
        assertEquals(Color.BLACK, text(list, 0).getCurrentTextColor());
        // the pick restarts the preview at once with Pulse, which scales the text up and back
        assertEquals("newer", preview.getText().toString());
        step(300);
        assertTrue(String.valueOf(preview.getScaleX()), preview.getScaleX() > 1.01f);

        // reopened after picking Linear, the preview slides each text in from the right
        MyApplication.prefs.edit().putInt("anim_text_position", 1).commit();
        ActivityController<TextAnimationListActivity> reopened = Robolectric.buildActivity(TextAnimationListActivity.class).setup();
        preview = reopened.get().findViewById(R.id.previewText);
        step(1000); // from the second text on, once the preview has its width
        for (int i = 0; i < 3; i++) {
            step(20);
            assertTrue(String.valueOf(preview.getTranslationX()), preview.getTranslationX() > preview.getWidth() / 2f);
            step(980);
        }

        // closed with the back arrow, the screen's preview loop stops
        reopened.get().findViewById(R.id.backArrow).performClick();
        reopened.pause().stop().destroy();
        String shown = preview.getText().toString();
        step(1000);
        assertEquals(shown, preview.getText().toString());
    }

    @Test
    public void everyTypeGivesAnAnimatorAndLinearSlidesIn() {
        for (AnimationType type : AnimationType.values()) {
            assertNotNull(type.name(), type.getAnimator());
        }
        assertNotSame(AnimationType.Linear.getAnimator(), AnimationType.Linear.getAnimator());

        TextAnimationListActivity activity = Robolectric.buildActivity(TextAnimationListActivity.class).setup().get();
        step(20);
        View view = activity.findViewById(R.id.listView);
        int width = view.getWidth();
        assertTrue(width > 0);
        YoYo.with(AnimationType.Linear.getAnimator()).duration(1000).playOn(view);
        step(10);
        assertEquals(width, view.getTranslationX(), 0.5f);
        step(490);
        float half = view.getTranslationX();
        assertTrue(String.valueOf(half), half > 0 && half < width);
        assertEquals(0f, view.getTranslationY(), 0f);
        step(600);
        assertEquals(0f, view.getTranslationX(), 0f);
    }

    /** Moves the clock on in frame-sized steps, so an animation starts when it is posted. */
    private static void step(int millis) {
        for (int t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static TextView text(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.textview_animText);
    }

    private static void save(String title) {
        Note.saveNote(new Note(title));
    }
}
