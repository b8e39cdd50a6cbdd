/*
 * A compound text field that inflates a layout with an edit box, a floating label, a hint overlay,
 * a clear button, a right icon and text, and a cover view. The constructor reads styled attributes
 * to set the hint, colours, length and line limits, input type, IME options, disabled look and
 * icon, and then attaches the text watcher, focus listener and click handlers. setTextInputLayout
 * moves between the hint sitting inside the box and the label raised above it, and animates the
 * hint when the box already has a height. Every child view is reached through findViewCached, so
 * all accessors share one id-to-view map.
 */
package vn.com.cyretro.binhdien.customview.texts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.Styleables;
import app.ViewIds;
import app.text.anim.HintTextSizeUpdater;
import app.text.anim.TextInputViewAnimatorListener;
import app.text.anim.TextInputViewFocusListener;
import app.text.anim.TextInputViewWatcher;
import app.utils.ShowKeyboardNow;

import app.util.AppUtilsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.TextInputClickHandler;

import vn.com.cyretro.binhdien.staff.R;

public final class TextInputView extends LinearLayout {
    /**
     * Set to true by showError and by showBorderLine.
     */
    public boolean hasBorderLine;
    /**
     * True only when the styled attribute at index 11 supplied text for the right-hand text view.
     */
    public boolean hasTextRight;
    /**
     * Current label state. setTextInputLayout returns early when asked for this same state, so
     * repeated calls don't restart the animation.
     */
    public boolean isLabelRaised;
    public Function1<? super String, Unit> onTextChanged;
    public Function1<? super Boolean, Unit> onFocusChanged;
    /**
     * Read by the cover view's click handler at click time, so replacing it after setClickAction
     * still takes effect.
     */
    public Function0<Unit> onDisabledClick;
    /**
     * Sizes are in sp and are set to 16 (hint) and 14 (label) in the constructor; their difference
     * is passed to the hint animation.
     */
    public float hintTextSize;
    public String hint;
    public float labelTextSize;
    /**
     * Held in a field so setContent can detach and reattach the very same watcher instance.
     */
    public TextWatcher textWatcher;
    public boolean isRequired;
    /**
     * True whenever the max-lines attribute is anything other than its default of 1.
     */
    public boolean isMultiLine;
    /**
     * Created lazily by findViewCached on first use.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Static entry point to the private setTextInputLayout for code outside this class.
     */
    public static final void setLabelState(final TextInputView view, final boolean state) {
        view.setTextInputLayout(state);
    }

    /**
     * isShow true raises the label above the box; false returns the hint into the box.
     */
    private final void setTextInputLayout(final boolean isShow) {
        if (this.isLabelRaised == isShow) {
            return;
        }

        this.isLabelRaised = isShow;

        // Before the field has been measured there is no height to animate from, so the label and
        // hint are switched directly, without animation.
        if (this.getEditText().getHeight() <= 0) {
            AppCompatTextView labelView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
            labelView.setVisibility(isShow ? VISIBLE : INVISIBLE);
            AppCompatTextView hintView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint);
            hintView.setVisibility(isShow ? INVISIBLE : VISIBLE);
        } else {
            // In the animated path the label is hidden and the hint is shown first, so the hint
            // itself is what travels; the end of the motion is handed to
            // TextInputViewAnimatorListener together with the target translation.
            AppCompatTextView labelView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
            labelView.setVisibility(INVISIBLE);
            AppCompatTextView hintView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint);
            hintView.setVisibility(VISIBLE);
            labelView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
            int labelHeight = labelView.getHeight();
            EditText editText = this.getEditText();
            int editHeight = editText.getHeight();
            // Example: an edit box 120 px high with a 40 px label gives center 80, so
            // headTranslation is -(80 - 20) = -60 and the hint moves 60 px up. When lowering, the
            // target is 0, which puts the hint back at its resting place.
            float center = ((float) (editHeight + labelHeight)) / 2.0F;
            labelView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
            float headTranslation = -(center - labelView.getHeight() / 2.0F);
            if (!this.isLabelRaised) {
                headTranslation = 0.0F;
            }

