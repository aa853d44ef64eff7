/*
 * Describes, for the compiler, a global-context property named HttpClient (КлиентHttp in Russian)
 * whose value is an HttpClientType. The single property is owned by the namespace of
 * HttpClientType rather than by a type, and owner() returns null. The runtime meta object builds
 * its own property list from this descriptor through INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class HttpClientGlobalContextCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay above INSTANCE because static fields initialise in order. Building INSTANCE reads
     * NS through createPropertiesList, so moving NS below would give the property a null owner.
     */
    public static final NamespaceTerm NS = HttpClientType.INSTANCE.getQNames().getNamespace();
    public static final HttpClientGlobalContextCtMetaObject INSTANCE = new HttpClientGlobalContextCtMetaObject();
    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    private HttpClientGlobalContextCtMetaObject() {
    }

    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1).add(
         CompileTimeMetaProperty.prop(NS /*Owner type*/, Term.term("HttpClient" /*en*/, "КлиентHttp" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Value types*/, false /*Is dynamic*/, Collections.emptySet() /*Annotations*/)
        ).build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return null;
    }
}
