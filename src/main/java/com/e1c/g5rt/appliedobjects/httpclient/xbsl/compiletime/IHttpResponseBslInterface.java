package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

/**
 * close returns nothing; the getters' values go back to the script unchanged.
 */
public interface IHttpResponseBslInterface <THttpResponse> {
  public void close(THttpResponse obj, IBslProcess bslProcess);
  public BigDecimal getStatusCode(THttpResponse obj);
  public String getReason(THttpResponse obj);
  public Object getBody(THttpResponse obj);
  public Object getHeaders(THttpResponse obj);
}
