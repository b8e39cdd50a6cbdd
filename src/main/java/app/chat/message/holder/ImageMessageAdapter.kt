/*
 * Shows image attachments in a RecyclerView and sizes each cell from the screen width, which is
 * read once at construction. onBindViewHolder picks one of two layouts by item count: a lone image
 * gets a fixed width and free height, and two or more images become square cells. It then loads
 * the attachment's uri with Glide if it has one, or else a URL built for the chosen size.
 */
package app.chat.message.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.base.adapter.BaseViewHolder
import app.response.FileAttachment as Attachment
import app.util.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import vn.com.cyretro.binhdien.staff.R

class ImageMessageAdapter(
  private val context: Context,
  listener: ((Attachment) -> Unit)? = null
) : RecyclerView.Adapter<BaseViewHolder>() {

  @JvmField
  val items = ArrayList<Attachment>()

  @JvmField
  var onItemClick: ((Attachment) -> Unit)? = null

  /**
   * Half the screen width in pixels; used as the width of a lone image.
   */
  private val imageWidth: Int

  /**
   * A third of the screen width; used as the side of each square cell. On a 1080-pixel-wide screen
   * this is 360, against 540 for imageWidth.
   */
  private val imageHeight: Int

  init {
    val dm = context.resources.displayMetrics
    imageWidth = dm.widthPixels / 2
    imageHeight = dm.widthPixels / 3
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val itemView = LayoutInflater
      .from(context)
      .inflate(R.layout.item_conversation_image, parent, false)
    return BaseViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    val parent = holder.itemView
    val attachment = items[position]
    // These locals shadow the fields and carry the size used for the image URL and the crop choice
    // below.
    val imageWidth: Int
    val imageHeight: Int

    // Both branches set ratio, width and height, because a recycled view keeps whatever params its
    // previous bind left.
    if (itemCount == 1) {
      val layoutParams = parent.findViewById<AppCompatImageView>(ViewIds.ivImage)
        .layoutParams as ConstraintLayout.LayoutParams
      layoutParams.dimensionRatio = null
      layoutParams.width = this.imageWidth
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      imageWidth = this.imageWidth
      // Zero height marks the single-image case, both for the requested URL size and for skipping
      // CenterCrop.
      imageHeight = 0
    } else {
      val layoutParams = parent.findViewById<AppCompatImageView>(ViewIds.ivImage)
        .layoutParams as ConstraintLayout.LayoutParams
      layoutParams.dimensionRatio = "1"
      layoutParams.width = this.imageHeight
      // With height 0 and ratio "1", ConstraintLayout derives the height from the width, which
      // gives a square.
      layoutParams.height = 0
      imageWidth = this.imageHeight
      imageHeight = this.imageHeight
    }

    val requestBuilder =
      if (attachment?.uri != null) {
        Glide.with(parent.context)
          .load(attachment.uri)
      } else {
        Glide.with(parent.context)
          .load(attachment?.buildImageUrl(imageWidth, imageHeight))
      }

    val options = requestBuilder
      .placeholder(R.drawable.animation_image_loading)
      .error(R.drawable.ic_default_image)

    // only the square grid cells get the bitmap transformation
    if (imageHeight != 0) {
      options.transform(CenterCrop())
    }
    options.into(parent.findViewById<AppCompatImageView>(ViewIds.ivImage))

    parent.setOnClick(AttachmentClickListener(attachment, this, position))
  }

  override fun getItemCount() = items.size
}
