/*
 * Sets the text size of a TextInputView's hint label on each frame of a float animator. It shrinks
 * from hintTextSize when direction is negative and grows from labelTextSize otherwise.
 */
package app.text.anim

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import vn.com.cyretro.binhdien.customview.texts.TextInputView

class HintTextSizeUpdater(
    val view: TextInputView,
    val direction: Float,
    val scale: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        // Example: hintTextSize 16, scale 4, value 0.5 and direction -1 give 14.
        view.findViewById<AppCompatTextView>(ViewIds.tvVTIHint).textSize =
            if (direction < 0) view.hintTextSize - scale * value else view.labelTextSize + scale * value
    }
}
