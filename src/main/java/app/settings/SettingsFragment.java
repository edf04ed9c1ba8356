/*
 * Shows the app's settings screen, where each row or switch is bound to one click handler that
 * saves a preference or starts another screen. The dark-theme and splash switches start from the
 * stored "isDarkTheme" and "isShowSplash" values, and each click writes the new state back.
 * Changing the dark theme relaunches the app. The intro row resets four intro flags and hands over
 * to SlideshowFragment in intro mode. Store, feedback and website actions go through AppLinks.
 */
package app.settings;

import app.ui.styles.AppLinks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    private LinearLayout aboutLayout;
    private LinearLayout shareLayout, moreAppsLayout;
    private LinearLayout rateLayout, introLayout;
    private ImageView shotOnIcon;
    private LinearLayout knobbyLayout, shotOnLayout;
    private RelativeLayout splashLayout, darkThemeLayout;
    private SwitchCompat darkThemeSwitch, splashSwitch;
    private LinearLayout feedbackLayout;
    private TextView websiteText;
    private View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        v = inflater.inflate(R.layout.fragment_settings,container,false);
        // Every clickable view must be bound here before any click can reach onClick, since that
        // method reads the switch fields directly.
        bindViews(v);
        return v;
    }

    /**
     * Looks up each view in the inflated layout and routes its clicks to this fragment's single
     * onClick. It sets the switches from stored preferences and fills in the version label. It
     * runs once for each created view.
     */
    private void bindViews(View v) {
        knobbyLayout = v.findViewById(R.id.knobby_layout);
        knobbyLayout.setOnClickListener(this);
        shotOnIcon = v.findViewById(R.id.shotOn_icon);
        shotOnIcon.setOnClickListener(this);
        shotOnLayout = v.findViewById(R.id.shotOn_layout);
        shotOnLayout.setOnClickListener(this);
        shotOnIcon.setOnClickListener(this);
        darkThemeLayout = v.findViewById(R.id.darktheme_layout);
        darkThemeLayout.setOnClickListener(this);
        darkThemeSwitch = v.findViewById(R.id.dark_themeswitch);
        darkThemeSwitch.setOnClickListener(this);
        // Defaults to false when "isDarkTheme" has never been saved, so the light theme is assumed
        // until the user turns it on.
        darkThemeSwitch.setChecked(MyApplication.prefs.getBoolean("isDarkTheme",false));
        splashLayout = v.findViewById(R.id.splash_layout);
        splashLayout.setOnClickListener(this);
        splashSwitch = v.findViewById(R.id.slaspn_switch);
        splashSwitch.setOnClickListener(this);
        // Defaults to true, so the splash is treated as shown until the user turns it off.
        splashSwitch.setChecked(MyApplication.prefs.getBoolean("isShowSplash",true));
        websiteText = v.findViewById(R.id.website_text);
        websiteText.setOnClickListener(this);
        introLayout = v.findViewById(R.id.intro_layout);
        introLayout.setOnClickListener(this);
        aboutLayout = v.findViewById(R.id.about_layout);
        aboutLayout.setOnClickListener(this);
        moreAppsLayout = v.findViewById(R.id.moreapps_layout);
        moreAppsLayout.setOnClickListener(this);
        rateLayout = v.findViewById(R.id.rate_layout);
        rateLayout.setOnClickListener(this);
        shareLayout = v.findViewById(R.id.share_layout);
        shareLayout.setOnClickListener(this);
        feedbackLayout = v.findViewById(R.id.feedback_layout);
        feedbackLayout.setOnClickListener(this);
        TextView versionText = v.findViewById(R.id.version_text);
        //FOR APP VERSION(Without build number)
        try {
            // Reads versionName from the package info of this app's own package. The label shows
            // only that name, not the build number.
            String pkName = getActivity().getApplicationContext().getPackageName();
            String versionName = getActivity().getApplicationContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
            versionText.setText(getActivity().getString(R.string.str_version)+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be found, the label shows the version prefix followed by
            // "?", so a lookup failure never breaks the screen.
            versionText.setText(getActivity().getString(R.string.str_version)+"?");
        }
    }

    /**
     * Starts the launcher intent of this app's own package. NEW_TASK lets it start from this
     * context, and CLEAR_TOP clears the activities above it, so the app comes up again and picks
     * up the saved theme.
     */
    private void restartApp() {
        Intent i = getActivity().getBaseContext().getPackageManager()
                .getLaunchIntentForPackage( getActivity().getBaseContext().getPackageName() );
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one view id bound in bindViews. Ids not listed here do nothing.
        switch (v.getId())
        {
            case R.id.about_layout:
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.about_title)
                        .setMessage(Html.fromHtml(getActivity().getString(R.string.about_description)))
                        .setNeutralButton(getActivity().getString(R.string.str_close_about_dialog), null)
                        .create()
                        .show();
                break;

            case R.id.shotOn_layout:
            case R.id.shotOn_icon:
                AppLinks.openAppInStore("com.example.shotonlogofree",getActivity());
                break;

            case R.id.knobby_layout:
                AppLinks.openAppInStore("com.example.knobbyfree",getActivity());
                break;

            case R.id.darktheme_layout:
                // A tap on the row flips the switch itself and then stores the new state. The row
                // and the switch save the same key.
                darkThemeSwitch.setChecked(!darkThemeSwitch.isChecked());
                // commit() writes synchronously, so the value is on disk before restartApp
                // relaunches the app.
                MyApplication.prefs.edit().putBoolean("isDarkTheme", darkThemeSwitch.isChecked()).commit();
                restartApp();
                break;

            case R.id.dark_themeswitch:
                // A tap on the switch has already toggled it before this listener runs, so
                // isChecked() is the new value and only needs saving.
                MyApplication.prefs.edit().putBoolean("isDarkTheme", darkThemeSwitch.isChecked()).commit();
                restartApp();
                break;

            case R.id.splash_layout:
                // Same flip-then-save pattern as the dark theme row, but with no restart. The
                // value is only saved for later use.
                splashSwitch.setChecked(!splashSwitch.isChecked());
                MyApplication.prefs.edit().putBoolean("isShowSplash", splashSwitch.isChecked()).commit();
                break;

            case R.id.slaspn_switch:
                MyApplication.prefs.edit().putBoolean("isShowSplash", splashSwitch.isChecked()).commit();
                break;

            case R.id.intro_layout:

                // Sets the four intro flags to true so each intro step shows again.
                // SlideshowFragment checks "key_intro_slideshow" together with the "isforintro"
                // argument before it starts its tour.
                MyApplication.prefs.edit().putBoolean("key_intro_slideshow",true).apply();
                MyApplication.prefs.edit().putBoolean("key_intro_text",true).apply();
                MyApplication.prefs.edit().putBoolean("key_intro_battery",true).apply();
                MyApplication.prefs.edit().putBoolean("key_intro_ANIMATION",true).commit();

                // Replaces whatever sits in main_container with a new SlideshowFragment. The
                // "isforintro" argument tells that fragment it was opened as part of the intro.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                SlideshowFragment slideshowFragment = new SlideshowFragment();
                Bundle bundleintro = new Bundle();
                bundleintro.putBoolean("isforintro",true);
                slideshowFragment.setArguments(bundleintro);
                transaction.replace(R.id.main_container, slideshowFragment, SlideshowFragment.class.getName());
                transaction.commit();
                break;

            case R.id.share_layout:

                // Sends a plain-text share with a subject and a store link built from this app's
                // own package name. The chooser lets the user pick the target app on each share.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + MyApplication.appContext.getPackageName());
                startActivity(Intent.createChooser(shareIntent,getString(R.string.str_chooser_share)));
                break;
            case R.id.moreapps_layout:
                AppLinks.openMoreApps(getActivity());
                break;
            case R.id.rate_layout:
                AppLinks.openStoreListing(getActivity());
                // Records that the rate row was used, after the listing has been opened.
                MyApplication.prefs.edit().putBoolean("isRateclicked", true).commit();
                break;

            case R.id.feedback_layout:
                AppLinks.sendFeedback(getActivity());
                break;

            case R.id.website_text:
                // Opens the fixed developer website address through AppLinks.
                AppLinks.openUrl("http://www.developer.example");
                break;
        }
    }
}
