/*
 * Completes a label move on a TextInputViewV3. When the animation ends on a multi-line view after
 * an upward move, the floating label becomes visible and the hint becomes invisible. Every other
 * animation event is ignored.
 */
package app.text.anim;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;

public final class TextInputViewV3AnimatorListener implements Animator.AnimatorListener {
    public final float translation;
    public final TextInputViewV3 textInputView;

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The test uses the translation captured at construction. A negative value means the label
        // moved up, and any other value leaves the label and hint untouched.
        if (this.textInputView.multiLine && this.translation < 0) {
            TextInputViewV3 textInputView = this.textInputView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) textInputView.findCachedView(ViewIds.tvVTILabel);
            // 0 is View.VISIBLE. The 4 below is View.INVISIBLE, so the hint disappears while its
            // space in the layout is kept.
            appCompatTextView.setVisibility(0);
            TextInputViewV3 textInputView2 = this.textInputView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) textInputView2.findCachedView(ViewIds.tvVTIHint);
            appCompatTextView2.setVisibility(4);
        }
    }

    public TextInputViewV3AnimatorListener(TextInputViewV3 textInputViewV3, float f) {
        this.textInputView = textInputViewV3;
        this.translation = f;
    }
}
