package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * The global property HttpClient: the client that a script reaches without a receiver.
 */
public interface IHttpClientGlobalContextBslInterface <TGlobalContext, THttpClient> {
  public THttpClient getHttpClient(TGlobalContext obj, IBslProcess bslProcess);
}
