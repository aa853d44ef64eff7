/*
 * Tests the limits of the Rt objects: argument checks that throw IllegalArgumentException before
 * the implementation sees the call, and member numbers past the end of a list that throw
 * IllegalStateException carrying the number. It also checks that property assignment is refused on
 * every Rt object except the request's Headers. A sweep test calls every method, property getter
 * and constructor number of all seven Rt objects with generated arguments and checks which
 * implementation method each reaches. Each test shares one Recorder across its Rt objects, so an
 * empty call list shows that nothing got through.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientJobsTest.PROCESS;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientJobsTest.ct;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.call;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.methodNumber;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.propertyNumber;
import static com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.Recorder.recorder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestType;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtAttachedObjectPart;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.threeten.bp.Duration;

/**
 * The rules that the jobs rest on: values refused before the implementation, and numbers that no
 * case takes.
 */
class HttpClientRulesTest {

    /**
     * Both timeouts refuse one second below zero with no recorded call, while Duration.ZERO passes
     * through unchanged, so zero itself is accepted.
     */
    @Test
    void negativeTimeoutsAreRefusedBeforeTheImplementationAndZeroPasses() {
        var ct = ct(HttpClientType.INSTANCE);
        var impl = recorder();
        var rt = new HttpClientRtMetaObject(impl.as(IHttpClientBslInterface.class));
        Object[] negative = {Duration.ofSeconds(-1)};

        assertThrows(IllegalArgumentException.class, () -> rt.callMethodN(methodNumber(ct, "WithConnectionTimeout"), "client", negative, PROCESS));
        assertThrows(IllegalArgumentException.class, () -> rt.callMethodN(methodNumber(ct, "СТаймаутомЗапроса"), "client", negative, PROCESS));
        assertEquals(List.of(), impl.calls);
        rt.callMethodN(methodNumber(ct, "WithRequestTimeout"), "client", new Object[] {Duration.ZERO}, PROCESS);
        assertEquals(List.of(call("withRequestTimeout", "client", Duration.ZERO)), impl.calls);
    }

    @Test
    void streamSizeOfZeroIsRefusedBeforeTheImplementation() {
        var impl = recorder();
        var rt = new HttpRequestRtMetaObject(impl.as(IHttpRequestBslInterface.class));
        // The stream overload of SetBody, chosen by its parameter names.
        int setBody = methodNumber(ct(HttpRequestType.INSTANCE), "SetBody", "Stream", "Size");

        // A size of zero is refused before setBody is called.
        assertThrows(IllegalArgumentException.class, () -> rt.callMethodN(setBody, "request", new Object[] {"stream", BigDecimal.ZERO}, PROCESS));
        assertEquals(List.of(), impl.calls);
    }

    /**
     * All seven Rt objects share one Recorder, so calls from any of them fall into the same list.
     */
    static List<MetaObjectBase> rtObjects(Recorder impl) {
        return List.of(new HttpClientGlobalContextRtMetaObject(impl.as(IHttpClientGlobalContextBslInterface.class)),
            new HttpClientRtMetaObject(impl.as(IHttpClientBslInterface.class)),
            new HttpRequestRtMetaObject(impl.as(IHttpRequestBslInterface.class)),
            new HttpResponseRtMetaObject(impl.as(IHttpResponseBslInterface.class)),
            new HttpAuthenticationRtMetaObject(impl.as(IHttpAuthenticationBslInterface.class)),
            new HttpContextRtMetaObject(impl.as(IHttpContextBslInterface.class)),
            new InternetProxyRtMetaObject(impl.as(IInternetProxyBslInterface.class)));
    }

    /**
     * The refusal must be an IllegalStateException whose message is the decimal number alone, e.g.
     * 7 for number 7.
     */
    static void assertRefused(int number, Executable call) {
        var error = assertThrows(IllegalStateException.class, call);
        assertEquals(Integer.toString(number), error.getMessage());
    }

    /**
     * A value of the parameter's first type, or its default where it has one.
     */
    static Object argument(IParameterCollection parameters, int index) {
        // A default wins; otherwise the first type in the parameter's type collection decides.
        // Example: a Number parameter gets BigDecimal.ONE, which passes the zero-size check; a
        // Duration gets Duration.ZERO, which passes the timeout check; a String gets text;
        // anything else gets a plain Object.
        Object type = parameters.getParameterTypes().get(index).iterator().next();
        Object byDefault = parameters.getParameterDefaults().get(index);
        return byDefault != null ? byDefault
            : type == NumberG5Type.INSTANCE ? BigDecimal.ONE
            : type == DurationG5Type.INSTANCE ? Duration.ZERO
            : type == StringG5Type.INSTANCE ? "text" : new Object();
    }

