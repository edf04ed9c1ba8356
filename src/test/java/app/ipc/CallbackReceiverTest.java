package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.os.IResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackReceiverTest {

    @Test
    public void parceledCopySendsToTheOriginalsCallback() throws Exception {
        final Object[] got = new Object[2];
        CallbackReceiver original = new CallbackReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onCallback(int resultCode, Bundle resultData) {
                got[0] = resultCode;
                got[1] = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CallbackReceiver read = CallbackReceiver.CREATOR.createFromParcel(parcel);
        IBinder second = parcel.readStrongBinder();
        parcel.recycle();
        assertSame(read.callback.asBinder(), second);

        Bundle data = new Bundle();
        data.putString("k", "v");
        IResultReceiver.Stub.asInterface(read.callback.asBinder()).send(7, data);
        shadowOf(Looper.getMainLooper()).idle(); // the original posts to its handler
        assertEquals(7, got[0]);
        assertSame(data, got[1]);
    }
}
