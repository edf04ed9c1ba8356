/*
 * Permission step of the intro flow. It shows a storage row and an overlay row whose switches
 * mirror what the system currently grants. Storage is asked for through an explanation dialog and
 * the runtime permission API, while overlay access goes through the system overlay settings
 * screen. The permission result and the return from that screen both recheck both permissions, and
 * once both are held they replace overlay_permission_container with SlideShowPagerFragment. Only
 * the permission-result path also sets key_intro_ANIMATION and starts SmartNavBarServiceNew.
 */
package app.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.SmartNavBarServiceNew;

public class OverlayPermissionFragment extends Fragment
    implements View.OnClickListener {

        private RelativeLayout storageRow;
        private RelativeLayout overlayRow;

        private SwitchCompat overlaySwitch;
        private SwitchCompat storageSwitch;

        /**
         * Recomputed from the system in onCreateView, in onActivityResult and on a granted
         * permission result; the denied branch leaves them unchanged.
         */
        private boolean overlayGranted = false;
        private boolean storageGranted = false;

        /**
         * Static, and it uses the application context, so it can be called without this fragment.
         * On API 33 (TIRAMISU) and up it checks READ_MEDIA_IMAGES; below that it checks
         * WRITE_EXTERNAL_STORAGE.
         */
        public static boolean hasStoragePermission() {
            int permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission =
                        ContextCompat.checkSelfPermission(
                                MyApplication.appContext, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permission =
                        ContextCompat.checkSelfPermission(
                                MyApplication.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permission == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        }

        /**
         * Does nothing when the permission is already held. Otherwise it shows the explanation
         * dialog, whose button requests the same version-dependent permission with code 1234; the
         * answer arrives in onRequestPermissionsResult.
         */
        private void requestStoragePermission() {
            int permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission =
                        ContextCompat.checkSelfPermission(
                                MyApplication.appContext, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permission =
                        ContextCompat.checkSelfPermission(
                                MyApplication.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permission != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog(
                            getString(R.string.storage_permission_message),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        requestPermissions(
                                                new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                                                1234);
                                    } else {
                                        requestPermissions(
                                                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                1234);
                                    }
                                }
                            });
            }
        }

        /**
         * Builds a message dialog with a single positive button; the listener passed in decides
         * what that button does.
         */
        private void showPermissionDialog(String message, DialogInterface.OnClickListener listener) {
            AlertDialog alertDialog =
                    new AlertDialog.Builder(getActivity())
                            .setMessage(message)
                            .setPositiveButton(
                                    getString(R.string.storage_permission_button),
                                    listener)
                            .create();

            alertDialog.show();
        }

        /**
         * Code 1234 here is the storage request made from requestStoragePermission; any other code
         * goes to the superclass.
         */
        @Override
        public void onRequestPermissionsResult(
                int requestCode, String[] permissions, int[] grantResults) {
            switch (requestCode) {
                case 1234:
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // permission was granted, yay!
                        storageGranted = false;
                        overlayGranted = false;
                        // Both permissions are rechecked against the system rather than read from
                        // grantResults, since overlay access is granted elsewhere and is not part
                        // of this result.
                        if (!hasStoragePermission()) {
                            storageSwitch.setChecked(false);
                            storageGranted = false;
                        } else {
                            storageSwitch.setChecked(true);
                            storageGranted = true;
                        }
                        if (!Settings.canDrawOverlays(getActivity())) {
                            overlaySwitch.setChecked(false);
                            overlayGranted = false;
                        } else {
                            overlayGranted = true;
                            overlaySwitch.setChecked(true);
                        }
                        // The flow advances only when both permissions are held:
                        // key_intro_ANIMATION is committed, the container switches to
                        // SlideShowPagerFragment and the service is started.
                        if ((storageGranted) && (overlayGranted)) {
                            MyApplication.prefs.edit().putBoolean("key_intro_ANIMATION", true).commit();
                            FragmentTransaction frgTransaction =
                                    getParentFragmentManager().beginTransaction();
                            frgTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                            frgTransaction.replace(
                                    R.id.overlay_permission_container,
                                    new SlideShowPagerFragment(),
                                    SlideShowPagerFragment.class.getName());
                            frgTransaction.commit();
                            // From API 26 (O) the service is started with startForegroundService;
                            // older versions use startService.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                MyApplication.appContext.startForegroundService(
                                        new Intent(MyApplication.appContext, SmartNavBarServiceNew.class));
                            } else
                                MyApplication.appContext.startService(
                                        new Intent(MyApplication.appContext, SmartNavBarServiceNew.class));
                        }
                        return;

                    } else {
                        // Denied, or empty arrays from a cancelled request: the switch is cleared
                        // and the dialog is shown again. This time its button only clears the
                        // switch and does not ask again.
                        storageSwitch.setChecked(false);
                        showPermissionDialog(
                                getString(R.string.storage_permission_message),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        storageSwitch.setChecked(false);
                                    }
                                });
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        /**
         * Reached on return from the overlay settings screen. requestCode, resultCode and data are
         * not read, because the grant state is checked directly through hasStoragePermission and
         * canDrawOverlays. When both permissions are held it moves on to SlideShowPagerFragment,
         * without setting key_intro_ANIMATION or starting the service.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            storageGranted = false;
            overlayGranted = false;
            if (!hasStoragePermission()) {
                storageSwitch.setChecked(false);
                storageGranted = false;
            } else {
                storageSwitch.setChecked(true);
                storageGranted = true;
            }
            if (!Settings.canDrawOverlays(getActivity())) {
                overlaySwitch.setChecked(false);
                overlayGranted = false;
            } else {
                overlayGranted = true;
                overlaySwitch.setChecked(true);
            }
            if ((storageGranted) && (overlayGranted)) {
                FragmentTransaction frgTransaction =
                        getParentFragmentManager().beginTransaction();
                frgTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                frgTransaction.replace(
                        R.id.overlay_permission_container,
                        new SlideShowPagerFragment(),
                        SlideShowPagerFragment.class.getName());
                frgTransaction.commit();
            }
        }

        /**
         * Each row and its switch share one action. Storage asks for the runtime permission.
         * Overlay opens the system overlay settings for this package, and the user's return
         * arrives in onActivityResult.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.storage_row:
                case R.id.switch_storage:
                    requestStoragePermission();
                    break;
                case R.id.overlay_row:
                case R.id.switch_overlay:
                    Intent overlayIntent =
                            new Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getActivity().getPackageName()));
                    startActivityForResult(overlayIntent, 1234);
                    break;
            }
        }

        /**
         * The switches start from the real grant state. The overlay row is hidden when overlay
         * access is already held, while the storage row always stays visible.
         */
        @Override
        public View onCreateView(
                final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

            final View rootView =
                    inflater.inflate(
                            R.layout.overlaypermsissionfragment, container, false /* attachBool */);
            storageRow = rootView.findViewById(R.id.storage_row);
            storageRow.setOnClickListener(this);
            overlayRow = rootView.findViewById(R.id.overlay_row);
            overlayRow.setOnClickListener(this);
            storageSwitch = rootView.findViewById(R.id.switch_storage);
            storageSwitch.setOnClickListener(this);
            overlaySwitch = rootView.findViewById(R.id.switch_overlay);
            overlaySwitch.setOnClickListener(this);
            if (!Settings.canDrawOverlays(getActivity())) {
                overlayRow.setVisibility(View.VISIBLE);
                overlaySwitch.setChecked(false);
                overlayGranted = false;
            } else {
                overlayGranted = true;
                overlaySwitch.setChecked(true);
                overlayRow.setVisibility(View.GONE);
            }
            if (!hasStoragePermission()) {
                storageGranted = false;
                storageSwitch.setChecked(false);
            } else {
                storageGranted = true;
                storageSwitch.setChecked(true);
            }
            return rootView;
        }
    }
