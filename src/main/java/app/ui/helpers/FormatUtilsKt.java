/*
 * Static formatting and parsing helpers for dates, money amounts, numbers, file names and JSON.
 * The $default methods take a bit mask marking which arguments to replace with defaults, and the
 * plain-named methods at the end forward to the core helpers. Most helpers turn bad input into a
 * fallback value (empty string, null, "0" or 0.0) rather than throwing; parseDouble instead lets
 * parse errors propagate.
 */
package app.ui.helpers;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.FieldNamingPolicy;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.text.StringsKt;

public final class FormatUtilsKt {

    // E-mail pattern; it is compiled when the class loads, the result is not kept
    static {
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    }

    /**
     * Formats with SimpleDateFormat in the default locale; a null calendar and a pattern that
     * SimpleDateFormat rejects both end in an empty string.
     */
    public static final String formatDate(Calendar calendar, String pattern) {
        Date time = calendar != null ? calendar.getTime() : null;
        if (time != null) {
            try {
                return new SimpleDateFormat(pattern).format(time);
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    public static String formatDate$default(Calendar calendar, String pattern, int defaults) {
        // Only the lowest mask bit is read: defaults 1 replaces pattern with "dd/MM/yyyy", while
        // defaults 0 with a null pattern makes SimpleDateFormat throw, which formatDate turns into
        // an empty string.
        return formatDate(calendar, (defaults & 1) != 0 ? "dd/MM/yyyy" : pattern);
    }

    public static CharSequence formatCurrency$default(Number number, String pattern, Integer scale, String language,
            boolean negativeParens, boolean colorNegative, int defaults) {
        // Mask bits select defaults: 1 the pattern "#,###.##", 4 the language "vi", 8 no
        // parentheses, 0x10 red text; a cleared bit keeps the passed value.
        if ((defaults & 1) != 0) {
            pattern = "#,###.##";
        }
        String lang = (defaults & 4) != 0 ? "vi" : language;
        if ((defaults & 8) != 0) {
            negativeParens = false;
        }
        if ((defaults & 0x10) != 0) {
            colorNegative = true;
        }
        try {
            // Grouping and decimal marks come from the language, so under all defaults -1234.5
            // formats as "-1.234,5" in red.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale(lang));
            DecimalFormat formatter = new DecimalFormat(pattern, symbols);
            // A null number is formatted as 0.
            double ret = number != null ? number.doubleValue() : 0.0;
            // The parentheses replace the minus sign, so with negativeParens -1234.5 becomes
            // "(1.234,5)"; zero and positive amounts keep the pattern's own prefixes and are never
            // colored.
            if (ret < 0.0 && negativeParens) {
                formatter.setNegativePrefix("(");
                formatter.setNegativeSuffix(")");
            }
            String s = formatter.format(ret);

            SpannableStringBuilder builder = new SpannableStringBuilder(s);
            if (ret < 0.0 && colorNegative) {
                // The span covers the whole formatted text, parentheses included, using the
                // textRed color from the application context.
                int color = androidx.core.content.ContextCompat.getColor(MisaApplication.Companion.getAppContext(), R.color.textRed);
                builder.setSpan(
                        new ForegroundColorSpan(color),
                        0,
                        builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            return builder;
        } catch (Exception ex) {
            // Any failure, such as a malformed pattern or a null language, returns "0" as plain
            // text without a span.
            return "0";
        }
    }

    /*
     * Parse double từ chuỗi, bỏ các dấu chấm trước khi parse.
     */
    public static final double parseDouble(CharSequence sequence) {
        try {
            double result = 0.0;
            // Null or empty input returns 0.0 without calling the parser, as does a null parse
            // result.
            if (sequence != null && sequence.length() != 0) {
                // Every dot is removed before NF_VI sees the text, so "1.234" is parsed as "1234"
                // and "1.5" as "15".
                Number number = MisaApplication.NF_VI.parse(sequence.toString().replace(".", ""));
                if (number != null) {
                    result = number.doubleValue();
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Unlike the other helpers, a parse failure is not turned into a default: the
            // exception, checked or not, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    public static final Calendar parseDate(String s) {
        // A null string or one starting with "0001" gives null without trying any pattern.
        if (s == null || s.startsWith("0001")) {
            return null;
        }
        // Longer patterns come first because SimpleDateFormat.parse(String) stops where its
        // pattern ends and ignores leftover text, so the plain "yyyy-MM-dd'T'HH:mm:ss" tried first
        // would accept a string with milliseconds and offset and silently drop both.
        Iterable patterns = CollectionsKt.listOf(new String[]{
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss"
        });
        if (s.length() == 0) {
            return null;
        }
        // The first pattern that parses the string wins
        for (Object item : patterns) {
            String pattern = (String) item;
            Calendar calendar = null;
            try {
                Date date;
                try {
                    // A parse failure only means this pattern did not match, so the loop moves on
                    // to the next one.
                    date = new SimpleDateFormat(pattern).parse(s);
                } catch (Exception ex) {
                    date = null;
                }
                if (date != null) {
                    // The Calendar uses the default time zone; for the last two patterns, which
                    // have no zone field, the text itself is also read in that zone.
                    calendar = Calendar.getInstance();
                    calendar.setTime(date);
                }
            } catch (Exception ex) {
                calendar = null;
            }
            if (calendar != null) {
                return calendar;
            }
        }
        return null;
    }

    public static final boolean isImageFile(CharSequence sequence) {
        // Case-insensitive suffix test with no dot required: "photo.PNG" and "mypng" both match,
        // and null never does.
        return sequence != null && StringsKt.endsWith(sequence, "png", true)
                || sequence != null && StringsKt.endsWith(sequence, "jpeg", true)
                || sequence != null && StringsKt.endsWith(sequence, "jpg", true)
                || sequence != null && StringsKt.endsWith(sequence, "dng", true);
    }

    public static final String toJson(Object value) {
        // Null input returns null, and so does any exception thrown while serializing.
        if (value == null) {
            return null;
        }
        String json = null;
        try {
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            List<TypeAdapterFactory> factories = new ArrayList<>();
            List hierarchyFactories = new ArrayList<>();
            int capacity = hierarchyFactories.size() + factories.size() + 3;
            ArrayList allFactories = new ArrayList<>(capacity);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            allFactories.addAll(reversedHierarchy);
            // Only this Gson instance serializes; with complex map key serialization, a map whose
            // keys serialize to JSON objects or arrays is written as an array of [key, value]
            // pairs.
            json = new GsonBuilder().enableComplexMapKeySerialization().create()
                    .toJson(value);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static final boolean isZero(Number number) {
        // The comparison is exact: 0.0001 is not zero, -0.0 is, and null counts as zero, so
        // isNotZero(null) is false.
        return number == null || number.doubleValue() == 0.0;
    }

    public static final boolean isNotZero(Number number) {
        return !isZero(number);
    }

    public static final double sum(Double... args) {
        double total = 0.0;
        // Null elements add 0.0, so sum(1.5, null, 2.0) is 3.5; the varargs array itself must not
        // be null.
        for (Double value : args) {
            total += value != null ? value.doubleValue() : 0.0;
        }
        return total;
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The names the callers use for the helpers above. Java callers of a Kotlin function with
    // default arguments pass each value, then the mask of defaulted arguments (as the $default
    // forms above read it).

    /** formatCurrency$default under its plain name; the third argument is not read there either. */
    public static CharSequence formatCurrency(Number number, String pattern, Object scale, String language,
            boolean negativeParens, boolean colorNegative, int defaults) {
        return formatCurrency$default(number, pattern, null, language, negativeParens, colorNegative, defaults);
    }

    /** formatCurrency$default, as the agency screens call it. */
    public static CharSequence formatNumber$default(Number number, String pattern, Object scale, String language,
            boolean negativeParens, boolean colorNegative, int defaults) {
        return formatCurrency$default(number, pattern, null, language, negativeParens, colorNegative, defaults);
    }

    /** formatDate$default: bit 1 of defaults selects the default pattern "dd/MM/yyyy". */
    public static String formatDateDefault(Calendar calendar, String pattern, int defaults) {
        return formatDate$default(calendar, pattern, defaults);
    }

    /** formatDate$default, under the name some callers use. */
    public static String formatDateDefault$default(Calendar calendar, String pattern, int defaults) {
        return formatDate$default(calendar, pattern, defaults);
    }

    /** formatDate$default, under the name some callers use. */
    public static String formatDisplayDate(Calendar calendar, String pattern, int defaults) {
        return formatDate$default(calendar, pattern, defaults);
    }

    /** formatDate$default, under the name some callers use. */
    public static String toDisplayDateTime$default(Calendar calendar, String pattern, int defaults) {
        return formatDate$default(calendar, pattern, defaults);
    }

    /** formatDate, under the name some callers use. */
    public static String formatCalendar(Calendar calendar, String pattern) {
        return formatDate(calendar, pattern);
    }

    /** parseDate, under the name some callers use. */
    public static Calendar parseCalendar(String s) {
        return parseDate(s);
    }

    /** parseDate, under the name some callers use. */
    public static Calendar toDate(String s) {
        return parseDate(s);
    }

    /** parseDouble, under the name some callers use. */
    public static double parseNumber(CharSequence sequence) {
        return parseDouble(sequence);
    }

    /** toJson, under the name some callers use. */
    public static String serialize(Object value) {
        return toJson(value);
    }

    /** isZero, under the name some callers use: true for null and for zero. */
    public static boolean isNullOrZero(Number number) {
        return isZero(number);
    }
}
