@file:JvmName("AppUtilsKt")
package app.util

import okio.Source
import okio.Sink
import okio.buffer

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import okhttp3.internal.parseHexDigit

import app.base.MvpView
import app.callback.ProgressCallback
import app.callback.ResultCallback
import app.enums.ToastType
import app.ui.helpers.FormatUtilsKt
import app.ui.message.CustomToast
import app.ui.helpers.ClickDebounceListener

import retrofit2.HttpException

import java.io.EOFException
import java.io.File
import java.net.IDN
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Locale

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

import vn.com.cyretro.binhdien.MisaApplication
import vn.com.cyretro.binhdien.staff.R

fun rangeEquals(
  a: ByteArray,
  aOffset: Int,
  b: ByteArray,
  bOffset: Int,
  byteCount: Int
) =
  (0 until byteCount)
    .none { a[aOffset + it] != b[bOffset + it] }

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
  // OR-ing the two values is negative if either is. Comparing size - offset avoids the overflow
  // that offset + byteCount could hit.
  if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
  }
}

fun Context.getColorAt(color: Int): Int =
  ContextCompat.getColor(this, color)

fun dpToPx(dp: Int): Float =
  dp * Resources.getSystem().displayMetrics.density

fun Context.getDrawableAt(drawable: Int): Drawable? =
  ContextCompat.getDrawable(this, drawable)

fun View.setVisible() {
  visibility = View.VISIBLE
}

fun View.setGone() {
  visibility = View.GONE
}

fun View.setInvisible() {
  visibility = View.INVISIBLE
}

/**
 * Rotate view to an angle
 *
 */
fun View.rotateView(rotateValue: Float) {
  animate()
    .setDuration(context.resources.getInteger(R.integer.default_transaction_animation_duration).toLong())
    .rotation(rotateValue)
}

/**
 * Set the onClickListener that calls [block]
 */
fun View.setOnClick(block: (View) -> Unit) {
  setOnClickListener(ClickDebounceListener(this, block))
}

fun <V> ProgressCallback<V>.reportRequestError(e: Throwable, view: MvpView?) {
  handleRequestError(e, view)
}

fun showNetworkUnavailable(show: Boolean, view: MvpView?) {
  if (show) {
    view?.showWarning(MisaApplication.mInstance.getString(R.string.need_network))
  }
}

fun <V> ResultCallback<V>.handleRequestError(e: Throwable, view: MvpView?) {
  // Each check is independent. HTTP 4xx codes other than 404 show no warning.
  if (e is UnknownHostException) {
    retryRequest(view = view)
  }
  if (e is SocketTimeoutException) {
    view?.showWarning(MisaApplication.mInstance.getString(R.string.Socket_timeout))
  }
  if (e is HttpException) {
    if (e.code() >= 500) {
      view?.showWarning(MisaApplication.mInstance.getString(R.string.ApplicationError))
    }
    if (e.code() == 404) {
      view?.showWarning(MisaApplication.mInstance.getString(R.string.ServiceError))
    }
  }
}

fun ContentResolver.getFileNameAndSize(
  fileUri: Uri
): Pair<String, Long> {
  // A null cursor yields an empty name and a size of 0.
  val cursor = query(fileUri, null, null, null, null) ?: return Pair("", 0L)
  return cursor.use {
    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
    if (!cursor.moveToFirst()) return@use Pair("", 0L)
    val name: String = if (nameIndex >= 0) cursor.getString(nameIndex) ?: "" else ""
    val size = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L
    Pair(name, size)
  }
}

fun Context.getFileUri(file: File?): Uri? =
  file?.let {
    FileProvider.getUriForFile(
      this,
      "vn.com.cyretro.binhdien.staff.fileprovider",
      it
    )
  }

fun isMockLocation(location: Location?): Boolean =
  if (Build.VERSION.SDK_INT >= 31) {
    location != null && location.isMock
  } else {
    location != null && location.isFromMockProvider
  }

/**
 * Suspends, then resumes the caller with [throwable] from a dispatched task.
 */
suspend fun coroutineDispatchError(throwable: Exception) {
  // Resuming through the intercepted continuation delivers the exception on the caller's
  // dispatcher. Returning COROUTINE_SUSPENDED tells the caller to wait for that resume.
  suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    Dispatchers.Default.dispatch(continuation.context, Runnable {
      continuation.intercepted().resumeWithException(throwable)
    })
    COROUTINE_SUSPENDED
  }
}

