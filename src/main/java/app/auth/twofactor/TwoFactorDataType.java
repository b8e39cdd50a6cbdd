package app.auth.twofactor;

import app.data.model.auth.LoginPayload;
import app.data.model.auth.LoginResult;

/**
 * Carries the generic type LoginResult<LoginPayload>, read through .b when KEY_DATA is parsed.
 */
public final class TwoFactorDataType extends u1.l.c.d0.a<LoginResult<LoginPayload>> {
}
