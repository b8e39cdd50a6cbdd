/*
 * A titled input row built on EditTextWithTitleBase. The init block inflates the layout and uses
 * the EditTextWithTitle styleable to set up the inner AppCompatEditText, the unit label, the
 * navigation icon, the underline and the title. A TitleTextWatcher stays attached except while
 * setText swaps text in, and TitleFocusNotifier receives the ExtEditText's focus changes. Once a
 * selector callback is set, the selector view is shown and typing is disabled, and
 * handleSelectorClick runs the callback; otherwise it opens the keyboard. disableEditing locks the
 * field and shrinks it to wrap-content, and updateEditableState restores the weighted width.
 */
package vn.com.cyretro.binhdien.customview.texts

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.Styleables
import app.ViewIds
import app.utils.ShowKeyboardNow
import app.text.anim.TitleClickCallback
import app.text.anim.TitleFocusNotifier
import app.text.anim.TitleFormatOnFocus
import app.core.ui.base.widget.text.TitleTextWatcher
import app.util.getColorAt
import app.util.gone
import app.util.setOnClick
import app.util.visible
import androidx.core.text.HtmlCompat as FragmentResults
import vn.com.cyretro.binhdien.staff.R

class EditTextWithTitle
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : EditTextWithTitleBase(context, attrs) {

    // Each child getter does a fresh findViewById, so they are valid only after the inflate in
    // init.
    val extEditText: ExtEditText get() = findViewById(ViewIds.edtETWTContent)
    val editText: AppCompatEditText
        get() = extEditText.editText
    override fun currentText(): String = editText.text.toString()
    val textUnit: AppCompatTextView get() = findViewById(ViewIds.tvETWTUnit)
    val textUnit2: AppCompatTextView get() = findViewById(ViewIds.tvETWTUnit2)
    @JvmField
    var textChangeListener: ((String) -> Unit)? = null
    @JvmField
    var selectorClickCallback: (() -> Unit)? = null
    @JvmField
    val focusListeners = arrayListOf<(Boolean) -> Unit>()
    var hint: String? = null
    // One instance, so the same object can sit in focusListeners and be exposed as
    // wholeOnFocusChangeListener.
    private var focusListener: (Boolean) -> Unit = TitleFormatOnFocus(this)

    // Kept as one instance so setText can remove it and add it back by reference.
    private var textWatcher: TextWatcher = TitleTextWatcher(this)

    /** [focusListeners] under the name the cost-value rows use (the same list). */
    @JvmField
    val focusChangeListeners = focusListeners

    /** The title-format focus listener under the name the cost-value rows use (the same object). */
    @JvmField
    val wholeOnFocusChangeListener: (Boolean) -> Unit = focusListener
    init {

        LayoutInflater.from(context).inflate(R.layout.view_edit_text_with_title, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.EditTextWithTitle, 0, 0)

        editText.setText(typedArray.getString(0))
        editText.hint = typedArray.getString(1)

        // TYPE_NULL as the default marks the attribute as absent, leaving the layout's input type
        // untouched.
        val inputType = typedArray.getInt(5, InputType.TYPE_NULL)
        if (inputType != InputType.TYPE_NULL) {
            editText.inputType = inputType
            // This is an exact equality, so a number type combined with a flag, such as decimal,
            // does not add the focus formatter.
            if (inputType == InputType.TYPE_CLASS_NUMBER)
                if (typedArray.getBoolean(9, false))
                    focusListeners.add(focusListener)
        }

        if (typedArray.hasValue(11))
            findViewById<AppCompatTextView>(ViewIds.tvETWTUnit).apply {
                visible()
                text = typedArray.getString(11)
            }

        editText.setTextColor(
            typedArray.getColor(
                7,
                ContextCompat.getColor(context, R.color.textBlack)
            )
        )

        if (typedArray.getBoolean(8, false))
            // Passing false locks the field without painting the grey background.
            disableEditing(false)


        typedArray.getDrawable(10)?.let { icon ->
            findViewById<AppCompatImageView>(ViewIds.ivETWTNav).apply {
                setImageDrawable(icon)
                visible()
            }
        }

        // The default of Integer.MAX_VALUE means no practical limit; this array replaces any
        // filters the edit text already had.
        val maxLength = typedArray.getInt(4, Integer.MAX_VALUE)
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        val imeOption = typedArray.getInt(
            6,
            EditorInfo.IME_NULL
        )
        if (imeOption != EditorInfo.IME_NULL) editText.imeOptions = imeOption
        // setLines runs before setMaxLines, so a max-lines attribute, when present, sets the final
        // upper bound.
        if (typedArray.hasValue(3)) editText.setLines(
            typedArray.getInt(
                3, 1
            )
        )

        if (typedArray.hasValue(2)) editText.setMaxLines(
            typedArray.getInt(
                2, 1
            )
        )

        editText.addTextChangedListener(textWatcher)

        extEditText.onFocusChanged = TitleFocusNotifier(this)

        if (typedArray.getBoolean(14, false)) {
            findViewById<View>(ViewIds.vETWTLine).visible()
        } else {
            findViewById<View>(ViewIds.vETWTLine).gone()
        }

        // Kept in hint so setRequireTitle can rebuild the title later.
        hint = typedArray.getString(12)
        if (!hint.isNullOrEmpty()) {
            setTitle(hint!!, typedArray.getBoolean(13, false))
        }

        findViewById<View>(ViewIds.vETWTCSelector)
            .setOnClick(TitleClickCallback(this))

        typedArray.recycle()
    }

    // The callback runs only when the selector is visible and a callback is set; otherwise the
    // keyboard opens, and only if the edit text is enabled (not after disableEditing).
    fun handleSelectorClick() {
        val selector = findViewById<View>(ViewIds.vETWTCSelector)
        val callback = selectorClickCallback
        if (selector.visibility == View.VISIBLE && callback != null) {
            callback.invoke()
        } else if (editText.isEnabled) {
            editText.apply {
                // Posted to the view's queue, so it runs after the current click handling returns.
                post(ShowKeyboardNow(this, this@EditTextWithTitle.context))
            }
        }
    }


    /* -- Public Methods -- */
    fun disableEditing(withBackground: Boolean = true) = apply {
        // Hiding the selector also stops handleSelectorClick from running selectorClickCallback.
        findViewById<View>(ViewIds.vETWTCSelector).gone()

        editText.apply {
            isEnabled = false
            isFocusable = false
            isFocusableInTouchMode = false
        }

        // Switches the content to wrap-content with zero weight so it no longer stretches;
        // updateEditableState sets width 0 and weight 1 again.
        findViewById<View>(ViewIds.edtETWTContent).apply {
            val param = layoutParams as LayoutParams
            param.width = LayoutParams.WRAP_CONTENT
            param.weight = 0f
            layoutParams = param
        }

        if (withBackground) setBackgroundColor(context.getColorAt(R.color.color_f0f0f0))
    }


    fun setOnSelectorClickListener(onClickConsumer: () -> Unit) = apply {
        selectorClickCallback = onClickConsumer
        updateEditableState()
    }

    // Null or empty text becomes "", and the watcher is off during the set, so TitleTextWatcher
    // never sees text changed in code.
    fun setText(text: CharSequence?) = apply {
        editText.removeTextChangedListener(textWatcher)
        editText.setText(when {text.isNullOrEmpty() -> ""
            else -> text
        })
        editText.addTextChangedListener(textWatcher)

    }

    // Assigning text goes through setText, so TitleTextWatcher does not see it either.
    override fun showText(text: String?) {
        setText(text as CharSequence?)
    }

    /** Locks the field against editing when locked is true (as disableEditing); false leaves it as it is. */
    fun lockEditing(locked: Boolean) = apply {
        if (locked) disableEditing()
    }

    /** Focuses the edit text and opens the keyboard (posted), when the field is editable. */
    fun focusInput() {
        if (editText.isEnabled) editText.post(ShowKeyboardNow(editText, context))
    }

    /** The name the Java screens use for [setText]. */
    fun setText2(text: CharSequence?) = setText(text)

    // With require true, the text is parsed as HTML with a red " *" appended, so any markup
    // characters in the text are parsed too.
    fun setTitle(text: CharSequence?, require: Boolean = false) {
        findViewById<AppCompatTextView>(ViewIds.tvETWTTitle)
            .apply {
                this.text = when {
                    require -> FragmentResults.fromHtml(
                        "$text<font color=\"#ff0000\"> *</font>",
                        63
                    )
                    else -> text
                }
            }
    }

    // A non-null callback makes the row a picker: the selector is shown and typing disabled. A
    // null callback hides the selector and enables typing. Either way the width is reset, undoing
    // disableEditing's wrap-content.
    fun updateEditableState() {
        if (selectorClickCallback == null) {
            findViewById<View>(ViewIds.vETWTCSelector).gone()
            editText.isEnabled = true
        } else {
            findViewById<View>(ViewIds.vETWTCSelector).visible()
            editText.isEnabled = false
        }
        findViewById<View>(ViewIds.edtETWTContent).apply {
            val param = layoutParams as LayoutParams
            param.width = 0
            param.weight = 1f
            layoutParams = param
        }
    }

    fun setRequireTitle(require: Boolean) {
        // Rebuilds the title from the hint stored in init, replacing any other text set earlier
        // through setTitle.
        setTitle(hint, require)
    }


    // Static entry points for Java callers, e.g. `setTitle$default`(v, t, true, 2) calls setTitle
    // with require false, while mask 0 keeps true.
    companion object {
        /** [setTitle] on view; with bit 2 of mask set, require takes its default (false). */
        @JvmStatic
        fun `setTitle$default`(view: EditTextWithTitle, text: CharSequence?, require: Boolean, mask: Int) =
            view.setTitle(text, if (mask and 2 != 0) false else require)

        /** The static setTitle with defaults (above) under the plain name some screens call it by; same arguments. */
        @JvmStatic
        fun setTitle(view: EditTextWithTitle, text: CharSequence?, require: Boolean, mask: Int) =
            `setTitle$default`(view, text, require, mask)

        /**
         * Locks view against editing, as [disableEditing]; with bit 1 of mask set, withBackground
         * takes its default (true).
         */
        @JvmStatic
        fun `setEnable$default`(view: EditTextWithTitle, withBackground: Boolean, mask: Int) =
            view.disableEditing(if (mask and 1 != 0) true else withBackground)
    }
}
