/*
 * Shows a round avatar as either a line of text on a circular background or an image loaded with
 * Glide, by stacking a text view and an image view from one layout and switching which one is
 * visible. Both children are reached through findCachedView, which looks each one up once and
 * keeps it in viewCache. Text mode is entered through setupView(false), which also clears any
 * pending Glide request on the image view. Image mode is entered by showImageResource directly, or
 * by loadImage once Glide reports the resource ready. Most setters return the view so calls can be
 * chained.
 */
package vn.com.cyretro.binhdien.customview.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.Styleables;
import app.ViewIds;

import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import vn.com.cyretro.binhdien.staff.R;
import androidx.core.content.ContextCompat;

public final class AvatarView extends ConstraintLayout {
    /**
     * Filled lazily by findCachedView; keys are boxed view ids and values are the child views
     * found for them.
     */
    public HashMap viewCache;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because every findCachedView call below searches the children
        // of this layout.
        LayoutInflater.from(context).inflate(R.layout.view_avatar, this);
        // Attribute indices as read here: 1 is the text, 2 the text background, 0 the text size
        // and 3 the text colour resource; the array is recycled at the end of the constructor.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.AvatarView);
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.findCachedView(ViewIds.tvAvatarViewText);
        appCompatTextView.setText(ta.getString(1));
        Drawable background = ta.getDrawable(2);
        // With no background attribute, the text falls back to the default circle drawable.
        if (background == null) {
            Context context2 = this.getContext();
            background = ContextCompat.getDrawable(context2, R.drawable.bg_circle_avatar_default);
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.findCachedView(ViewIds.tvAvatarViewText);
        appCompatTextView2.setBackground(background);
        // -1 marks an absent size. A size that is set is applied in pixels (unit 0), so a 14sp
        // dimension on a screen with scale 2 arrives as 28.
        float fontSize = ta.getDimension(0, -1.0F);
        if (fontSize > -1.0F) {
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.findCachedView(ViewIds.tvAvatarViewText);
            appCompatTextView3.setTextSize(0, fontSize);
        }

        // A resource id of 0 means no colour was given, so the layout's colour stays.
        int textColor = ta.getResourceId(3, 0);
        if (textColor > 0) {
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) this.findCachedView(ViewIds.tvAvatarViewText);
            Context context3 = this.getContext();
            appCompatTextView4.setTextColor(ContextCompat.getColor(context3, textColor));
        }
        ta.recycle();
    }

    /**
     * true shows the image and hides the text with INVISIBLE, so the text view keeps its space in
     * the layout; false does the reverse.
     */
    private final void setupView(boolean imageVisible) {
        if(imageVisible) {
            AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(ViewIds.ivAvatarViewImage);
            appCompatImageView.setVisibility(View.VISIBLE);
            AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(ViewIds.tvAvatarViewText);
            appCompatTextView.setVisibility(View.INVISIBLE);
        } else {
            // Clearing cancels any load still in flight, so its listener cannot later switch the
            // view back to image mode.
            Glide.with(this.getContext()).clear((AppCompatImageView)this.findCachedView(ViewIds.ivAvatarViewImage));
            AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(ViewIds.ivAvatarViewImage);
            appCompatImageView.setVisibility(View.INVISIBLE);
            AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(ViewIds.tvAvatarViewText);
            appCompatTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the view in text mode and shows name, passing it through AppUtils.capitalizeFirst when
     * the flag is set; a null or empty name shows an empty string. Any exception is logged instead
     * of thrown, and the same view is returned for chaining. Example: mask 2 with the flag false
     * still capitalises, while mask 0 keeps the flag as passed.
     */
    public static AvatarView setAvatarText(AvatarView avatarView, String name, boolean isCapitalizeFirst, int defaultMask) {
        // Bit 2 of the mask marks isCapitalizeFirst as omitted; it then defaults to true
        if ((defaultMask & 2) != 0) {
            isCapitalizeFirst = true;
        }
        try {
            // Done before the text is set, so an earlier image never stays over the new text.
            avatarView.setupView(false);
            boolean isNameNullOrEmpty = name == null || name.length() == 0;
            if(isNameNullOrEmpty) {
                AppCompatTextView appCompatTextView = (AppCompatTextView)avatarView.findCachedView(ViewIds.tvAvatarViewText);
                appCompatTextView.setText("");
            } else {
                if (isCapitalizeFirst) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView)avatarView.findCachedView(ViewIds.tvAvatarViewText);
                    appCompatTextView2.setText(AppUtils.capitalizeFirst(name));
                } else {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView)avatarView.findCachedView(ViewIds.tvAvatarViewText);
                    appCompatTextView2.setText(name);
                }
            }
        } catch (Exception e) {
            // Logging sits in its own try, so a failure while logging still cannot escape the
            // method.
            try {
                e.printStackTrace();
                String message = e.getMessage();
                Log.e("Error", message == null ? "" : message);
            } catch (Exception e1) {
                String message = e1.getMessage();
                Log.e("Error Exception", message != null ? message : "");
            }
        }

        return avatarView;
    }

    /**
     * null restores the default circle; any other value is used as a drawable resource id. Errors
     * such as an unknown id are logged, not thrown.
     */
    public final void setBackgroundText(Integer background) {
        try {
            Drawable tintDrawable = background == null ? ContextCompat.getDrawable(this.getContext(), R.drawable.bg_circle_avatar_default) : ContextCompat.getDrawable(this.getContext(), background.intValue());
            AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(ViewIds.tvAvatarViewText);
            appCompatTextView.setBackground(tintDrawable);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                String message = e.getMessage();
                Log.e("Error", message == null ? "" : message);
            } catch (Exception e1) {
                String message = e1.getMessage();
                Log.e("Error Exception", message != null ? message : "");
            }
        }
    }

    /**
     * Only sets the bitmap on the image view and leaves visibility as it is, so the caller chooses
     * the mode separately.
     */
    public final void setImageBitmap(Bitmap bitmap) {
        try {
            ((AppCompatImageView)this.findCachedView(ViewIds.ivAvatarViewImage)).setImageBitmap(bitmap);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                String message = e.getMessage();
                Log.e("Error", message == null ? "" : message);
            } catch (Exception e1) {
                String message = e1.getMessage();
                Log.e("Error Exception", message != null ? message : "");
            }
        }
    }

    /**
     * Recolours the default circle, not the current background, so any background set earlier is
     * replaced. SRC_ATOP keeps the circle's shape and paints color over it.
     */
    public final AvatarView tintBackground(int color) {
        try {
            Drawable tintDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.bg_circle_avatar_default);
            if (tintDrawable != null) {
                tintDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }

            AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(ViewIds.tvAvatarViewText);
            appCompatTextView.setBackground(tintDrawable);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                String message = e.getMessage();
                Log.e("Error", message == null ? "" : message);
            } catch (Exception e1) {
                String message = e1.getMessage();
                Log.e("Error Exception", message != null ? message : "");
            }
        }

        return this;
    }

    /**
     * Switches to image mode before setting the resource, which hides the text at once.
     */
    public final AvatarView showImageResource(int image) {
        this.setupView(true);
        AppCompatImageView appCompatImageView = (AppCompatImageView)this.findCachedView(ViewIds.ivAvatarViewImage);
        appCompatImageView.setImageResource(image);
        return this;
    }

    /**
     * A null URL falls back to text mode; any other string, including an empty one, is handed to
     * Glide.
     */
    public final AvatarView loadImage(String imageUrl) {
        if (imageUrl == null) {
            this.setupView(false);
            return this;
        } else {
            try {
                // Dropping the previous request keeps a slower, earlier load from landing after
                // this one.
                Glide.with(this.getContext()).clear((AppCompatImageView)this.findCachedView(ViewIds.ivAvatarViewImage));
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBuilder glideRequest = Glide.with(this.getContext()).asDrawable();
            glideRequest = glideRequest.load(imageUrl);
            // CircleCrop crops the loaded image to a circle.
            RequestBuilder transformedRequest = (RequestBuilder) glideRequest.transform(new CircleCrop());
            // The image view is shown only once the resource is ready, so the text stays visible
            // while loading; on failure nothing switches, and whichever mode was active stays.
            // Returning false in both callbacks lets Glide go on with its normal handling of the
            // target.
            RequestListener listener = new RequestListener() {
                @Override public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    refreshView(AvatarView.this, true);
                    return false;
                }

                @Override public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }
            };
            transformedRequest = transformedRequest.listener(listener);
            transformedRequest.into((AppCompatImageView)this.findCachedView(ViewIds.ivAvatarViewImage));
            return this;
        }
    }

    /**
     * Public entry to setupView, used by the Glide listener in loadImage to switch into image
     * mode.
     */
    public static final void refreshView(AvatarView avatarView, boolean imageVisible) {
        avatarView.setupView(imageVisible);
    }

    // Looks up child views by id, remembering each result
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A missing id stores null, which reads as absent, so it is searched for again on every
        // call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * textColor is a colour resource id resolved through the context; null leaves the current
     * colour.
     */
    public final void setTextColor(Integer textColor) {
        if (textColor != null) {
            Context context = this.getContext();
            AppCompatTextView appCompatTextView = (AppCompatTextView)this.findCachedView(ViewIds.tvAvatarViewText);
            appCompatTextView.setTextColor(ContextCompat.getColor(context, textColor.intValue()));
        }
    }

    /**
     * setAvatarText under the name most callers use (the Kotlin default-argument form); same
     * arguments.
     */
    public static AvatarView setAvatarText$default(AvatarView avatarView, String name, boolean isCapitalizeFirst, int defaultMask) {
        // Passes every argument through unchanged, so the mask rule in setAvatarText applies here
        // as well.
        return setAvatarText(avatarView, name, isCapitalizeFirst, defaultMask);
    }

    /**
     * Text mode with the default of setAvatarText: the name is shown with its words capitalised.
     */
    public final AvatarView setAvatarText(String name) {
        // Mask 2 makes setAvatarText replace the false flag with true.
        return setAvatarText(this, name, false, 2);
    }
}
