/*
 * Manages the photo slideshow settings. It keeps a thumbnail list of stored ImageSource entries,
 * and it lets the user add photos by picking, cropping and saving them. Adding a photo follows a
 * fixed chain: openImagePicker, a storage permission request under code 101 if needed, the system
 * picker (REQUEST_CODE_SELECT_IMAGE), startCrop, the crop result, onImageCropped and then
 * refreshPhotoList. The order radios, scroll switch and duration seek bar write their values
 * straight to preferences. When opened in intro mode, it runs a three-step spotlight tour that
 * ends by opening TextSlideSettingsFragment in intro mode.
 */
package app.settings;

import app.ui.styles.AppLinks;
import app.ui.styles.ImageSource;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.cropper.CropImageView;
import com.draritro.smartnavbar.cropper.ImageCropper;
import com.bumptech.glide.Glide;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightListener;

import java.util.ArrayList;
import java.util.Random;

public class SlideshowFragment extends Fragment implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{


    /**
     * Set from the "isforintro" argument in onCreateView. It stays false when the fragment is
     * opened without arguments.
     */
    private boolean isForIntro=false;
    private TextView addPhotosButton,slideshowTitle;
    private KenBurnsView kenBurnsView;
    private LinearLayout orderOption1Layout, orderOption2Layout, orderOption3Layout;
    private RadioButton orderDefaultRadio, orderRadio1, orderRadio2;
    private SeekBar durationSeekBar;
    /**
     * Taken from the bar when a touch starts and on each user drag. It is written to
     * "photo_slide_duration" when the touch ends.
     */
    private int selectedDuration = 0;
    /**
     * Used as the seek bar position when "photo_slide_duration" has never been saved. The bar's
     * maximum is 20000.
     */
    private int defaultDuration = 10000;
    private ViewGroup photoContainer;

    private RelativeLayout scrollEffectLayout, knobbyLayout;
    private SwitchCompat scrollEffectSwitch;
    /**
     * Built once by configureSpotlight at the start of the tour and shared by all three tour
     * steps.
     */
    private SpotlightConfig spotlightConfig;
    private AlertDialog dialog;

    /**
     * Marks the picker result in onActivityResult, so it is kept apart from the crop result, which
     * comes back under ImageCropper.CROP_IMAGE_REQUEST_CODE.
     */
    private final int REQUEST_CODE_SELECT_IMAGE = 1;

