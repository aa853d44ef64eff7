/*
 * Declares how the runtime builds an HTTP authentication value from user, password and scheme, and
 * how it reads back the user, domain and scheme.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationScheme;

public interface IHttpAuthenticationBslInterface <THttpAuth> {
  public THttpAuth constructor(String user, String password, HttpAuthenticationScheme authenticationScheme);
  /**
   * Same as above, with an added domain.
   */
  public THttpAuth constructor(String user, String password, String domain, HttpAuthenticationScheme authenticationScheme);
  public String getUser(THttpAuth obj);
  public String getDomain(THttpAuth obj);
  public HttpAuthenticationScheme getScheme(THttpAuth obj);
}