    static Object[] arguments(IParameterCollection parameters) {
        // One argument per parameter name, in order; a member without parameters gets an empty
        // array.
        return IntStream.range(0, parameters.getParameterNames().size()).mapToObj(i -> argument(parameters, i)).toArray();
    }

    static void assertCalled(Recorder impl, String member) {
        // Exactly one implementation call per Rt call; clearing after the read makes the next
        // member start from an empty list.
        assertEquals(1, impl.calls.size(), member);
        String method = impl.calls.get(0).method().toLowerCase();
        impl.calls.clear();
        // The implementation's setter keeps its singular name under the script's SetMaxRedirects.
        String expected = member.equals("SetMaxRedirects") ? "setmaxredirect" : member.toLowerCase();
        // The lower-case member name must be a prefix of the method name; a constructor also
        // passes when the name only contains constructor, as defaultConstructor does.
        assertTrue(method.startsWith(expected) || member.equals("constructor") && method.contains(member), method + " for " + member);
    }

    /**
     * Each Rt number reaches the implementation method named after the compile-time member of that
     * number, taking arguments of that member's parameter types.
     */
    @Test
    void eachNumberReachesTheImplementationOfItsCompileTimeMember() {
        var impl = recorder();
        for (MetaObjectBase rt : rtObjects(impl)) {
            // The global context's Rt object has no owner type, so its compile-time side is the
            // attached object part's meta object.
            var ct = rt.owner() == null ? HttpClientCtAttachedObjectPart.INSTANCE.getMetaObject() : ct(rt.owner());
            var methods = ct.getPermanentMetaMethods();
            for (int number = 0; number < methods.size(); number++) {
                ((IMetaMethodInvocationDemux) rt).callMethodN(number, "obj", arguments(methods.get(number)), PROCESS);
                assertCalled(impl, methods.get(number).getName().getEn());
            }
            var properties = ct.getPermanentMetaProperties();
            for (int number = 0; number < properties.size(); number++) {
                ((IMetaPropertyInvocationDemux) rt).getPropertyN(number, "obj", PROCESS);
                // Each property number must reach the getter named get plus the property's English
                // name.
                assertCalled(impl, "get" + properties.get(number).getName().getEn());
            }
            var ctors = ct.getMetaConstructors();
            for (int number = 0; number < ctors.size(); number++) {
                ((IMetaConstructorInvocationDemux) rt).create(rt.owner(), number, arguments(ctors.get(number)), PROCESS);
                assertCalled(impl, "constructor");
            }
        }
    }

    @Test
    void numbersPastEachListThrowTheNumber() {
        var impl = recorder();
        for (MetaObjectBase rt : rtObjects(impl)) {
            // The first number past each of the Rt object's own lists, e.g. 3 for a list of three
            // methods.
            int method = rt.getPermanentMetaMethods().size();
            int property = rt.getPermanentMetaProperties().size();
            int ctor = rt.getMetaConstructors().size();
            assertRefused(method, () -> ((IMetaMethodInvocationDemux) rt).callMethodN(method, "obj", new Object[0], PROCESS));
            assertRefused(property, () -> ((IMetaPropertyInvocationDemux) rt).getPropertyN(property, "obj", PROCESS));
            assertRefused(ctor, () -> ((IMetaConstructorInvocationDemux) rt).create(rt.owner(), ctor, new Object[0], PROCESS));
        }
        // No out-of-range number reached the implementation.
        assertEquals(List.of(), impl.calls);
    }

    @Test
    void assigningAnyPropertyButRequestHeadersThrowsTheNumber() {
        var impl = recorder();
        int headers = propertyNumber(ct(HttpRequestType.INSTANCE), "Headers");
        for (MetaObjectBase rt : rtObjects(impl)) {
            // Runs up to and including the size, so the number past the end is checked too; only
            // the request's Headers number is skipped, and that same number is still refused on
            // the other Rt objects.
            for (int number = 0; number <= rt.getPermanentMetaProperties().size(); number++) {
                if (rt instanceof HttpRequestRtMetaObject && number == headers) {
                    continue;
                }
                int property = number;
                assertRefused(property, () -> ((IMetaPropertyInvocationDemux) rt).setPropertyN(property, "obj", "value", PROCESS));
            }
        }
        assertEquals(List.of(), impl.calls);
    }

    @Test
    void environmentPartAnswersNullForATypeItDoesNotMap() {
        // ReadableStreamType comes from the stream package, not this provider, so the environment
        // part answers null.
        assertNull(HttpClientCtEnvironmentPart.INSTANCE.getMetaObject(ReadableStreamType.INSTANCE));
    }
}
