/*
 * Runtime dispatcher for the HTTP client type: it takes its method and property lists from the
 * compile-time HttpClientCtMetaObject singleton and turns each numbered call into a call on the
 * supplied IHttpClientBslInterface. Method calls go through callMethodN, which casts or converts
 * the raw BSL arguments and, for the two timeout setters, validates them first. Property reads go
 * through getPropertyN. The case numbers stand for positions, so they must stay in step with the
 * order of the compile-time lists. Property writes are always rejected.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

import org.threeten.bp.Duration;

//@formatter:off
/**
 * Метаобъект в runtime
 */
public final class HttpClientRtMetaObject extends MetaObjectBase
	implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	//===========================================================================================
    // Fields
	private final List<IMetaMethod> methods;
    //============== 0 ========= 1 ========== 2 ============ 3 ========= 4 ================ 5 ======
	private final List<IMetaProperty> properties;

	/**
	 * Receives every dispatched call together with the receiver object; this meta-object keeps no
	 * state of its own beyond the lists built in the constructor.
	 */
	private final IHttpClientBslInterface impl;
	//===========================================================================================

	public HttpClientRtMetaObject(IHttpClientBslInterface impl) {
		this.impl = impl;
		// Built from the compile-time meta methods, so a method added there also needs a matching
		// case in callMethodN, or its call falls through to the exception.
		this.methods = createMethodsList(0, HttpClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(HttpClientCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner() {
		return HttpClientCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	/**
	 * Selects the implementation call by number and reads the params array by position, with only
	 * case 17 reading a second argument. An unknown number, say 18, throws IllegalStateException
	 * with the message "18".
	 */
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0:
		    // The Duration argument goes through the validator before the cast and the call, so a
		    // value the validator rejects never reaches the implementation.
		    NonNegativeValuesValidator.INSTANCE.validate( params[0] );
			return this.impl.withConnectionTimeout(receiver , ((Duration) params[0]) );
		case 1:
		    NonNegativeValuesValidator.INSTANCE.validate( params[0] );
			return this.impl.withRequestTimeout(receiver , ((Duration) params[0]) );
		case 2:
			// Proxy, authentication and security arguments are handed over uncast, and their type
			// is left to the implementation.
			return this.impl.withProxy(receiver , params[0]);
		case 3:
			return this.impl.withAuthentication(receiver , params[0]);
		case 4:
			return this.impl.withBaseUrl(receiver , ((String) params[0]) );
		case 5:
			// The numeric BSL value is converted to an int through MetaUtils rather than cast
			// directly.
			return this.impl.withMaxRedirects(receiver , MetaUtils.asInt(params[0], 0));
		case 6:
			return this.impl.withSecurityParameters(receiver , params[0]);
		case 7:
		    return this.impl.withCryptoProTls(receiver , ((Boolean) params[0]) );
        case 8:
            return this.impl.getRequest(receiver , ((String) params[0]) );
        case 9:
            return this.impl.postRequest(receiver , ((String) params[0]) );
        case 10:
            return this.impl.putRequest(receiver , ((String) params[0]) );
        case 11:
            return this.impl.headRequest(receiver , ((String) params[0]) );
        case 12:
            return this.impl.patchRequest(receiver , ((String) params[0]) );
        case 13:
            return this.impl.optionsRequest(receiver , ((String) params[0]) );
        case 14:
            return this.impl.deleteRequest(receiver , ((String) params[0]) );
        case 15:
            return this.impl.traceRequest(receiver , ((String) params[0]) );
        case 16:
            return this.impl.connectRequest(receiver , ((String) params[0]) );
        case 17:
            return this.impl.createRequest(receiver , ((String) params[0]) , ((String) params[1]) );
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	/**
	 * Read-only property lookup for numbers 0 to 5; any other number throws the same way as in
	 * callMethodN.
	 */
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		switch (number) {
	    case 0:
            return this.impl.getConnectionTimeout(receiver);
        case 1: 
            return this.impl.getRequestTimeout(receiver);
		case 2:
			return this.impl.getMaxRedirects(receiver);
		case 3:
			return this.impl.getBaseUrl(receiver);
        case 4:
            return this.impl.getAuthentication(receiver);
        case 5:
            return this.impl.getProxy(receiver);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	/**
	 * Every property is read-only here: any write, whatever its number, ends in
	 * IllegalStateException.
	 */
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}

	
}
