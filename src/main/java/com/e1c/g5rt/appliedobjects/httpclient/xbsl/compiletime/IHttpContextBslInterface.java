package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * setAuthentication returns THttpContext, and the dispatcher hands that value back to the script.
 * The authentication may be Undefined there, but not in constructorByAuthentication.
 */
public interface IHttpContextBslInterface <THttpContext> {
  public THttpContext setAuthentication(THttpContext obj, Object authentication);
  public Object getAuthentication(THttpContext obj);
  public THttpContext defaultConstructor(IBslProcess bslProcess);
  public THttpContext constructorByAuthentication(Object authentication, IBslProcess bslProcess);
}
