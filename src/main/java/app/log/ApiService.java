package app.log;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.base.data.BaseResponse;
import app.response.LoginModels.ContactInfo;
import app.response.LoginModels.UserSession;
import vn.com.cyretro.binhdien.data.params.misaids.LoginParam;
import vn.com.cyretro.binhdien.data.params.misaids.ResendCodeParam;
import vn.com.cyretro.binhdien.data.params.misaids.TwoFactorParam;

/**
 * The account (identity) API: sign-in, tenant login and the two-factor code. The login calls
 * answer with the raw response, because the caller reads its Set-Cookie header and parses the
 * LoginResult body itself.
 */
public interface ApiService {

    @POST("login")
    Observable<Response<ResponseBody>> login(@Body LoginParam param);

    @POST("login/tenant")
    Observable<Response<ResponseBody>> loginWithSession(@Body UserSession session);

    @POST("login/verify-code")
    Observable<Response<ResponseBody>> verifyTwoFactorCode(@Body TwoFactorParam param);

    @POST("login/send-code")
    Observable<BaseResponse<ContactInfo>> sendCode(@Body ResendCodeParam param);

    @POST("login/resend-code")
    Observable<BaseResponse<Object>> resendCode(@Body ResendCodeParam param);
}
