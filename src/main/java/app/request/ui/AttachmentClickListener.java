/*
 * Handles a tap on one attachment of the support request info screen, given the attachment and
 * whether to preview it. For a preview, the image attachments in the fragment's attachment adapter
 * are collected, the tapped one is found among them, and a full-screen image viewer opens at its
 * position. An ImagePreviewView overlay follows page changes and is wired to ImagePreviewAction.
 * Without a preview, the attachment goes to the fragment's storage-permission request.
 */
package app.request.ui;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;
import app.base.adapter.BaseRecyclerAdapter;
import app.imagepreview.ImagePreviewView;
import app.response.FileAttachment;
import app.ui.helpers.FormatUtilsKt;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class AttachmentClickListener extends Lambda<Unit> implements Function2<FileAttachment, Boolean, Unit> {
    public final SupportInfoFragment fragment;

    public AttachmentClickListener(SupportInfoFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FileAttachment attachment, Boolean openPreview) {
        if (openPreview) {
            SupportInfoFragment fragment = this.fragment;
            BaseRecyclerAdapter baseRecyclerAdapter = fragment.adapterAttachment;
            if (baseRecyclerAdapter != null) {
                Iterable items = baseRecyclerAdapter.items;
                ArrayList arrayList = new ArrayList();
                // A null item is tested with a null file type, so isImageFile decides whether it
                // is kept.
                for (Object obj3 : items) {
                    FileAttachment item = (FileAttachment) obj3;
                    if (FormatUtilsKt.isImageFile(item != null ? item.fileType : null)) {
                        arrayList.add(obj3);
                    }
                }
                // only the image attachments are shown in the previewer
                ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) arrayList);
                // Found by equals. For adapter items [pdf, image A, image B], a tap on B finds
                // index 1 in [A, B]. A tap on a non-image gives -1, and then nothing opens.
                int indexOf = arrayList2.indexOf(attachment);
                if (!arrayList2.isEmpty() && indexOf >= 0) {
                    Resources resources = fragment.getResources();
                    GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(resources);
                    // Each page of the viewer uses these drawables when it fails to load and while
                    // it loads.
                    hierarchyBuilder.setFailureImage(ContextCompat.getDrawable(fragment.requireBaseActivity(), R.drawable.ic_default_image_64_no_bg));
                    hierarchyBuilder.setProgressBarImage(ContextCompat.getDrawable(fragment.requireBaseActivity(), R.drawable.animation_loading));
                    ImagePreviewView imagePreviewView = new ImagePreviewView(fragment.requireBaseActivity(), arrayList2, "");
                    BaseActivity activity = fragment.requireBaseActivity();
                    ArrayList<String> imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (FileAttachment attachment2 : (ArrayList<FileAttachment>) arrayList2) {
                        String str;
                        // A null attachment or a null URL becomes an empty string, so imageUrls
                        // stays index-aligned with arrayList2. The start position and the
                        // overlay's page tracking depend on that alignment.
                        if (attachment2 != null) {
                            Resources resources2 = fragment.getResources();
                            Intrinsics.checkNotNullExpressionValue(resources2, "resources");
                            // Each URL is built for the screen width in pixels.
                            str = FileAttachment.buildImageUrl$default(attachment2, resources2.getDisplayMetrics().widthPixels, 0, 2);
                            if (str == null) {
                                str = "";
                            }
                        } else {
                            str = "";
                        }
                        imageUrls.add(str);
                    }
                    ImageViewer.Builder<String> previewBuilder = new ImageViewer.Builder<>(activity, imageUrls);
                    previewBuilder.setOverlayView(imagePreviewView);
                    previewBuilder.setStartPosition(indexOf);
                    previewBuilder.hideStatusBar(true);
                    previewBuilder.setContainerPaddingPx(0, fragment.getResources().getDimensionPixelSize(R.dimen.size_60dp), 0, fragment.getResources().getDimensionPixelSize(R.dimen.size_112dp));
                    previewBuilder.setCustomDraweeHierarchyBuilder(hierarchyBuilder);
                    // The listener holds the overlay so the overlay can follow the page being
                    // shown.
                    previewBuilder.setImageChangeListener(new PageChangeListener(imagePreviewView));
                    ImageViewer imageViewer = previewBuilder.show();
                    // This is set after show() because ImagePreviewAction needs the ImageViewer
                    // that show() returns.
                    imagePreviewView.setConsumer(new ImagePreviewAction(fragment, imageViewer, arrayList2));
                }
            } else {
                // Reached only when the attachment adapter was never set; the lines after it are
                // not reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapterAttachment");
                throw null;
            }
        } else {
            SupportInfoFragment.requestStoragePermission(this.fragment, attachment);
        }
        return Unit.INSTANCE;
    }
}
