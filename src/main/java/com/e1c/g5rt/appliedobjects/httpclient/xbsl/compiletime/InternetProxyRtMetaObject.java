/*
 * Runtime dispatcher for the internet-proxy script type, routing method and constructor calls
 * chosen by index to the wrapped IInternetProxyBslInterface implementation. The method and
 * constructor descriptor lists are built once in the constructor from the compile-time
 * InternetProxyCtMetaObject singleton. The index numbers handled in callMethodN and create must
 * therefore match the order of those compile-time descriptors. Arguments arrive as an untyped
 * Object array and are cast or converted here before delegation.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.List;

public final class InternetProxyRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    @Override
    public G5TypeSpec owner()
    {
        return InternetProxyCtMetaObject.OWNER;
    }

    // IMetaMethodInvocationDemux

    private final List<IMetaMethod> methods;

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Cases 0 to 2 each cast params[0] to String and pass it with the receiver. A non-String
     * argument fails with ClassCastException, and any other index throws IllegalStateException
     * whose message is the index.
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        return switch (number)
            {
                case 0 -> impl.getServer(receiver, ((String)params[0]));
                case 1 -> impl.getPort(receiver, ((String)params[0]));
                case 2 -> impl.getAuthentication(receiver, ((String)params[0]));
                default -> throw new IllegalStateException(Integer.toString(number));
            };
    }

    // IMetaConstructorInvocationDemux

    private final List<IMetaConstructor> ctors;

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        return switch (number)
            {
                // Index 0 takes a String and an integer produced by MetaUtils.asInt from
                // params[1]. Index 1 also forwards params[2] uncast.
                case 0 -> impl
                    .constructorByPortAndServer(((String)params[0]), MetaUtils.asInt(params[1], 1));
                case 1 -> impl
                    .constructorByPortServerAndAuth(((String)params[0]), MetaUtils.asInt(params[1], 1), params[2]);
                default -> throw new IllegalStateException(Integer.toString(number));
            };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }

    // Constructor

    private final IInternetProxyBslInterface impl;

    public InternetProxyRtMetaObject(IInternetProxyBslInterface impl)
    {
        this.impl = impl;
        // Both lists come from the compile-time singleton, so runtime indexing follows the
        // compile-time descriptor order.
        this.methods = createMethodsList(0,
            InternetProxyCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(InternetProxyCtMetaObject.INSTANCE);
    }
}
