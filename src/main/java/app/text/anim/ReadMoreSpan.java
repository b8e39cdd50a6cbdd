/*
 * A clickable read-more link that expands the text. A click lifts the line limit, restores
 * fullText, clears collapsed and appends readLessText carrying a ReadLessSpan in the link color.
 * This span and ReadLessSpan then switch the view back and forth.
 */
package app.text.anim;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.binhdien.customview.texts.ViewMoreTextView;

public final class ReadMoreSpan extends ClickableSpan {
    public final ViewMoreTextView view;

    public ReadMoreSpan(ViewMoreTextView textView) {
        this.view = textView;
    }

    @Override
    public void onClick(View view) {
        this.view.setMaxLines(Integer.MAX_VALUE);
        this.view.setText(this.view.fullText);
        ViewMoreTextView textView = this.view;
        textView.collapsed = false;

        // getText returns the fullText set just above, so the read-less label goes after the full
        // text.
        String text = textView.getText() + " " + textView.readLessText;
        SpannableString spannableString = new SpannableString(text);
        // The span covers only the appended label: for example, Hello plus Less gives Hello Less,
        // of length 10, and the range 6 to 10.
        spannableString.setSpan(new ReadLessSpan(textView), text.length() - textView.readLessText.length(), text.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(textView.linkColor), text.length() - textView.readLessText.length(), text.length(), 33);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void updateDrawState(TextPaint textView) {
        textView.setUnderlineText(false);
    }

}
