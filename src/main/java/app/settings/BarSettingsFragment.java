/*
 * Builds the bar settings screen: onCreateView loads every control from MyApplication.prefs, and
 * each change is written straight back with a synchronous commit. Clicks on rows, switches and
 * bar-type buttons go through onClick. The five seek bars share the three seek-bar callbacks,
 * which carry the dragged value in pendingProgress and store it only when the touch ends. When the
 * fragment is opened with the isforintro argument and key_intro_battery is set, it runs a two-step
 * spotlight tour after the first layout and then hands the container over to IntroFragment.
 */
package app.settings;

import app.ui.styles.AppLinks;

import android.app.Activity;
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.jrummyapps.android.colorpicker.ColorPickerDialog;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightListener;

public class BarSettingsFragment extends Fragment
    implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

  private RelativeLayout chargingStatusRow;
  private RelativeLayout percentageRow;
  private RelativeLayout percentageColorRow;
  private RelativeLayout barColorRow;
  
  private SwitchCompat chargingStatusSwitch;
  private SwitchCompat percentageSwitch;
  
  private ImageView barColorPreview;
  private ImageView percentageColorPreview;
  
  private LinearLayout percentageSizeLayout;
  private LinearLayout percentagePositionLayout;
  private LinearLayout percentageStyleLayout;

  private RadioButton defaultBarTypeButton;
  private RadioButton barTypeOneButton;
  private RadioButton barTypeTwoButton;
  private RadioButton barTypeThreeButton;

  private SeekBar barThicknessBar;
  private SeekBar barTransparencyBar;
  private SeekBar percentageTextSizeBar;
  private SeekBar percentageTextPositionXBar;
  private SeekBar percentageTextPositionYBar;

  /**
   * Set from the isforintro argument in onCreateView; together with key_intro_battery it decides
   * whether the tour runs.
   */
  private boolean fromIntro = false;
  /**
   * Built by configureSpotlight inside showBarTypeIntro and reused by showPercentageIntro, so the
   * second tour step relies on the first having run.
   */
  private SpotlightConfig spotlightConfig;

  /**
   * Width of the X position bar, twice the screen width in pixels, set in onCreateView; half of it
   * is the offset between bar progress and the signed stored position.
   */
  private int positionXRange = 0;
  /**
   * Fixed at 96 in onCreateView, so stored Y positions run from -48 to 48.
   */
  private int positionYRange = 0;
  /**
   * Shared by all five seek bars. It takes the touched bar's progress when a touch starts and on
   * user moves, and is written out in onStopTrackingTouch, so a programmatic setProgress never
   * lands in prefs.
   */
  private int pendingProgress = 0;

  /**
   * Reads the committed preference, not the switch, so callers must commit first. An unset key
   * counts as hidden, as for the switch and the service.
   */
  private void updatePercentageVisibility() {
    if (MyApplication.prefs.getBoolean("isShowPercentage", false)) {
      chargingStatusRow.setVisibility(View.VISIBLE);
      percentageColorRow.setVisibility(View.VISIBLE);
      percentageSizeLayout.setVisibility(View.VISIBLE);
      percentagePositionLayout.setVisibility(View.VISIBLE);
      percentageStyleLayout.setVisibility(View.VISIBLE);
    } else {
      chargingStatusRow.setVisibility(View.GONE);
      percentageColorRow.setVisibility(View.GONE);
      percentageSizeLayout.setVisibility(View.GONE);
      percentagePositionLayout.setVisibility(View.GONE);
      percentageStyleLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Shared look of both tour steps: 400 ms intro, fade and line animations, a 32 heading and a 16
   * subheading, colours taken from resources, and dismissal on touch.
   */
  private void configureSpotlight(Activity activity) {
    spotlightConfig = new SpotlightConfig();
    spotlightConfig.setIntroAnimationDuration(400L);
    spotlightConfig.setRevealAnimationEnabled(true);
    spotlightConfig.setPerformClick(false);
    spotlightConfig.setFadingTextDuration(400L);

    spotlightConfig.setHeadingTvColor(
        ContextCompat.getColor(activity, R.color.intro_spotlight_text));
    spotlightConfig.setHeadingTvSize(32);

    spotlightConfig.setSubHeadingTvColor(
        ContextCompat.getColor(activity, R.color.intro_spotlight_subtext));
    spotlightConfig.setSubHeadingTvSize(16);

    spotlightConfig.setMaskColor(
        ContextCompat.getColor(activity, R.color.intro_spotlight_mask));
    spotlightConfig.setLineAnimationDuration(400L);
    spotlightConfig.setLineAndArcColor(
        ContextCompat.getColor(activity, R.color.intro_spotlight_line));
    spotlightConfig.setDismissOnTouch(true);
  }

  /**
   * First tour step, which spotlights the default bar-type button. key_intro_battery is committed
   * false right after show, so a later onCreateView does not start the tour again. The listener
   * chains the percentage step when the user taps.
   */
  private void showBarTypeIntro(Activity activity) {
    configureSpotlight(activity);

    SpotlightView.Builder builder = new SpotlightView.Builder(activity);
    builder.setConfiguration(spotlightConfig);
    builder
        .target(defaultBarTypeButton)
        .headingTvText(getString(R.string.tour_bar_type_title))
        .subHeadingTvText(getString(R.string.tour_bar_type_content))
        .enableDismissAfterShown(false)
        .usageId(String.valueOf(System.currentTimeMillis())); // UNIQUE ID
    builder.show();

    MyApplication.prefs.edit().putBoolean("key_intro_battery", false).commit();
    builder.setListener(
            new SpotlightListener() {
              @Override
              public void onUserClicked(String spotlightViewId) {
                showPercentageIntro(activity);
              }
            });
  }

  /**
   * Second tour step, which spotlights the percentage switch using the spotlightConfig built in
   * the first step. A tap replaces the content of overlay_permission_container with an
   * IntroFragment flagged isforintro, and this ends the tour on this screen.
   */
  private void showPercentageIntro(Activity activity) {
    SpotlightView.Builder builder = new SpotlightView.Builder(activity);
    builder.setConfiguration(spotlightConfig);
    builder
        .target(percentageSwitch)
        .headingTvText(getString(R.string.tour_percentage_title))
        .subHeadingTvText(getString(R.string.tour_percentage_content))
        .enableDismissAfterShown(false)
        .usageId(String.valueOf(System.currentTimeMillis())); // UNIQUE ID
    builder.show();

    builder.setListener(
            new SpotlightListener() {
              @Override
              public void onUserClicked(String spotlightViewId) {
                FragmentTransaction frgTransaction =
                    getParentFragmentManager().beginTransaction();
                frgTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                Fragment frag = new IntroFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isforintro", true);
                frag.setArguments(bundle);
                frgTransaction.replace(
                    R.id.overlay_permission_container,
                    frag,
                    IntroFragment.class.getName());
                frgTransaction.commit();
              }
            });
  }

  /**
   * A row click flips the stored value and mirrors it into its switch. A direct switch click has
   * already toggled the switch itself, so only its new state is committed.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // Reads with default true, as onCreateView does, so an unset key is shown as on and the
      // first tap turns it off.
      case R.id.charging_roww:
        chargingStatusSwitch.setChecked(
            !MyApplication.prefs.getBoolean("isShowCharingStatus", true));

        MyApplication.prefs
            .edit()
            .putBoolean("isShowCharingStatus", chargingStatusSwitch.isChecked())
            .commit();
        break;
      case R.id.switch_charging_status:
        MyApplication.prefs
            .edit()
            .putBoolean("isShowCharingStatus", chargingStatusSwitch.isChecked())
            .commit();
        break;

      // An unset key reads as false, so the first tap turns the percentage on and reveals its five
      // dependent controls.
      case R.id.percentage_roww:
        percentageSwitch.setChecked(!MyApplication.prefs.getBoolean("isShowPercentage", false));
        MyApplication.prefs
            .edit()
            .putBoolean("isShowPercentage", percentageSwitch.isChecked())
            .commit();
        updatePercentageVisibility();
        break;
      case R.id.switch_percentage:
        MyApplication.prefs
            .edit()
            .putBoolean("isShowPercentage", percentageSwitch.isChecked())
            .commit();
        updatePercentageVisibility();
        break;

      // Dialog ids 1001 and 1002 tell the two pickers apart for whatever receives the chosen
      // colour. Neither colour pref is written in this fragment, and the preview circles are drawn
      // only in onCreateView.
      case R.id.percentage_text_color_roww:
        ColorPickerDialog.newBuilder()
            .setDialogId(1002)
            .setShowAlphaSlider(true)
            .setAllowPresets(true)
            .setColor(MyApplication.prefs.getInt("percentageTextColor", Color.WHITE))
            .show(getActivity());
        break;

      case R.id.bar_color_roww:
        ColorPickerDialog.newBuilder()
            .setDialogId(1001)
            .setShowAlphaSlider(true)
            .setAllowPresets(true)
            .setColor(MyApplication.prefs.getInt("barColor", ContextCompat.getColor(getActivity(), R.color.colorAccent)))
            .show(getActivity());
        break;
      // Each bar-type case stores barType 0 to 3 and unchecks the other buttons by hand, so only
      // the tapped one shows checked. Types 0, 1 and 2 also set isShowBattery true.
      case R.id.default_bars:
        MyApplication.prefs.edit().putInt("barType", 0).commit();
        MyApplication.prefs.edit().putBoolean("isShowBattery", true).commit();
        barTypeOneButton.setChecked(false);
        barTypeTwoButton.setChecked(false);
        barTypeThreeButton.setChecked(false);
        break;
      case R.id.bar_type_1:
        MyApplication.prefs.edit().putInt("barType", 1).commit();
        MyApplication.prefs.edit().putBoolean("isShowBattery", true).commit();
        defaultBarTypeButton.setChecked(false);
        barTypeTwoButton.setChecked(false);
        barTypeThreeButton.setChecked(false);
        break;
      case R.id.bar_type_2:
        MyApplication.prefs.edit().putInt("barType", 2).commit();
        MyApplication.prefs.edit().putBoolean("isShowBattery", true).commit();
        defaultBarTypeButton.setChecked(false);
        barTypeOneButton.setChecked(false);
        barTypeThreeButton.setChecked(false);
        break;
      // Type 3 sets isShowBattery false, and it commits this before barType, the reverse order of
      // the other cases. It also checks its own button explicitly.
      case R.id.bar_type_3:
        MyApplication.prefs.edit().putBoolean("isShowBattery", false).commit();
        MyApplication.prefs.edit().putInt("barType", 3).commit();
        defaultBarTypeButton.setChecked(false);
        barTypeOneButton.setChecked(false);
        barTypeTwoButton.setChecked(false);
        barTypeThreeButton.setChecked(true);
        break;
    }
  }

  /**
   * Called on every step of a drag, and only the latest user value is kept; nothing is stored
   * until onStopTrackingTouch.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      pendingProgress = progress;
    }
  }

  /**
   * Seeds pendingProgress with the bar's current value. A tap without movement then stores that
   * unchanged position rather than a value left over from another bar.
   */
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    pendingProgress = seekBar.getProgress();
  }

  /**
   * Writes pendingProgress to the pref of the released bar. Position bars store a signed offset
   * from the centre: with positionXRange 2160, progress 880 stores 880 - 1080 = -200, and with the
   * Y range 96, progress 60 stores 12. The other three bars store their progress as it is.
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    switch (seekBar.getId()) {
      case R.id.percentageTextPosXSeekBar:
        MyApplication.prefs
            .edit()
            .putInt("percentageTextPositionX", pendingProgress - positionXRange / 2)
            .commit();
        break;
      case R.id.percentageTextPosYSeekBar:
        MyApplication.prefs
            .edit()
            .putInt("percentageTextPositionY", pendingProgress - positionYRange / 2)
            .commit();
        break;
      case R.id.percentageTextSizeSeekBar:
        MyApplication.prefs.edit().putInt("percentageTextSize", pendingProgress).commit();
        break;
      case R.id.barThickNessSeekBar:
        MyApplication.prefs.edit().putInt("barThickNess", pendingProgress).commit();
        break;
      case R.id.barTransparencySeekBar:
        MyApplication.prefs.edit().putInt("barTransparency", pendingProgress).commit();
        break;
    }
  }

  /**
   * Finds each view, loads its state from prefs and attaches listeners. Every seek bar gets
   * setProgress before setOnSeekBarChangeListener, so loading the stored values never reaches this
   * fragment's callbacks.
   */
  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    final View rootView =
        inflater.inflate(R.layout.bar_setting_new_fragment, container, false /* attachBool */);

    chargingStatusRow = rootView.findViewById(R.id.charging_roww);
    chargingStatusRow.setOnClickListener(this);
    percentageRow = rootView.findViewById(R.id.percentage_roww);
    percentageRow.setOnClickListener(this);
    percentageColorRow = rootView.findViewById(R.id.percentage_text_color_roww);
    percentageColorRow.setOnClickListener(this);
    percentageSizeLayout = rootView.findViewById(R.id.percentageLayout2);
    percentagePositionLayout = rootView.findViewById(R.id.percentagePositionLayout);
    percentageStyleLayout = rootView.findViewById(R.id.percentageStyleLayout);
    chargingStatusSwitch = rootView.findViewById(R.id.switch_charging_status);
    chargingStatusSwitch.setOnClickListener(this);
    chargingStatusSwitch.setChecked(
        MyApplication.prefs.getBoolean("isShowCharingStatus", true));
    percentageSwitch = rootView.findViewById(R.id.switch_percentage);
    percentageSwitch.setOnClickListener(this);
    percentageSwitch.setChecked(MyApplication.prefs.getBoolean("isShowPercentage", false));
    // Runs after the switch is set from the same pref, so the dependent rows match the switch on
    // first display.
    updatePercentageVisibility();

    barThicknessBar = rootView.findViewById(R.id.barThickNessSeekBar);
    // Ranges and defaults: thickness 0 to 60 (default 5), transparency 0 to 100 (default 100),
    // text size 0 to 50 (default 12).
    barThicknessBar.setMax(60);
    barThicknessBar.setProgress(MyApplication.prefs.getInt("barThickNess", 5));
    barThicknessBar.setOnSeekBarChangeListener(this);

    barTransparencyBar = rootView.findViewById(R.id.barTransparencySeekBar);
    barTransparencyBar.setMax(100);
    barTransparencyBar.setProgress(MyApplication.prefs.getInt("barTransparency", 100));
    barTransparencyBar.setOnSeekBarChangeListener(this);

    percentageTextSizeBar = rootView.findViewById(R.id.percentageTextSizeSeekBar);
    percentageTextSizeBar.setMax(50);
    percentageTextSizeBar.setProgress(MyApplication.prefs.getInt("percentageTextSize", 12));
    percentageTextSizeBar.setOnSeekBarChangeListener(this);

    // The screen width in pixels sets the X range: a 1080-pixel-wide screen gives positionXRange
    // 2160, so X offsets run from -1080 to 1080.
    DisplayMetrics displaymetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

    positionYRange = 96;
    positionXRange = 2 * displaymetrics.widthPixels;

    percentageTextPositionXBar =
        rootView.findViewById(R.id.percentageTextPosXSeekBar);
    percentageTextPositionXBar.setMax(positionXRange);
    // A nonzero stored offset is shifted back by half the range: -200 with range 2160 gives
    // progress 880. A stored 0 (the centre) or an absent key starts the thumb at the midpoint.
    if (MyApplication.prefs.getInt("percentageTextPositionX", 0) != 0) {
      percentageTextPositionXBar.setProgress(
          MyApplication.prefs.getInt("percentageTextPositionX", positionXRange / 2)
              + positionXRange / 2);
    } else {
      percentageTextPositionXBar.setProgress(positionXRange / 2);
    }
    percentageTextPositionXBar.setOnSeekBarChangeListener(this);

    percentageTextPositionYBar =
        rootView.findViewById(R.id.percentageTextPosYSeekBar);
    percentageTextPositionYBar.setMax(positionYRange);
    // Same mapping as X with the fixed range 96: a stored -10 gives progress 38, while a stored 0
    // or an unset key gives the midpoint 48.
    if (MyApplication.prefs.getInt("percentageTextPositionY", 0) != 0) {
      percentageTextPositionYBar.setProgress(
          MyApplication.prefs.getInt("percentageTextPositionY", positionYRange / 2)
              + positionYRange / 2);
    } else {
      percentageTextPositionYBar.setProgress(positionYRange / 2);
    }
    percentageTextPositionYBar.setOnSeekBarChangeListener(this);

    defaultBarTypeButton = rootView.findViewById(R.id.default_bars);
    defaultBarTypeButton.setOnClickListener(this);

    barTypeOneButton = rootView.findViewById(R.id.bar_type_1);
    barTypeOneButton.setOnClickListener(this);

    barTypeTwoButton = rootView.findViewById(R.id.bar_type_2);
    barTypeTwoButton.setOnClickListener(this);

    barTypeThreeButton = rootView.findViewById(R.id.bar_type_3);
    barTypeThreeButton.setOnClickListener(this);

    barColorRow = rootView.findViewById(R.id.bar_color_roww);
    barColorRow.setOnClickListener(this);

    // The previews use the same defaults the pickers open with: the accent colour for the bar and
    // white for the percentage text.
    barColorPreview = rootView.findViewById(R.id.circlePreview);
    AppLinks.setPreviewColor(
        barColorPreview,
        MyApplication.prefs.getInt("barColor", ContextCompat.getColor(getActivity(), R.color.colorAccent)));


    percentageColorPreview = rootView.findViewById(R.id.circlePreview2);
    AppLinks.setPreviewColor(
        percentageColorPreview,
        MyApplication.prefs.getInt("percentageTextColor", Color.WHITE));

    // Checks the button that matches the stored barType; a value outside 0 to 3 leaves all four
    // buttons as the layout defines them.
    switch (MyApplication.prefs.getInt("barType", 0)
    ) {
      case 0:
        defaultBarTypeButton.setChecked(true);
        barTypeOneButton.setChecked(false);
        barTypeTwoButton.setChecked(false);
        barTypeThreeButton.setChecked(false);
        break;
      case 1:
        defaultBarTypeButton.setChecked(false);
        barTypeOneButton.setChecked(true);
        barTypeTwoButton.setChecked(false);
        barTypeThreeButton.setChecked(false);
        break;
      case 2:
        defaultBarTypeButton.setChecked(false);
        barTypeOneButton.setChecked(false);
        barTypeThreeButton.setChecked(false);
        barTypeTwoButton.setChecked(true);

        break;
      case 3:
        defaultBarTypeButton.setChecked(false);
        barTypeOneButton.setChecked(false);
        barTypeTwoButton.setChecked(false);
        barTypeThreeButton.setChecked(true);

        break;
    }
    // Without arguments, fromIntro stays false and the tour is skipped.
    Bundle bundle = getArguments();
    if (bundle != null) {
      fromIntro = bundle.getBoolean("isforintro", false);
    }

    // The tour waits for the first global layout, when the target views have their positions. The
    // listener removes itself on that first call, so later layouts do not restart the tour.
    if (MyApplication.prefs.getBoolean("key_intro_battery", false)
        && fromIntro) {
      rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override
          public void onGlobalLayout() {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            showBarTypeIntro(getActivity());
          }
        });
    }

    return rootView;
  }
}
