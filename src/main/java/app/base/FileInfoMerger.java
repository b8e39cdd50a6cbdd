package app.base;

import app.base.data.ApiResponse;
import app.response.FileAttachment;

import java.util.ArrayList;

import v1.a.m.c;

/**
 * 合并文件基本信息和上传结果
 */
public final class FileInfoMerger<T1, T2, R> implements c<FileAttachment, ApiResponse<ArrayList<FileAttachment>>, x1.k> {
    
    /**
     * Stateless, so one shared instance serves every upload.
     */
    public static final FileInfoMerger INSTANCE = new FileInfoMerger();

    @Override
    public x1.k a(FileAttachment file, ApiResponse<ArrayList<FileAttachment>> res) {
        x1.p.c.g.e(file, "file");
        x1.p.c.g.e(res, "res");
        
        // Only the first returned item is used, and null data clears the file's ids, name, type
        // and size.
        ArrayList<FileAttachment> resData = res.data;
        FileAttachment firstItem = resData != null 
            ? (FileAttachment) x1.l.e.h(resData, 0)
            : null;
        
        file.fileId = firstItem != null ? firstItem.fileId : null;
        file.fileNameWithoutExt = firstItem != null ? firstItem.fileNameWithoutExt : null;
        
        String itemFileType = firstItem != null ? firstItem.fileType : null;
        file.fileType = itemFileType;
        // The extension is given the same value as the file type.
        file.fileExtention = itemFileType;
        
        file.fileSize = firstItem != null ? firstItem.fileSize : null;
        
        return x1.k.a;
    }
}
