/*
 * A Gson TypeToken subclass that captures LoginResult<LoginPayload>, so the generic type survives
 * erasure when parsing.
 */
package app.base;

import com.google.gson.reflect.TypeToken;

import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;

public final class EnvelopeTypeToken extends TypeToken<LoginResult<LoginPayload>> {
}
