/*
 * Gathers app-wide helpers in the AppUtils singleton: notifications and toasts, TLS setup for an
 * OkHttp builder, app folders and files, keyboard hiding, opening files with a MIME type chosen by
 * extension, saving bitmaps, and logout. Folders and files go under the public DCIM or Downloads
 * directory, with the app cache as fallback. The file helpers chain: createImageFile and
 * createVideoFile call createFileIn, which calls getDcimDir, which calls getAppFolder. Logout
 * clears every preference through AppPreferences, so prefsShared must already be set, then writes
 * a non-empty remembered user name back. Many helpers catch exceptions, log them, and return null,
 * false or nothing instead of throwing.
 */
package app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.cache.AppPreferences
import app.cache.delete
import app.enums.ToastType
import app.ui.helpers.formatDate
import app.ui.helpers.isImageFile
import app.ui.helpers.isZero
import app.ui.message.CustomToast
import app.util.getFileUri
import okhttp3.OkHttpClient
import vn.com.cyretro.binhdien.MisaApplication
import vn.com.cyretro.binhdien.staff.R
import vn.com.cyretro.binhdien.utilities.SharedProvider
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object AppUtils {
    @JvmField
    var isEnabled: Boolean = false

    /** True only while BaseActivity.replaceFragment pops the whole back stack. */
    @JvmField
    var isClearingBackStack: Boolean = false
    /**
     * Returns whatever the platform default HttpsURLConnection hostname verifier decides for the
     * given host and session.
     */
    object TrustAllHostnameVerifier : HostnameVerifier {
        override fun verify(s: String, sslSession: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
        }
    }

    /**
     * Posts one notification with the given title, text and tap intent on a fixed channel; the
     * text is shown both as the collapsed line and as the expanded big text.
     */
    fun showNotification(
        context: Context,
        title: String? = null,
        text: String? = null,
        intent: PendingIntent? = null,
        id: Int? = null,
        data: Pair<*, *>? = null
    ) {
        // Create channel
        val mNotificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java)
        // Android 8+
        val channelName = "BINH_DIEN_STAFF"
        val channelID = "${channelName}_CHANNEL"
        // Channels exist only from Android 8; creating a channel whose ID already exists does not
        // change the importance the user sees, so repeating this on every notification is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(
                channelID,
                channelName, importance
            )
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.importance = importance
            mChannel.setShowBadge(false)
            mNotificationManager?.createNotificationChannel(mChannel)
        }
        // On Android 8 and later the channel's importance governs how the notification alerts;
        // setPriority and setDefaults take effect only on older versions.
        val mBuilder = NotificationCompat.Builder(context, channelID).apply {
            setSmallIcon(R.drawable.ic_icon_notification_small)
            setContentTitle(title)
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setContentText(text)
            setContentIntent(intent)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_ALL)
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Without an id, the current time in milliseconds is truncated to its low 32 bits, so two
        // calls in the same millisecond share an id and the later notification replaces the
        // earlier one.
        val notificationId = id ?: System.currentTimeMillis().toInt()
        // A null tag means the notification is keyed by its id alone, so a later call with the
        // same id replaces it.
        notificationManagerCompat.notify(
            null,
            notificationId,
            mBuilder.build()
        )
    }

    /**
     * Builds and shows a CustomToast and returns it so the caller keeps a handle; any exception
     * while building or showing it is logged and null is returned.
     */
    fun showDialog(context: Context?, message: String?, type: ToastType = ToastType.NORMAL, duration: Int = 0) : CustomToast?{
        try {
            val toast = CustomToast(context, message, type, duration)
            toast.show()
            return toast
        } catch (e: Exception) {
            e.logError()
        }
        return null
    }

    /**
     * Java form of [showNotification] with default arguments: each bit of [mask] from 2 (title) to
     * 32 (data) replaces that argument with its default, null.
     */
    @JvmStatic
    fun `showNotification$default`(
        appUtils: AppUtils,
        context: Context,
        title: String?,
        text: String?,
        intent: PendingIntent?,
        id: Int?,
        data: Pair<*, *>?,
        mask: Int
    ) = appUtils.showNotification(
        context,
        if (mask and 2 != 0) null else title,
        if (mask and 4 != 0) null else text,
        if (mask and 8 != 0) null else intent,
        if (mask and 16 != 0) null else id,
        if (mask and 32 != 0) null else data
    )

    /**
     * Java form of [showDialog] with default arguments: bit 4 of [mask] selects ToastType.NORMAL and
     * bit 8 a duration of 0.
     */
    @JvmStatic
    fun `showDialog$default`(
        appUtils: AppUtils,
        context: Context?,
        message: String?,
        type: ToastType,
        duration: Int,
        mask: Int
    ) = appUtils.showDialog(
        context,
        message,
        if (mask and 4 != 0) ToastType.NORMAL else type,
        if (mask and 8 != 0) 0 else duration
    )

    /**
     * Gives the builder an SSL socket factory from a TLS context that uses the platform default
     * X509 trust manager, so server certificates are checked against the system trust store.
     */
    fun OkHttpClient.Builder.disableSslVerification() {
        // Use the platform's default trust manager to validate certificate chains
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        ).apply {
            // A null KeyStore makes the factory load the system's default trusted CA certificates.
            init(null as KeyStore?)
        }
        // first() throws NoSuchElementException if the factory returns no X509TrustManager, and
        // this method does not catch it.
        val trustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()
        // Install the default trust manager
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<X509TrustManager>(trustManager), SecureRandom())
        }
        // Create an ssl socket factory with the default trust manager
        val sslSocketFactory = sslContext.socketFactory
        // OkHttp takes the trust manager alongside the factory so that it can clean certificate
        // chains before validating them.
        this.sslSocketFactory(sslSocketFactory, trustManager)

        // Hostname verification is left to OkHttp's default verifier
    }

    /**
     * Returns the "MISA CRM BFC" folder under the public directory named by type when external
     * storage is mounted, otherwise under the context's cache dir, otherwise null; any exception
     * also yields null.
     */
    fun getAppFolder(context: Context?, type: String): File? {
        val path: File? = try {
            // The storage state is checked first, so a null context still gets the external folder
            // whenever storage is mounted; the cache fallback needs a non-null context.
            when {
                // Tạo thư mục BFC trong thẻ nhớ ngoài
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED -> {
                    File(
                        Environment.getExternalStoragePublicDirectory(type), "MISA CRM BFC"
                    ).apply {
                        if (!fileExists(this)) {
                            mkdirs()
                        }
                    }
                }

                // Tạo thư mục BFC trong bộ nhớ cache
                context != null -> {
                    File(context.cacheDir, "MISA CRM BFC").apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                }

                else -> null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        return path
    }

    /**
     * Passes a DCIM type to getAppFolder, so with storage mounted this resolves to DCIM/MISA CRM
     * BFC and creates that folder if it is missing.
     */
    @JvmStatic
    fun getDcimDir(context: Context?) = getAppFolder(context, Environment.DIRECTORY_DCIM)

    @JvmStatic
    fun getDownloadsDir(context: Context) = getAppFolder(context, Environment.DIRECTORY_DOWNLOADS)

    /**
     * The name carries the current time only to the second, so two calls within the same second
     * produce the same name, and createFileIn then hands back the existing file instead of a new
     * one.
     */
    fun createImageFile() :File? {
        val filename = "IMG_${Calendar.getInstance().formatDate("yyMMdd_HHmmss")}.jpg"
        return createFileIn(MisaApplication.instance, filename)
    }

    /**
     * Uses the same time-based naming as createImageFile, with a VID_ prefix and an .mp4
     * extension.
     */
    fun createVideoFile() : File? {
        val filename = "VID_${Calendar.getInstance().formatDate("yyMMdd_HHmmss")}.mp4"
        return createFileIn(MisaApplication.instance, filename)
    }

    /**
     * Hàm tạo file ở DCIM hoặc trong thư mục cache của ứng dụng
     * Path lưu trữ là: 'DCIM/MISA CRM BFC/{fileName}'
     */
    @JvmStatic
    fun createFileIn(context: Context, fileName: String) : File? {
        try {
            // The return inside apply leaves createFileIn itself, so an existing file is returned
            // untouched and only a new name reaches createNewFile.
            val path: File = when {
                // Tạo file trong thư mục DCIM trong thẻ nhớ ngoài
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED -> {
                    File(getDcimDir(context), fileName).apply {
                        if (fileExists(this)) { return this } else this
                    }
                }
                // Tạo file trong thư mục cache
                else -> {
                    File(context.cacheDir, fileName).apply {
                        if (fileExists(this)) { return this } else this
                    }
                }
            }
            // createNewFile makes an empty file only when none exists; an IOException, for example
            // from a missing parent folder, is caught below and turned into null.
            path.createNewFile()
            return path
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun capitalizeFirst(sentence: String?): String {
        // Null, empty and whitespace-only input all return the empty string.
        if (sentence.isNullOrEmpty() || !sentence.trim().isNotEmpty()) {
            return ""
        }
        try {
            // Splitting on single spaces leaves empty pieces between repeated spaces, which the
            // filter drops.
            val words = sentence.trim().split(" ").filter { it.isNotEmpty() }.toMutableList()
            if (words.isEmpty()) {
                return ""
            }
            // Only the first character of the last word is returned, uppercased with the default
            // locale: "hello big world" gives "W".
            return words.last().let {
                if (it.isNotEmpty()) {
                    it[0].toString().uppercase(Locale.getDefault())
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
        return ""
    }

    /**
     * Đăng xuất thì xoá user, và các thông tin liên quan
     */
    @JvmStatic
    fun logout() {
        // The remembered user name is read before the clear so it can be written back afterwards.
        val cacheUserName = AppPreferences.prefsShared.getString("CACHE_USERNAME", null)
        finishLogout(cacheUserName)
    }

    private fun finishLogout(cacheUserName: String?) {
        // This removes every key in the shared preferences, not only login data; commit writes
        // synchronously, so the clear is finished before the later putPref is applied.
        AppPreferences.prefsShared.edit().clear().commit()


        SharedProvider.CONTENT_URI.let { contentUri ->
            try {
                // Any exception from the provider delete is only printed, and the rest of the
                // logout still runs.
                MisaApplication.instance.contentResolver.delete(
                    contentUri,
                    " 'data' = ?",
                    arrayOf("data")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        MisaApplication.setLoginInfo(null)
        // clear() has already removed the key, so only a non-empty name is put back; the delete
        // branch repeats a removal that is already done.
        if (cacheUserName.isNullOrEmpty()) {
            AppPreferences.prefsShared.delete(name = "CACHE_USERNAME")
        } else {
            AppPreferences.putPref("CACHE_USERNAME", cacheUserName)
        }
        // Cancel all notifications
        val application = MisaApplication.instance
        val notificationManager = ContextCompat.getSystemService(application, NotificationManager::class.java)
        val notificationId: Int? = null
        if (notificationId.isZero()) {
            notificationManager?.cancelAll()
        } else {
            notificationManager?.cancel(notificationId!!)
        }
    }

    /**
     * Prints the stack trace and logs the message under the tag "Error", using an empty string
     * when the message is null; a failure while logging is itself logged, never rethrown.
     */
    fun Exception.logError() {
        try {
            this.printStackTrace()
            Log.e("Error", this.message ?: "")
        } catch (e: Exception) {
            Log.e("Error Exception", e.message ?: "")
        }
    }

    @JvmStatic
    fun Context.hideKeyboard() {
        try {
            // Works only when the receiver is an Activity; any other Context throws
            // ClassCastException, which is caught and logged, so nothing is hidden.
            val view = (this as Activity).currentFocus
            // With no focused view there is no window token to use, so the input method is left
            // alone.
            if (view != null) {
                view.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    fun Activity.hideKeyboardFromActivity() {
        try {
            // Unlike hideKeyboard, this asks the input method to hide even when nothing has focus,
            // passing a null token, and only then clears focus.
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
            this.currentFocus?.clearFocus()
        } catch (e: Exception) {
            e.logError()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchToHideKeyboard(activity: Activity, view: View, onDone : (() -> Unit)? = null) {
        try {
            // Set up touch listener for non-text box views to hide keyboard.
            if (view !is EditText && view.id !=R.id.ivVTIClear && view.id !=R.id.ivExtEditTextClear) {
                view.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        activity.hideKeyboardFromActivity()
                        onDone?.invoke()
                        // Returning false leaves the touch unconsumed, so clicks, scrolling and
                        // the view's own handling still receive it.
                        return false
                    }
                })
            }

            //If a layout container, iterate over children and seed recursion.
            if (view is ViewGroup) {
                // Containers get the listener too, so a touch a child does not consume can reach
                // the parent's listener as well and run onDone again.
                for (i in 0 until view.childCount) {
                    val innerView = view.getChildAt(i)
                    setupTouchToHideKeyboard(activity, innerView, onDone)
                }
            }
        }catch (e: Exception){
            e.logError()
        }
    }

    fun fileExists(file: File) = file.exists()

    @JvmStatic
    fun Context.openFile(file: File) {
        val hostUri = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            getFileUri(file)
        }else{
            Uri.parse("file://" + file.absolutePath);
        }
        val intent = createViewIntent(hostUri)
        // startActivity throws ActivityNotFoundException when no app handles the type; that or any
        // other exception shows an error toast instead of crashing.
        try {
            if (intent != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            showDialog(this,
                MisaApplication.instance.getString(R.string.activity_not_found_exception),
                ToastType.ERROR
            )
        }
    }

    /**
     * Chooses a MIME type from the case-insensitive ending of the whole URI string and wraps it in
     * an ACTION_VIEW intent. For example, a URI ending in "report.PDF" gives application/pdf.
     */
    fun createViewIntent(uri: Uri?): Intent? {
        try {
            val type: String
            val host = uri.toString()
            if (host.endsWith(".doc", true) || host.endsWith(".docx", true)) {
                type = "application/msword"
            } else if (host.endsWith(".pdf", true)) {
                type = "application/pdf"
            } else if (host.endsWith(".ppt", true) || host.endsWith(".pptx", true)) {
                type = "application/vnd.ms-powerpoint"
            } else if (host.endsWith(".xls", true) || host.endsWith(".xlsx", true)) {
                type = "application/vnd.ms-excel"
            } else if (host.endsWith(".zip", true)) {
                type = "application/zip"
            } else if (host.endsWith(".rar", true)) {
                type = "application/x-rar-compressed"
            } else if (host.endsWith(".rtf", true)) {
                type = "application/rtf"
            } else if (host.endsWith(".wav", true) || host.endsWith(".mp3", true)) {
                type = "audio/x-wav"
            } else if (host.endsWith(".gif", true)) {
                type = "image/gif"
            } else if (host.endsWith(".jpg", true) || host.endsWith(".jpeg", true) || host.endsWith(
                    ".png",
                    true
                )
            ) {
                // The .png ending also maps to image/jpeg here.
                type = "image/jpeg"
            } else if (host.endsWith(".txt", true)) {
                type = "text/plain"
            } else if (host.endsWith(".3gp", true) || host.endsWith(".mpg", true)
                || host.endsWith(".mpeg", true) || host.endsWith(".mpe", true) || host.endsWith(
                    ".mp4",
                    true
                )
                || host.endsWith(".avi", true) || host.endsWith(".mov", true)
            ) {
                type = "video/*"
            } else {
                type = "*/*"
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, type)
            // The receiving app needs this flag to read a content URI served by this app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return intent
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Lưu tất cả các bitmap trong danh sách vào path 'DCIM/MISA CRM BFC/'
     * luôn trả về true nếu danh sách null
     */
    fun saveImages(context: Context?, images : ArrayList<Bitmap?>?, filename : List<String>) : Boolean {
        // Writes each bitmap as a JPEG at quality 100 into the DCIM app folder, named by the entry
        // at the same index of filename with "/" and ":" stripped, so "a/b:c.jpg" becomes
        // "abc.jpg". filename needs at least as many entries as images, because the lookup sits
        // outside the try.
        val path = getDcimDir(context)
        path?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
            var i = 0
            // forEach is inline, so the return true and return false inside leave saveImages
            // itself, not just this lambda.
            images?.forEach { _image ->
                val imageFile = File(it, filename[i].replace("/", "").replace(":", ""))
                try {
                    val fileOutputStream =
                        FileOutputStream(imageFile)
                    // A null bitmap skips compress but still leaves an empty file behind.
                    _image?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    // Only names that isImageFile accepts get a media-scanner broadcast, so that
                    // the gallery lists the new file.
                    if (isImageFile(filename[i])) {
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                            val uri = Uri.fromFile(imageFile)
                            data = uri
                        }.also {
                            MisaApplication.instance.sendBroadcast(it)
                        }
                    }

                    // Reaching the last index returns true at once. An empty or null list, or a
                    // null folder, skips the loop and reaches the final return true.
                    if (i == images.size-1) {
                        return true
                    }
                    i++
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On any failure the partial file is deleted and false is returned, while
                    // images saved earlier stay on disk.
                    imageFile.delete()
                    return false
                }
            }
        }
        return true
    }
}
