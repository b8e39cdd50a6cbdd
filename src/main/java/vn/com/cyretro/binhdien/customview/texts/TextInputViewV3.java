/*
 * Builds a compound text field by inflating a layout into this LinearLayout and styling its label,
 * hint, edit field, right-side text and icons from XML attributes. The label and hint views always
 * get the same text. setTextInputLayout moves between two states: hint shown (unfloated) or label
 * shown (floated). It swaps them at once when the edit field has no height yet, or otherwise
 * animates the hint's translationY toward the label position. Every child lookup goes through one
 * id-keyed cache. setClickAction turns the field into a tappable read-only control, and setContent
 * replaces the text without firing the registered watcher.
 */
package vn.com.cyretro.binhdien.customview.texts;

import android.content.Context;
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

import app.utils.ShowKeyboardNow;
import app.text.anim.HintTextSizeUpdaterV3;
import app.text.anim.TextInputViewV3AnimatorListener;
import app.text.anim.TextInputViewV3FocusListener;
import app.text.anim.TextInputViewV3Watcher;

import app.util.AppUtilsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.InputClearAction;

import vn.com.cyretro.binhdien.staff.R;

/**
 * TextInputView is an Edittext with support features:
 * - Input style such as label, hint, clear button, ...
 * - Toggle label view when content is empty
 * - Click action, used when TextInputView is read only
 * */
public final class TextInputViewV3 extends LinearLayout {

    /**
     * Hint size in sp; the gap between it and labelTextSize is handed to the hint animator, e.g.
     * 16 - 14 = 2.
     */
    public float hintTextSize;
    public float  labelTextSize;
    /**
     * Current float state; setTextInputLayout returns early when asked for the state it is already
     * in.
     */
    public boolean labelFloated;
    public String hint;
    public Function1<? super String, Unit> onTextChanged;
    public Function1<? super Boolean, Unit> onFocusChanged;
    public Function0<Unit> clickAction;
    /**
     * Child views by id, created on first lookup; a null result is stored but looked up again next
     * time because the get returns null.
     */
    public HashMap _$_findViewCache;

    public boolean readOnly;
    public boolean multiLine;
    public boolean hasRightText;
    /**
     * One shared instance, so setContent can remove and re-add exactly the listener the
     * constructor attached.
     */
    public TextWatcher textWatcher;

    /**
     * The layout must be inflated before any _$_findCachedViewById call, because the cache
     * resolves ids against the inflated children.
     */
    public TextInputViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stays true unless the attribute at index 0 is present and equals 1.
        multiLine = true;
        textWatcher = new TextInputViewV3Watcher(this);

        LayoutInflater.from(context).inflate(R.layout.view_text_input_3, this);