            // With the constructor sizes this is 16 - 14 = 2 sp, which HintTextSizeUpdater
            // receives along with the target translation.
            float offset = this.hintTextSize - this.labelTextSize;
            ((AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint)).animate().setUpdateListener(new HintTextSizeUpdater(this, headTranslation, offset)).setListener(new TextInputViewAnimatorListener(this, headTranslation)).translationY(headTranslation).start();
        }

    }

    /**
     * Does nothing on a disabled box, and only acts when the box isn't already focused.
     */
    public final void requestEditFocus() {
        EditText editText = this.getEditText();
        if (!editText.isEnabled()) {
            return;
        }
        editText = this.getEditText();
        if (!editText.isFocused()) {
            Context context = this.getContext();
            EditText textView = this.getEditText();
            // Posted to the box's message queue, so ShowKeyboardNow runs after the current UI work
            // rather than inside this call.
            textView.post(new ShowKeyboardNow(textView, context));
        }
    }

    /**
     * Marks the field as failing validation with the error border. Like the border of
     * showBorderLine it stays while the field takes focus and gives way to the normal border at
     * the first change of its text.
     */
    public final void showError() {
        this.hasBorderLine = true;
        RelativeLayout layout = (RelativeLayout) this.findViewCached(ViewIds.clVTIViewTextInput);
        layout.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_edittext_border_error));
    }

    /** Sets onFocusChanged, told whether the field gained (true) or lost (false) focus. */
    public final void setOnFocusChanged(Function1<? super Boolean, Unit> onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    /**
     * Replaces the container background with the plain border drawable, the same container that
     * showError paints with the error border.
     */
    public final void showBorderLine() {
        this.hasBorderLine = true;
        RelativeLayout layout = (RelativeLayout) this.findViewCached(ViewIds.clVTIViewTextInput);
        layout.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_null_border_line_r8));
    }

    /** The icon shown on the right; null when none is shown. */
    public final Drawable getIconRight() {
        return ((AppCompatImageView) this.findViewCached(ViewIds.ivRight)).getDrawable();
    }

    /**
     * A null icon gives GONE rather than INVISIBLE, so the icon takes no space when absent.
     */
    public final void setIconRight(Drawable icon) {
        int visibility = icon == null ? GONE : VISIBLE;
        AppCompatImageView iconView = (AppCompatImageView) this.findViewCached(ViewIds.ivRight);
        iconView.setVisibility(visibility);
        ((AppCompatImageView) this.findViewCached(ViewIds.ivRight)).setImageDrawable(icon);
    }

    // Looks up a child view once and caches it by id.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The watcher exists before inflation but is attached to the edit box only near the end of
        // the constructor.
        this.textWatcher = new TextInputViewWatcher(this);
        LayoutInflater.from(context).inflate(R.layout.view_text_input, this);
        this.hintTextSize = 16.0F;
        this.labelTextSize = 14.0F;
        ((AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, this.labelTextSize);
        ((AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, this.hintTextSize);
        AppCompatTextView labelView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
        // The label and hint share one handler class, distinguished by the codes 0 and 1; the
        // clear button further down uses code 2.
        AppUtilsKt.setOnClick(labelView, new TextInputClickHandler(0, this));
        AppCompatTextView hintView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint);
        AppUtilsKt.setOnClick(hintView, new TextInputClickHandler(1, this));
        Resources.Theme theme = context.getTheme();
        int[] styleable = Styleables.TextInputView;
        // Values are read by index into Styleables.TextInputView; the array is recycled at the end
        // of the constructor, so every read must come before that.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
        if (typedArray.hasValue(11)) {
            this.hasTextRight = true;
            TextView textViewRight = this.getTextViewRight();
            textViewRight.setText(typedArray.getString(11));
        }

        this.hint = typedArray.getString(7);
        TextView labelTextView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
        // Start state matches isLabelRaised being false: the hint is visible inside the box and
        // the label is hidden.
        labelTextView.setVisibility(INVISIBLE);
        TextView hintTextView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint);
        hintTextView.setVisibility(VISIBLE);
        // Label and hint share one colour, falling back to textGray when the attribute is absent.
        int hintColor = typedArray.getColor(8, ContextCompat.getColor(context, R.color.textGray));
        ((AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel)).setTextColor(hintColor);
        ((AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint)).setTextColor(hintColor);
        // Must be read before setHintText, which uses it to decide whether the red asterisk is
        // appended.
        this.isRequired = typedArray.getBoolean(10, false);
        this.setHintText(this.hint);
        this.getEditText().setTextColor(typedArray.getColor(5, ContextCompat.getColor(context, R.color.textBlack)));
        // The Integer.MAX_VALUE default leaves length effectively unlimited. setFilters replaces
        // the box's whole filter array with this single length filter.
        int maxLength = typedArray.getInt(1, Integer.MAX_VALUE);
        EditText editText = this.getEditText();
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(filters);
        // Defaults to one line; any other value also marks the field as multi-line.
        int maxLines = typedArray.getInt(0, 1);
        if (maxLines != 1) {
            this.isMultiLine = true;
        }

        editText = this.getEditText();
        editText.setMaxLines(maxLines);
        // Zero means the attribute was absent, and the input type from the inflated layout is
        // kept; IME options below follow the same rule.
        int inputType = typedArray.getInt(2, 0);
        if (inputType != 0) {
            editText = this.getEditText();
            editText.setInputType(inputType);
        }

        int imeOptions = typedArray.getInt(3, 0);
        if (imeOptions != 0) {
            editText = this.getEditText();
            editText.setImeOptions(imeOptions);
        }

        // The disabled attribute shows the cover view over the box, removes its click listener and
        // paints the container grey.
        if (typedArray.getBoolean(6, false)) {
            View coverView = this.findViewCached(ViewIds.vVTIView);
            AppUtilsKt.setVisible(coverView);
            this.findViewCached(ViewIds.vVTIView).setOnClickListener(null);
            ((RelativeLayout) this.findViewCached(ViewIds.clVTIViewTextInput)).setBackgroundResource(R.drawable.bg_f0f0f0_border_line_r8);
            editText = this.getEditText();
            // onDisabledClick has not been assigned yet during construction, so these three calls
            // pass true; setClickAction is what later turns them off.
            editText.setEnabled(this.onDisabledClick == null);
            editText = this.getEditText();
            editText.setFocusable(this.onDisabledClick == null);
            editText = this.getEditText();
            editText.setFocusableInTouchMode(this.onDisabledClick == null);
        }

        ((AppCompatEditText) this.findViewCached(ViewIds.etVTIContent)).addTextChangedListener(this.textWatcher);
        ((AppCompatEditText) this.findViewCached(ViewIds.etVTIContent)).setOnFocusChangeListener(new TextInputViewFocusListener(this, context));
        AppCompatImageView clearButton = (AppCompatImageView) this.findViewCached(ViewIds.ivVTIClear);
        AppUtilsKt.setOnClick(clearButton, new TextInputClickHandler(2, this));
        // An absent drawable attribute yields null here, which hides the right icon.
        this.setIconRight(typedArray.getDrawable(9));
        typedArray.recycle();
    }

    /**
     * Both the label and the hint always receive the same text. Returns this so calls can be
     * chained.
     */
    public final TextInputView setHintText(String hint) {
        this.hint = hint;
        if (this.isRequired) {
            // Example: hint "Phone" becomes "Phone *" (length 7), and the span from 6 to 7 colours
            // only the asterisk red.
            String requiredHint = hint + " *";
            SpannableString spannable = new SpannableString(requiredHint);
            Context context = this.getContext();
            spannable.setSpan(new ForegroundColorSpan(AppUtilsKt.getColorAt(context, R.color.textRed)), spannable.length() - 1, spannable.length(), 33);
            AppCompatTextView textView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
            textView.setText(spannable);
            textView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint);
            textView.setText(spannable);
        } else {
            AppCompatTextView textView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTILabel);
            textView.setText(hint);
            textView = (AppCompatTextView) this.findViewCached(ViewIds.tvVTIHint);
            textView.setText(hint);
        }

        return this;
    }

    /**
     * Turns the field into a tappable, read-only control: the cover view gets a selector
     * background, becomes visible and runs onDisabledClick, while the edit box is disabled and
     * can't take focus.
     */
    public final TextInputView setClickAction(Function0<Unit> onDisabledClick) {
        this.onDisabledClick = onDisabledClick;
        View vVTIView = this.findViewCached(ViewIds.vVTIView);
        this.findViewCached(ViewIds.vVTIView).setBackgroundResource(R.drawable.bg_null_gray_radius_medium_selector);
        View clickView = this.findViewCached(ViewIds.vVTIView);
        final class ClickActionHandler extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View it) {
                // Reads the field at click time rather than capturing the argument, so a null
                // action makes the tap a no-op.
                Function0<Unit> action = TextInputView.this.onDisabledClick;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }

            ClickActionHandler() {
                super(1);
            }
        }
        AppUtilsKt.setOnClick(clickView, new ClickActionHandler());
        vVTIView.setVisibility(VISIBLE);
        EditText editText = this.getEditText();
        editText.setEnabled(false);
        editText = this.getEditText();
        editText.setFocusable(false);
        editText = this.getEditText();
        editText.setFocusableInTouchMode(false);
        return this;
    }

    /**
     * The watcher is detached around setText so that text set from code doesn't trigger it, and it
     * is reattached right after.
     */
    public final TextInputView setContent(String text) {
        ((AppCompatEditText) this.findViewCached(ViewIds.etVTIContent)).removeTextChangedListener(this.textWatcher);
        ((AppCompatEditText) this.findViewCached(ViewIds.etVTIContent)).setText(text);
        ((AppCompatEditText) this.findViewCached(ViewIds.etVTIContent)).addTextChangedListener(this.textWatcher);
        boolean isRaised;
        // The label stays raised if there is text or the box has focus. For example,
        // setContent("") on an unfocused box lowers it, while setContent("abc") raises it.
        if (this.getEditText().length() == 0) {
            EditText focusedText = this.getEditText();
            if (!focusedText.isFocused()) {
                isRaised = false;
            } else {
                isRaised = true;
            }
        } else {
            isRaised = true;
        }

        this.setTextInputLayout(isRaised);
        EditText editText = this.getEditText();
        if (editText.isFocused()) {
            // Puts the cursor after the new text, but only while the user is in the box.
            this.getEditText().setSelection(this.getEditText().length());
        }

        return this;
    }

    public final String getContent() {
        AppCompatEditText contentView = (AppCompatEditText) this.findViewCached(ViewIds.etVTIContent);
        return String.valueOf(contentView.getText());
    }

    public final AppCompatEditText getEditText() {
        return (AppCompatEditText) this.findViewCached(ViewIds.etVTIContent);
    }

    /**
     * Never null: an unset hint reads as an empty string.
     */
    public final String getHint() {
        String currentHint = this.hint;
        return currentHint == null ? "" : currentHint;
    }

    public final AppCompatTextView getTextViewRight() {
        return (AppCompatTextView) this.findViewCached(ViewIds.vVTITextRight);
    }

    /**
     * The clear button is shown only when it is requested and the box holds text; passing true
     * with an empty box still leaves it GONE.
     */
    public final void setVisibleButtonClear(boolean hasVisible) {
        AppCompatImageView clearButton = (AppCompatImageView) this.findViewCached(ViewIds.ivVTIClear);
        int visibility = GONE;
        if (hasVisible) {
            AppCompatEditText contentView = (AppCompatEditText) this.findViewCached(ViewIds.etVTIContent);
            if (String.valueOf(contentView.getText()).length() > 0) {
                visibility = VISIBLE;
            }
        }

        clearButton.setVisibility(visibility);
    }
}
