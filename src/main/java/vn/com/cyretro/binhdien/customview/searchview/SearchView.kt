/*
 * A LinearLayout that inflates the search-box layout and wires up its ExtEditText. The init block
 * reads the SearchView styleable: it sets a hint and may tint the container's background. It then
 * attaches a SearchEditorActionListener and a SearchTextWatcher, both built around this view. The
 * watcher stays the same object for the view's whole life, so setTextNoWatcher can take it off and
 * put it back around a text change made in code. Whatever subscription callers store in disposable
 * is disposed when the view is detached.
 */
package vn.com.cyretro.binhdien.customview.searchview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.Styleables
import app.ViewIds
import app.ui.search.SearchEditorActionListener
import app.ui.search.SearchTextWatcher
import app.util.getColorAt
import app.util.getDrawableAt
import io.reactivex.disposables.Disposable
import vn.com.cyretro.binhdien.customview.texts.ExtEditText
import vn.com.cyretro.binhdien.staff.R

class SearchView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    // A fresh findViewById on each access, so it only resolves after init has inflated the layout.
    val extEditText: ExtEditText get() = findViewById(ViewIds.extSearchView)
    // Created before init runs, and kept as one instance so it can be removed and re-added by the
    // same reference.
    private var textWatcher: TextWatcher? = SearchTextWatcher(this)
    @JvmField
    var disposable: Disposable? = null
    @JvmField
    var queryListener: ((String) -> Unit)? = null
    // Leading and trailing whitespace is dropped, e.g. "  pump  " gives "pump".
    val query: String get() = extEditText.text.trim().toString()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.SearchView, 0, 0)

        val hint = typedArray.getString(13)
        // A null or empty hint attribute leaves the layout's own hint in place.
        if (!hint.isNullOrEmpty())
            setHint(hint)

        // The background is replaced only when the color attribute is present; otherwise the
        // layout's background stays.
        if (typedArray.hasValue(12)) {
            val color = typedArray.getColor(
                12,
                context.getColorAt(R.color.colorButtonPopup)
            )
            val background = context.getDrawableAt(R.drawable.bg_view_search)
            background?.apply {
                // SRC_ATOP paints the color only over the drawable's opaque pixels, so its shape
                // is kept.
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

                val container = findViewById<LinearLayout>(ViewIds.lnSVContainerSearchView)
                container.background = this
            }
        }

        extEditText.editText.setOnEditorActionListener(SearchEditorActionListener(this, context))

        extEditText.editText.addTextChangedListener(textWatcher)

        // Recycled only after every attribute read above is done.
        typedArray.recycle()
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    /** [query] in the getter form some screens call. */
    @JvmName("queryText")
    fun getQuery(): String = query

    /** Sets [queryListener], which SearchTextWatcher runs with the query as the user types. */
    fun setQueryListener(listener: (String) -> Unit) {
        queryListener = listener
    }

    /** Child view [id] of the search box (e.g. its ExtEditText). */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun setHint(hint: String?) {
        extEditText.editText.hint = hint
    }

    fun setText(text: String?) {
        extEditText.setText(text)
    }


    fun setTextNoWatcher(text: String?) {
        // The watcher is off for this one setText, so SearchTextWatcher does not see the change;
        // re-adding it afterwards lets later typing reach it again.
        extEditText.editText.removeTextChangedListener(textWatcher)
        extEditText.setText(text)
        extEditText.editText.addTextChangedListener(textWatcher)
    }
}
