/*
 * Gives an item's display text, or empty when the item or value is null.
 */
package addplan

import app.base.item.SelectItem

internal val AreaNameMapper: (SelectItem<*, String>?) -> CharSequence = { it?.value ?: "" }
