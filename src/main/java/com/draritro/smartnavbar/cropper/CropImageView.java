package com.draritro.smartnavbar.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap scaled to fit the view (centered) with a crop frame over it. The area outside
 * the frame is dimmed and the frame can be moved by dragging it. The frame is kept in bitmap
 * coordinates, so cropping works even before the view has been laid out.
 */
public class CropImageView extends View {

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Maps bitmap coordinates to view coordinates. */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final RectF imageBounds = new RectF();
    private final RectF shownImage = new RectF();
    private final RectF shownFrame = new RectF();

    private Bitmap bitmap;
    /** The crop frame in bitmap coordinates. */
    private final RectF frame = new RectF();
    /** Position of the finger inside the frame while it is dragged, in bitmap coordinates. */
    private float grabX, grabY;
    private boolean dragging;

    public CropImageView(Context context) {
        super(context);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the bitmap and resets the frame to its inner 80%. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        frame.set(imageBounds);
        frame.inset(bitmap.getWidth() * 0.1f, bitmap.getHeight() * 0.1f);
        updateMatrix();
        invalidate();
    }

    /** Returns the part of the bitmap under the frame, or null when no bitmap is set. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect crop = new Rect();
        frame.round(crop);
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** Maps bitmap coordinates to view coordinates, fitting the bitmap centered in the view. */
    private void updateMatrix() {
        if (bitmap != null) {
            matrix.setRectToRect(imageBounds, new RectF(0, 0, getWidth(), getHeight()),
                    Matrix.ScaleToFit.CENTER);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        matrix.mapRect(shownImage, imageBounds);
        matrix.mapRect(shownFrame, frame);
        canvas.drawRect(shownImage.left, shownImage.top, shownImage.right, shownFrame.top, dimPaint);
        canvas.drawRect(shownImage.left, shownFrame.bottom, shownImage.right, shownImage.bottom, dimPaint);
        canvas.drawRect(shownImage.left, shownFrame.top, shownFrame.left, shownFrame.bottom, dimPaint);
        canvas.drawRect(shownFrame.right, shownFrame.top, shownImage.right, shownFrame.bottom, dimPaint);
        canvas.drawRect(shownFrame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !matrix.invert(inverse)) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = frame.contains(point[0], point[1]);
                grabX = point[0] - frame.left;
                grabY = point[1] - frame.top;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float left = clamp(point[0] - grabX, bitmap.getWidth() - frame.width());
                    float top = clamp(point[1] - grabY, bitmap.getHeight() - frame.height());
                    frame.offsetTo(left, top);
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                return dragging;
        }
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, max));
    }

    /** The result of the crop screen: the cropped image file or the error. */
    public static class CropResult implements Parcelable {

        public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
            @Override
            @SuppressWarnings("deprecation")
            public CropResult createFromParcel(Parcel in) {
                Uri uri = in.readParcelable(Uri.class.getClassLoader());
                Exception error = (Exception) in.readSerializable();
                return new CropResult(uri, error);
            }

            @Override
            public CropResult[] newArray(int size) {
                return new CropResult[size];
            }
        };

        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The file:// Uri of the cropped image, or null when the crop failed. */
        public Uri getUri() {
            return uri;
        }

        /** The error of a failed crop, or null. */
        public Exception getError() {
            return error;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
        }
    }
}
