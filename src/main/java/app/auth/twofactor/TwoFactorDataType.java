/*
 * Captures the generic type LoginResult<LoginPayload> so Gson can parse JSON into it.
 */
package app.auth.twofactor;

import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;

import com.google.gson.reflect.TypeToken;

public final class TwoFactorDataType extends TypeToken<LoginResult<LoginPayload>> {
}
