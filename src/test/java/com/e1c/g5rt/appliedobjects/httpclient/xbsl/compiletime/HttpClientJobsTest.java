/*
 * Tests, one Rt meta object at a time, that a member found by name in the compile-time meta object
 * reaches the right method of the Bsl interface when it is called by number. Each test wraps a
 * Recorder proxy in the Rt object, sets a few answers, makes the calls and compares the Recorder's
 * ordered call list. That list shows the argument conversions, such as BigDecimal to int or long
 * and defaults taken from the compile-time parameter list, and which calls receive the process.
 * HttpClientRulesTest reuses PROCESS and ct from here.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.call;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.constructorNumber;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.methodNumber;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.propertyNumber;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.recorder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationScheme;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientTypesProvider;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyType;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtAttachedObjectPart;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * One test for each job of the module, joined as the engine joins it: the compile-time meta object
 * from the api part, a member's number by its name, and the call by that number on the Rt object.
 */
class HttpClientJobsTest {

    /**
     * Shared with HttpClientRulesTest; an anonymous class compares by identity, so an expected
     * call only matches when this same instance was passed on.
     */
    static final IBslProcess PROCESS = new IBslProcess() {
    };

    /**
     * Returns null for a type the environment part does not map, as the rules test checks, so
     * callers must pass one of the provider's types.
     */
    static ICompileTimeMetaObject ct(G5TypeSpec type) {
        return HttpClientCtEnvironmentPart.INSTANCE.getMetaObject(type);
    }

    @Test
    void environmentPartDescribesEachTypeOfTheProvider() {
        var provider = HttpClientCtEnvironmentPart.INSTANCE.getTypesProvider();
        assertSame(HttpClientTypesProvider.INSTANCE, provider);
        // The provider holds six types, and each meta object's owner is the very type it was asked
        // for.
        assertEquals(6, provider.getTypes().size());
        for (G5TypeSpec type : provider.getTypes()) {
            assertSame(type, ct(type).owner());
        }
    }

    @Test
    void globalPropertyHttpClientReadsTheClient() {
        var ct = HttpClientCtAttachedObjectPart.INSTANCE.getMetaObject();
        int number = propertyNumber(ct, "КлиентHttp");
        // The global property is owned not by a type but by the namespace of HttpClientType's
        // qualified names.
        assertSame(HttpClientType.INSTANCE.getQNames().getNamespace(), ct.getPermanentMetaProperties().get(number).getOwner());
        var impl = recorder().answer("getHttpClient", "client");
        var rt = new HttpClientGlobalContextRtMetaObject(impl.as(IHttpClientGlobalContextBslInterface.class));

        // Reading the property passes the receiver and the process, and hands back the
        // implementation's answer unchanged.
        assertEquals("client", rt.getPropertyN(number, "global", PROCESS));
        assertEquals(List.of(call("getHttpClient", "global", PROCESS)), impl.calls);
    }

    @Test
    void httpClientSettingsAndRequestsReachTheImplementation() {
        var ct = ct(HttpClientType.INSTANCE);
        // Only getRequest and createRequest get answers; withMaxRedirects and getBaseUrl fall back
        // to their first argument, the receiver client.
        var impl = recorder().answer("getRequest", "get").answer("createRequest", "created");
        var rt = new HttpClientRtMetaObject(impl.as(IHttpClientBslInterface.class));

        // BigDecimal 3 must reach withMaxRedirects as the int 3: the expected call holds an
        // Integer, which a BigDecimal would not equal.
        assertEquals("client", rt.callMethodN(methodNumber(ct, "СМаксимумомПеренаправлений"), "client", new Object[] {new BigDecimal(3)}, PROCESS));
        // Lookup takes either name form, so GetRequest finds the method the example calls
        // ЗапросGet.
        assertEquals("get", rt.callMethodN(methodNumber(ct, "GetRequest"), "client", new Object[] {"/status"}, PROCESS));
        assertEquals("created", rt.callMethodN(methodNumber(ct, "CreateRequest"), "client", new Object[] {"PUT", "/item"}, PROCESS));
        assertEquals("client", rt.getPropertyN(propertyNumber(ct, "BaseUrl"), "client", PROCESS));
        // None of these four calls receives the process.
        assertEquals(List.of(call("withMaxRedirects", "client", 3), call("getRequest", "client", "/status"),
            call("createRequest", "client", "PUT", "/item"), call("getBaseUrl", "client")), impl.calls);
    }