    /**
     * Final step of the add-photo chain. It stores a new ImageSource that points at the cropped
     * file's path, marks the change time and rebuilds the thumbnails. A null Uri only shows a
     * toast and stores nothing.
     */
    private void onImageCropped(Uri imageUri) {
        if (imageUri != null) {

            ImageSource imageSource = new ImageSource();
            imageSource.setTimestamp(System.currentTimeMillis());
            imageSource.setName("new");
            imageSource.setImagePath(imageUri.getPath());
            ImageSource.insert(imageSource);
            // "pref_image_changes" gets the current time whenever the stored photo set changes.
            // The delete handler in refreshPhotoList writes the same key.
            MyApplication.prefs.edit().putLong("pref_image_changes",System.currentTimeMillis()).commit();
            refreshPhotoList();
        } else {
            Toast.makeText(getActivity(), "Can not retrieve cropped image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Without the storage permission (READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE
     * before, as on the permission page), this asks for it under code 101.
     * onRequestPermissionsResult calls back into this method once it is granted.
     */
    private void openImagePicker() {
        String permissionName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(getActivity(),
                permissionName)
                != PackageManager.PERMISSION_GRANTED) {
            String msg = "For slideshow, to read and crop images, app need storage permission.";
            int requestCode = 101;

            // The request result comes back in onRequestPermissionsResult under the same code 101.
            requestPermissionWithRationale(permissionName, msg, requestCode);

        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "Choose Photos"), REQUEST_CODE_SELECT_IMAGE);
        }
    }

    /**
     * The radios are kept in step by hand. Exactly one of them is checked for a stored value of 0,
     * 1 or 2, where 0 is the default radio, 1 is orderRadio1 and 2 is orderRadio2. Any other
     * stored value leaves all three as they are.
     */
    private void restoreOrderSelection() {
        final int pref_slideshow_order = MyApplication.prefs.getInt("pref_slideshow_order", 0);
        switch (pref_slideshow_order) {
            case 0:
                orderDefaultRadio.setChecked(true);
                orderRadio2.setChecked(false);
                orderRadio1.setChecked(false);
                break;
            case 1:
                orderDefaultRadio.setChecked(false);
                orderRadio2.setChecked(false);
                orderRadio1.setChecked(true);
                break;
            case 2:
                orderDefaultRadio.setChecked(false);
                orderRadio2.setChecked(true);
                orderRadio1.setChecked(false);
                break;
        }
    }

    /**
     * Sets the shared look and timing for every spotlight step. performClick false keeps a tap on
     * the spotlight from also clicking the highlighted view, and dismissOnTouch lets any touch
     * close a step.
     */
    private void configureSpotlight(Activity activity) {
        spotlightConfig = new SpotlightConfig();
        spotlightConfig.setIntroAnimationDuration(400);
        spotlightConfig.setRevealAnimationEnabled(true);
        spotlightConfig.setPerformClick(false);
        spotlightConfig.setFadingTextDuration(400);
        spotlightConfig.setHeadingTvColor(ContextCompat.getColor(activity, R.color.intro_spotlight_text));
        spotlightConfig.setHeadingTvSize(32);
        spotlightConfig.setSubHeadingTvColor(ContextCompat.getColor(activity, R.color.intro_spotlight_subtext));
        spotlightConfig.setSubHeadingTvSize(16);
        spotlightConfig.setMaskColor(ContextCompat.getColor(activity, R.color.intro_spotlight_mask));
        spotlightConfig.setLineAnimationDuration(400);
        spotlightConfig.setLineAndArcColor(ContextCompat.getColor(activity, R.color.intro_spotlight_line));
        spotlightConfig.setDismissOnTouch(true);
    }

    /**
     * First tour step, which highlights the add-photos button. Each step sets a listener that
     * opens the next step when the user taps, so the order is add button, then order radio, then
     * title, then the text-slide screen.
     */
    private void showSpotlightTour(final Activity activity) {
        configureSpotlight(activity);
        SpotlightView.Builder builder = new SpotlightView.Builder(activity);
        builder.setConfiguration(spotlightConfig);
        builder.target(addPhotosButton)
                .headingTvText(getString(R.string.tour_slide_show_slaad_title))
                .subHeadingTvText(getString(R.string.tour_slide_show_slaad_content))
                .enableDismissAfterShown(false)
                .usageId(String.valueOf(System.currentTimeMillis()));
        builder.show();
        // Clears the intro flag once the tour has started, so a later open in intro mode skips the
        // tour until SettingsFragment sets the flag again.
        MyApplication.prefs.edit().putBoolean("key_intro_slideshow", false).commit();
        MyApplication.prefs.edit().putBoolean("isFirstTime", false).apply();
        builder.setListener(new SpotlightListener() {
            @Override
            public void onUserClicked(final String spotlightViewId) {
                showOrderSpotlight(activity);
            }
        });

    }

    /**
     * Second tour step, which highlights the default order radio and chains to the final step when
     * tapped.
     */
    private void showOrderSpotlight(final Activity activity) {
        SpotlightView.Builder builder = new SpotlightView.Builder(activity);
        builder.setConfiguration(spotlightConfig);
        builder.target(orderDefaultRadio)
                .headingTvText(getString(R.string.tour_slide_show_order_title))
                .subHeadingTvText(getString(R.string.tour_slide_show_order_content))
                .enableDismissAfterShown(false)
                .usageId(String.valueOf(System.currentTimeMillis()));
        builder.show();
        builder.setListener(new SpotlightListener() {
            @Override
            public void onUserClicked(final String spotlightViewId) {
                showFinalSpotlight(activity);
            }
        });
    }

    /**
     * Last tour step, which highlights the slideshow title. Tapping it replaces main_container
     * with TextSlideSettingsFragment and passes "isforintro" true, so the intro goes on there.
     */
    private void showFinalSpotlight(final Activity activity) {
        SpotlightView.Builder builder = new SpotlightView.Builder(activity);
        builder.setConfiguration(spotlightConfig);
        builder.target(slideshowTitle)
                .headingTvText(getString(R.string.tour_slide_show_spotNext_title))
                .subHeadingTvText(getString(R.string.tour_slide_show_spotNext_content))
                .enableDismissAfterShown(false)
                .usageId(String.valueOf(System.currentTimeMillis()));
        builder.show();
        builder.setListener(new SpotlightListener() {
            @Override
            public void onUserClicked(final String spotlightViewId) {
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                TextSlideSettingsFragment fragment = new TextSlideSettingsFragment();
                Bundle bundleintro = new Bundle();
                bundleintro.putBoolean("isforintro",true);
                fragment.setArguments(bundleintro);
                transaction.replace(R.id.main_container, fragment, TextSlideSettingsFragment.class.getName());
                transaction.commit();
            }
        });
    }

    /**
     * Rebuilds the thumbnail strip from scratch on every call. It is called on view creation,
     * after a crop is stored and after a delete. A null or empty list hides the container, and
     * otherwise one item is inflated per stored image.
     */
    private void refreshPhotoList() {
        photoContainer.removeAllViews();
        ArrayList<ImageSource> imageSources = ImageSource.getAll();
        if (imageSources!=null && imageSources.size()>0) {

            photoContainer.setVisibility(View.VISIBLE);

            // Thumbnails are 120dp by 80dp (120 / 1.5), a 3:2 box. At a density of 2.0 that is 240
            // by 160 pixels.
            int rectWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
            int rectHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (120 / 1.5), getResources().getDisplayMetrics());

            for (ImageSource imageSource : imageSources) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_photoitem, null);
                ImageView imageView = convertView.findViewById(R.id.set_item_imageView);
                ImageView set_item_delete_button = convertView.findViewById(R.id.set_item_delete_button);
                // The tag holds the ImageSource id. The click handler turns it back into an
                // Integer through its string form to delete that entry.
                set_item_delete_button.setTag(imageSource.getId());
                set_item_delete_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSource.delete(Integer.valueOf(v.getTag().toString()));
                        MyApplication.prefs.edit().putLong("pref_image_changes",System.currentTimeMillis()).commit();
                        // Rebuilding after a delete drops the removed thumbnail and may pick a
                        // different Ken Burns photo.
                        refreshPhotoList();
                    }
                });
                Glide.with(this).load(imageSource.getImagePath()).centerCrop().into(imageView);
                photoContainer.addView(convertView);
                imageView.setLayoutParams(new FrameLayout.LayoutParams(rectWidth, rectHeight));

            }
            // Picks a random index in 0 to size minus 1. This is reached only when the list is
            // non-empty, so nextInt always gets a positive bound.
            int currentImageIndex = new Random().nextInt(imageSources.size());
            // show a random photo in the Ken Burns view
            Glide.with(getActivity())
                    .load(imageSources.get(currentImageIndex).getImagePath())
                    .into(kenBurnsView);
        } else {
            photoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Passes this fragment as the receiver so the crop result arrives in onActivityResult below
     * under ImageCropper.CROP_IMAGE_REQUEST_CODE.
     */
    private void startCrop(Uri uri) {
        ImageCropper.forImage(uri)
                .start(getActivity().getApplicationContext(), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // A cancelled request can return empty results, so the length is checked first. On
                // a grant, openImagePicker runs again, now finds the permission and opens the
                // picker. A denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Takes the rationale path only when the system reports that a rationale should be shown.
     * There the dialog's Ok button makes the same request, and Cancel has no listener, so it only
     * closes the dialog.
     */
    protected void requestPermissionWithRationale(String permissionName, String msg, int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionName)) {
            // Permission has been denied before. At this point we should show a dialog to
            // user and explain why this permission is needed and then request the permission.
            showPermissionDialog("For slideshow, to read and crop images, app need storage permission.", msg,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            requestPermissions(new String[]{permissionName}, requestCode);
                        }
                    },
                    "Ok", null, "Cancel");
        } else {
            requestPermissions(new String[]{permissionName}, requestCode);
        }
    }

    /**
     * Builds and shows a two-button dialog and keeps the shown instance in the dialog field.
     */
    protected void showPermissionDialog(String title, String message,
                                        DialogInterface.OnClickListener onOkClick,
                                        String okButtonTitle, DialogInterface.OnClickListener onCancelClick,
                                        String cancelButtonTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(okButtonTitle, onOkClick);
        builder.setNegativeButton(cancelButtonTitle, onCancelClick);
        dialog = builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles the picker result. A successful pick without a data Uri shows a toast and stops
        // the chain there.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
                if (intent.getData() != null) {
                    startCrop(intent.getData());
                } else {
                    Toast.makeText(getActivity(), "Can not retrieve selected image.", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // result of the crop screen
        if (requestCode == ImageCropper.CROP_IMAGE_REQUEST_CODE) {
            CropImageView.CropResult result = ImageCropper.getResult(intent);

            if (resultCode == Activity.RESULT_OK) {
                onImageCropped(result.getUri());
            } else if (resultCode == ImageCropper.CROP_IMAGE_ERROR_RESULT_CODE) {
                Toast.makeText(getActivity(), "Can not crop image: " + result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each order radio saves its value (default 0, radio2 2, radio1 1). It then calls
            // restoreOrderSelection to uncheck the other two, since they are not grouped.
            case R.id.order_default_radio:
                MyApplication.prefs.edit().putInt("pref_slideshow_order", 0).commit();
                restoreOrderSelection();
                break;

            case R.id.order_radio2:
                MyApplication.prefs.edit().putInt("pref_slideshow_order", 2).commit();
                restoreOrderSelection();
                break;

            case R.id.order_radio1:
                MyApplication.prefs.edit().putInt("pref_slideshow_order", 1).commit();
                restoreOrderSelection();
                break;

            case R.id.add_photos_button:
                openImagePicker();
                break;

            case R.id.scrollPhoto_layout:
                // A tap on the row flips the switch and saves it. A tap on the switch has already
                // toggled it, so only the new value is saved.
                scrollEffectSwitch.setChecked(!scrollEffectSwitch.isChecked());
                MyApplication.prefs.edit().putBoolean("photo_scroll_effect", scrollEffectSwitch.isChecked()).commit();
                break;

            case R.id.scrollPhotoswitch:
                MyApplication.prefs.edit().putBoolean("photo_scroll_effect", scrollEffectSwitch.isChecked()).commit();
                break;

            case R.id.slideshow_knobby_layout:
                AppLinks.openAppInStore("com.example.knobbyfree",getActivity());
                break;

            // The three order rows each open SlideShowPagerFragment in main_container, differing
            // only in the "pageindex" argument (1, 2 or 3).
            case R.id.order_layout1:
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                SlideShowPagerFragment fragment = new SlideShowPagerFragment();
                Bundle args = new Bundle();
                args.putInt("pageindex", 1);
                fragment.setArguments(args);
                transaction.replace(R.id.main_container, fragment, SlideShowPagerFragment.class.getName());
                transaction.commit();
                break;

            case R.id.order_layout2:
                FragmentTransaction transaction2 = getParentFragmentManager().beginTransaction();
                transaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                SlideShowPagerFragment fragment2 = new SlideShowPagerFragment();
                Bundle args2 = new Bundle();
                args2.putInt("pageindex", 2);
                fragment2.setArguments(args2);
                transaction2.replace(R.id.main_container, fragment2, SlideShowPagerFragment.class.getName());
                transaction2.commit();
                break;

            case R.id.order_layout3:
                FragmentTransaction transaction3 = getParentFragmentManager().beginTransaction();
                transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                SlideShowPagerFragment fragment3 = new SlideShowPagerFragment();
                Bundle args3 = new Bundle();
                args3.putInt("pageindex", 3);
                fragment3.setArguments(args3);
                transaction3.replace(R.id.main_container, fragment3, SlideShowPagerFragment.class.getName());
                transaction3.commit();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code, such as the initial setProgress in onCreateView, is ignored, so
        // only user drags change selectedDuration.
        if (!fromUser) {
            return;
        }
        selectedDuration = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        selectedDuration = seekBar.getProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the duration bar, whose view id is sound_seekBar, saves on release. Other bars
        // using this listener would save nothing.
        switch (seekBar.getId()) {
            case R.id.sound_seekBar:
                MyApplication.prefs.edit().putInt("photo_slide_duration", selectedDuration).commit();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_slideshow, container, false);
        knobbyLayout = v.findViewById(R.id.slideshow_knobby_layout);
        knobbyLayout.setOnClickListener(this);
        slideshowTitle=v.findViewById(R.id.slideshow_title);
        orderOption3Layout = v.findViewById(R.id.order_layout3);
        orderOption3Layout.setOnClickListener(this);
        orderOption1Layout = v.findViewById(R.id.order_layout1);
        orderOption1Layout.setOnClickListener(this);
        orderOption2Layout = v.findViewById(R.id.order_layout2);
        orderOption2Layout.setOnClickListener(this);
        scrollEffectLayout = v.findViewById(R.id.scrollPhoto_layout);
        scrollEffectLayout.setOnClickListener(this);
        scrollEffectSwitch = v.findViewById(R.id.scrollPhotoswitch);
        scrollEffectSwitch.setOnClickListener(this);
        scrollEffectSwitch.setChecked(MyApplication.prefs.getBoolean("photo_scroll_effect", true));
        addPhotosButton = v.findViewById(R.id.add_photos_button);
        addPhotosButton.setOnClickListener(this);
        kenBurnsView = v.findViewById(R.id.imageKenBurns);
        orderDefaultRadio = v.findViewById(R.id.order_default_radio);
        orderDefaultRadio.setOnClickListener(this);
        orderRadio1 = v.findViewById(R.id.order_radio1);
        orderRadio1.setOnClickListener(this);
        orderRadio2 = v.findViewById(R.id.order_radio2);
        orderRadio2.setOnClickListener(this);
        durationSeekBar = v.findViewById(R.id.sound_seekBar);
        // The maximum is raised before the stored value is applied. Under the default maximum of
        // 100, setProgress would clamp a value such as 10000 down to 100.
        durationSeekBar.setMax(20000);
        durationSeekBar.setProgress(MyApplication.prefs.getInt("photo_slide_duration", defaultDuration));
        // The listener is attached after the initial progress, so that value is never saved back.
        durationSeekBar.setOnSeekBarChangeListener(this);
        // Runs after the three radios are bound, because it sets their checked state.
        restoreOrderSelection();

        // The container must be bound before refreshPhotoList, which clears it and fills it.
        photoContainer = v.findViewById(R.id.photoContainer);
        refreshPhotoList();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isForIntro = bundle.getBoolean("isforintro", false);
        }
        // The tour runs only when both the stored intro flag and the "isforintro" argument are
        // true. Opening the screen normally, or after the tour has cleared the flag, skips it.
        if(MyApplication.prefs.getBoolean("key_intro_slideshow", false) && isForIntro) {

            ViewTreeObserver observer = v.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Waits for the first layout so the tour's target views have their sizes and
                    // positions. The listener removes itself so the tour starts only once per
                    // view.
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showSpotlightTour(getActivity());
                }
            });
        }
        return v;
    }
}
