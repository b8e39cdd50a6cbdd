/*
 * Wraps an edit field and a clear button inflated from one layout, configures the field from XML
 * attributes, and attaches a text watcher, a focus listener and a click handler, each built with
 * this view. Children are found through findCachedView, which caches each lookup in viewCache.
 * setText detaches textWatcher while it writes, so programmatic text does not reach the watcher.
 * setVisibleButtonClear decides from focus and content whether the clear button shows.
 */
package vn.com.cyretro.binhdien.customview.texts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.text.anim.ExtEditTextFocusListener;
import app.text.anim.ExtEditTextWatcher;
import app.text.anim.ClearButtonClickHandler;

import app.Styleables;
import app.ViewIds;

import app.util.AppUtilsKt;

import java.util.HashMap;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExtEditText extends LinearLayout {
    /**
     * Kept in a field so that setText can remove and re-add the same instance.
     */
    public TextWatcher textWatcher = new ExtEditTextWatcher(this);
    /**
     * Read from attribute 8; when true, setVisibleButtonClear never touches the button.
     */
    public boolean clearButtonDisabled;
    public Function1<? super String, Unit> onTextChanged;
    public Function1<? super Boolean, Unit> onFocusChanged;
    public Function0<Unit> onClearAction;
    public HashMap viewCache;

    public ExtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_ext_edit_text, this);
        // Indices as read: 0 text, 1 hint, 2 max lines, 3 lines, 4 max length, 5 input type, 6 IME
        // options, 7 text appearance, 8 clear button disabled.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleables.ExtEditText, 0, 0);
        AppCompatEditText etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
        // The text is set before the watcher is attached, so the initial text fires no change
        // callback.
        etField.setText(ta.getString(0));
        etField.setTextAppearance(context, ta.getResourceId(7, R.style.TextNormal));
        this.clearButtonDisabled = ta.getBoolean(8, false);
        etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
        etField.setHint((CharSequence)ta.getString(1));
        // 0 means the attribute was not given, so the layout's input type stays; IME options
        // follow the same rule.
        int inputType = ta.getInt(5, 0);
        if(inputType != 0) {
            etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
            etField.setInputType(inputType);
        }

        // Without a max length, the filter allows Integer.MAX_VALUE characters, which is in effect
        // no limit. setFilters replaces any filters from the layout.
        int maxLength = ta.getInt(4, Integer.MAX_VALUE);
        etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
        etField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        int imeOptions = ta.getInt(6, 0);
        if(imeOptions != 0) {
            etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
            etField.setImeOptions(imeOptions);
        }

        if(ta.hasValue(3)) {
            AppCompatEditText editText = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
            editText.setLines(ta.getInt(3, 1));
        }

        if(ta.hasValue(2)) {
            etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
            etField.setMaxLines(ta.getInt(2, 1));
        }

        ((AppCompatEditText) this.findCachedView(ViewIds.etExtEditText)).addTextChangedListener(this.textWatcher);
        ((AppCompatEditText) this.findCachedView(ViewIds.etExtEditText)).setOnFocusChangeListener(new ExtEditTextFocusListener(this));
        AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(ViewIds.ivExtEditTextClear);
        AppUtilsKt.setOnClick(appCompatImageView, new ClearButtonClickHandler(this, context));
        ta.recycle();
    }

    // Looks up child views by id, remembering each result
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    // Sets the text with the watcher detached, so no change callback fires
    public final ExtEditText setText(String textInput) {
        ((AppCompatEditText)this.findCachedView(ViewIds.etExtEditText)).removeTextChangedListener(this.textWatcher);
        AppCompatEditText editText = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
        // null and empty input both leave an empty field.
        editText.setText((CharSequence)(textInput != null && textInput.length() != 0 ? textInput : ""));
        ((AppCompatEditText)this.findCachedView(ViewIds.etExtEditText)).addTextChangedListener(this.textWatcher);
        return this;
    }

    public final AppCompatEditText getEditText() {
        AppCompatEditText etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
        return etField;
    }

    public final String getText() {
        AppCompatEditText etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
        return String.valueOf(etField.getText());
    }

    public final void setVisibleButtonClear(boolean isFocused) {
        // When disabled, the button keeps whatever visibility the layout gave it.
        if (this.clearButtonDisabled) { return; }
        AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(ViewIds.ivExtEditTextClear);
        // 0 is VISIBLE and 8 is GONE. A focused field holding "ab" shows the button, while a
        // focused empty field or an unfocused one hides it without keeping its space.
        int visibility;
        if (isFocused) {
            AppCompatEditText etField = (AppCompatEditText)this.findCachedView(ViewIds.etExtEditText);
            if(String.valueOf(etField.getText()).length() > 0) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        appCompatImageView.setVisibility(visibility);
    }
}
