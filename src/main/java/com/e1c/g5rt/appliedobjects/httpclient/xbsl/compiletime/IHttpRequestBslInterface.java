/*
 * Declares the request operations that HttpRequestRtMetaObject forwards to, generic over the
 * request, readable stream and file types. Most setters return the request, and the dispatcher
 * hands that result back to the script; the accessors at the end back the request's properties.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Duration;

public interface IHttpRequestBslInterface <THttpRequest, TRStream, TFile> {
  public THttpRequest addHeader(THttpRequest obj, String key, Object value);
  public THttpRequest addHeaders(THttpRequest obj, Object newHeaders);
  public THttpRequest setHeader(THttpRequest obj, String key, Object value);
  /**
   * This method form of setting headers returns the request, while the property setter setHeaders
   * below returns nothing.
   */
  public THttpRequest setHeadersMeth(THttpRequest obj, Object headers);
  public THttpRequest removeHeader(THttpRequest obj, String key);
  public THttpRequest clearHeaders(THttpRequest obj);
  public THttpRequest setContentType(THttpRequest obj, String contentType);
  public THttpRequest setCookies(THttpRequest obj, String cookies);
  public THttpRequest setUserAgent(THttpRequest obj, String userAgent);
  public THttpRequest setAuthentication(THttpRequest obj, Object httpAuthentication);
  public THttpRequest setConnectionTimeout(THttpRequest obj, Duration timeout);
  public THttpRequest setRequestTimeout(THttpRequest obj, Duration timeout);
  public THttpRequest setMaxRedirect(THttpRequest obj, int maxRedirectCount);
  public THttpRequest setProxy(THttpRequest obj, Object proxy);
  public THttpRequest setBody(THttpRequest obj, String value);
  public THttpRequest setBodyFromFile(THttpRequest obj, TFile value, IBslProcess bslProcess);
  public THttpRequest setBody(THttpRequest obj, TRStream value);
  /**
   * The bufferSize arriving here has already passed PositiveValuesValidator in the dispatcher.
   */
  public THttpRequest setBody(THttpRequest obj, TRStream value, long bufferSize);
  /**
   * Returns Object, which the dispatcher passes back to the script unchanged.
   */
  public Object execute(THttpRequest obj, Object httpContext, IBslProcess bslProcess);
  public Object getAuthentication(THttpRequest obj);
  public Object getProxy(THttpRequest obj);
  public String getHttpMethod(THttpRequest obj);
  public String getAbsoluteUrl(THttpRequest obj);
  public Object getHeaders(THttpRequest obj);
  public void setHeaders(THttpRequest obj, Object value);
  public Duration getRequestTimeout(THttpRequest obj);
  public Duration getConnectionTimeout(THttpRequest obj);
  /**
   * Returned as int; the dispatcher wraps it with MetaUtils.asNum.
   */
  public int getMaxRedirects(THttpRequest obj);
}
