package app.agency

import android.view.View

/**
 * The agency lists' lookup of a child view by id, typed as the caller asks (findViewById).
 */
fun <T : View> View.findMiniView(id: Int): T = findViewById(id)
