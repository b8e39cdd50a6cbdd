package app.base;

import u1.l.c.d0.a;

import app.response.login.LoginPayload;
import app.response.login.LoginResult;

/**
 * Declares the same superclass type argument as EnvelopeTypeToken, LoginResult<LoginPayload>.
 */
public final class EnvelopeTypeTokenCopy extends a<LoginResult<LoginPayload>> {
}
