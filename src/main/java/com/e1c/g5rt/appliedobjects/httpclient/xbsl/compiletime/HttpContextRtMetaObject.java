/*
 * Runtime counterpart of HttpContextCtMetaObject: it builds its method, property and constructor
 * lists from the compile-time singleton and forwards each numbered call, property read or
 * construction to an IHttpContextBslInterface. The numbers follow the compile-time order: one
 * method, one property and two constructors. Property writes always fail.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

//@formatter:off
/**
 * Метаобъект в runtime
 */
public final class HttpContextRtMetaObject extends MetaObjectBase
	implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	//===========================================================================================
    // Fields
    //============== 0 
	private final List<IMetaMethod> methods;
    //============== 0 
	private final List<IMetaProperty> properties;
    //============== 0 ====== 1
    private final List<IMetaConstructor> ctors;

	/**
	 * All work is delegated here, and the dispatch methods pass the receiver and the raw arguments
	 * straight through.
	 */
	private final IHttpContextBslInterface impl;
	//===========================================================================================

	public HttpContextRtMetaObject(IHttpContextBslInterface impl) {
		this.impl = impl;
		this.methods = createMethodsList(0, HttpContextCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(HttpContextCtMetaObject.INSTANCE);
		// Built from the compile-time constructor list, whose order defines numbers 0 and 1 in
		// create.
		this.ctors = createConstructorList(HttpContextCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner() {
		return HttpContextCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			// The argument is not cast, because the declared parameter type also allows Undefined.
			return this.impl.setAuthentication(receiver , params[0]);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return this.impl.getAuthentication(receiver);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	/**
	 * Authentication is read-only through this object, and any write throws with the property
	 * number as its message.
	 */
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}

    /**
     * Number 0 builds a context from the process alone, while number 1 also passes the single
     * authentication argument. Any other number throws; for example, 2 gives the message "2".
     */
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return this.impl.defaultConstructor(bslProcess);
            case 1:
                return this.impl.constructorByAuthentication(params[0] , bslProcess);
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }

}
