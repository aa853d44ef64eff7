/*
 * Exposes the HTTP client's global-context compile-time meta-object as an attached-objects part
 * through one shared instance, so callers never need to construct it.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtAttachedObjectsPart;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientGlobalContextCtMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class HttpClientCtAttachedObjectPart implements ICtAttachedObjectsPart
{
    public static final HttpClientCtAttachedObjectPart INSTANCE = new HttpClientCtAttachedObjectPart();

    @Override
    public ICompileTimeMetaObject getMetaObject()
    {
        return HttpClientGlobalContextCtMetaObject.INSTANCE;
    }
}
