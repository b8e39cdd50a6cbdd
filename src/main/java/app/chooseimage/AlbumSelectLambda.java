/*
 * Handles a tap on an album row: it hides the album chooser panel, moves the loaded flag from the
 * previously selected album to the tapped one, redraws the album list and fills the image grid
 * with the tapped album's images.
 */
package app.chooseimage;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.media.model.MediaPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("ConstantConditions")
public final class AlbumSelectLambda extends Lambda<Unit> implements Function2<MediaPage, Integer, Unit> {
    public AlbumSelectLambda(ChooseImageDialogFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final ChooseImageDialogFragment fragment;

    @Override
    public Unit invoke(MediaPage data, Integer position) {
        Intrinsics.checkNotNullParameter(data, "data");
        LinearLayout clChooseAlbum = (LinearLayout) fragment.findCachedView(ViewIds.clChooseAlbum);
        Intrinsics.checkNotNullExpressionValue(clChooseAlbum, "clChooseAlbum");
        clChooseAlbum.setVisibility(4);
        // The old flag is cleared before the new one is set, so tapping the album that is already
        // selected leaves it loaded.
        if (fragment.selectedAlbum != null) {
            fragment.selectedAlbum.loaded = false;
        }
        data.loaded = true;
        fragment.selectedAlbum = data;
        // The whole album list is redrawn because two rows change their check mark: the old album
        // loses it and the new one gains it.
        RecyclerView.Adapter adapter = fragment.rvAlbum.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        fragment.rvAlbum.updateNoDataVisibility();
        fragment.rvMultiImage.getAdapter().replaceAll(data.items);
        return Unit.INSTANCE;
    }
}
