/*
 * Completes a label move on a TextInputView. When the animation ends, and only if the view is
 * multi-line and the move was upward, the floating label is shown and the hint hidden. The start,
 * repeat and cancel hooks do nothing.
 */
package app.text.anim;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;

public final class TextInputViewAnimatorListener implements Animator.AnimatorListener {
    public final float translation;
    public final TextInputView textInputView;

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
        // translation is the offset the animation was created with. Only a negative value, meaning
        // an upward move, qualifies; a zero or downward move leaves both text views as they were.
        if (this.textInputView.isMultiLine && this.translation < 0) {
            TextInputView textInputView = this.textInputView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) textInputView.findViewCached(ViewIds.tvVTILabel);
            // 0 is View.VISIBLE. The 4 below is View.INVISIBLE, which hides the hint but keeps its
            // space in the layout.
            appCompatTextView.setVisibility(0);
            TextInputView textInputView2 = this.textInputView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) textInputView2.findViewCached(ViewIds.tvVTIHint);
            appCompatTextView2.setVisibility(4);
        }
    }

    public TextInputViewAnimatorListener(TextInputView textInputView, float f) {
        this.textInputView = textInputView;
        this.translation = f;
    }
}
