/*
 * Wraps one SharedPreferences, which must be assigned to prefsShared first, for string values. The
 * secure pair Base64-encodes UTF-8 text on write and decodes it on read, and every write goes
 * through editPrefs, which applies asynchronously and logs failures instead of throwing.
 */
package app.cache

import android.content.SharedPreferences
import android.util.Base64
import android.util.Log

object AppPreferences {
    lateinit var prefsShared: SharedPreferences
    fun getSecureString(key: String): String {
        // A missing key and a stored empty string both read back as "", so the two cannot be told
        // apart.
        val enc = getPref(key, null)
        return if (enc.isNullOrEmpty()) return ""
        else String(Base64.decode(enc, Base64.DEFAULT), Charsets.UTF_8)
    }

    fun putSecureString(key: String, value: String?) {
        var enc = ""
        if (!value.isNullOrEmpty()) {
            enc = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        }
        putPref(key, enc)
    }

    fun editPrefs(l: (SharedPreferences.Editor) -> Unit) {
        try {
            val edit = prefsShared.edit()
            l(edit)
            edit.apply()
        } catch (e: Exception) {
            e.message?.let { Log.e("AppPreferences", it) }
        }
    }

    fun getPref(key: String, defValue: String?): String? =
        prefsShared.getString(key, defValue)

    fun putPref(key: String, value: String?) {
        editPrefs { edit ->
            edit.putString(key, value)
        }
    }
}

/**
 * Removes the entry [name], as logout does for a remembered user name that is empty.
 */
fun SharedPreferences.delete(name: String) {
    edit().remove(name).apply()
}
