package app.util

import android.content.Context
import android.graphics.drawable.Drawable

/** [getDrawableAt] with the context as argument, in the form the farm history screen calls it. */
@JvmName("getDrawableAtContext")
fun getDrawableAt(context: Context, drawable: Int): Drawable? = context.getDrawableAt(drawable)

/** [getColorAt] with the context as argument, in the form the farm history screen calls it. */
@JvmName("getColorAtContext")
fun getColorAt(context: Context, color: Int): Int = context.getColorAt(color)
