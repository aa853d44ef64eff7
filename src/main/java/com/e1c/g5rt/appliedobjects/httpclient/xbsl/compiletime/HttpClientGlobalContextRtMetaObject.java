/*
 * Runtime side of the global HttpClient property: its property list comes from the compile-time
 * descriptor, and reads are dispatched by index to the supplied implementation object.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class HttpClientGlobalContextRtMetaObject extends MetaObjectBase implements
		IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IHttpClientGlobalContextBslInterface impl;
	private final List<IMetaProperty> properties;

	public HttpClientGlobalContextRtMetaObject(IHttpClientGlobalContextBslInterface impl) {
		this.impl = impl;
		// Reusing the compile-time descriptor keeps the runtime property indices in the same order
		// as the compiler's list.
		this.properties = createPropertiesList(HttpClientGlobalContextCtMetaObject.INSTANCE);
	}
	@Override
	public G5TypeSpec owner() {
		return null;
	}
	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        // Index 0 is HttpClient, the only property in that list; any other index throws
        // IllegalStateException carrying the index.
        switch(number) {
            case 0: {
                return impl.getHttpClient(receiver, bslProcess);
            }
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // No case exists, so every index throws and the property cannot be set through this
        // object.
        switch(number) {
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }
}
