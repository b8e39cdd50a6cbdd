package app.base;

import u1.l.c.d0.a;

import app.response.login.LoginPayload;
import app.response.login.LoginResult;

/**
 * Fixes LoginResult<LoginPayload> as the superclass type argument, which reflection can read at
 * runtime.
 */
public final class EnvelopeTypeToken extends a<LoginResult<LoginPayload>> {
}
