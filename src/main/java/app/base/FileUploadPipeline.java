package app.base;

import app.base.data.ApiResponse;
import app.response.FileAttachment;

import java.util.ArrayList;

import v1.a.d_2;
import v1.a.p.a;

import z1.i0;

/**
 * Zips the file with the result of its upload and merges the returned info into the file.
 */
public final class FileUploadPipeline<T, R> implements v1.a.m.e<x1.e<FileAttachment, i0>, d_2<x1.k>> {
    
    /**
     * Supplies the apiService used for the upload call.
     */
    public final SessionManager.SessionRefreshAction outer;

    public FileUploadPipeline(SessionManager.SessionRefreshAction session) {
        this.outer = session;
    }
    
    @Override
    public d_2<x1.k> f(x1.e<FileAttachment, i0> it) {

        x1.p.c.g.e(it, "it");

        // Each emission pairs the attachment with its own upload request.
        d_2<FileAttachment> fileSource = d_2.j(it.m);

        SessionManager.SessionRefreshAction parent = this.outer;

        d_2<ApiResponse<ArrayList<FileAttachment>>> uploadStream =
                parent.apiService.upload(it.n).n(a.b_3);

        v1.a.n.b.b.a(fileSource, "source1 is null");
        v1.a.n.b.b.a(uploadStream, "source2 is null");

        FileInfoMerger merger = FileInfoMerger.INSTANCE;

        v1.a.n.b.b.a(merger, "f is null");

        v1.a.n.b.a.a_2 zipTransform = new v1.a.n.b.a.a_2(merger);

        int parallelism = v1.a.b.a;

        // This order must match the merger's parameters: the attachment first, then the upload
        // response.
        v1.a.e[] emitters = new v1.a.e[]{fileSource, uploadStream};

        v1.a.n.b.b.a(zipTransform, "zipper is null");
        v1.a.n.b.b.b(parallelism, "bufferSize");

        // Each attachment is combined with the upload response in the zip, and that pairing is
        // where the merger writes the returned info into the attachment.
        v1.a.n.e.b.w zipped = new v1.a.n.e.b.w(emitters, null, zipTransform, parallelism, false);

        d_2 result = u1.l.a.b.e.q.f.t0(zipped);

        return result;
    }
}
