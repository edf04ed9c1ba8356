package app.ui.styles;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.RatingPopupActivity;

/**
 * Links out of the app (store pages, mail, web), the launch counter behind the rating popup and
 * the colour previews.
 */
public abstract class AppLinks {
    /**
     * The rating popup opens on this launch. It resets "launch_count", so it opens again every
     * this many launches until the user rates.
     */
    public static final int LAUNCHES_UNTIL_RATING = 3;

    /**
     * Reads the system's own navigation-bar setting; false where the system does not have it.
     */
    public static boolean hasNavBar(Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * Counts the launch in "launch_count" and opens the rating popup once enough launches have
     * passed, unless the user has already rated ("isRateclicked").
     */
    public static void onAppStart(Activity activity) {
        long launches = MyApplication.prefs.getLong("launch_count", 0) + 1;
        MyApplication.prefs.edit().putLong("launch_count", launches).commit();
        if (launches >= LAUNCHES_UNTIL_RATING && !MyApplication.prefs.getBoolean("isRateclicked", false)) {
            activity.startActivity(new Intent(activity, RatingPopupActivity.class));
        }
    }

    /**
     * Opens the store app on the package's page, or the store's web page when no store app answers.
     */
    public static void openAppInStore(String packageName, Context context) {
        open(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * This app's own store page, to rate it or report on it.
     */
    public static void openStoreListing(Context context) {
        openAppInStore(context.getPackageName(), context);
    }

    /**
     * A store search for the other apps of this app's maker, named by the package.
     */
    public static void openMoreApps(Context context) {
        String maker = context.getPackageName().split("\\.")[1];
        open(context, "market://search?q=pub:" + maker, "https://play.google.com/store/search?q=pub:" + maker);
    }

    public static void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the page from the running activity, or from the application context when none runs.
     */
    public static void openUrl(String url) {
        Context context = MyApplication.currentActivity != null ? MyApplication.currentActivity : MyApplication.appContext;
        open(context, url, null);
    }

    /**
     * Paints the round colour preview in the given colour; its outline keeps a white colour seen.
     */
    public static void setPreviewColor(ImageView view, int color) {
        GradientDrawable circle = (GradientDrawable) view.getContext().getDrawable(R.drawable.color_preview).mutate();
        circle.setColor(color);
        view.setImageDrawable(circle);
    }

    private static void open(Context context, String uri, String fallbackUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (fallbackUri == null) {
                throw e;
            }
            open(context, fallbackUri, null);
        }
    }
}
