/*
 * Runtime side of the HTTP authentication type: it exposes the properties and constructors taken
 * from the compile-time descriptor and turns numbered property reads and constructor calls into
 * calls on the injected IHttpAuthenticationBslInterface. Property numbers 0 to 2 and constructor
 * numbers 0 and 1 follow the order in which HttpAuthenticationCtMetaObject lists them. Writes are
 * rejected for every property number.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationScheme;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class HttpAuthenticationRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Receives every property read and construction; this class only dispatches to it.
     */
    private final IHttpAuthenticationBslInterface impl;

    public HttpAuthenticationRtMetaObject(IHttpAuthenticationBslInterface impl) {
        this.impl = impl;
        // Built from the shared compile-time INSTANCE, so runtime metadata stays in step with what
        // the compiler saw.
        properties = createPropertiesList(HttpAuthenticationCtMetaObject.INSTANCE);
        ctors = createConstructorList(HttpAuthenticationCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return HttpAuthenticationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * The receiver is passed through untouched and bslProcess is not used; for example, number 2
     * becomes impl.getScheme(receiver).
     */
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.getUser(receiver);
            case 1:
                return impl.getDomain(receiver);
            case 2:
                return impl.getScheme(receiver);
            default:
                // Any other number, such as 3, throws with the message "3".
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    // All properties are read-only
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every number throws, with the number alone as the message; setting User, for example,
        // reports "0".
        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * params are positional per overload; a value of the wrong type fails its cast with
     * ClassCastException, while null passes through. type and bslProcess are not used.
     */
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.constructor((String) params[0], (String) params[1], (HttpAuthenticationScheme) params[2]);
            case 1:
                // Overload 1 inserts Domain at index 2, which moves Scheme to index 3.
                return impl.constructor((String) params[0],
                        (String) params[1],
                        (String) params[2],
                        (HttpAuthenticationScheme) params[3]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
