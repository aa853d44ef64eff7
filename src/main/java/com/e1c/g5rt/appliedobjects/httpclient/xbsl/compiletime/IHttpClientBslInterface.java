/*
 * Declares the operations a script-visible HTTP client needs: with-methods that take a client and
 * return a configured client, factories that create a request for a URL under a fixed HTTP method,
 * and getters for the current settings.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public interface IHttpClientBslInterface <THttpClient, THttpRequest> {
  public THttpClient withConnectionTimeout(THttpClient obj, Duration timeout);
  public THttpClient withRequestTimeout(THttpClient obj, Duration timeout);
  public THttpClient withProxy(THttpClient obj, Object proxy);
  public THttpClient withAuthentication(THttpClient obj, Object authentication);
  public THttpClient withBaseUrl(THttpClient obj, String baseUrl);
  public THttpClient withMaxRedirects(THttpClient obj, int maxRedirectCount);
  public THttpClient withSecurityParameters(THttpClient obj, Object securityParameters);
  /**
   * Takes a plain flag, where the other with-methods take a value or an object.
   */
  public THttpClient withCryptoProTls(THttpClient obj, boolean useCryptoProTls);
  public THttpRequest getRequest(THttpClient obj, String url);
  public THttpRequest postRequest(THttpClient obj, String url);
  public THttpRequest putRequest(THttpClient obj, String url);
  public THttpRequest headRequest(THttpClient obj, String url);
  public THttpRequest patchRequest(THttpClient obj, String url);
  public THttpRequest optionsRequest(THttpClient obj, String url);
  public THttpRequest deleteRequest(THttpClient obj, String url);
  public THttpRequest traceRequest(THttpClient obj, String url);
  public THttpRequest connectRequest(THttpClient obj, String url);
  /**
   * The general factory, which takes the method name as a string instead of fixing it.
   */
  public THttpRequest createRequest(THttpClient obj, String method, String url);
  public Duration getConnectionTimeout(THttpClient obj);
  public Duration getRequestTimeout(THttpClient obj);
  /**
   * Returned as BigDecimal, while withMaxRedirects takes an int and the request's getMaxRedirects
   * returns an int.
   */
  public BigDecimal getMaxRedirects(THttpClient obj);
  public String getBaseUrl(THttpClient obj);
  public Object getAuthentication(THttpClient obj);
  public Object getProxy(THttpClient obj);
}
