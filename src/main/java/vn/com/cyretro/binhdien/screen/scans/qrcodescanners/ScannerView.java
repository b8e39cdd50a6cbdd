/*
 * A SurfaceView used for the scanner preview that registers a click listener with an empty body.
 */
package vn.com.cyretro.binhdien.screen.scans.qrcodescanners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class ScannerView extends SurfaceView {
    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(view -> {

        });
    }
}
