/*
 * Lets the user pick the text slideshow animation from a list while a preview text cycles through
 * the saved notes using that animation. Tapping a row saves its position under anim_text_position
 * and restarts the preview loop at once. SmartNavBarServiceNew listens for that key and rebuilds
 * its overlay when it changes. The loop re-posts itself every anim_text_speed milliseconds until
 * onDestroy cancels it.
 */
package com.draritro.smartnavbar;

import app.anim.AnimationType;

import app.ui.AnimationNameAdapter;
import app.ui.Note;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.YoYo;

import java.util.List;
import java.util.Random;

public class TextAnimationListActivity extends AppCompatActivity {
    private ListView listView;
    private AnimationNameAdapter listAdapter;
    private TextView previewText;
    private List textList;
    private Handler handler;
    private AnimationType[] animations = new AnimationType[]{
            AnimationType.BounceInDown,
            AnimationType.Linear,
            AnimationType.Flash,
            AnimationType.Pulse,
            AnimationType.RubberBand,
            AnimationType.Shake,
            AnimationType.Swing,
            AnimationType.Wobble,
            AnimationType.Bounce,
            AnimationType.Tada,
            AnimationType.Wave
    };

    private YoYo.YoYoString currentAnimator;
    private int textIndex = 0;
    /**
     * Read when the activity object is created, so MyApplication.prefs must already be set by
     * then. A value of 0 means a random animation for each text.
     */
    private int animationIndex = MyApplication.prefs.getInt("anim_text_position", 0);
    /**
     * Replaced in onCreate with anim_text_speed. It serves both as the animation length and as the
     * delay between texts.
     */
    private long animDuration = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(R.color.transparent));
        setContentView(R.layout.activity_text_animation_list);

        findViewById(R.id.backArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        previewText = findViewById(R.id.previewText);
        textList = Note.loadNotes();

        // Before the loop starts, the preview shows the first note, or a placeholder when there
        // are none.
        if (textList != null && textList.size() > 0) {
            Note note = (Note) textList.get(0);
            previewText.setText(note.getDisplayTitle());
        } else {
            previewText.setText("Your text here !!");
        }

        listView = findViewById(R.id.listView);
        listAdapter = new AnimationNameAdapter(TextAnimationListActivity.this);
        listView.setAdapter(listAdapter);

        animDuration = MyApplication.prefs.getInt("anim_text_speed", 1000);

        // A Flash animation plays once right away, before the loop's first step.
        currentAnimator = YoYo.with(AnimationType.Flash.getAnimator())
                .duration(animDuration)
                .playOn(previewText);


        if (handler == null) {
            handler = new Handler();
        }
        // The loop starts only when there is at least one note.
        if (textList.size() > 0) {
            handler.post(textRunnable);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                animationIndex = position;
                // commit writes synchronously and notifies preference listeners, which makes a
                // running service rebuild with the new animation.
                MyApplication.prefs.edit().putInt("anim_text_position", position).commit();
                // Cancelling and then posting again shows the new animation immediately instead of
                // after the current delay.
                handler.removeCallbacks(textRunnable);
                handler.post(textRunnable);

                listAdapter.notifyDataSetChanged();
            }
        });

        previewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentAnimator != null) {
                    // Passing true to stop cancels the current animation and resets the preview
                    // view.
                    currentAnimator.stop(true);
                }
            }
        });

    }

    private Runnable textRunnable = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                if (textIndex >= textList.size()) {
                    textIndex = 0;
                }

                previewText.setText(((Note) textList.get(textIndex)).getDisplayTitle());
            } else {
                previewText.setText("Your text !!");

            }
            // The index keeps advancing even while the placeholder is shown, and the next pass
            // wraps it back to 0.
            textIndex++;

            // index 0 means a random animation for every text
            if (animationIndex == 0) {
                int animRandomPos = new Random().nextInt(animations.length);
                currentAnimator = YoYo.with(animations[animRandomPos].getAnimator())
                        .duration(animDuration)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                        })
                        .playOn(previewText);
            } else {
                currentAnimator = YoYo.with(animations[animationIndex].getAnimator())
                        .duration(animDuration)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                        })
                        .playOn(previewText);

            }
            // Because the delay equals the animation length, each text stays up for exactly one
            // animation.
            handler.postDelayed(textRunnable, animDuration);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending step so the loop stops touching the preview once the activity is
        // destroyed.
        handler.removeCallbacks(textRunnable);
    }
}
