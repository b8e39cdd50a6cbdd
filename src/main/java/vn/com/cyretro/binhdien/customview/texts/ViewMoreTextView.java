package vn.com.cyretro.binhdien.customview.texts;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.text.anim.LayoutListener;
import app.text.anim.ReadMoreSpan;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Text view that shows long text cut to collapsedMaxLines lines followed by a "read more" link;
 * the link shows the whole text with a "read less" link (ReadMoreSpan, ReadLessSpan).
 */
public final class ViewMoreTextView extends AppCompatTextView {
    public int collapsedMaxLines = 3;
    /**
     * The text without links, as given to setContent (or the layout's text).
     */
    public CharSequence fullText;
    public boolean collapsed;
    public String readMoreText;
    public String readLessText;
    public int linkColor;

    public ViewMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readMoreText = context.getString(R.string.read_more);
        this.readLessText = context.getString(R.string.read_less);
        this.linkColor = ContextCompat.getColor(context, R.color.textBlue);
        setContent(getText());
    }

    /**
     * Shows the whole text; once laid out over more than collapsedMaxLines lines it collapses.
     */
    public final void setContent(CharSequence text) {
        this.fullText = text;
        this.collapsed = false;
        setMaxLines(Integer.MAX_VALUE);
        setText(text);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    /**
     * Cuts fullText to the first collapsedMaxLines lines, leaving room for "... " and the read-more
     * link at the end.
     */
    public static final void collapse(ViewMoreTextView view) {
        CharSequence full = view.fullText;
        Layout layout = view.getLayout();
        if (full == null || layout == null || layout.getLineCount() <= view.collapsedMaxLines) {
            return;
        }
        int end = Math.min(layout.getLineEnd(view.collapsedMaxLines - 1), full.length());
        int cut = Math.max(0, end - view.readMoreText.length() - 4);
        String text = full.subSequence(0, cut).toString().trim() + "... " + view.readMoreText;
        SpannableString spannable = new SpannableString(text);
        int start = text.length() - view.readMoreText.length();
        spannable.setSpan(new ReadMoreSpan(view), start, text.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(view.linkColor), start, text.length(), 33);
        view.setMaxLines(view.collapsedMaxLines);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannable, TextView.BufferType.SPANNABLE);
        view.collapsed = true;
    }
}
