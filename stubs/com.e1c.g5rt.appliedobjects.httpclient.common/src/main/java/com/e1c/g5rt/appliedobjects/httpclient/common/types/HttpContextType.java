/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.httpclient.common: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class HttpContextType extends G5TypeSpec {
    public static final HttpContextType INSTANCE = new HttpContextType();

    private HttpContextType() {
        super(HttpClientTypesProvider.NAMESPACE, "HttpContext", "КонтекстHttp");
    }
}
