/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.httpclient.common: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class HttpClientType extends G5TypeSpec {
    public static final HttpClientType INSTANCE = new HttpClientType();

    private HttpClientType() {
        super(HttpClientTypesProvider.NAMESPACE, "HttpClient", "КлиентHttp");
    }
}