    @Test
    void httpRequestHeadersBodyAndExecuteReachTheImplementation() {
        var ct = ct(HttpRequestType.INSTANCE);
        var impl = recorder().answer("execute", "response").answer("getMaxRedirects", 5);
        var rt = new HttpRequestRtMetaObject(impl.as(IHttpRequestBslInterface.class));
        int execute = methodNumber(ct, "Выполнить");
        // Passing the first parameter's default as the argument acts like a script that leaves the
        // context out; the assertion below shows it is Undefined's value instance.
        Object defaultContext = ct.getPermanentMetaMethods().get(execute).getParameterDefaults().get(0);

        assertEquals("request", rt.callMethodN(methodNumber(ct, "SetHeader"), "request", new Object[] {"Accept", "text/plain"}, PROCESS));
        // SetBody has two overloads, told apart here by their English parameter names.
        assertEquals("request", rt.callMethodN(methodNumber(ct, "SetBody", "Body"), "request", new Object[] {"text"}, PROCESS));
        // The script's SetMaxRedirects reaches the implementation method setMaxRedirect, in the
        // singular, with the int 2.
        assertEquals("request", rt.callMethodN(methodNumber(ct, "SetMaxRedirects"), "request", new Object[] {new BigDecimal(2)}, PROCESS));
        // The stream size 1024 arrives as a long, 1024L in the expected calls, unlike the int used
        // for redirects.
        assertEquals("request", rt.callMethodN(methodNumber(ct, "SetBody", "Stream", "Size"), "request", new Object[] {"stream", new BigDecimal(1024)}, PROCESS));
        // Execute is the only one of these request calls that passes the process on, after the
        // context.
        assertEquals("response", rt.callMethodN(execute, "request", new Object[] {defaultContext}, PROCESS));
        rt.setPropertyN(propertyNumber(ct, "Заголовки"), "request", "headers", PROCESS);
        // The implementation answers the int 5 and the property gives back BigDecimal 5, so the Rt
        // object turns the getter's int into a script number.
        assertEquals(new BigDecimal(5), rt.getPropertyN(propertyNumber(ct, "MaxRedirects"), "request", PROCESS));
        assertSame(UndefinedG5Type.VALUE_INSTANCE, defaultContext);
        assertEquals(List.of(call("setHeader", "request", "Accept", "text/plain"), call("setBody", "request", "text"),
            call("setMaxRedirect", "request", 2), call("setBody", "request", "stream", 1024L), call("execute", "request", defaultContext, PROCESS),
            call("setHeaders", "request", "headers"), call("getMaxRedirects", "request")), impl.calls);
    }

    @Test
    void httpResponseCloseAndPropertiesReachTheImplementation() {
        var ct = ct(HttpResponseType.INSTANCE);
        var impl = recorder().answer("getStatusCode", new BigDecimal(200)).answer("getHeaders", "headers");
        var rt = new HttpResponseRtMetaObject(impl.as(IHttpResponseBslInterface.class));

        // Close returns nothing, so the Rt call yields null; the process is passed to the
        // implementation.
        assertNull(rt.callMethodN(methodNumber(ct, "Close"), "response", new Object[0], PROCESS));
        assertEquals(new BigDecimal(200), rt.getPropertyN(propertyNumber(ct, "КодСостояния"), "response", PROCESS));
        assertEquals("headers", rt.getPropertyN(propertyNumber(ct, "Headers"), "response", PROCESS));
        assertEquals(List.of(call("close", "response", PROCESS), call("getStatusCode", "response"), call("getHeaders", "response")),
            impl.calls);
    }

