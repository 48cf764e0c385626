// Stand-in for Android-Image-Cropper's CropImageView (not served): shows a bitmap (given directly or loaded
// from a uri off the main thread) with a crop window the user drags by its corners; rotates the bitmap and
// returns the part inside the window.
package com.theartofdev.edmodo.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends AppCompatImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /** the crop window in bitmap coordinates */
    private final RectF crop = new RectF();
    private Bitmap bitmap;
    private int dragCorner = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(Color.argb(0x88, 0, 0, 0));
    }

    public void setImageUriAsync(Uri uri) {
        if (uri == null) return;
        Context context = getContext().getApplicationContext();
        // The whole image is decoded at full size with no EXIF rotation; the library samples large
        // images down and turns them by their EXIF orientation.
        new Thread(() -> {
            Bitmap loaded = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                // A failed load is only logged and the previous image stays; the library reports
                // the error to an OnSetImageUriCompleteListener, which this stub does not have.
                Log.w("CropImageView", "cannot load " + uri, e);
            }
            Bitmap result = loaded;
            if (result != null) post(() -> setImageBitmap(result));
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        // The crop window starts as the whole bitmap; the library's default window is inset from
        // the image edges by a padding ratio.
        if (bm != null) crop.set(0, 0, bm.getWidth(), bm.getHeight());
        super.setImageBitmap(bm);
    }

    /** Turns the image by the given degrees (clockwise); the crop window is reset to the whole image. */
    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(crop.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(crop.height()));
        if (width <= 0 || height <= 0) return null;
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** The cropped image, scaled down to fit within the given size. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Bitmap cropped = getCroppedImage();
        if (cropped == null || (cropped.getWidth() <= reqWidth && cropped.getHeight() <= reqHeight)) return cropped;
        float scale = Math.min((float) reqWidth / cropped.getWidth(), (float) reqHeight / cropped.getHeight());
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                Math.max(1, Math.round(cropped.getHeight() * scale)), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF shown = new RectF(crop);
        toView().mapRect(shown);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        toView().mapRect(image);
        canvas.drawRect(image.left, image.top, image.right, shown.top, shadePaint);
        canvas.drawRect(image.left, shown.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, shown.top, shown.left, shown.bottom, shadePaint);
        canvas.drawRect(shown.right, shown.top, image.right, shown.bottom, shadePaint);
        canvas.drawRect(shown, framePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return super.onTouchEvent(event);
        Matrix toBitmap = new Matrix();
        toView().invert(toBitmap);
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        float x = Math.max(0, Math.min(bitmap.getWidth(), point[0]));
        float y = Math.max(0, Math.min(bitmap.getHeight(), point[1]));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only corners can be dragged; the library also drags edges and moves the whole
                // window.
                dragCorner = nearestCorner(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
                if (dragCorner == 0 || dragCorner == 2) crop.left = Math.min(x, crop.right - min);
                else crop.right = Math.max(x, crop.left + min);
                if (dragCorner == 0 || dragCorner == 1) crop.top = Math.min(y, crop.bottom - min);
                else crop.bottom = Math.max(y, crop.top + min);
                invalidate();
                return true;
            default:
                dragCorner = -1;
                return true;
        }
    }

    /** 0 top left, 1 top right, 2 bottom left, 3 bottom right */
    private int nearestCorner(float x, float y) {
        boolean left = Math.abs(x - crop.left) < Math.abs(x - crop.right);
        boolean top = Math.abs(y - crop.top) < Math.abs(y - crop.bottom);
        return (top ? 0 : 2) + (left ? 0 : 1);
    }

    private Matrix toView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }
}
