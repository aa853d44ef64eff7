/*
 * Registers the HTTP client script types in the compile-time environment by mapping each type spec
 * to its compile-time meta-object. A static initializer builds an immutable map of six entries and
 * checks that every mapped type is also reported by HttpClientTypesProvider. Only after that check
 * does it create INSTANCE, so a mismatch fails class initialization rather than leaving a partly
 * registered part. Lookups through getMetaObject read that map.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientTypesProvider;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyType;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpAuthenticationCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpContextCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpRequestCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpResponseCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.InternetProxyCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * http client part of compile-time environment.
 */
public final class HttpClientCtEnvironmentPart implements ICtEnvironmentPart
{
    /**
     * Assigned at the end of the static block, after ENV_PART is built and validated.
     */
    public static final HttpClientCtEnvironmentPart INSTANCE;

    @Override
    public ITypesProvider getTypesProvider()
    {
        return HttpClientTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type)
    {
        // A type spec with no entry yields null, as Map.get does for an absent key.
        return ENV_PART.get(type);
    }

    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static
    {
        // ImmutableMap.Builder rejects duplicate keys when build is called, so each type spec may
        // be put only once.
        var builder = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>();
        builder.put(HttpClientType.INSTANCE, HttpClientCtMetaObject.INSTANCE);
        builder.put(HttpRequestType.INSTANCE, HttpRequestCtMetaObject.INSTANCE);
        builder.put(HttpResponseType.INSTANCE, HttpResponseCtMetaObject.INSTANCE);
        builder.put(HttpAuthenticationType.INSTANCE, HttpAuthenticationCtMetaObject.INSTANCE);
        builder.put(HttpContextType.INSTANCE, HttpContextCtMetaObject.INSTANCE);
        builder.put(InternetProxyType.INSTANCE, InternetProxyCtMetaObject.INSTANCE);
        ENV_PART = builder.build();

        // Only checks that every type mapped here is known to the provider; a provided type
        // without an entry passes. The exception thrown here surfaces to the first user of the
        // class as ExceptionInInitializerError.
        if (!HttpClientTypesProvider.INSTANCE.getTypes().containsAll(ENV_PART.keySet()))
        {
            throw new IllegalStateException();
        }
        INSTANCE = new HttpClientCtEnvironmentPart();
    }
}
