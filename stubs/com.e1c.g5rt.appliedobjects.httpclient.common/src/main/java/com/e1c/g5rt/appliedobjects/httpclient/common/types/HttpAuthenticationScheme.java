/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.httpclient.common: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

/**
 * The scheme of an HTTP authentication, a script enumeration.
 */
public enum HttpAuthenticationScheme {
    BASIC;

    private static final G5TypeSpec G5_TYPE = new G5TypeSpec(HttpClientTypesProvider.NAMESPACE,
        "HttpAuthenticationScheme", "СхемаАутентификацииHttp");

    /**
     * The script type whose values the constants are.
     */
    public IG5Type getG5Type() {
        return G5_TYPE;
    }
}
