/*
 * Does the same as HintTextSizeUpdater for TextInputViewV3. On each frame it shrinks the hint
 * label from hintTextSize when direction is negative and grows it from labelTextSize otherwise.
 */
package app.text.anim

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3

class HintTextSizeUpdaterV3(
    val view: TextInputViewV3,
    val direction: Float,
    val scale: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        // Example: labelTextSize 12, scale 4, value 0.25 and direction 1 give 13.
        view.findViewById<AppCompatTextView>(ViewIds.tvVTIHint).textSize =
            if (direction < 0) view.hintTextSize - scale * value else view.labelTextSize + scale * value
    }
}
