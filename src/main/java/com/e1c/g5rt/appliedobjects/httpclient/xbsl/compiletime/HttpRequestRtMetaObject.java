/*
 * Bridges script calls on an HTTP request object to a Java implementation: method and property
 * numbers arrive as ints, and each switch case unpacks the untyped params array, casts or converts
 * the arguments, and forwards them to impl together with the receiver. The method and property
 * descriptor lists are built once in the constructor from the compile-time descriptor
 * HttpRequestCtMetaObject.INSTANCE. Any number without a case ends in an IllegalStateException
 * whose message is that number.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

public final class HttpRequestRtMetaObject extends com.e1c.g5rt.xbsl.api.MetaObjectBase
  implements com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux, com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux, com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux {

  private final List<com.e1c.g5rt.xbsl.api.IMetaMethod> methods;
  private final List<com.e1c.g5rt.xbsl.api.IMetaProperty> properties;
  /**
   * Held as a raw type, so its type parameters erase to Object, which lets untyped params entries
   * go straight to the request, stream and file parameters.
   */
  private final IHttpRequestBslInterface impl;

  public HttpRequestRtMetaObject(IHttpRequestBslInterface impl) {
    this.impl = impl;

    methods = createMethodsList(0, HttpRequestCtMetaObject.INSTANCE.getPermanentMetaMethods());
    properties = createPropertiesList(HttpRequestCtMetaObject.INSTANCE);
  }

  public G5TypeSpec owner() {
    return HttpRequestCtMetaObject.OWNER;
  }

  @Override
  public List<? extends com.e1c.g5rt.xbsl.api.IMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  public Object callMethodN(int number, Object receiver, Object[] params, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    switch (number) {
      
        case 0:
          // The cast throws ClassCastException if params[0] is not a String, before impl is
          // reached.
          return impl.addHeader(receiver, (java.lang.String)params[0], params[1]);
      
        case 1:
          return impl.addHeaders(receiver, params[0]);
      
        case 2:
          return impl.setHeader(receiver, (java.lang.String)params[0], params[1]);
      
        case 3:
          return impl.setHeadersMeth(receiver, params[0]);
      
        case 4:
          return impl.removeHeader(receiver, (java.lang.String)params[0]);
      
        case 5:
          return impl.clearHeaders(receiver);
      
        case 6:
          return impl.setContentType(receiver, (java.lang.String)params[0]);
      
        case 7:
          return impl.setCookies(receiver, (java.lang.String)params[0]);
      
        case 8:
          return impl.setUserAgent(receiver, (java.lang.String)params[0]);
      
        case 9:
          return impl.setAuthentication(receiver, params[0]);
      
        case 10:
          return impl.setConnectionTimeout(receiver, (org.threeten.bp.Duration)params[0]);
      
        case 11:
          return impl.setRequestTimeout(receiver, (org.threeten.bp.Duration)params[0]);
      
        case 12:
          // Converts the untyped argument to the int that setMaxRedirect takes.
          return impl.setMaxRedirect(receiver, MetaUtils.asInt(params[0], 0));
      
        case 13:
          return impl.setProxy(receiver, params[0]);
      
        case 14:
          // The String cast makes this call resolve to the String overload of setBody, while case
          // 16 passes the raw Object and so reaches the stream overload.
          return impl.setBody(receiver, (java.lang.String)params[0]);
      
        case 15:
          return impl.setBodyFromFile(receiver, params[0], bslProcess);
      
        case 16:
          return impl.setBody(receiver, params[0]);
      
        case 17:
          // Runs before the conversion below, so a buffer size that the validator rejects never
          // reaches impl.
          PositiveValuesValidator.INSTANCE.validate(params[1]);
          return impl.setBody(receiver, params[0], MetaUtils.asLong(params[1], 1));
      
        case 18:
          return impl.execute(receiver, params[0], bslProcess);
      
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public List<? extends com.e1c.g5rt.xbsl.api.IMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  public Object getPropertyN(int number, Object receiver, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    switch (number) {
      
        case 0:
          return impl.getAuthentication(receiver);
      
        case 1:
          return impl.getProxy(receiver);
      
        case 2:
          return impl.getHttpMethod(receiver);
      
        case 3:
          return impl.getAbsoluteUrl(receiver);
      
        case 4:
          return impl.getHeaders(receiver);
      
        case 5:
          return impl.getRequestTimeout(receiver);
      
        case 6:
          return impl.getConnectionTimeout(receiver);
      
        case 7:
          // getMaxRedirects yields an int, which goes through asNum before being returned, unlike
          // the other properties, which are returned as impl gives them.
          return MetaUtils.asNum(impl.getMaxRedirects(receiver));
      
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  public void setPropertyN(int number, Object receiver, Object value, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    switch (number) {
      
        // Only property 4, the headers, can be written; every other number falls through to the
        // exception.
        case 4:
          impl.setHeaders(receiver, value);
          return;
      
    }
    throw new IllegalStateException(Integer.toString(number));
  }

}
