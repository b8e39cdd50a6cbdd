/*
 * A clickable read-less link: a click restores the collapsed line limit and then runs
 * ViewMoreTextView.collapse on the view, and updateDrawState turns off the default link underline.
 */
package app.text.anim;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import vn.com.cyretro.binhdien.customview.texts.ViewMoreTextView;

public final class ReadLessSpan extends ClickableSpan {
    public final ViewMoreTextView view;
    public ReadLessSpan(ViewMoreTextView textView) {
        this.view = textView;
    }

    @Override
    public void onClick(View textView) {
        view.setMaxLines(this.view.collapsedMaxLines);
        ViewMoreTextView.collapse(view);
    }

    @Override
    public void updateDrawState(TextPaint pain) {
        pain.setUnderlineText(false);
    }
}
