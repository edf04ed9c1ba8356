/*
 * Drives the permission page end to end under Robolectric. It builds MainActivity and finds the
 * gate fragment in R.id.container. It then grants the overlay permission through a faked settings
 * result, and storage through the explanation dialog and hand-delivered permission callbacks.
 * Shadow state is shared by every step: the overlay flag, granted permissions, and recorded
 * activity and service starts. So the order matters, and the pager and the service may appear only
 * once both grants are in place. The main looper is idled after each click or result so that work
 * posted by the page has run before the asserts.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.draritro.smartnavbar.MainActivity;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.SmartNavBarServiceNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

/** The permission page: its rows ask for storage and overlay, and both grants lead to the pager. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {

    /**
     * Runs the tasks waiting on the main looper, so that fragment transactions and dialogs the
     * page posts have happened before the next lookup or assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantingBothPermissionsOpensPagerAndStartsService() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // setup() carries the activity through create, start and resume, so its first fragment is
        // committed once the looper is idled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentManager fm = main.getSupportFragmentManager();
        // With neither permission granted, the gate is expected in R.id.container; a null here
        // means the activity went past it.
        OverlayPermissionFragment gate = (OverlayPermissionFragment) fm.findFragmentById(R.id.container);
        assertNotNull(gate);
        ShadowActivity shadowMain = shadowOf(main);

        // overlay row: the system's overlay screen for this package, for a result
        main.findViewById(R.id.overlay_row).performClick();
        idle();
        // getNextStartedActivityForResult removes the start it returns, so the intent is kept here
        // for the receiveResult call below.
        Intent overlay = shadowMain.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.draritro.smartnavbar", overlay.getDataString());
        // The overlay grant is set in the settings shadow before the result is delivered, so
        // whatever the page checks on return already sees it granted.
        ShadowSettings.setCanDrawOverlays(true);
        shadowMain.receiveResult(overlay, Activity.RESULT_OK, null);
        idle();
        assertTrue(((SwitchCompat) main.findViewById(R.id.switch_overlay)).isChecked());
        assertNull(fm.findFragmentByTag(SlideShowPagerFragment.class.getName())); // storage still missing

        // storage row: the explanation dialog, whose button asks the system
        main.findViewById(R.id.storage_row).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Only the first requested permission is checked. The callbacks below pass 1234 as request
        // code and the page still reacts, so the outcome does not hang on the code the request
        // used.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowMain.getLastRequestedPermission().requestedPermissions[0]);

        // a refusal leaves the page with the switch off and explains again
        gate.onRequestPermissionsResult(1234, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(((SwitchCompat) main.findViewById(R.id.switch_storage)).isChecked());
        // A different latest dialog shows that the refusal opened a fresh explanation.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        // No service start may be recorded while storage is refused.
        assertNull(app.getNextStartedService());
        // after a refusal the system wants a rationale: the row still shows the explanation
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        // Keeps the current latest dialog so the click below can be shown to open another one.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.storage_row).performClick();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);

        // The shadow grant comes before the callback, so any permission check the page makes
        // inside it agrees with the GRANTED result.
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        gate.onRequestPermissionsResult(1234, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        // The pager is looked up by its class name as tag and must be visible, not just added.
        assertTrue(fm.findFragmentByTag(SlideShowPagerFragment.class.getName()).isVisible());
        assertEquals(SmartNavBarServiceNew.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }
}
