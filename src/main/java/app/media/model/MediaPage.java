package app.media.model;

import app.base.item.ViewState;

import java.util.ArrayList;

public final class MediaPage extends ViewState {
    public boolean loaded;
    public String name;
    public int page;
    public ArrayList<ImageModel> items;

    public MediaPage() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields take defaults.
        this(null, null, 0, false, 15);
    }

    /**
     * An album as the image chooser builds it: its name, its images and their number (page, the
     * sort key); loaded starts false.
     */
    public MediaPage(String str, ArrayList arrayList, int i) {
        this(str, arrayList, i, false, 8);
    }

    public MediaPage(String str, ArrayList arrayList, int i, boolean z, int i2) {
        super(0, 1);
        // Bit 2 swaps the given list for a new empty one.
        ArrayList<ImageModel> arrayList2 = (i2 & 2) != 0 ? new ArrayList() : arrayList;
        str = (i2 & 1) != 0 ? null : str;
        i = (i2 & 4) != 0 ? 0 : i;
        z = (i2 & 8) != 0 ? false : z;
        this.name = str;
        this.items = arrayList2;
        this.page = i;
        this.loaded = z;
    }
}
