/*
 * Runs the main screen: drawer taps, color-picker results, the back key and startup all go through
 * showPage, which puts one fragment into R.id.container and keeps its class name in
 * currentFragmentName. showPage first rechecks the overlay and storage permissions and shows the
 * permission page while either is missing, unless that page is already showing. The toolbar switch
 * stores isAppOn in the shared preferences and starts or stops SmartNavBarServiceNew, starting it
 * only after its permission checks pass. showPage closes drawerLayout, so it needs onCreate to
 * have run first.
 */
package com.draritro.smartnavbar;

import app.ui.styles.AppLinks;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.settings.OverlayPermissionFragment;
import app.settings.SettingsFragment;
import app.settings.SlideShowPagerFragment;
import app.settings.SlideshowFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.jrummyapps.android.colorpicker.ColorPickerDialogListener;

/**
 * Hosts the navigation drawer and shows one page at a time in R.id.container. The color picker
 * dialogs report their picks back through ColorPickerDialogListener.
 */
public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,ColorPickerDialogListener {

    /**
     * Class name of the page last placed in the container, compared case-insensitively by
     * onBackPressed and showPage. It is static, so it outlives a single activity instance, and it
     * stays empty until the first showPage call.
     */
    private static String currentFragmentName="";
    private DrawerLayout drawerLayout;
    /**
     * Reassigned on every onCreateOptionsMenu call, so it refers to the most recently inflated
     * switch item.
     */
    MenuItem switchMenuItem=null;
    /**
     * Each read of these flags follows a fresh permission check in the same method, so a stale
     * value never drives a decision.
     */
    private boolean hasOverlayPermission=false,hasAppPermission=false;


    /**
     * Closing a picker without choosing needs no action, because the stored colors are only
     * written in onColorSelected.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }


    /**
     * Only dialogId 1001, 1002 or 1004 is handled, storing the bar color, the percentage text
     * color or the text color. Any other dialogId is ignored and the page does not change.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        // store the picked color and open the page that uses it
        if(dialogId==1001){
            // commit returns after the write, so the color is stored before showPage builds the
            // next page.
            MyApplication.prefs.edit().putInt("barColor",color).commit();
            // BATTERY_submenu maps to the pager at index 2 in showPage.
            showPage(R.id.BATTERY_submenu);
        } else if (dialogId==1002) {
            MyApplication.prefs.edit().putInt("percentageTextColor",color).commit();
            showPage(R.id.BATTERY_submenu);
        } else if (dialogId==1004) {
            MyApplication.prefs.edit().putInt("text_color",color).commit();
            showPage(R.id.TEXT_submenu);
        }
    }


    /**
     * Returning true tells the NavigationView to show the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        showPage(item.getItemId());
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Any page other than the pager goes back to the slideshow
        // section, and only the pager itself leaves the activity. For example, back on the
        // first-run SlideshowFragment calls showPage(SLIDESHOW_submenu), which now opens the pager
        // because isFirstTime is already false.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if(!currentFragmentName.equalsIgnoreCase(SlideShowPagerFragment.class.getName())){
            showPage(R.id.SLIDESHOW_submenu);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before any view is inflated, so it comes before super.onCreate and
        // setContentView.
        if(MyApplication.prefs.getBoolean("isDarkTheme",false))
            setTheme(R.style.Theme_SMARTNAVBAR_Dark);

        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // The status and navigation bar colors set below only take effect with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.background_material_light));
        window.setNavigationBarColor(getResources().getColor(R.color.background_material_light));
        setContentView(R.layout.activity_main);
        MyApplication.currentActivity=this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Refreshed on every launch, so havnavbar follows the current device resources.
        MyApplication.prefs.edit().putBoolean("havnavbar",AppLinks.hasNavBar(getResources())).commit();
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle=new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle animates the toolbar icon as the drawer moves, and syncState matches the icon
        // to the drawer's current state.
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        if( !Settings.canDrawOverlays(this)){
            hasOverlayPermission=false;
        }else{
            hasOverlayPermission=true;

        }
        if(!OverlayPermissionFragment.hasStoragePermission()){
            hasAppPermission=false;
        }else{
            hasAppPermission=true;
        }
        // Page id 1001 maps to OverlayPermissionFragment in showPage. showPage would also redirect
        // there by itself, because it rechecks both permissions.
        if(hasAppPermission && hasOverlayPermission){
            showPage(R.id.SLIDESHOW_submenu );
        }else{
            showPage(1001 );
        }
        AppLinks.onAppStart(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main,menu);
        // Every call wires up and syncs the switch it has just inflated: a page that calls
        // setHasOptionsMenu inflates the menu again with a new switch.
        switchMenuItem = menu.findItem(R.id.myswitch);
        // The cast relies on menu_main giving myswitch a SwitchCompat action view, and it throws
        // for any other view.
        final SwitchCompat switchView = (SwitchCompat) MenuItemCompat.getActionView(switchMenuItem);
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch on is refused while a permission is missing: the switch flips
                // back before anything is stored, so isAppOn keeps its old value. A missing
                // storage permission is silent, while a missing overlay permission also shows a
                // Snackbar.
                if(switchView.isChecked()) {
                    if(!OverlayPermissionFragment.hasStoragePermission()) {
                        switchView.setChecked(false);
                        return;
                   }
                    if( !Settings.canDrawOverlays(MainActivity.this)){
                        Snackbar.make(drawerLayout,"Please enable all required permissions.",Snackbar.LENGTH_LONG).show();
                        switchView.setChecked(false);
                        return;
                    }
                }

                // This is reached when turning off, or when turning on with both permissions, so
                // the stored value matches the switch.
                MyApplication.prefs.edit().putBoolean("isAppOn",switchView.isChecked()).commit();

                if(!switchView.isChecked()){
                    // Turning off also resets animationIndex to 0.
                    MyApplication.prefs.edit().putInt("animationIndex", 0).commit();
                }
                // isAppOn was written just above, so the true default never applies here and this
                // branch follows the switch position.
                if(MyApplication.prefs.getBoolean("isAppOn",true)) {
                    if(!OverlayPermissionFragment.hasStoragePermission()) {
                        switchView.setChecked(false);
                        showPage( 1001);
                    }
                    if( !Settings.canDrawOverlays(MainActivity.this)){
                        Snackbar.make(drawerLayout,"Please enable all required permissions.",Snackbar.LENGTH_LONG).show();
                        switchView.setChecked(false);
                    }
                    switchView.setChecked(true);
                    // From API 26, a service started while the app may be in the background has to
                    // go through startForegroundService.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                        MyApplication.appContext.startForegroundService(new Intent(MyApplication.appContext, SmartNavBarServiceNew.class));
                    else
                    MyApplication.appContext.startService(new Intent(MyApplication.appContext, SmartNavBarServiceNew.class));
                }else{
                    switchView.setChecked(false);
                    stopService(new Intent(getApplicationContext(), SmartNavBarServiceNew.class));
                }
            }
        });

        // Brings the newly inflated switch in line with the stored isAppOn, which defaults to true
        // on a first run. For example, with no stored value and no storage permission, the switch
        // shows off and the permission page opens, but isAppOn stays unset and the service is not
        // started.
        if(MyApplication.prefs.getBoolean("isAppOn",true)) {
            if(!OverlayPermissionFragment.hasStoragePermission()) {
                switchView.setChecked(false);
                showPage( 1001);
                // Returning true still displays the menu, so the switch is visible on the
                // permission page.
                return true;
            }
            if( !Settings.canDrawOverlays(this)){
                Snackbar.make(drawerLayout,"Please enable all required permissions.",Snackbar.LENGTH_LONG).show();
                switchView.setChecked(false);
                return true;
            }
            switchView.setChecked(true);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                MyApplication.appContext.startForegroundService(new Intent(MyApplication.appContext, SmartNavBarServiceNew.class));
            else
                MyApplication.appContext.startService(new Intent(MyApplication.appContext, SmartNavBarServiceNew.class));
        }else{
            switchView.setChecked(false);
            stopService(new Intent(getApplicationContext(), SmartNavBarServiceNew.class));
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like the back key, including its drawer and slideshow
        // handling.
        if (item.getItemId() == android.R.id.home) { // handle close button click here
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a drawer item id, or 1001 for the permission page, to a fragment and its arguments. Ids
     * with no branch, and the moreapps and report items after they call AppLinks, keep the default
     * SlideShowPagerFragment with an empty bundle. That pager then replaces the current page.
     */
    public void showPage(int itemId){
        // The check is skipped while the permission page is showing, so from there any item opens.
        // For example, back from the permission page reaches the slideshow section even if
        // permissions are still missing.
        if(!currentFragmentName.equalsIgnoreCase(OverlayPermissionFragment.class.getName())) {
            if( !Settings.canDrawOverlays(this)){
                hasOverlayPermission=false;
            }else{
                hasOverlayPermission=true;

            }
            if(!OverlayPermissionFragment.hasStoragePermission()){
                hasAppPermission=false;
            }else{
                hasAppPermission=true;
            }
            // When either permission is missing, the permission page replaces whatever itemId
            // asked for, and nothing else in the method runs.
            if(!hasAppPermission || !hasOverlayPermission){
                OverlayPermissionFragment fragment = new OverlayPermissionFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, fragment, OverlayPermissionFragment.class.getName());
                transaction.commit();
                currentFragmentName = OverlayPermissionFragment.class.getName();
                drawerLayout.closeDrawer(GravityCompat.START);
                return;
            }
        }
        Fragment fragment = new SlideShowPagerFragment();
        Bundle bundle = new Bundle();
        if(itemId==1001){
            fragment = new OverlayPermissionFragment();
        } else if (itemId==R.id.SLIDESHOW_submenu) {
            // On the first visit, the intro flags are set and SlideshowFragment opens with
            // isforintro false. Every later visit gets the pager at index 0. The apply calls
            // update the in-memory preferences at once, so isFirstTime reads false from then on.
            if(MyApplication.prefs.getBoolean("isFirstTime",true)){
                MyApplication.prefs.edit().putBoolean("isFirstTime",false).apply();
                MyApplication.prefs.edit().putBoolean("key_intro_slideshow",true).apply();
                MyApplication.prefs.edit().putBoolean("key_intro_text",true).apply();
                MyApplication.prefs.edit().putBoolean("key_intro_battery",true).apply();
                MyApplication.prefs.edit().putBoolean("key_intro_ANIMATION",true).commit();
                fragment = new SlideshowFragment();
                bundle.putBoolean("isforintro",false);

            }else {
                fragment = new SlideShowPagerFragment();
                bundle.putInt("pageindex", 0);
            }
        }else if (itemId==R.id.TEXT_submenu) {
            fragment = new SlideShowPagerFragment();
            bundle.putInt("pageindex", 1);
        }else if (itemId==R.id.ANIMATION_submenu) {
            fragment = new SlideShowPagerFragment();
            bundle.putInt("pageindex", 3);
        } else if (itemId==R.id.BATTERY_submenu) {
            fragment = new SlideShowPagerFragment();
            bundle.putInt("pageindex", 2);
        }else if (itemId==R.id.settings_submenu) {
            fragment = new SettingsFragment();
        }else if (itemId==R.id.intro_submenu) {
            // Unlike the first-run path, this re-arms the four intro flags without touching
            // isFirstTime, and passes isforintro true.
            MyApplication.prefs.edit().putBoolean("key_intro_slideshow",true).apply();
            MyApplication.prefs.edit().putBoolean("key_intro_text",true).apply();
            MyApplication.prefs.edit().putBoolean("key_intro_battery",true).apply();
            MyApplication.prefs.edit().putBoolean("key_intro_ANIMATION",true).commit();
            fragment = new SlideshowFragment();
            bundle.putBoolean("isforintro",true);
        }else if (itemId==R.id.moreapps_submenu) {
            AppLinks.openMoreApps(this);
        }else if (itemId==R.id.report_submenu) {
            AppLinks.openStoreListing(this);
        }
        // Every page gets a bundle, which is empty when its branch put nothing in it.
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever page was in the container, and the class-name tag matches what
        // currentFragmentName records below.
        transaction.replace(R.id.container, fragment, fragment.getClass().getName());
        transaction.commit();
        currentFragmentName = fragment.getClass().getName();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

}
