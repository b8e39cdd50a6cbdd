package app.log;

import java.util.ArrayList;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import app.base.data.BaseResponse;
import app.response.FileAttachment;

/**
 * File uploads (under AppConfig.apiPath). uploadFile sends one multipart file and answers with the
 * URL the server stored it under; upload sends a prepared body and answers with the stored files.
 */
public interface FileService {

    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<String>> uploadFile(@Part MultipartBody.Part file);

    @POST("file/upload-body")
    Observable<BaseResponse<ArrayList<FileAttachment>>> upload(@Body RequestBody body);
}