    @Test
    void httpAuthenticationConstructorsTakeBasicByDefault() {
        var ct = ct(HttpAuthenticationType.INSTANCE);
        var impl = recorder().answer("getDomain", "corp");
        var rt = new HttpAuthenticationRtMetaObject(impl.as(IHttpAuthenticationBslInterface.class));
        // Scheme is the third parameter of one constructor and the fourth of the other, hence
        // default indexes 2 and 3 below.
        int withoutDomain = constructorNumber(ct, "User", "Password", "Scheme");
        int withDomain = constructorNumber(ct, "User", "Password", "Domain", "Scheme");
        Object scheme = ct.getMetaConstructors().get(withDomain).getParameterDefaults().get(3);

        rt.create(HttpAuthenticationType.INSTANCE, withoutDomain,
            new Object[] {"user", "secret", ct.getMetaConstructors().get(withoutDomain).getParameterDefaults().get(2)}, PROCESS);
        rt.create(HttpAuthenticationType.INSTANCE, withDomain, new Object[] {"user", "secret", "corp", scheme}, PROCESS);
        assertEquals("corp", rt.getPropertyN(propertyNumber(ct, "Домен"), "auth", PROCESS));
        // Both defaults reach the implementation as HttpAuthenticationScheme.BASIC, and both
        // overloads land on a method named constructor, without the process.
        assertEquals(List.of(call("constructor", "user", "secret", HttpAuthenticationScheme.BASIC),
            call("constructor", "user", "secret", "corp", HttpAuthenticationScheme.BASIC), call("getDomain", "auth")), impl.calls);
    }

    @Test
    void httpContextConstructorsAndAuthenticationReachTheImplementation() {
        var ct = ct(HttpContextType.INSTANCE);
        var impl = recorder().answer("defaultConstructor", "empty").answer("constructorByAuthentication", "context");
        var rt = new HttpContextRtMetaObject(impl.as(IHttpContextBslInterface.class));

        // An empty list of parameter names selects the constructor without parameters, which
        // reaches defaultConstructor with the process.
        assertEquals("empty", rt.create(HttpContextType.INSTANCE, constructorNumber(ct), new Object[0], PROCESS));
        assertEquals("context", rt.create(HttpContextType.INSTANCE, constructorNumber(ct, "Authentication"), new Object[] {"auth"}, PROCESS));
        // setAuthentication has no answer, so it returns its receiver context, and the Rt call
        // hands that back.
        assertEquals("context", rt.callMethodN(methodNumber(ct, "УстановитьАутентификацию"), "context", new Object[] {"auth"}, PROCESS));
        rt.getPropertyN(propertyNumber(ct, "Authentication"), "context", PROCESS);
        assertEquals(List.of(call("defaultConstructor", PROCESS), call("constructorByAuthentication", "auth", PROCESS),
            call("setAuthentication", "context", "auth"), call("getAuthentication", "context")), impl.calls);
    }

    @Test
    void internetProxyTakesThePortAsAnIntAndAnswersByProtocol() {
        var ct = ct(InternetProxyType.INSTANCE);
        var impl = recorder().answer("constructorByPortAndServer", "proxy").answer("getPort", new BigDecimal(3128));
        var rt = new InternetProxyRtMetaObject(impl.as(IInternetProxyBslInterface.class));

        // The port BigDecimal 3128 reaches both constructors as the int 3128, while getPort's
        // BigDecimal answer comes back unchanged.
        assertEquals("proxy", rt.create(InternetProxyType.INSTANCE, constructorNumber(ct, "Server", "Port"), new Object[] {"localhost", new BigDecimal(3128)}, PROCESS));
        rt.create(InternetProxyType.INSTANCE, constructorNumber(ct, "Server", "Port", "Authentication"), new Object[] {"localhost", new BigDecimal(3128), "auth"}, PROCESS);
        assertEquals(new BigDecimal(3128), rt.callMethodN(methodNumber(ct, "ПолучитьПорт"), "proxy", new Object[] {"http"}, PROCESS));
        // The protocol string reaches each getter as its second argument, after the receiver.
        rt.callMethodN(methodNumber(ct, "GetServer"), "proxy", new Object[] {"https"}, PROCESS);
        rt.callMethodN(methodNumber(ct, "GetAuthentication"), "proxy", new Object[] {"ftp"}, PROCESS);
        assertEquals(List.of(call("constructorByPortAndServer", "localhost", 3128),
            call("constructorByPortServerAndAuth", "localhost", 3128, "auth"), call("getPort", "proxy", "http"),
            call("getServer", "proxy", "https"), call("getAuthentication", "proxy", "ftp")), impl.calls);
    }
}
