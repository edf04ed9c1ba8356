/*
 * Carries a result callback between processes as a Parcelable binder. The creating side passes an
 * optional Handler. Writing the object to a Parcel sends a BinderStub's binder, and remote calls
 * to send reach onCallback, either posted to that handler or run directly. The receiving side
 * rebuilds an instance around the sender's binder through CREATOR.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

/**
 * Parcelable wrapper around a IResultReceiver binder. An instance read from a Parcel holds the
 * sender's binder, has a null handler and oneway false.
 */
public class CallbackReceiver implements Parcelable {
    /**
     * Null for a locally built instance until its first writeToParcel. For an instance read from a
     * Parcel it holds the sender's binder, so writing it again forwards that same binder.
     */
    IResultReceiver callback;
    final Handler handler;
    final boolean oneway;
    
    public static final Creator<CallbackReceiver> CREATOR = new Parcelable.Creator() {
        @Override
		public CallbackReceiver createFromParcel(final Parcel in) {
            return new CallbackReceiver(in);
        }

        @Override
		public CallbackReceiver[] newArray(final int size) {
            return new CallbackReceiver[size];
        }
    };
    final class BinderStub extends IResultReceiver.Stub {
        BinderStub() {
        }

        @Override
		public final void send(final int resultCode, final Bundle resultData) {
            // With no handler, onCallback runs on whichever thread delivered the binder call.
            final Handler h = handler;
            if (h != null) {
                h.post(new ReceiverRunnable(resultCode, resultData));
            } else {
                onCallback(resultCode, resultData);
            }
        }
    }

    /**
     * Does nothing here; subclasses override it to receive the results.
     */
    protected void onCallback(int resultCode, Bundle resultData) {
    }

    private class ReceiverRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;
        
        ReceiverRunnable(final int code, final Bundle data) {
            resultCode = code;
            resultData = data;
        }

        @Override
		public void run() {
            onCallback(resultCode, resultData);
        }
    }

    public CallbackReceiver(final Handler handler) {
        this.handler = handler;
        oneway = true;
    }

    CallbackReceiver(final Parcel in) {
        callback = IResultReceiver.Stub.asInterface(in.readStrongBinder());
        handler = null;
        oneway = false;
    }

    @Override
	public int describeContents() {
        return 0;
    }

    @Override
	public void writeToParcel(final Parcel out, final int flags) {
        // The lock stops concurrent writes from creating two stubs, so after the first write every
        // Parcel carries the same binder.
        synchronized (this) {
            if (callback == null) {
                callback = new BinderStub();
            }
            out.writeStrongBinder(callback.asBinder());
        }
    }
}