fun canonicalizeHost(host: String): String? {
  if (':' in host) {
    // This is already inet6, skip downstream checks
    val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
      decodeIpv6(host, 1, host.length - 1)
    } else {
      decodeIpv6(host, 0, host.length)
    } ?: return null
    val address = inetAddress.address
    if (address.size == 16) return inet6AsCanonicalHex(address)
    if (address.size == 4) return inetAddress.hostAddress // An IPv4 address. Should never happen!
    throw AssertionError("Invalid IPv6 address: '$host'")
  }

  try {
    // Locale.US keeps lowercasing independent of the device locale.
    val result = IDN.toASCII(host).lowercase(Locale.US)
    if (result.isEmpty()) return null

    // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
    return if (containsInvalidHostnameAsciiCodes(result)) {
      null
    } else {
      result
    }
  } catch (_: IllegalArgumentException) {
    return null
  }
}

fun inet6AsCanonicalHex(address: ByteArray): String {
  // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
  // A run must be longer than one group.
  // If there are multiple equal runs, the first one must be used.
  var longestRunOffset = -1
  var longestRunLength = 0
  run {
    var i = 0
    while (i < address.size) {
      var currentRunOffset = i
      // The i < 16 guard stops the run at the end of the address.
      while (i < 16 && address[i] == 0.toByte() && address[i + 1] == 0.toByte()) {
        i += 2
      }
      val currentRunLength = i - currentRunOffset
      // Only runs of two or more groups (4+ bytes) qualify. The strict '>' keeps the first of
      // equal runs.
      if (currentRunLength > longestRunLength && currentRunLength >= 4) {
        longestRunOffset = currentRunOffset
        longestRunLength = currentRunLength
      }
      i += 2
    }
  }

  // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes are represented
  // only by two ':' separators.
  return okio.Buffer().apply {
    var i = 0
    while (i < address.size) {
      if (i == longestRunOffset) {
        writeByte(':'.code)
        i += longestRunLength // Skip the rest of the zeros.
        // A zero run reaching the end needs the second ':' here, giving "1::" rather than "1:".
        if (i == 16) writeByte(':'.code)
        continue
      } else if (i > 0) {
        writeByte(':'.code)
      }
      // The 0xff masks stop negative bytes from sign-extending into the high bits.
      val group = (address[i].toInt() and 0xff shl 8) or (address[i + 1].toInt() and 0xff)
      writeHexadecimalUnsignedLong(group.toLong())
      i += 2
    }
  }.readUtf8()
}

/**
 * Returns true if [string] contains characters that are unsafe to place in a hostname:
 * control characters, DEL and non-ASCII characters, and any of ` #%/:?@[\]`.
 */
fun containsInvalidHostnameAsciiCodes(string: String): Boolean {
  for (i in string.indices) {
    val c = string[i]
    // Control characters, DEL and anything above ASCII.
    if (c <= '\u001f' || c >= '\u007f') {
      return true
    }
    // Check for the characters mentioned in the doc for this method.
    if (" #%/:?@[\\]".indexOf(c) != -1) {
      return true
    }
  }
  return false
}

