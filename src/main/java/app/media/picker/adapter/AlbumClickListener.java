/*
 * Forwards a tap on an album row to its adapter's consumer, passing the album and the position
 * captured when the row was bound. A row bound with a null album ignores taps.
 */
package app.media.picker.adapter;

import android.view.View;

import app.media.model.MediaPage;

public final class AlbumClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;
    public final MediaPage album;
    public final int position;

    public AlbumClickListener(AlbumAdapter adapter, MediaPage album, int position) {
        this.adapter = adapter;
        this.album = album;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MediaPage album = this.album;
        if (album != null) {
            adapter.consumer.invoke(album, position);
        }
    }
}
