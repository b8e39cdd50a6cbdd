/*
 * Draws the scanner overlay: a dimmed mask around a rectangular scan window, with short bars
 * marking its four corners. The constructor inflates the scanner layout and copies the inner
 * frame's layout width and height into frameRect, leaving its origin at 0,0. On the first draw,
 * onDraw centres that rectangle in the view and lifts it by detectDistance when there is room. It
 * then paints the mask and the corners, and schedules a redraw of the window area every 100 ms.
 */
package vn.com.cyretro.binhdien.screen.scans.qrcodescanners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import vn.com.cyretro.binhdien.staff.R;

public final class RectangleView extends RelativeLayout {
    public Paint paint;

    public Rect frameRect;

    public int maskColor;
    public int frameColor;
    public int cornerColor;

    public int cornerStrokeWidth;
    public int cornerLength;
    /**
     * Half of the rect_detect_qr_code_distance dimension; the window is lifted up by this many
     * pixels when it fits.
     */
    public int detectDistance;

    public RectangleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.qr_code_finder_mask);
        frameColor = resources.getColor(R.color.qr_code_finder_frame);
        cornerColor = resources.getColor(R.color.qr_code_finder_frame);

        resources.getColor(R.color.qr_code_white);
        // Corner stroke and length are raw pixel values and are not scaled for screen density.
        cornerStrokeWidth = 2;
        cornerLength = 40;
        detectDistance = context.getResources().getDimensionPixelSize(R.dimen.rect_detect_qr_code_distance) / 2;

        if (!isInEditMode()) {
            setWillNotDraw(false);
            LayoutInflater li = LayoutInflater.from(context);
            View scannerView = (RelativeLayout) li.inflate(R.layout.layout_qr_code_scanner, this);
            FrameLayout frameLayout = (FrameLayout) scannerView.findViewById(R.id.qr_code_fl_scanner);
            frameRect = new Rect();
            // This resolves to RelativeLayout.LayoutParams, so the frame's parent in the inflated
            // layout must be a RelativeLayout or this cast throws.
            LayoutParams params = (LayoutParams) frameLayout.getLayoutParams();
            frameRect.left = 0;
            frameRect.top = 0;
            // Only the size is stored here; top and left stay 0, which is what onDraw checks to
            // know that the window still needs placing.
            frameRect.right = params.width;
            frameRect.bottom = params.height;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            return;
        }
        if (frameRect == null) {
            return;
        }

        Rect f = frameRect;
        int width = getWidth();
        int height = getHeight();
        // The rect still holds only the frame size: center it in the view on first draw
        if (f.top == 0 && f.top == f.left) {
            int h = f.bottom;
            int w = f.right;
            int heightOffset = (height - h) / 2;
            f.top = heightOffset;
            f.bottom = heightOffset + h;
            int widthOffset = (width - w) / 2;
            f.left = widthOffset;
            f.right = widthOffset + w;

            // Example: a 1080x1920 view with a 600x600 frame and detectDistance 100 gives
            // heightOffset 660 and r 560, so top becomes 560 and bottom 1160, while left and right
            // become 240 and 840.
            int r = heightOffset - detectDistance;
            if (r >= 0) {
                f.top = heightOffset - detectDistance;
                f.bottom = h + heightOffset - detectDistance;
            }
        }
        paint.setColor(maskColor);
        // Four bands cover everything outside the window; the +1 offsets leave the right and
        // bottom edge pixels unmasked.
        canvas.drawRect(0, 0, width, f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom + 1, paint);
        canvas.drawRect(f.right + 1, f.top, width, f.bottom + 1, paint);
        canvas.drawRect(0, f.bottom + 1, width, height, paint);

        paint.setColor(frameColor);
        paint.setColor(cornerColor);
        paint.setAlpha(0xFF);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(cornerStrokeWidth);

        int left = f.left;
        int top = f.top;
        int right = f.right;
        int bottom = f.bottom;

        // Each corner gets two filled bars, cornerLength long and cornerStrokeWidth thick, drawn
        // inside the window's edges.
        canvas.drawRect(left, top, left + cornerLength, top + cornerStrokeWidth, paint);
        canvas.drawRect(left, top, left + cornerStrokeWidth, top + cornerLength, paint);
        canvas.drawRect(right - cornerLength, top, right, top + cornerStrokeWidth, paint);
        canvas.drawRect(right - cornerStrokeWidth, top, right, top + cornerLength, paint);
        canvas.drawRect(left, bottom - cornerLength, left + cornerStrokeWidth, bottom, paint);
        canvas.drawRect(left, bottom - cornerStrokeWidth, left + cornerLength, bottom, paint);
        canvas.drawRect(right - cornerLength, bottom - cornerStrokeWidth, right, bottom, paint);
        canvas.drawRect(right - cornerStrokeWidth, bottom - cornerLength, right, bottom, paint);

        // Only the window area is redrawn, so this reposts itself on every draw and keeps the
        // overlay refreshing.
        postInvalidateDelayed(100L, f.left, f.top, f.right, f.bottom);
    }
}
