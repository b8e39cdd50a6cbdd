/*
 * Copies an upload result into a file attachment. The fileId, name without extension, type and
 * size of the first item in the response data overwrite the file's own fields, and fileType is
 * also written to fileExtention. Null or empty data sets all of these fields to null. The file is
 * changed in place and Unit is returned.
 */
package app.base;

import app.base.data.BaseResponse;
import app.response.FileAttachment;

import java.util.ArrayList;

import io.reactivex.functions.BiFunction;

/**
 * 合并文件基本信息和上传结果
 */
public final class FileInfoMerger<T1, T2, R> implements BiFunction<FileAttachment, BaseResponse<ArrayList<FileAttachment>>, kotlin.Unit> {
    
    public static final FileInfoMerger INSTANCE = new FileInfoMerger();

    @Override
    public kotlin.Unit apply(FileAttachment file, BaseResponse<ArrayList<FileAttachment>> res) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(res, "res");
        
        ArrayList<FileAttachment> resData = res.data;
        // getOrNull returns null for an empty list, so an empty data list clears the fields just
        // as null data does.
        FileAttachment firstItem = resData != null 
            ? (FileAttachment) kotlin.collections.CollectionsKt.getOrNull(resData, 0)
            : null;
        
        file.fileId = firstItem != null ? firstItem.fileId : null;
        file.fileNameWithoutExt = firstItem != null ? firstItem.fileNameWithoutExt : null;
        
        String itemFileType = firstItem != null ? firstItem.fileType : null;
        file.fileType = itemFileType;
        file.fileExtention = itemFileType;
        
        file.fileSize = firstItem != null ? firstItem.fileSize : null;
        
        return kotlin.Unit.INSTANCE;
    }
}
