package app.base;

import com.google.gson.reflect.TypeToken;

import app.response.LoginModels.TenantLoginPayload;
import app.response.LoginModels.LoginResult;

/**
 * Empty subclass, so that LoginResult<TenantLoginPayload> is kept in its generic superclass signature for
 * runtime use.
 */
public final class LoginTypeToken extends TypeToken<LoginResult<TenantLoginPayload>> {
}
