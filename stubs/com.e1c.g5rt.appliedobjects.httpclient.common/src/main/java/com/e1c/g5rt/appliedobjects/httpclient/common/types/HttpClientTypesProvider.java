/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.httpclient.common: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Declares the six types of the HTTP client.
 */
public final class HttpClientTypesProvider implements ITypesProvider {
    /**
     * The namespace of the six types.
     */
    static final String NAMESPACE = "httpclient";

    public static final HttpClientTypesProvider INSTANCE = new HttpClientTypesProvider();

    private HttpClientTypesProvider() {
    }

    @Override
    public Collection<G5TypeSpec> getTypes() {
        return ImmutableList.of(HttpClientType.INSTANCE, HttpRequestType.INSTANCE, HttpResponseType.INSTANCE,
            HttpAuthenticationType.INSTANCE, HttpContextType.INSTANCE, InternetProxyType.INSTANCE);
    }
}
