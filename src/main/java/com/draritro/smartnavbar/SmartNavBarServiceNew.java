/*
 * Keeps a full-width overlay window that ignores touches near the bottom of the screen while the
 * service runs, and shows three things in it: an animated asset or a Ken Burns image slideshow, an
 * optional animated text slideshow built from saved notes, and an optional battery level bar.
 * onStartCommand puts the service in the foreground, registers the preference listener, then calls
 * removeOverlay followed by showNavBar. Every watched preference change repeats that same
 * remove-then-show pair, so showNavBar always rebuilds the whole view from the shared preferences.
 * Two Handler loops, one for images and one for text, re-post themselves with delays, and the
 * battery receiver calls updateBattery to resize the bars inside the current overlay. onDestroy
 * cancels both loops, unregisters the receiver and removes the view.
 */
package com.draritro.smartnavbar;

import app.anim.AnimationType;

import app.ui.Note;
import styles.AppFlags;
import app.ui.styles.ImageSource;
import styles.ImageUtils;
import styles.NotificationHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.YoYo;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SmartNavBarServiceNew extends Service {
    private View overlayView;
    private WindowManager windowManager;
    private BroadcastReceiver batteryReceiver;
    /**
     * Mirrors whether batteryReceiver is currently registered. showNavBar and onDestroy check it
     * before registering or unregistering and flip it first, so each toggle registers or
     * unregisters at most once.
     */
    private boolean receiverRegistered = false;
    private boolean hasNavBar = false;
    private ImageSource imageSource;
    /**
     * Raw list of ImageSource entries, reloaded on every showNavBar; showNextImage casts and
     * indexes into it.
     */
    private ArrayList imageList;
    private ImageView singleImage;
    /**
     * Position of the next slideshow image. showNavBar does not reset it, so it carries over
     * across rebuilds, and showNextImage clamps it when it falls outside the current list.
     */
    private int imageIndex = 0;
    private Handler imageHandler;

    private KenBurnsView kenBurnsView;
    private TextView slideText;
    private List textList;
    private Handler textHandler;
    /**
     * Position of the next note to show; the text runnable wraps it back to 0 once it reaches the
     * list size.
     */
    private int textIndex = 0;

    private TextView percentageText;
    private LinearLayout barContainer;
    private ImageView levelBar, emptyBar;

    /**
     * Indexed by anim_text_position. TextAnimationListActivity holds the same eleven entries in
     * the same order and saves the chosen list position under that key.
     */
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
    private Random random;
    /**
     * Copied from anim_text_position on each showNavBar, so a new choice takes effect only after
     * the rebuild that its key triggers.
     */
    private int textAnimPosition = 0;

    /**
     * Registered in onStartCommand and removed in onDestroy. Keys are matched case-insensitively,
     * a key in none of the three groups is ignored, and every group runs the same full rebuild.
     */
    SharedPreferences.OnSharedPreferenceChangeListener prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (key.equalsIgnoreCase("pref_image_changes")
                    || key.equalsIgnoreCase("photo_scroll_effect")
                    || key.equalsIgnoreCase("pref_slideshow_order")
                    || key.equalsIgnoreCase("photo_slide_duration")
                    || key.equalsIgnoreCase("animationIndex")) {

                // The old view has to be removed first because showNavBar inflates and adds a
                // fresh view; otherwise the previous window would stay on screen with no field
                // still pointing to it.
                removeOverlay();
                showNavBar();

            } else if (key.equalsIgnoreCase("animtext")
                    || key.equalsIgnoreCase("isTextSlideShowOn")
                    || key.equalsIgnoreCase("anim_text_speed")
                    || key.equalsIgnoreCase("text_slide_duration")
                    || key.equalsIgnoreCase("text_color")
                    || key.equalsIgnoreCase("text_size")
                    || key.equalsIgnoreCase("text_X")
                    || key.equalsIgnoreCase("text_Y")
                    || key.equalsIgnoreCase("dummyupdatetext")
                    || key.equalsIgnoreCase("anim_text_position")) {

                removeOverlay();
                showNavBar();

            } else if (key.equalsIgnoreCase("batteryDummyUpdate")
                    || key.equalsIgnoreCase("barTransparency")
                    || key.equalsIgnoreCase("barType")
                    || key.equalsIgnoreCase("isShowCharingStatus")
                    || key.equalsIgnoreCase("isShowPercentage")
                    || key.equalsIgnoreCase("isShowBattery")
                    || key.equalsIgnoreCase("percentageTextColor")
                    || key.equalsIgnoreCase("barThickNess")
                    || key.equalsIgnoreCase("percentageTextSize")
                    || key.equalsIgnoreCase("percentageTextPositionX")
                    || key.equalsIgnoreCase("percentageTextPositionY")
                    || key.equalsIgnoreCase("barColor")
                    ) {

                removeOverlay();
                showNavBar();

            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and only runs when started.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, preference changes no longer trigger a rebuild of a view that is being torn
        // down.
        MyApplication.prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
        if (imageHandler != null) {
            imageHandler.removeCallbacks(imageSlideRunnable);
        }
        if (textHandler != null) {
            textHandler.removeCallbacks(textSlideRunnable);
        }
        // The flag check keeps unregisterReceiver from being called for a receiver that is not
        // registered, which throws IllegalArgumentException.
        if (batteryReceiver != null && receiverRegistered) {
            receiverRegistered = false;
            unregisterReceiver(batteryReceiver);
        }
        removeOverlay();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // From Android 8 the service runs in the foreground with a notification. It uses the same
        // notification id, 95432, on both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationHelper.getBuilder(this, "com.example.smartnavbar.notification")
                    .setContentTitle("")
                    .setContentText("")
                    .build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(95432, notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(95432, notification);
            }
        }

        // The WindowManager is fetched only once and reused by later start commands and by
        // removeOverlay.
        if (windowManager == null) {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }

        hasNavBar = MyApplication.prefs.getBoolean("havnavbar", false);

        // stopSelf only asks for the stop, so the method keeps going; showNavBar has its own
        // permission check, which applies when AppFlags.overlayCheck is set.
        if (!Settings.canDrawOverlays(this.getApplicationContext())) {
            this.stopSelf();
        }

        MyApplication.prefs.registerOnSharedPreferenceChangeListener(prefListener);

        if (!Settings.canDrawOverlays(this.getApplicationContext())) {
            this.stopSelf();
        }

        // Repeated start commands, including sticky restarts, would otherwise stack another
        // overlay window on top of the current one.
        removeOverlay();

        showNavBar();

        // With START_STICKY the system recreates the service after killing it. The incoming intent
        // is never read here, so a null intent on restart does no harm.
        return START_STICKY;
    }

    /**
     * Needs windowManager to be set and any previous overlay to be removed first. Each call
     * inflates a new view and points every view field at it, so the runnables and updateBattery
     * work on the newest overlay.
     */
    private void showNavBar() {
        if ((AppFlags.overlayCheck && !Settings.canDrawOverlays(this))
                || !MyApplication.prefs.getBoolean("isAppOn", true)) {
            // Nothing is added when the app is switched off, or when AppFlags.overlayCheck is set
            // and the overlay permission is missing.
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int height = getResources().getDimensionPixelSize(R.dimen.bar_height);

        // Cancels any pending image step so that only one slideshow loop runs once it is posted
        // again further down.
        if (imageHandler != null) {
            imageHandler.removeCallbacks(imageSlideRunnable);
        }

        overlayView = LayoutInflater.from(this).inflate(R.layout.smart_nav_bar3, null);
        kenBurnsView = overlayView.findViewById(R.id.kenBurns);
        singleImage = overlayView.findViewById(R.id.singleImage);

        //anim
        if (MyApplication.prefs.getInt("animationIndex", 0) > 0) {
            kenBurnsView.setVisibility(View.GONE);
            singleImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(MyApplication.prefs.getString("animationAssetName", ""))
                    .into(singleImage);
        } else {
            kenBurnsView.setVisibility(View.VISIBLE);
            singleImage.setImageResource(R.drawable.splashimg);
            singleImage.setVisibility(View.GONE);

            if (MyApplication.prefs.getBoolean("photo_scroll_effect", true)) {
                kenBurnsView.resume();
            } else {
                // When the scroll effect is off, resuming and then pausing at once leaves the Ken
                // Burns view still.
                kenBurnsView.resume();
                kenBurnsView.pause();
            }

            imageSource = new ImageSource();
            imageList = ImageSource.getAll();

            // There are four cases: a null list shows a transparent image, one entry is loaded
            // once, more than one starts the slideshow, and an empty list hides the Ken Burns
            // view.
            if (imageList == null) {
                Glide.with(getApplicationContext()).load(R.drawable.transparentpng).into(kenBurnsView);
            } else if (imageList != null && imageList.size() == 1) {
                // A non-empty result from ImageUtils.getValidPath is treated as a usable path;
                // otherwise nothing is loaded.
                if (ImageUtils.getValidPath(((ImageSource) imageList.get(0)).getImagePath(), imageList).length() > 0) {
                    Glide.with(getApplicationContext())
                            .load(((ImageSource) imageList.get(0)).getImagePath())
                            .into(kenBurnsView);
                }
            } else if (imageList.size() > 1) {
                if (imageHandler == null) {
                    imageHandler = new Handler();
                }
                // The first image is shown right away, and showNextImage schedules each later one
                // with postDelayed.
                imageHandler.post(imageSlideRunnable);
            } else {
                kenBurnsView.setImageDrawable(null);
                kenBurnsView.setVisibility(View.GONE);
            }
        }

        FrameLayout textContainer = overlayView.findViewById(R.id.textContainer);
        if (MyApplication.prefs.getBoolean("isTextSlideShowOn", false)) {
            textContainer.setVisibility(View.VISIBLE);
            slideText = overlayView.findViewById(R.id.slideText);

            slideText.setTextColor(MyApplication.prefs.getInt("text_color", Color.BLACK));
            // The one-argument setTextSize reads the value in scaled pixels, so 12 means 12sp.
            slideText.setTextSize(MyApplication.prefs.getInt("text_size", 12));

            int textX = MyApplication.prefs.getInt("text_X", 0);
            int textY = MyApplication.prefs.getInt("text_Y", 0);
            // The stored X and Y offsets are applied as start and top padding in pixels, which
            // moves the text inside its container.
            slideText.setPaddingRelative(textX, textY, 0, 0);

            textList = Note.loadNotes();
            textAnimPosition = MyApplication.prefs.getInt("anim_text_position", 0);
            if (textList != null && textList.size() != 0) {
                if (textHandler == null) {
                    textHandler = new Handler();
                }
                // Removing before posting keeps a single text loop even when the handler survived
                // from an earlier overlay.
                textHandler.removeCallbacks(textSlideRunnable);
                textHandler.post(textSlideRunnable);

            } else {
                // With no notes, a placeholder is shown and any running text loop is stopped.
                slideText.setText("Add your text !!");
                if (textHandler != null) {
                    if (textSlideRunnable != null) {
                        textHandler.removeCallbacks(textSlideRunnable);
                    }
                }

            }
        } else {
            textContainer.setVisibility(View.GONE);
        }

        percentageText = overlayView.findViewById(R.id.percentageText);
        barContainer = overlayView.findViewById(R.id.barContainer);
        levelBar = barContainer.findViewById(R.id.levelBar);
        emptyBar = barContainer.findViewById(R.id.emptyBar);

        if (MyApplication.prefs.getBoolean("isShowBattery", true)) {
            barContainer.setVisibility(View.VISIBLE);
            levelBar.setVisibility(View.VISIBLE);
            emptyBar.setVisibility(View.VISIBLE);
            percentageText.setVisibility(View.VISIBLE);
            // The first time, the receiver is registered for ACTION_BATTERY_CHANGED only. After it
            // has been unregistered, the else branch registers it again and also listens for power
            // connected and disconnected. Registering for the sticky battery action delivers its
            // last value to onReceive at once.
            if (batteryReceiver == null) {
                batteryReceiver = new SmartNavBarServiceNew.BatteryReceiver();

                if (!receiverRegistered) {
                    receiverRegistered = true;
                    registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                }
            } else {
                if (!receiverRegistered) {
                    receiverRegistered = true;
                    IntentFilter ifilter = new IntentFilter();
                    ifilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                    ifilter.addAction(Intent.ACTION_POWER_CONNECTED);
                    ifilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                    registerReceiver(batteryReceiver, ifilter);
                }
            }
            // Draws the current level right away instead of waiting for the next broadcast.
            updateBattery(null);
        } else {
            barContainer.setVisibility(View.GONE);
            levelBar.setVisibility(View.GONE);
            emptyBar.setVisibility(View.GONE);
            percentageText.setVisibility(View.GONE);

            // Hiding the battery also stops the broadcasts, because updateBattery would return
            // early anyway.
            if (batteryReceiver != null && receiverRegistered) {
                receiverRegistered = false;
                unregisterReceiver(batteryReceiver);
            }
        }

        // The window spans the full width and is the bar height plus 2 pixels tall. It uses the
        // system overlay type before Android 8 and the application overlay type from Android 8 on.
        // The not-focusable and not-touchable flags let input pass through to whatever lies
        // beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                height + 2,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                ,
                PixelFormat.TRANSLUCENT
        );
        params.x = 0;
        // With Gravity.BOTTOM, y counts upward from the bottom edge, so a value of -height shifts
        // the window down by the bar height. FLAG_LAYOUT_NO_LIMITS allows it to sit past the
        // screen edge.
        params.y = -height;
        params.gravity = Gravity.BOTTOM;
        windowManager.addView(overlayView, params);
    }

    /**
     * Writes the level text and the charging suffix, places the bar container, and splits the
     * screen width between the level bar and the empty bar. showNavBar calls it with null, and
     * BatteryReceiver calls it with each broadcast.
     */
    private void updateBattery(Intent intent) {

        if (!MyApplication.prefs.getBoolean("isShowBattery", true)) {
            return;
        }

        if (intent == null || !intent.hasExtra(BatteryManager.EXTRA_LEVEL)) {
            // With a null receiver this returns the last sticky battery intent and registers
            // nothing. Power connected and disconnected broadcasts carry no level, so they read it
            // too.
            intent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        // The level is used as a percentage of 100.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

        percentageText.setText(level + "%");
        percentageText.setTextColor(MyApplication.prefs.getInt("percentageTextColor", Color.WHITE));
        percentageText.setTextSize(MyApplication.prefs.getInt("percentageTextSize", 12));

        // The USB and AC suffixes are considered only while the battery is charging or full.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL) {
            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
            // For example, 80 percent on USB gives "80% usb". Any other plug type keeps the plain
            // "80%" that was set earlier.
            if (MyApplication.prefs.getBoolean("isShowCharingStatus", true)) {
                if (usbCharge) {
                    percentageText.setText(level + "% usb");
                }
                if (acCharge) {
                    percentageText.setText(level + "% ac");
                }

            } else {
                percentageText.setText(level + "%");
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Both bar widths come from the full screen width, in pixels.
        int screenWidth = displayMetrics.widthPixels;

        // Level bar width ko calculate karein based on battery level
        int levelWidth = (screenWidth * level) / 100;

        int textX = MyApplication.prefs.getInt("percentageTextPositionX", 0);
        int textY = MyApplication.prefs.getInt("percentageTextPositionY", 0);

        percentageText.setPaddingRelative(textX, textY, 0, 0);

        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        // barType 0 puts a bar of barThickNess pixels at the top of the overlay and 1 puts it at
        // the bottom. Any other value leaves the container matching its parent, with default
        // gravity.
        switch (MyApplication.prefs.getInt("barType", 0)) {
            case 0:
                barParams.height = MyApplication.prefs.getInt("barThickNess", 5);
                barParams.gravity = Gravity.TOP;
                break;
            case 1:
                barParams.height = MyApplication.prefs.getInt("barThickNess", 5);
                barParams.gravity = Gravity.BOTTOM;
                break;
        }
        // These are FrameLayout params, so barContainer has to sit directly inside a FrameLayout
        // in smart_nav_bar3.
        barContainer.setLayoutParams(barParams);

        // Level bar layout params
        LinearLayout.LayoutParams levelParams = new LinearLayout.LayoutParams(
                levelWidth,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        // Maps the 0 to 100 transparency setting to an alpha between 0 and 1; for example, 40
        // gives 0.4 and the default of 100 is fully opaque.
        levelBar.setAlpha(MyApplication.prefs.getInt("barTransparency", 100) / 100.f);
        levelBar.setBackgroundColor(MyApplication.prefs.getInt("barColor", ContextCompat.getColor(this, R.color.colorAccent)));

        levelBar.setLayoutParams(levelParams);

        // This setting decides the final visibility of the text, overriding the VISIBLE that
        // showNavBar set.
        if (MyApplication.prefs.getBoolean("isShowPercentage", false)) {
            percentageText.setVisibility(View.VISIBLE);
        } else {
            percentageText.setVisibility(View.GONE);
        }

        // Empty bar ka width calculate karein
        int emptyWidth = screenWidth * (100 - level) / 100;
        // Both widths are truncated by integer division. For example, with a width of 1080 and a
        // level of 37, the level bar gets 399 and the empty bar gets 680, which adds up to 1079.
        LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(
                emptyWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        emptyBar.setLayoutParams(emptyParams);

    }

    private Runnable imageSlideRunnable = new Runnable() {
        @Override
        public void run() {
            showNextImage();
        }
    };

    /**
     * Runs one step of the slideshow: order 0 moves forward, 1 picks at random and 2 moves
     * backward. It loads the image, then posts itself again after photo_slide_duration
     * milliseconds. The next step is posted only when the current entry has a usable path, and an
     * unknown order posts nothing, so in both cases the loop waits for the next rebuild.
     */
    private void showNextImage() {
        int slideshowOrder = MyApplication.prefs.getInt("pref_slideshow_order", 0);
        int duration = MyApplication.prefs.getInt("photo_slide_duration", 10000);
        switch (slideshowOrder) {
            case 0:
                // Wraps forward; for example, with 3 images an index of 3 goes back to 0.
                if (imageIndex >= imageList.size() || imageIndex < 0) {
                    imageIndex = 0;
                }
                if (ImageUtils.getValidPath(((ImageSource) imageList.get(imageIndex)).getImagePath(), imageList).length() > 0) {
                    Glide.with(getApplicationContext())
                            .load(((ImageSource) imageList.get(imageIndex)).getImagePath())
                            .into(kenBurnsView);

                    imageIndex++;
                    imageHandler.postDelayed(imageSlideRunnable, duration);
                }
                break;

            case 1:
                Random random = new Random();
                // Each pick is independent, so the same image can come up twice in a row.
                imageIndex = random.nextInt(imageList.size());

                if (ImageUtils.getValidPath(((ImageSource) imageList.get(imageIndex)).getImagePath(), imageList).length() > 0) {
                    Glide.with(getApplicationContext())
                            .load(((ImageSource) imageList.get(imageIndex)).getImagePath())
                            .into(kenBurnsView);

                    imageHandler.postDelayed(imageSlideRunnable, duration);
                }
                break;
            case 2:
                if (imageIndex < 0 || imageIndex >= imageList.size()) {
                    // Wraps backward; for example, an index of -1 with 3 images becomes 2.
                    imageIndex = imageList.size() - 1;
                }
                if (ImageUtils.getValidPath(((ImageSource) imageList.get(imageIndex)).getImagePath(), imageList).length() > 0) {
                    Glide.with(getApplicationContext())
                            .load(((ImageSource) imageList.get(imageIndex)).getImagePath())
                            .into(kenBurnsView);

                    imageIndex--;
                    imageHandler.postDelayed(imageSlideRunnable, duration);
                }
                break;
        }
    }

    /**
     * Shows the next note title and animates it for anim_text_speed milliseconds, which defaults
     * to 1000. It then re-posts itself after text_slide_duration milliseconds, which defaults to
     * 5000.
     */
    private Runnable textSlideRunnable = new Runnable() {
        @Override
        public void run() {
            if (textIndex >= textList.size()) {
                textIndex = 0;
            }
            slideText.setText(((Note) textList.get(textIndex)).getDisplayTitle());
            textIndex++;

            // position 0 means a random animation for every text
            if (textAnimPosition == 0) {
                random = new Random();
                int animRandomPos = random.nextInt(animations.length);

                YoYo.with(animations[animRandomPos].getAnimator())
                        .duration(MyApplication.prefs.getInt("anim_text_speed", 1000))
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                        })
                        .playOn(slideText);
            } else {
                // A non-zero position selects that entry of the animations array directly.
                YoYo.with(animations[textAnimPosition].getAnimator())
                        .duration(MyApplication.prefs.getInt("anim_text_speed", 1000))
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .withListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                        })
                        .playOn(slideText);

            }

            // This re-post at the end keeps the loop going; showNavBar and onDestroy end it with
            // removeCallbacks.
            textHandler.postDelayed(textSlideRunnable, MyApplication.prefs.getInt("text_slide_duration", 5000));
        }
    };

    private void removeOverlay() {
        // The parent is null for a view that was never added or has already been removed, so this
        // call can be repeated. A view just added has its parent at once, but its window token
        // only after its first layout. It does not stop the handlers or unregister the battery
        // receiver.
        if (overlayView != null && overlayView.getParent() != null) {
            windowManager.removeView(overlayView);
        }
    }

    /**
     * Declared as an inner class so that it can call the service's updateBattery with each battery
     * or power broadcast it receives.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateBattery(intent);
        }
    }
}
