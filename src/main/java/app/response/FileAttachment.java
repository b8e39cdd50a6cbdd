package app.response;

import android.net.Uri;
import app.base.data.BaseEntity;
import app.config.AppConfig;
import com.google.gson.annotations.SerializedName;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * File metadata from the server or built on the client. Gson never writes or reads uri and
 * progressUpload because they are transient.
 */
public final class FileAttachment extends BaseEntity {
    public transient Uri uri;
    @SerializedName("FileType")
    public String fileType;
    @SerializedName("ID")
    public String fileId;
    @SerializedName("FileExtention")
    public String fileExtention;
    @SerializedName("FileName")
    public String fileName;
    @SerializedName("FileNameWithoutExt")
    public String fileNameWithoutExt;
    @SerializedName("FileSize")
    public Long fileSize;
    @SerializedName("FileGuidName")
    public String fileGuidName;
    public transient Float progressUpload;

    /**
     * The actionType that marks a file uploaded as an example (asExample), one past ActionMode's
     * codes.
     */
    public static final int ACTION_ADD_AS_EXAMPLE = 4;
    /**
     * What the file is uploaded for; compared with ACTION_ADD_AS_EXAMPLE after the upload.
     */
    public transient Integer actionType;
    /**
     * Set after the upload: true when actionType is ACTION_ADD_AS_EXAMPLE.
     */
    public transient Boolean asExample;
    /**
     * Where the server keeps the uploaded file, as the upload call answers it.
     */
    @SerializedName("Url")
    public String url;
    /**
     * The record the file belongs to; a failed re-upload drops the other files of the same
     * target.
     */
    public transient Long targetId;
    public transient Integer targetType;
    /**
     * The file was uploaded once already, and the request that carried it failed.
     */
    public transient boolean isUploadedBefore;
    public transient boolean isFailedRequest;

    public FileAttachment(String fileId, String fileExtention, String fileName, String fileNameWithoutExt,
            Long fileSize, String fileGuidName, Float progressUpload, int mask) {
        super(null, null, null, null, null, null, false, 127);
        // Only the file name and size are taken from the arguments.
        String name = (mask & 4) != 0 ? null : fileName;
        Long size = (mask & 0x10) != 0 ? null : fileSize;
        this.fileId = null;
        this.fileExtention = null;
        this.fileName = name;
        this.fileNameWithoutExt = null;
        this.fileSize = size;
        this.fileGuidName = null;
        this.progressUpload = null;
    }

    /**
     * Lấy URL ảnh thu nhỏ
     */
    public final String buildImageUrl(int width, int height) {
        // Only positive sizes are added. Width 100 with height 0 gives "&mode=crop&width=100", and
        // when neither size is positive no crop or size parameter is added.
        String size = "";
        if (width > 0) {
            size = "&width=" + width;
        }
        if (height > 0) {
            size = size + "&height=" + height;
        }
        String params = size.length() > 0 ? "&mode=crop" + size : size;
        return AppConfig.baseUrl + AppConfig.apiPath + "images?companycode=" + AppConfig.companyCode + "&id="
                + getFileKey() + "&type=3" + params;
    }

    /**
     * Lấy route download file
     */
    public final String buildDownloadUrl() {
        StringBuilder builder = new StringBuilder();
        // The path segments are, in order: company code, file key, "3/false", the name, then
        // "false".
        builder.append(AppConfig.baseUrl).append(AppConfig.apiPath).append("download-mobile/")
                .append(AppConfig.companyCode).append('/').append(getFileKey()).append("/3/false/");
        String name = this.fileName;
        // Only a null name falls back to the key. An empty name leaves that path segment empty.
        return builder.append(name == null ? getFileKey() : name).append("/false").toString();
    }

    public FileAttachment() {
        this(null, null, null, null, null, null, null, 127);
    }

    /**
     * A file known by its name and size, as the chat screen makes one for a picked document; every
     * other field is null.
     */
    public FileAttachment(String fileName, Long fileSize) {
        this(null, null, fileName, null, fileSize, null, null, 107);
    }

    /**
     * Default-argument helper. Mask bit 1 drops the width and bit 2 drops the height by passing
     * -1, which buildImageUrl skips as not positive.
     */
    public static String buildImageUrl$default(FileAttachment attachment, int width, int height, int mask) {
        return attachment.buildImageUrl((mask & 1) != 0 ? -1 : width, (mask & 2) != 0 ? -1 : height);
    }

    public final String getFileKey() {
        String key;
        // A non-empty guid name wins. Otherwise fileId is joined with fileType, or with
        // fileExtention when fileType is null or empty. For example, id "a1" with an empty type
        // and extension ".pdf" gives "a1.pdf".
        if (fileGuidName != null && fileGuidName.length() != 0) {
            key = String.valueOf(fileGuidName);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(fileId);
            if (fileType == null || fileType.length() == 0) {
                builder.append(fileExtention);
            } else {
                builder.append(fileType);
            }
            key = builder.toString();
        }
        return key;
    }

    /**
     * The local file behind uri (set by setFile), or null for a file that is only on the server.
     */
    public final File getFile() {
        String path = uri != null ? uri.getPath() : null;
        return path != null ? new File(path) : null;
    }

    /**
     * Size in bytes of the local file, or null without one.
     */
    public final Long getLength() {
        File file = getFile();
        return file != null ? Long.valueOf(file.length()) : null;
    }

    /**
     * Thông tin file khởi tạo trên client
     */
    public final FileAttachment setFile(File file) {
        // A null file clears the name, size and uri together. The method returns this so calls can
        // be chained.
        fileName = file != null ? file.getName() : null;
        fileSize = file != null ? Long.valueOf(file.length()) : null;
        uri = file != null ? Uri.fromFile(file) : null;
        return this;
    }

    /**
     * Compares seven fields, including the transient progressUpload. fileType and uri are not
     * compared, and hashCode uses the same seven fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileAttachment) {
                FileAttachment attachment = (FileAttachment) other;
                if (Intrinsics.areEqual(fileId, attachment.fileId)
                        && Intrinsics.areEqual(fileExtention, attachment.fileExtention)
                        && Intrinsics.areEqual(fileName, attachment.fileName)
                        && Intrinsics.areEqual(fileNameWithoutExt, attachment.fileNameWithoutExt)
                        && Intrinsics.areEqual(fileSize, attachment.fileSize)
                        && Intrinsics.areEqual(fileGuidName, attachment.fileGuidName)
                        && Intrinsics.areEqual(progressUpload, attachment.progressUpload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as equals' field order, with a null field adding 0.
        int result = fileId != null ? fileId.hashCode() : 0;
        result = result * 31 + (fileExtention != null ? fileExtention.hashCode() : 0);
        result = result * 31 + (fileName != null ? fileName.hashCode() : 0);
        result = result * 31 + (fileNameWithoutExt != null ? fileNameWithoutExt.hashCode() : 0);
        result = result * 31 + (fileSize != null ? fileSize.hashCode() : 0);
        result = result * 31 + (fileGuidName != null ? fileGuidName.hashCode() : 0);
        return result * 31 + (progressUpload != null ? progressUpload.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("FileAttachmentResponse(ID=").append(fileId).append(", FileExtention=")
                .append(fileExtention).append(", FileName=").append(fileName).append(", FileNameWithoutExt=")
                .append(fileNameWithoutExt).append(", FileSize=").append(fileSize).append(", FileGuidName=")
                .append(fileGuidName).append(", progressUpload=").append(progressUpload).append(")").toString();
    }
}
