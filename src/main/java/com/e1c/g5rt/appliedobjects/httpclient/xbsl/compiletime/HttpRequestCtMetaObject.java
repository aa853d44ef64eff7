/*
 * Declares compile-time metadata for the HTTP request type: a fixed catalogue of 19 method
 * signatures and 8 properties, each named in English and Russian and bound to HttpRequestType as
 * owner. A single eagerly created instance builds both catalogues once in its private constructor.
 * The two overridden getters hand back those same lists on every call. Every method except Execute
 * declares the request type itself as its result, so calls can chain. Execute declares a response
 * type as its result instead.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersType;
import com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeadersType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static java.util.Collections.emptySet;

/**
 * Final, with a private constructor, so INSTANCE is the only object of this class. Its state is
 * two immutable lists fixed at construction, so the one instance can be shared without per-caller
 * copies.
 */
public final class HttpRequestCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay declared above INSTANCE. Static fields initialise in textual order, and the
     * constructor's list builders read OWNER. If INSTANCE came first, every method and property
     * would be built with a null owner.
     */
    public static final G5TypeSpec OWNER = HttpRequestType.INSTANCE;

    /**
     * Created eagerly during class initialisation, after OWNER is set. Both lists therefore exist
     * before any caller can reach the getters.
     */
    public static final HttpRequestCtMetaObject INSTANCE = new HttpRequestCtMetaObject();
    /**
     * Holds the method signatures as the ImmutableList built by createMethodsList. Overloads share
     * a name and are told apart only by their parameter types.
     */
    private final List<ICompileTimeMetaMethod> methods;
    /**
     * Holds the property descriptors as the ImmutableList built by createPropertiesList, in
     * declaration order.
     */
    private final List<ICompileTimeMetaProperty> properties;

    /**
     * Runs once, from the INSTANCE initialiser. The two builders are independent static methods,
     * so the order of the two assignments does not affect the result.
     */
    private HttpRequestCtMetaObject() {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
    }

    /**
     * Builds one entry per callable signature through CompileTimeMetaMethods.meth. Each full call
     * passes the owner, a bilingual term, null, the result type set, and then four parallel arrays
     * indexed by parameter position: parameter type sets, English/Russian name pairs, default
     * values and per-parameter sets. It ends with a trailing set. For AddHeader, slot 0 is the
     * String header name and slot 1 is the value. The value accepts a Number, a String, or a
     * readable array specialised to String and Number elements. Adding a parameter means extending
     * all four arrays at the same index. ClearHeaders uses the shorter meth form, with no
     * parameter arrays at all. The string concatenations inside term are compile-time constants,
     * equal to a single literal.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // The expected size of 19 matches the entries added. That is 14 single-name methods, four
        // SetBody overloads and Execute. The size is only a capacity hint, so a mismatch after
        // edits changes allocation, not content. The four SetBody entries share one term and
        // differ only in their parameters: a String, a file, a readable stream, or a readable
        // stream plus a Number size. Execute is the only entry whose default-values slot holds a
        // value, UndefinedG5Type.VALUE_INSTANCE, rather than null. Its HttpContext parameter also
        // admits the Undefined type, as do SetAuthentication and SetProxy.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(19)
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("AddHeader", "Добавить" + "Заголовок"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(StringG5Type.INSTANCE),
                                typeSet(NumberG5Type.INSTANCE, StringG5Type.INSTANCE, ReadableArrayG5Type.INSTANCE.specialize(typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE)))},
                        new String[][]{{"Header", "Заголовок"}, {"Value", "Значение"}},
                        new Object[]{null, null},
                        new Set[]{emptySet(),
                                emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("AddHeaders", "Добавить" + "Заголовки"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(ReadableHttpHeadersType.INSTANCE)},
                        new String[][]{{"Headers", "Заголовки"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetHeader", "Установить" + "Заголовок"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(StringG5Type.INSTANCE),
                                typeSet(NumberG5Type.INSTANCE, StringG5Type.INSTANCE, ReadableArrayG5Type.INSTANCE.specialize(typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE)))},
                        new String[][]{{"Header", "Заголовок"}, {"Value", "Значение"}},
                        new Object[]{null, null},
                        new Set[]{emptySet(),
                                emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetHeaders", "Установить" + "Заголовки"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(ReadableHttpHeadersType.INSTANCE)},
                        new String[][]{{"Headers", "Заголовки"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("RemoveHeader", "Удалить" + "Заголовок"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(StringG5Type.INSTANCE)},
                        new String[][]{{"Header", "Заголовок"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("ClearHeaders", "Очистить" + "Заголовки"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetContentType", "Установить" + "ТипСодержимого"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(StringG5Type.INSTANCE)},
                        new String[][]{{"ContentType", "ТипСодержимого"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetCookies", "Установить" + "Cookies"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(StringG5Type.INSTANCE)},
                        new String[][]{{"Cookies", "Cookies"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetUserAgent", "Установить" + "UserAgent"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(StringG5Type.INSTANCE)},
                        new String[][]{{"UserAgent", "UserAgent"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetAuthentication", "Установить" + "Аутентификацию"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(HttpAuthenticationType.INSTANCE, UndefinedG5Type.INSTANCE)},
                        new String[][]{{"Authentication", "Аутентификация"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetConnectionTimeout", "Установить" + "ТаймаутСоединения"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(DurationG5Type.INSTANCE)},
                        new String[][]{{"Timeout", "Таймаут"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetRequestTimeout", "Установить" + "ТаймаутЗапроса"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(DurationG5Type.INSTANCE)},
                        new String[][]{{"Timeout", "Таймаут"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetMaxRedirects", "Установить" + "МаксимумПеренаправлений"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(NumberG5Type.INSTANCE)},
                        new String[][]{{"Count", "Количество"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetProxy", "Установить" + "Прокси"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(InternetProxyType.INSTANCE, UndefinedG5Type.INSTANCE)},
                        new String[][]{{"Proxy", "Прокси"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetBody", "Установить" + "Тело"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(StringG5Type.INSTANCE)},
                        new String[][]{{"Body", "Тело"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetBody", "Установить" + "Тело"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(G5FileType.INSTANCE)},
                        new String[][]{{"File", "Файл"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetBody", "Установить" + "Тело"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(ReadableStreamType.INSTANCE)},
                        new String[][]{{"Stream", "Поток"}},
                        new Object[]{null},
                        new Set[]{emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("SetBody", "Установить" + "Тело"),

                        null,
                        typeSet(HttpRequestType.INSTANCE),
                        new Collection[]{typeSet(ReadableStreamType.INSTANCE),
                                typeSet(NumberG5Type.INSTANCE)},
                        new String[][]{{"Stream", "Поток"}, {"Size", "Размер"}},
                        new Object[]{null, null},
                        new Set[]{emptySet(),
                                emptySet()},
                        emptySet()))
                .add(CompileTimeMetaMethods.meth(OWNER,
                        term("Execute", "Выполнить"),

                        null,
                        typeSet(HttpResponseType.INSTANCE),
                        new Collection[]{typeSet(HttpContextType.INSTANCE, UndefinedG5Type.INSTANCE)},
                        new String[][]{{"HttpContext", "Контекст"}},
                        new Object[]{UndefinedG5Type.VALUE_INSTANCE},
                        new Set[]{emptySet()},
                        emptySet()))
                .build();
    }


    /**
     * Returns the list built in the constructor rather than rebuilding it. Repeated calls yield
     * the identical object.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        // Being an ImmutableList, the returned list rejects mutation with an exception, so callers
        // cannot alter the shared catalogue.
        return methods;
    }

    /**
     * Builds one descriptor per property through CompileTimeMetaProperty.prop. Each passes the
     * owner, a bilingual term, null, the value type set, a boolean flag and an empty set. Headers
     * is the only entry passing true for the flag; the other seven pass false. Authentication and
     * Proxy admit the Undefined type alongside their own type. That mirrors the parameter types of
     * SetAuthentication and SetProxy in the method list. RequestTimeout and ConnectionTimeout
     * share the Duration type with their setters, and MaxRedirects is a Number, as is the
     * SetMaxRedirects count.
     */
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        // Sized for the eight properties added below. As with the method list, the number is only
        // a capacity hint for the builder.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(8)
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("Authentication", "Аутентификация"),
                        null,
                        typeSet(HttpAuthenticationType.INSTANCE, UndefinedG5Type.INSTANCE),
                        false,
                        emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("Proxy", "Прокси"),
                        null,
                        typeSet(InternetProxyType.INSTANCE, UndefinedG5Type.INSTANCE),
                        false,
                        emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("HttpMethod", "МетодHttp"),
                        null,
                        typeSet(StringG5Type.INSTANCE),
                        false,
                        emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("AbsoluteUrl", "АбсолютныйUrl"),
                        null,
                        typeSet(StringG5Type.INSTANCE),
                        false,
                        emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("Headers", "Заголовки"),
                        null,
                        typeSet(HttpHeadersType.INSTANCE),
                        true,
                        emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("RequestTimeout", "ТаймаутЗапроса"),
                        null,
                        typeSet(DurationG5Type.INSTANCE),
                        false,
                        emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("ConnectionTimeout", "ТаймаутСоединения"),
                        null,
                        typeSet(DurationG5Type.INSTANCE),
                        false,
                        emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(OWNER,
                        term("MaxRedirects", "МаксимумПеренаправлений"),
                        null,
                        typeSet(NumberG5Type.INSTANCE),
                        false,
                        emptySet()
                ))
                .build();
    }


    /**
     * Returns the same immutable property list on every call; nothing here recomputes or filters
     * it.
     */
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }


    /**
     * Returns OWNER, the same type spec passed as owner to every method and property descriptor
     * built above. The reported owner therefore always agrees with the entries in both lists.
     */
    public G5TypeSpec owner() {
        return OWNER;
    }
}
