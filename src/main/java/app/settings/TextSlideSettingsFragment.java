/*
 * Settings page for the scrolling text. onCreateView loads each control from MyApplication.prefs
 * and registers this fragment as its listener. Seek bars write their value back only when the
 * touch ends, and the radio buttons and rows act on click. When the "isforintro" argument and the
 * "key_intro_text" preference are both true, a two-step spotlight walkthrough starts after the
 * first layout pass, clears that preference, and ends by swapping in BarSettingsFragment.
 */
package app.settings;

import app.ui.styles.AppLinks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draritro.smartnavbar.ManageNotesActivity;
import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.TextAnimationListActivity;
import com.jrummyapps.android.colorpicker.ColorPickerDialog;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightListener;

public class TextSlideSettingsFragment extends Fragment implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private LinearLayout animationListLayout;
    private LinearLayout manageNotesLayout;

    private SeekBar slideDurationBar;
    private SeekBar animSpeedBar;
    private RadioButton slideShowOnButton;
    private RadioButton slideShowOffButton;
    private SeekBar textSizeBar;
    private SeekBar xPositionBar;

    private SeekBar yPositionBar;

    private ImageView colorPreview;
    private RelativeLayout colorPickerLayout;

    /**
     * Both are set in onCreateView and serve as the bar maximum and as the center used to convert
     * progress to and from the stored signed offset.
     */
    private int maxXOffset = 0;
    private int maxYOffset = 0;

    /**
     * Used only when the preference has no stored value.
     */
    private int defaultSlideDuration = 10000;
    private int defaultAnimSpeed = 1000;
    /**
     * Shared by all seek bars. It takes the touched bar's progress when the touch starts and on
     * each user drag, and onStopTrackingTouch stores it for that bar.
     */
    private int currentProgress = 0;

    /**
     * Read from the "isforintro" argument and is false when no arguments were given.
     */
    private boolean introRequested = false;

    private TextView introTargetOne;
    private TextView introTargetTwo;

    /**
     * Built by configureSpotlight inside showFirstSpotlight and reused by showSecondSpotlight,
     * which only runs from the first spotlight's click listener.
     */
    private SpotlightConfig spotlightConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(
                R.layout.fragment_slideshow_settings_page, container, false);

        introTargetOne = rootView
                .findViewById(R.id.text_slide_settings);
        introTargetTwo = rootView.findViewById(R.id.alpha_X);

        colorPickerLayout = rootView
                .findViewById(R.id.color_picker_layout);
        colorPickerLayout.setOnClickListener(this);

        animationListLayout = rootView
                .findViewById(R.id.lay_change_animation);
        animationListLayout.setOnClickListener(this);

        manageNotesLayout = rootView
                .findViewById(R.id.lay_manage_notes);
        manageNotesLayout.setOnClickListener(this);

        slideDurationBar = rootView.findViewById(R.id.slide_txt_dur);
        // Range 0 to 20000, so the default of 10000 starts at the midpoint.
        slideDurationBar.setMax(20000);
        slideDurationBar.setProgress(MyApplication.prefs.getInt("text_slide_duration",
                defaultSlideDuration));
        slideDurationBar.setOnSeekBarChangeListener(this);

        animSpeedBar = rootView.findViewById(R.id.animation_speed);
        animSpeedBar.setMax(10000);
        animSpeedBar.setProgress(MyApplication.prefs.getInt("anim_text_speed",
                defaultAnimSpeed));
        animSpeedBar.setOnSeekBarChangeListener(this);

        slideShowOnButton = rootView
                .findViewById(R.id.slide_settings_enable_animation);
        slideShowOnButton.setOnClickListener(this);
        slideShowOffButton = rootView
                .findViewById(R.id.slide_settings_disable_animation);
        slideShowOffButton.setOnClickListener(this);

        // Runs after both radio buttons are looked up, since it sets the checked state of each.
        updateSlideModeRadios();

        textSizeBar = rootView.findViewById(R.id.text_size);
        // Text size range 0 to 50, defaulting to 12 when unset.
        textSizeBar.setMax(50);
        textSizeBar.setProgress(MyApplication.prefs.getInt("text_size", 12));
        textSizeBar.setOnSeekBarChangeListener(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        maxYOffset = 96;
        // The maximum is always even, so center and offset convert back exactly. On a
        // 1080-pixel-wide screen the maximum is 2160 and the center is 1080.
        maxXOffset = metrics.widthPixels * 2;
        xPositionBar = rootView.findViewById(R.id.text_position_h);
        // A stored text_X of -200 becomes progress 880. The inner default never applies because
        // this branch runs only for a nonzero stored value. A stored 0 and a missing key both land
        // on the center. SeekBar clamps any value outside 0 to max.
        xPositionBar.setMax(maxXOffset);
        // stored values are offsets from the center of the bar
        if (MyApplication.prefs.getInt("text_X", 0) != 0)
            xPositionBar.setProgress(MyApplication.prefs.getInt("text_X", maxXOffset / 2)
                    + maxXOffset / 2);
        else
            // set to center by default
            xPositionBar
                    .setProgress(maxXOffset / 2);
        xPositionBar.setOnSeekBarChangeListener(this);

        yPositionBar = rootView.findViewById(R.id.text_position_y);
        // Range 0 to 96 with center 48, so a stored text_Y of 10 shows as progress 58.
        yPositionBar.setMax(maxYOffset);
        if (MyApplication.prefs.getInt("text_Y", 0) != 0)
            yPositionBar.setProgress(MyApplication.prefs.getInt("text_Y", maxYOffset / 2)
                    + maxYOffset / 2);
        else
            // set to center by default
            yPositionBar
                    .setProgress(maxYOffset / 2);
        yPositionBar.setOnSeekBarChangeListener(this);

        colorPreview = rootView
                .findViewById(R.id.selected_color_preview);
        AppLinks.setPreviewColor(colorPreview,
                MyApplication.prefs.getInt("text_color", Color.BLACK));

        Bundle bundleExtras = getArguments();
        // Without the key, getBoolean returns false.
        if (bundleExtras != null)
            introRequested = bundleExtras.getBoolean("isforintro");

        // Both conditions must hold. showFirstSpotlight resets "key_intro_text" to false, so later
        // views of this page skip the walkthrough until something sets it again.
        if (MyApplication.prefs.getBoolean("key_intro_text", false)
                && introRequested) {
            // view height is available
            // The listener removes itself on the first layout pass, so the walkthrough starts once
            // per view even though layout repeats.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            rootView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                            // The activity is looked up when layout happens, not when the listener
                            // is registered.
                            showFirstSpotlight(getActivity());
                        }
                    });
        }

        return rootView;

    }

    /**
     * Builds a new shared style each call: 400 ms intro, fade and line animations, reveal enabled,
     * touch dismisses the overlay, and a touch does not click the target view. Colors come from
     * theme resources of the given activity.
     */
    private void configureSpotlight(Activity activity) {

        spotlightConfig = new SpotlightConfig();
        spotlightConfig.setIntroAnimationDuration(400);
        spotlightConfig.setRevealAnimationEnabled(true);
        spotlightConfig.setPerformClick(false);
        spotlightConfig.setFadingTextDuration(400);
        spotlightConfig.setHeadingTvColor(ContextCompat.getColor(activity,
                R.color.theme_default_primary_light));
        spotlightConfig.setHeadingTvSize(32);
        spotlightConfig.setSubHeadingTvColor(ContextCompat.getColor(activity,
                R.color.theme_default_gradient_end_color));
        spotlightConfig.setSubHeadingTvSize(16);
        spotlightConfig.setMaskColor(ContextCompat.getColor(activity,
                R.color.intro_background));
        spotlightConfig.setLineAnimationDuration(400);
        spotlightConfig.setLineAndArcColor(ContextCompat.getColor(activity,
                R.color.theme_default_gradient_start_color));
        spotlightConfig.setDismissOnTouch(true);
    }

    /**
     * First step of the walkthrough. It highlights introTargetOne, and its click listener advances
     * to the second step.
     */
    private void showFirstSpotlight(final Activity activity) {
        configureSpotlight(activity);

        SpotlightView.Builder spotlightBuilder = new SpotlightView.Builder(
                activity);
        spotlightBuilder.setConfiguration(spotlightConfig);
        spotlightBuilder.target(introTargetOne)
                .headingTvText(getString(R.string.intro_text))
                .subHeadingTvText(getString(R.string.intro_subtexthead1))
                .enableDismissAfterShown(false)
                .usageId(String.valueOf(System.currentTimeMillis()));
        spotlightBuilder.show();

        // commit() writes synchronously, so the flag is already false if the view is rebuilt right
        // away.
        MyApplication.prefs.edit().putBoolean("key_intro_text", false)
                .commit();

        spotlightBuilder.setListener(new SpotlightListener() {
            @Override
            public void onUserClicked(String spotlightViewId) {
                showSecondSpotlight(activity);
            }
        });

    }

    /**
     * Relies on spotlightConfig having been built by showFirstSpotlight, which is the only caller
     * path.
     */
    private void showSecondSpotlight(final Activity activity) {
        SpotlightView.Builder spotlightBuilder = new SpotlightView.Builder(
                activity);
        spotlightBuilder.setConfiguration(spotlightConfig);
        spotlightBuilder.target(introTargetTwo)
                .headingTvText(getString(R.string.intro_text_two))
                .subHeadingTvText(getString(R.string.intro_subtexthead2))
                .enableDismissAfterShown(false)
                .usageId(String.valueOf(System.currentTimeMillis()));

        spotlightBuilder.show();

        spotlightBuilder.setListener(new SpotlightListener() {
            @Override
            public void onUserClicked(String spotlightViewId) {
                // The last click replaces main_fragment_container in the parent's manager with
                // BarSettingsFragment. It is tagged with its class name and receives the same
                // "isforintro" flag this page reads.
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();

                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                Fragment fragmentBarSettings = new BarSettingsFragment();
                Bundle args = new Bundle();
                args.putBoolean("isforintro", true);
                fragmentBarSettings.setArguments(args);
                ft.replace(R.id.main_fragment_container, fragmentBarSettings,
                        BarSettingsFragment.class.getName());
                ft.commit();
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.color_picker_layout:

                // Opens from the stored text_color, defaulting to black, with alpha and presets.
                // The 1004 id is what the color picker library reports back with its result.
                ColorPickerDialog.newBuilder()
                        .setDialogId(1004)
                        .setShowAlphaSlider(true)
                        .setAllowPresets(true)
                        .setColor(
                                MyApplication.prefs.getInt("text_color",
                                        Color.BLACK)).show(getActivity());

                break;

            case R.id.lay_change_animation:
                Intent animIntent = new Intent(getActivity(), TextAnimationListActivity.class);
                getActivity().startActivity(animIntent);
                break;

            case R.id.lay_manage_notes:
                Intent intentManageNotes = new Intent(getActivity(), ManageNotesActivity.class);
                getActivity().startActivity(intentManageNotes);
                break;

            case R.id.slide_settings_disable_animation:
                // Each radio first commits its value, then updateSlideModeRadios redraws both
                // buttons from the stored preference.
                MyApplication.prefs.edit().putBoolean("isTextSlideShowOn", false)
                        .commit();
                updateSlideModeRadios();
                break;

            case R.id.slide_settings_enable_animation:
                MyApplication.prefs.edit().putBoolean("isTextSlideShowOn", true)
                        .commit();
                updateSlideModeRadios();
                break;
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Skips programmatic changes such as the setProgress calls in onCreateView, so only user
        // drags update currentProgress.
        if (!fromUser)
            return;
        currentProgress = progress;

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Seeding from the bar's current value means a tap without a drag stores the unchanged
        // value.
        currentProgress = seekBar.getProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Saves currentProgress under the touched bar's key. Position bars subtract the center
        // first.
        switch (seekBar.getId()) {
            case R.id.slide_txt_dur:
                MyApplication.prefs.edit()
                        .putInt("text_slide_duration",
                                currentProgress).commit();
                break;
            case R.id.animation_speed:
                MyApplication.prefs.edit().putInt("anim_text_speed",
                        currentProgress).commit();
                break;

            case R.id.text_position_h:

                // With maxXOffset 2160, progress 1300 stores 220 and progress 0 stores -1080.
                MyApplication.prefs.edit()
                        .putInt("text_X",
                                (currentProgress - maxXOffset / 2)).commit();
                break;

            case R.id.text_position_y:

                // With maxYOffset 96, progress 30 stores -18.
                MyApplication.prefs.edit()
                        .putInt("text_Y",
                                (currentProgress - maxYOffset / 2)).commit();
                break;

            case R.id.text_size:
                MyApplication.prefs.edit().putInt("text_size",
                        currentProgress).commit();
                break;

        }

    }


    /**
     * Sets both buttons explicitly so exactly one is checked, with "off" chosen when the
     * preference is unset.
     */
    private void updateSlideModeRadios() {
        if (MyApplication.prefs.getBoolean("isTextSlideShowOn", false)) {
            slideShowOffButton.setChecked(false);
            slideShowOnButton.setChecked(true);
        } else {
            slideShowOffButton.setChecked(true);
            slideShowOnButton.setChecked(false);
        }
    }

}