internal fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
  val address = ByteArray(16)
  var b = 0
  var compress = -1
  var groupOffset = -1

  var i = pos
  while (i < limit) {
    if (b == address.size) return null // Too many groups.

    // Read a delimiter.
    if (i + 2 <= limit && input.startsWith("::", i)) {
      // Compression "::" delimiter, which is anywhere in the input, including its prefix.
      if (compress != -1) return null // Multiple "::" delimiters.
      i += 2
      // Reserves one zero group, since "::" always stands for at least one group; a group written
      // after it starts past that slot.
      b += 2
      compress = b
      // A trailing "::" has no group after it, so reading stops here.
      if (i == limit) break
    } else if (b != 0) {
      // Group separator ":" delimiter.
      if (input.startsWith(":", i)) {
        i++
      } else if (input.startsWith(".", i)) {
        // An IPv4 address: re-read the last group as its first octet.
        if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) return null
        b += 2 // The IPv4 address takes the last two groups.
        break
      } else {
        return null
      }
    }

    // Read a group, one to four hex digits.
    var value = 0
    groupOffset = i
    while (i < limit) {
      val hexDigit = input[i].parseHexDigit()
      if (hexDigit == -1) break
      value = (value shl 4) + hexDigit
      i++
    }
    val groupLength = i - groupOffset
    if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

    // We've successfully read a group. Assign its value to our byte array.
    address[b++] = (value ushr 8 and 0xff).toByte()
    address[b++] = (value and 0xff).toByte()
  }

  // All done. If compression happened, we need to move bytes to the right place in the
  // address. If compression didn't happen, we need to confirm we read the right amount
  // of information.
  if (b != address.size) {
    if (compress == -1) return null // Address didn't have compression or enough groups.
    // Slides the groups read after "::" to the end and zero-fills the gap. Example "1::2": after
    // "::" b is 4 and compress is 4; group 2 fills bytes 4..5, so those two bytes move to 14..15
    // and bytes 4..13 become zero.
    System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
    address.fill(0, compress, compress + (address.size - b))
  }

  return InetAddress.getByAddress(address)
}

/**
 * Reads a dotted IPv4 address from [input] into four bytes of [address] starting at
 * [addressOffset]. Returns false if it isn't exactly four decimal values in 0..255.
 */
private fun decodeIpv4Suffix(
  input: String,
  pos: Int,
  limit: Int,
  address: ByteArray,
  addressOffset: Int
): Boolean {
  var b = addressOffset
  var i = pos
  while (i < limit) {
    if (b == address.size) return false

    // Every value after the first is preceded by '.'.
    if (b != addressOffset) {
      if (input[i] != '.') return false
      i++
    }

    var value = 0
    val valueOffset = i
    while (i < limit) {
      val c = input[i]
      if (c < '0' || c > '9') break
      // A nonzero value after a digit means the earlier digit was 0, so "01" is rejected while a
      // lone "0" is accepted.
      if (value == 0 && valueOffset != i) return false // No leading zeros.
      value = value * 10 + c.code - '0'.code
      if (value > 255) return false
      i++
    }
    if (i - valueOffset == 0) return false // No digits.

    address[b++] = value.toByte()
  }

  // Fewer than four values fails; a fifth was already refused at the size check.
  return b == addressOffset + 4
}

/**
 * max is capped at Int.MAX_VALUE, so toInt() cannot truncate. The default min of 1 rejects 0.
 */
inline fun readIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE) =
  readLongPropertyInRange(name, default.toLong(), min.toLong(), max.toLong()).toInt()

inline fun readLongProperty(name: String, default: Long, min: Long = 1, max: Long = Long.MAX_VALUE) =
  readLongPropertyInRange(name, default, min, max)

@PublishedApi
internal fun readLongPropertyInRange(name: String, default: Long, min: Long, max: Long): Long {
  val text = System.getProperty(name)
    ?: return default
  val value = text.toLongOrNull()
    ?: error("System property '$name' has unrecognized value '$text'")
  // The default is returned before this check, so it is never range-checked. An unparsable or
  // out-of-range value throws IllegalStateException.
  check(value in min..max) {
    "System property '$name' should be in range $min..$max, but is '$value'"
  }
  return value
}

fun Sink.bufferSource(): okio.BufferedSink =
  buffer()

fun Source.bufferSink(): okio.BufferedSource =
  buffer()

fun okio.Buffer.isProbablyUtf8(): Boolean {
  try {
    val prefix = okio.Buffer()
    val byteCount = this.size.coerceAtMost(64L)
    this.copyTo(prefix, 0L, byteCount)
    for (i in 0 until 16) {
      if (prefix.exhausted()) {
        break
      }
      val codePoint = prefix.readUtf8CodePoint()
      // Whitespace controls such as tab and newline still count as text.
      if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
        return false
      }
    }
    return true
  } catch (_: EOFException) {
    return false // Truncated UTF-8 sequence.
  }
}

