package styles;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.draritro.smartnavbar.R;

public abstract class NotificationHelper {
    /**
     * A builder on the given channel, which is created first (creating it again changes nothing).
     */
    public static Notification.Builder getBuilder(Context context, String channelId) {
        NotificationChannel channel = new NotificationChannel(channelId,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        return new Notification.Builder(context, channelId).setSmallIcon(R.drawable.splashimg);
    }
}
