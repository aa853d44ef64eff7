/*
 * Dispatches script calls on an HTTP response to an implementation object: a method or property
 * number selects a switch case that forwards the receiver to impl. Descriptor lists come from
 * HttpResponseCtMetaObject.INSTANCE at construction, and any unknown number raises
 * IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

public final class HttpResponseRtMetaObject extends com.e1c.g5rt.xbsl.api.MetaObjectBase
  implements com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux, com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux, com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux {

  private final List<com.e1c.g5rt.xbsl.api.IMetaMethod> methods;
  private final List<com.e1c.g5rt.xbsl.api.IMetaProperty> properties;
  private final IHttpResponseBslInterface impl;

  public HttpResponseRtMetaObject(IHttpResponseBslInterface impl) {
    this.impl = impl;

    methods = createMethodsList(0, HttpResponseCtMetaObject.INSTANCE.getPermanentMetaMethods());
    properties = createPropertiesList(HttpResponseCtMetaObject.INSTANCE);
  }

  public G5TypeSpec owner() {
    return HttpResponseCtMetaObject.OWNER;
  }

  @Override
  public List<? extends com.e1c.g5rt.xbsl.api.IMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  public Object callMethodN(int number, Object receiver, Object[] params, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    switch (number) {
      
        case 0:
          // Close receives the process as well, and whatever the call does, the script gets null
          // as the result.
          impl.close(receiver, bslProcess);
          return null;
      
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
          // Unlike the request's max-redirects property, these values go back without conversion.
          return impl.getStatusCode(receiver);
      
        case 1:
          return impl.getReason(receiver);
      
        case 2:
          return impl.getBody(receiver);
      
        case 3:
          return impl.getHeaders(receiver);
      
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  public void setPropertyN(int number, Object receiver, Object value, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
        // No property of a response can be set, so every number, including those the getter
        // accepts, ends in this exception.
        throw new IllegalStateException(Integer.toString(number));
  }

}