        hintTextSize = 16f;
        labelTextSize = 14f;

        ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
        ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);

        AppUtilsKt.setOnClick((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel), new InputClearAction(0, this));
        AppUtilsKt.setOnClick((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint), new InputClearAction(1, this));

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TextInputViewV3, 0, 0);

        // Only a present attribute at index 12 marks the view as having right text; otherwise the
        // right text view keeps its layout text.
        if (typedArray.hasValue(12)) {
            hasRightText = true;
            TextView textViewRight = getTextViewRight();
            textViewRight.setText(typedArray.getString(12));
        }

        // Starts unfloated, matching labelFloated's default of false: the label is hidden but
        // keeps its space, and the hint is shown.
        hint = typedArray.getString(8);
        ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel)).setVisibility(View.INVISIBLE);
        ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint)).setVisibility(View.VISIBLE);

        // One attribute colours both the label and the hint, falling back to textGray.
        int color = typedArray.getColor(9, ContextCompat.getColor(context, R.color.textGray));
        ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel)).setTextColor(color);
        ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint)).setTextColor(color);

        boolean showRedAsterisk = typedArray.getBoolean(11, false);
        if (showRedAsterisk) {
            // For a hint "Name" the text becomes "Name *" (length 6), and the span covers index 5
            // to 6, so only the asterisk turns red.
            SpannableString spannable = new SpannableString(hint + " *");
            spannable.setSpan(new ForegroundColorSpan(AppUtilsKt.getColorAt(context, R.color.textRed)),
                    spannable.length() - 1, spannable.length(), 33);
            ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel)).setText(spannable);
            ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint)).setText(spannable);
        } else {
            ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel)).setText(hint);
            ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint)).setText(hint);
        }

        getEditText().setTextColor(typedArray.getColor(5,
                ContextCompat.getColor(context, R.color.textBlack)));
        // With no attribute the limit is Integer.MAX_VALUE, so length is effectively unbounded;
        // setFilters replaces any filters the layout set.
        int maxChar = typedArray.getInt(1, Integer.MAX_VALUE);

        EditText editText = getEditText();
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChar)});

        // Only an explicit value changes the line limit, e.g. 3 sets multiLine true and 1 sets it
        // false.
        if (typedArray.hasValue(0)) {
            int maxLine = typedArray.getInt(0, 1);
            multiLine = maxLine != 1;
            getEditText().setMaxLines(maxLine);
        }

        // A value of 0 keeps the input type from the layout; the IME option below follows the same
        // rule.
        int inputType = typedArray.getInt(2, 0);
        if (inputType != 0) {
            getEditText().setInputType(inputType);
        }

        int imeOption = typedArray.getInt(3, 0);
        if (imeOption != 0) {
            getEditText().setImeOptions(imeOption);
        }

        // Both this flag and the next one run updateClickState; the border style also sets the
        // container background.
        if (typedArray.getBoolean(6, false)) {
            applyBorderStyle();
        }

        if (typedArray.getBoolean(7, false)) {
            updateClickState();
        }

        ((AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent)).addTextChangedListener(textWatcher);
        ((AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent)).setOnFocusChangeListener(new TextInputViewV3FocusListener(this));
        AppUtilsKt.setOnClick((AppCompatImageView) _$_findCachedViewById(R.id.ivVTIClear), new InputClearAction(2, this));

        // With no drawable the icon is GONE, so it takes no space.
        Drawable imageRight = typedArray.getDrawable(10);
        ((AppCompatImageView) _$_findCachedViewById(R.id.ivRight)).setVisibility(imageRight == null ? View.GONE : View.VISIBLE);
        ((AppCompatImageView) _$_findCachedViewById(R.id.ivRight)).setImageDrawable(imageRight);
        // Recycled only after the last attribute read, since the array cannot be used afterwards.
        typedArray.recycle();
    }

    private final void setTextInputLayout(boolean floated) {
        AppCompatEditText editText;

        // Repeated calls with the same state do nothing, so an animation is not restarted.
        if (labelFloated == floated) {
            return;
        }

        labelFloated = floated;
        // Before layout the height is 0 and no animation distance can be computed, so the views
        // simply swap visibility.
        if (getEditText().getHeight() <= 0) {
            ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel)).setVisibility(floated ? View.VISIBLE : View.INVISIBLE);
            ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint)).setVisibility(floated ? View.INVISIBLE : View.VISIBLE);
        } else {
            // While animating, the hint view does the moving and the label stays hidden.
            AppCompatTextView textLabel = (AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel);
            textLabel.setVisibility(View.INVISIBLE);

            AppCompatTextView textHint = (AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint);
            textHint.setVisibility(View.VISIBLE);

            // The offset centres the hint on the label's slot above the edit field: with edit
            // height 48 and label height 20, (48 + 20) / 2 - 20 / 2 = 24, negated to -24, so the
            // hint moves up 24 px.
            int labelHeight = ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel)).getHeight();
            editText = getEditText();
            float labelTranslationY = (((float) editText.getHeight())
                    + ((float) labelHeight)) / (float) 2;
            AppCompatTextView labelText = (AppCompatTextView) _$_findCachedViewById(R.id.tvVTILabel);
            labelTranslationY -= ((float) labelText.getHeight()) / (float) 2;
            labelTranslationY = -labelTranslationY;
            // labelFloated already holds the new state here, so unfloating animates the hint back
            // to 0.
            if (!labelFloated) {
                labelTranslationY = 0f;
            }

            // Move the hint up into the label position, or back down when not floated
            float hintScale = hintTextSize - labelTextSize;
            ((AppCompatTextView) _$_findCachedViewById(R.id.tvVTIHint)).animate().setUpdateListener(
                    new HintTextSizeUpdaterV3(this, labelTranslationY, hintScale))
                    .setListener(new TextInputViewV3AnimatorListener(this, labelTranslationY))
                    .translationY(labelTranslationY)
                    .start();
        }
    }

    /**
     * Does nothing while the field is disabled (a click action is set) or already focused; the
     * ShowKeyboardNow runnable is posted so it runs after the current message.
     */
    public final void showKeyboard() {
        EditText currentEditText = this.getEditText();
        if (currentEditText.isEnabled()) {
            EditText focusEditText = this.getEditText();
            if (!focusEditText.isFocused()) {
                Context context = this.getContext();
                EditText editText = this.getEditText();
                editText.post(new ShowKeyboardNow(editText, context));
            }
        }
    }

    /**
     * Static entry point that lets code outside the class reach the private setTextInputLayout.
     */
    public static final void updateTextInputLayout(TextInputViewV3 view, boolean floated) {
        view.setTextInputLayout(floated);
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View cachedView = (View) _$_findViewCache.get(id);
        if (cachedView == null) {
            View foundView = this.findViewById(id);
            _$_findViewCache.put(id, foundView);
            cachedView = foundView;
        }

        return cachedView;
    }

    public final void applyBorderStyle() {
        updateClickState();
        ((RelativeLayout) _$_findCachedViewById(R.id.clVTIViewTextInput)).setBackgroundResource(R.drawable.bg_f0f0f0_border_line_r8);
    }

    /**
     * Shows the overlay view but clears its background and click listener; the edit field stays
     * editable only while no click action is set, which holds when the constructor calls this.
     */
    public final void updateClickState() {
        View vView = _$_findCachedViewById(R.id.vVTIView);
        AppUtilsKt.setVisible(vView);

        _$_findCachedViewById(R.id.vVTIView).setBackground(null);
        _$_findCachedViewById(R.id.vVTIView).setOnClickListener(null);
        EditText editText = this.getEditText();
        editText.setEnabled(this.clickAction == null);

        editText = this.getEditText();
        editText.setFocusable(this.clickAction == null);

        editText = this.getEditText();
        editText.setFocusableInTouchMode(this.clickAction == null);
    }

    /**
     * Clears the container background, then reapplies the current click action so the overlay and
     * edit field state are rebuilt from it.
     */
    public final void resetClickState() {
        RelativeLayout clViewTextInput = (RelativeLayout) _$_findCachedViewById(R.id.clVTIViewTextInput);
        clViewTextInput.setBackground(null);
        this.setClickAction(this.clickAction);
    }

    /**
     * Returns this for chaining; the overlay view takes clicks instead of the edit field whenever
     * an action is set.
     */
    public final TextInputViewV3 setClickAction(Function0<Unit> action) {
        this.clickAction = action;
        AppCompatEditText editText;
        View view = _$_findCachedViewById(R.id.vVTIView);
        int visible;
        if (action == null) {
            // 4 hides the overlay but keeps its space, and it gets no background or listener.
            visible = 4;
            view = _$_findCachedViewById(R.id.vVTIView);
            view.setBackground(null);
            _$_findCachedViewById(R.id.vVTIView).setOnClickListener(null);
        } else {
            // 0 shows the overlay with a selector background for press feedback.
            visible = 0;
            view = _$_findCachedViewById(R.id.vVTIView);
            view.setBackgroundResource(R.drawable.bg_null_gray_radius_medium_selector);
            view = _$_findCachedViewById(R.id.vVTIView);

            final class ViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
                ViewClickHandler() {
                    super(1);
                }

                @Override
                public Unit invoke(View clickedView) {
                    // Reads the field at click time, so a later setClickAction or a cleared field
                    // takes effect without rebinding.
                    Function0<Unit> currentAction = TextInputViewV3.this.clickAction;
                    if (currentAction != null) {
                        currentAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }

            AppUtilsKt.setOnClick(view, new ViewClickHandler());
        }

        // The edit field is enabled and focusable in both ways only when no action is set.
        view.setVisibility(visible);
        editText = this.getEditText();
        editText.setEnabled(action == null);
        editText = this.getEditText();
        editText.setFocusable(action == null);

        editText = this.getEditText();
        boolean touchFocusable;
        if (action == null) {
            touchFocusable = true;
        } else {
            touchFocusable = false;
        }

        editText.setFocusableInTouchMode(touchFocusable);
        return this;
    }

    public final String getContent() {
        AppCompatEditText editText = (AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent);
        return String.valueOf(editText.getText());
    }

    public final AppCompatEditText getEditText() {
        return (AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent);
    }

    public final String getHint() {
        return hint;
    }

    public final AppCompatTextView getTextViewRight() {
        return (AppCompatTextView) _$_findCachedViewById(R.id.vVTITextRight);
    }

    /**
     * The watcher is detached around setText, so a programmatic change does not reach
     * onTextChanged through it.
     */
    public final TextInputViewV3 setContent(CharSequence content) {
        ((AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent)).removeTextChangedListener(textWatcher);

        ((AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent)).setText(content);

        ((AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent)).addTextChangedListener(textWatcher);
        AppCompatEditText contentEditText = getEditText();
        boolean floated;
        // Floats when there is text or the field is focused, e.g. setContent("") on an unfocused
        // field brings the hint back.
        if (contentEditText.length() != 0) {
            floated = true;
        } else {
            EditText editText = getEditText();
            floated = editText.isFocused();
        }

        setTextInputLayout(floated);
        EditText editText = this.getEditText();
        // Moves the cursor to the end only for a focused field.
        if (editText.isFocused()) {
            editText = this.getEditText();
            editText.setSelection(this.getEditText().length());
        }
        return this;
    }

    /**
     * Make visible of the button (X) clear
     */
    public final void setVisibleButtonClear(boolean value) {
        // The clear icon shows only when value is true and the field holds text; otherwise 8 makes
        // it GONE.
        AppCompatImageView clearButton = (AppCompatImageView) _$_findCachedViewById(R.id.ivVTIClear);
        int hasContent;
        if (value) {
            AppCompatEditText contentEditText = (AppCompatEditText) _$_findCachedViewById(R.id.etVTIContent);
            hasContent = String.valueOf(contentEditText.getText()).length() > 0 ? 1 : 0;
        } else {
            hasContent = 0;
        }

        clearButton.setVisibility(hasContent != 0 ? 0 : 8);
    }

    /** The name the text-input animators use for _$_findCachedViewById. */
    public View findCachedView(int id) {
        // Shares the same cache, so both names return the same view instances.
        return _$_findCachedViewById(id);
    }
}
