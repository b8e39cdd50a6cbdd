/*
 * A Gson TypeToken subclass that captures LoginResult<LoginPayload>, so the full generic type is
 * available at runtime for parsing.
 */
package app.base;

import com.google.gson.reflect.TypeToken;

import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;

public final class EnvelopeTypeTokenCopy extends TypeToken<LoginResult<LoginPayload>> {
}
