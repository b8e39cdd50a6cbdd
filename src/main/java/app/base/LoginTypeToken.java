package app.base;

import u1.l.c.d0.a;

import app.response.login.LoginData;
import app.response.login.LoginResult;

/**
 * Empty subclass, so that LoginResult<LoginData> is kept in its generic superclass signature for
 * runtime use.
 */
public final class LoginTypeToken extends a<LoginResult<LoginData>> {
}