fun MvpView.logAnalyticsEvent(keyFirebase: String) {
  try {
    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(MisaApplication.mInstance)
    // The event parameter uses keyFirebase as both key and value.
    val params = bundleOf(keyFirebase to keyFirebase)
    mFirebaseAnalytics.logEvent("KEY_EVENT_ANDROID", params)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

fun byteToHex(b: Byte): String {
  val char = CharArray(2)
  // Masking with 0xf keeps the index in 0..15 for negative bytes.
  char[0] = "0123456789abcdef"[b.toInt() shr 4 and 0xf]
  char[1] = "0123456789abcdef"[b.toInt() and 0xf]
  return String(char)
}

fun logFrame(task: okhttp3.internal.concurrent.Task, queue: okhttp3.internal.concurrent.TaskQueue, message: String) {
  okhttp3.internal.concurrent.TaskRunner.logger.fine( // logger
    "${queue} ${String.format("%-22s", message)}: ${task.name}"
  )
}

// SegmentedByteString and its directory and segments are internal to okio 2.x.
@Suppress("EXPOSED_RECEIVER_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun okio.SegmentedByteString.findSegmentIndex(i: Int): Int {
  val directory = this.directory
  var offset = i + 1
  var hi = segments.size - 1
  var lo = 0
  while (lo <= hi) {
    // ushr keeps the midpoint correct even if lo + hi overflows Int.
    val mid = (lo + hi).ushr(1)
    when {
      directory[mid] < offset -> lo = mid + 1
      directory[mid] > offset -> hi = mid - 1
      else -> return mid
    }
  }
  // With no exact match, this is the index of the first entry greater than i + 1.
  return lo
}

@SuppressLint("DefaultLocale")
fun Long.formatDuration(): String {
  val sb = StringBuilder()
  val n: Long
  val symbol: String
  val value = this
  when {
    // The value is in nanoseconds. Each branch rounds half away from zero, and the 999500 cutoffs
    // move to the next unit where rounding would reach 1000. Example: 999600 gives "1 ms", not
    // "1000 µs"; 1500000 gives (1500000 + 500000) / 1000000 = 2 ms.
    value > -999500000L -> when {
      value > -999500L -> {
        if (value <= 0) {
          n = (value - 500) / 1000
          symbol = " \u00B5s"
        } else {
          when {
            // < 1ms
            value < 999500L -> {
              n = (value + 500) / 1000L
              symbol = " \u00B5s"
            }

            // < 1s
            value < 999500000L -> {
              n = (value + 500000) / 1000000L
              symbol = " ms"
            }

            else -> {
              n = (value + 500000000) / 1000000000
              symbol = " s "
            }
          }
        }
      }

      else -> {
        n = (value - 500000) / 1000000L
        symbol = " ms"
      }
    }

    else -> {
      n = (value - 500000000) / 1000000000
      symbol = " s "
    }
  }

  sb.append(n).append(symbol)
  // Right-pads to a width of at least 6 so columns line up.
  return String.format("%6s", sb.toString())
}

// ---------------------------------------------------------------------------------------------
// The forms the screens call. The toast helpers stand for the MvpView messages with their default
// length: Java callers pass the Kotlin default-argument form (the value, a mask whose bit 2 selects
// the default length, and an unused marker), both under the plain name and under `name$default`.
// The callers show which toast each name gives: showMessage a normal message, showSuccessMessage
// a success (saved, deleted, downloaded...), showWarningMessage a warning (a field to fill first)
// and showToast an error (invalid input, server or network failure).
// ---------------------------------------------------------------------------------------------

/** Shows [message] as a normal toast, for the default length. */
fun MvpView.showMessage(message: CharSequence?) = showMessage(message ?: "", Toast.LENGTH_SHORT)

/** Shows [message] as a normal toast on [view], for the default length. */
fun showMessage(view: MvpView, message: String?) = view.showMessage(message)

/** Shows [message] as a normal toast built on [context]; nothing without a context. */
fun showMessage(context: Context?, message: String?) {
  context?.let { CustomToast(it, message ?: "", ToastType.NORMAL, Toast.LENGTH_SHORT).show() }
}

/** Java form of [showMessage] with a length: bit 2 of [mask] selects the default length. */
fun `showMessage$default`(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  view.showMessage(message ?: "", if (mask and 2 != 0) Toast.LENGTH_SHORT else length)

/** Same as `showMessage$default`, under the name some Java callers use. */
fun showMessage(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  `showMessage$default`(view, message, length, mask, marker)

/** Shows [message] as a warning toast, for the default length. */
fun MvpView.showWarning(message: CharSequence?) = showWarning(message ?: "", Toast.LENGTH_SHORT)

/** Java form of the warning toast: bit 2 of [mask] selects the default length. */
fun `showWarningMessage$default`(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  view.showWarning(message ?: "", if (mask and 2 != 0) Toast.LENGTH_SHORT else length)

/** Same as `showWarningMessage$default`, under the name some Java callers use. */
fun showWarningMessage(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  `showWarningMessage$default`(view, message, length, mask, marker)

/** Shows [message] as a success toast, for the default length. */
fun MvpView.showSuccessMessage(message: CharSequence?) = showSuccess(message ?: "", Toast.LENGTH_SHORT)

/** Shows [message] as a success toast on [view], for the default length. */
fun showSuccessMessage(view: MvpView, message: String?) = view.showSuccessMessage(message)

/** Java form of the success toast: bit 2 of [mask] selects the default length. */
fun `showSuccessMessage$default`(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  view.showSuccess(message ?: "", if (mask and 2 != 0) Toast.LENGTH_SHORT else length)

/** Same as `showSuccessMessage$default`, under the name some Java callers use. */
fun showSuccessMessage(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  `showSuccessMessage$default`(view, message, length, mask, marker)

/** Java form of the error toast: bit 2 of [mask] selects the default length. */
fun `showToast$default`(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  view.showError(message ?: "", if (mask and 2 != 0) Toast.LENGTH_SHORT else length)

/** Same as `showToast$default`, under the name some Java callers use. */
fun showToast(view: MvpView, message: String?, length: Int, mask: Int, marker: Any?) =
  `showToast$default`(view, message, length, mask, marker)

/**
 * Java form of [MvpView.setLoading] with its default: bit 1 of [mask] shows a loading that cannot
 * be cancelled.
 */
fun `setRefreshing$default`(view: MvpView, cancelable: Boolean, mask: Int, marker: Any?) =
  view.setLoading(if (mask and 1 != 0) false else cancelable)

/** Same as `setRefreshing$default`, under the name some Java callers use. */
fun setRefreshing(view: MvpView, cancelable: Boolean, mask: Int, marker: Any?) =
  `setRefreshing$default`(view, cancelable, mask, marker)

/** [MvpView.setLoading], as some Java callers call it with the flag given. */
fun setRefreshing(view: MvpView, cancelable: Boolean) = view.setLoading(cancelable)

/**
 * [ResultCallback.onLoadingChanged] with its default: with [show] left true, a request that found
 * no network lets the callback warn about it.
 */
fun ResultCallback<*>.retryRequest(show: Boolean = true, view: MvpView?) = onLoadingChanged(show, view)

/** The name some screens use for [setVisible]. */
fun View.visible() = setVisible()

/** The name some screens use for [setVisible]. */
fun View.show() = setVisible()

/** The name some screens use for [setGone]. */
fun View.gone() = setGone()

/** The name some screens use for [setGone]. */
fun View.hide() = setGone()

/** The name some screens use for [setGone]. */
fun View.setHidden() = setGone()

/** The name some screens use for [setInvisible]. */
fun View.invisible() = setInvisible()

/** The name some screens use for [setOnClick]: a click listener that ignores repeated taps. */
fun View.setOnSingleClickListener(block: (View) -> Unit) = setOnClick(block)

/** JSON of [value], or null; see [FormatUtilsKt.toJson]. */
fun toJson(value: Any?): String? = FormatUtilsKt.toJson(value)

/** [calendar] as a date in the default pattern; see [FormatUtilsKt.formatDateDefault]. */
fun formatDateDefault(calendar: Calendar?, pattern: String?, mask: Int): String =
  FormatUtilsKt.formatDateDefault(calendar, pattern, mask)

/** [setVisible] for [view], in the form the screens call it with the view as argument. */
@JvmName("setVisibleView")
fun setVisible(view: View) = view.setVisible()

/** [setGone] for [view], in the form the screens call it with the view as argument. */
@JvmName("setGoneView")
fun setGone(view: View) = view.setGone()

/** [getFileNameAndSize] with the resolver as argument, as the chat screen calls it. */
@JvmName("getFileNameAndSizeOf")
fun getFileNameAndSize(contentResolver: ContentResolver, fileUri: Uri): Pair<String, Long> =
  contentResolver.getFileNameAndSize(fileUri)
