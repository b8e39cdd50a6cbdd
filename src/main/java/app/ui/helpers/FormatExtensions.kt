package app.ui.helpers

import java.util.Calendar

/*
 * The Kotlin forms of the helpers in FormatUtilsKt, as the Kotlin screens call them: as extensions
 * (value.formatCurrency()) and as plain functions (formatCurrency(value)). Each one hands over to
 * FormatUtilsKt with the default arguments.
 */

/** [this] with thousands separators, in the default "#,###.##" pattern; null gives "0". */
fun Number?.formatCurrency(): String =
    FormatUtilsKt.`formatCurrency$default`(this, null, null, null, false, false, 31).toString()

/** [number] with thousands separators, in the default "#,###.##" pattern; null gives "0". */
@JvmName("formatCurrencyOf")
fun formatCurrency(number: Number?): String = number.formatCurrency()

/** [this] in [pattern]; an empty string for null. */
fun Calendar?.formatDate(pattern: String): String = FormatUtilsKt.formatDate(this, pattern)

/** [calendar] in [pattern]; an empty string for null. */
@JvmName("formatDateOf")
fun formatDate(calendar: Calendar?, pattern: String): String = calendar.formatDate(pattern)

/** [this] in the default "dd/MM/yyyy" pattern; an empty string for null. */
fun Calendar?.formatDateDefault(): String = FormatUtilsKt.`formatDate$default`(this, null, 1)

/** [calendar] in the default "dd/MM/yyyy" pattern; an empty string for null. */
@JvmName("formatDateDefaultOf")
fun formatDateDefault(calendar: Calendar?): String = calendar.formatDateDefault()

/**
 * The date in [this] read with the server's patterns, else in the default "dd/MM/yyyy" pattern the
 * forms show (a date field's text read back), or null.
 */
fun String?.parseDate(): Calendar? = FormatUtilsKt.parseDate(this) ?: parseDefaultDate(this)

/** [text] in the default "dd/MM/yyyy" pattern as a date, or null. */
private fun parseDefaultDate(text: String?): Calendar? {
    if (text.isNullOrBlank()) return null
    val format = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ROOT).apply { isLenient = false }
    val date = try {
        format.parse(text.trim())
    } catch (e: java.text.ParseException) {
        null
    } ?: return null
    return Calendar.getInstance().apply { time = date }
}

/** The number in [text], with the dots of the thousands removed; 0.0 for null or empty text. */
fun parseNumber(text: CharSequence?): Double = FormatUtilsKt.parseDouble(text)

/** True for null and for zero. */
fun Number?.isZero(): Boolean = FormatUtilsKt.isZero(this)

/** True for null and for zero. */
fun Number?.isNullOrZero(): Boolean = FormatUtilsKt.isZero(this)

/** False for null and for zero. */
fun Number?.isNotZero(): Boolean = FormatUtilsKt.isNotZero(this)

/** True when [name] ends in an image extension (png, jpeg, jpg, dng). */
fun isImageFile(name: CharSequence?): Boolean = FormatUtilsKt.isImageFile(name)

/** [this] as JSON, or null. */
fun Any?.toJson(): String? = FormatUtilsKt.toJson(this)

/** [value] as JSON, or null. */
@JvmName("toJsonOf")
fun toJson(value: Any?): String? = value.toJson()
