package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyType;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParamsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Compile-time description of the HttpClient type for xbsl. It lists the methods and properties a
 * script may use, each under an English and a Russian name. Both lists are built once and are
 * never changed afterwards.
 */
public final class HttpClientCtMetaObject extends CompileMetaObjectBase {

    /**
     * Owner of every method and property below, and the value owner() returns.
     */
    public static final G5TypeSpec OWNER = HttpClientType.INSTANCE;
    /**
     * Must stay declared after OWNER. Creating INSTANCE runs the field initializers, which read
     * OWNER, and a static field declared later would still be null at that point.
     */
    public static final HttpClientCtMetaObject INSTANCE = new HttpClientCtMetaObject();
    /**
     * Built per instance, but the private constructor leaves INSTANCE as the only instance, so
     * each list exists exactly once.
     */
    private final List<ICompileTimeMetaMethod> methods = createMethodsList();
    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();

    private HttpClientCtMetaObject() {
    }

    /**
     * The With... methods return HttpClientType, so a script can chain settings. The ...Request
     * methods take a Url string and return HttpRequestType. In each entry the parameter types,
     * names, defaults and annotations arrays are parallel: one element per parameter, in the same
     * order. CreateRequest, for example, has two elements in each, Method and then Url.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // 18 is only a capacity hint matching the current entries: 8 With... methods, 9 per-verb
        // requests and CreateRequest. A different number changes no behavior. WithProxy and
        // WithAuthentication also accept Undefined, like the Proxy and Authentication properties.
        // WithCryptoProTls is the only method with a non-null parameter default, which is true.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(18).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithConnectionTimeout" /*en*/, "СТаймаутомСоединения" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(DurationG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Timeout" /*en*/, "Таймаут" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithRequestTimeout" /*en*/, "СТаймаутомЗапроса" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(DurationG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Timeout" /*en*/, "Таймаут" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithProxy" /*en*/, "СПрокси" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(InternetProxyType.INSTANCE, UndefinedG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Proxy" /*en*/, "Прокси" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithAuthentication" /*en*/, "САутентификацией" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(HttpAuthenticationType.INSTANCE, UndefinedG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Authentication" /*en*/, "Аутентификация" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithBaseUrl" /*en*/, "СБазовымUrl" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithMaxRedirects" /*en*/, "СМаксимумомПеренаправлений" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(NumberG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Count" /*en*/, "Количество" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithSecurityParameters" /*en*/, "СПараметрамиЗащиты" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(SecureConnectionParamsType.INSTANCE)} /*Parameter types*/, new String[][]{{"Parameters" /*en*/, "Параметры" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("WithCryptoProTls" /*en*/, "СКриптоПроTls" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpClientType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(BooleanG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"UseCryptoProTls" /*en*/, "ИспользоватьКриптоПроTls" /*ru*/}} /*Parameter names*/, new Object[]{Boolean.valueOf(true)} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("GetRequest" /*en*/, "ЗапросGet" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("PostRequest" /*en*/, "ЗапросPost" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("PutRequest" /*en*/, "ЗапросPut" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("HeadRequest" /*en*/, "ЗапросHead" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("PatchRequest" /*en*/, "ЗапросPatch" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("OptionsRequest" /*en*/, "ЗапросOptions" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("DeleteRequest" /*en*/, "ЗапросDelete" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("TraceRequest" /*en*/, "ЗапросTrace" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("ConnectRequest" /*en*/, "ЗапросConnect" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null} /*Parameter defaults*/, new Set[]{Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaMethods.meth(OWNER /*Owner type*/, Term.term("CreateRequest" /*en*/, "СоздатьЗапрос" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpRequestType.INSTANCE) /*Return types*/, new Collection[]{G5TypeSet.typeSet(StringG5Type.INSTANCE), G5TypeSet.typeSet(StringG5Type.INSTANCE)} /*Parameter types*/, new String[][]{{"Method" /*en*/, "Метод" /*ru*/}, {"Url" /*en*/, "Url" /*ru*/}} /*Parameter names*/, new Object[]{null, null} /*Parameter defaults*/, new Set[]{Collections.emptySet(), Collections.emptySet()} /*Parameter annotations*/, Collections.emptySet() /*Annotations*/)
        ).build();
    }

    /**
     * Returns the same list on every call. Guava's ImmutableList rejects add and remove, so
     * callers cannot alter it.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Six properties, none dynamic. Authentication and Proxy accept Undefined besides their own
     * type, while each of the others has a single value type. The timeouts are Durations,
     * MaxRedirects is a Number and BaseUrl is a String.
     */
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        // Capacity hint only, matching the six entries below.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(6).add(
         CompileTimeMetaProperty.prop(OWNER /*Owner type*/, Term.term("ConnectionTimeout" /*en*/, "ТаймаутСоединения" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(DurationG5Type.INSTANCE) /*Value types*/, false /*Is dynamic*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaProperty.prop(OWNER /*Owner type*/, Term.term("RequestTimeout" /*en*/, "ТаймаутЗапроса" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(DurationG5Type.INSTANCE) /*Value types*/, false /*Is dynamic*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaProperty.prop(OWNER /*Owner type*/, Term.term("MaxRedirects" /*en*/, "МаксимумПеренаправлений" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(NumberG5Type.INSTANCE) /*Value types*/, false /*Is dynamic*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaProperty.prop(OWNER /*Owner type*/, Term.term("BaseUrl" /*en*/, "БазовыйUrl" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(StringG5Type.INSTANCE) /*Value types*/, false /*Is dynamic*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaProperty.prop(OWNER /*Owner type*/, Term.term("Authentication" /*en*/, "Аутентификация" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(HttpAuthenticationType.INSTANCE, UndefinedG5Type.INSTANCE) /*Value types*/, false /*Is dynamic*/, Collections.emptySet() /*Annotations*/)
        ).add(
         CompileTimeMetaProperty.prop(OWNER /*Owner type*/, Term.term("Proxy" /*en*/, "Прокси" /*ru*/) /*Name*/, null /*Description*/, G5TypeSet.typeSet(InternetProxyType.INSTANCE, UndefinedG5Type.INSTANCE) /*Value types*/, false /*Is dynamic*/, Collections.emptySet() /*Annotations*/)
        ).build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Ties the members above to HttpClientType.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
