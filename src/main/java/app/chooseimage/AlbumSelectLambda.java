package app.chooseimage;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.media.model.MediaPage;

import x1.k;
import x1.p.b.p;
import x1.p.c.g;
import x1.p.c.h;

@SuppressWarnings("ConstantConditions")
public final class AlbumSelectLambda extends h implements p<MediaPage, Integer, k> {
    public AlbumSelectLambda(ChooseImageDialogFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final ChooseImageDialogFragment fragment;

    @Override
    public k c(MediaPage data, Integer position) {
        g.e(data, "data");
        LinearLayout clChooseAlbum = (LinearLayout) fragment.findCachedView(ViewIds.clChooseAlbum);
        g.d(clChooseAlbum, "clChooseAlbum");
        // 4 is INVISIBLE, so the chooser keeps its layout space.
        clChooseAlbum.setVisibility(4);
        // Clearing the old flag first keeps at most one album with loaded set.
        if (fragment.selectedAlbum != null) {
            fragment.selectedAlbum.loaded = false;
        }
        data.loaded = true;
        fragment.selectedAlbum = data;
        // Both the old and the new album rows must redraw their check marks.
        RecyclerView.Adapter adapter = fragment.rvAlbum.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        fragment.rvAlbum.updateNoDataVisibility();
        fragment.rvMultiImage.getAdapter().replaceAll(data.items);
        return k.a;
    }
}
