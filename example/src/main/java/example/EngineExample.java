/*
 * Lists what the compiler sees of the module, then runs one chained script call through the Rt
 * objects. The compile-time half walks each type of the environment part's provider and prints its
 * methods, properties and constructors, then prints the attached object part's global properties
 * with their owner. The run-time half finds each member's number by its Russian name in the
 * matching compile-time list and calls the Rt object by that number. Printing proxies act as the
 * implementations, so each call shows what reaches the implementation and which value passes along
 * the chain.
 */
package example;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestType;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientGlobalContextRtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientRtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpRequestRtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.IHttpClientBslInterface;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.IHttpClientGlobalContextBslInterface;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.IHttpRequestBslInterface;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtAttachedObjectPart;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtEnvironmentPart;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.threeten.bp.Duration;

/**
 * Does the xbsl engine's part, and no more: asks the module's api parts what the compiler may see,
 * then runs one script line through the Rt objects over implementations that print each call.
 */
public final class EngineExample {

    /**
     * UTF-8 stream over standard output with autoflush on, so the Cyrillic member names print the
     * same whatever the platform's default charset, and each println is flushed at once.
     */
    private static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    /**
     * One process object is passed to every Rt call; it has no behaviour of its own, and its
     * toString makes it print as process when a proxy lists its arguments.
     */
    private static final IBslProcess PROCESS = new IBslProcess() {
        @Override
        public String toString() {
            return "process";
        }
    };

    public static void main(String[] args) {
        OUT.println("== Compile time");
        var environment = HttpClientCtEnvironmentPart.INSTANCE;
        for (var type : environment.getTypesProvider().getTypes()) {
            ICompileTimeMetaObject ct = environment.getMetaObject(type);
            OUT.println(type);
            ct.getPermanentMetaMethods().forEach(m -> OUT.println("  method " + m.getName() + parameters(m)));
            ct.getPermanentMetaProperties().forEach(p -> OUT.println("  property " + p.getName()));
            // Constructors have no name of their own, so only the parameter list is printed, e.g.
            // constructor() for one without parameters.
            ct.getMetaConstructors().forEach(c -> OUT.println("  constructor" + parameters(c)));
        }
        var global = HttpClientCtAttachedObjectPart.INSTANCE.getMetaObject();
        // The owner printed here is a namespace rather than a type; the jobs test checks that it
        // is HttpClientType's namespace.
        global.getPermanentMetaProperties().forEach(p -> OUT.println("global property " + p.getName() + " in namespace " + p.getOwner()));

        OUT.println("== Run time");
        OUT.println("КлиентHttp.СБазовымUrl(\"http://localhost:8080\").СМаксимумомПеренаправлений(3).ЗапросGet(\"/status\").УстановитьЗаголовок(\"Accept\", \"text/plain\")");
        // Each Rt object takes the implementation of its Bsl interface, which here is a proxy that
        // prints each call.
        var context = new HttpClientGlobalContextRtMetaObject(printing(IHttpClientGlobalContextBslInterface.class));
        var client = new HttpClientRtMetaObject(printing(IHttpClientBslInterface.class));
        var request = new HttpRequestRtMetaObject(printing(IHttpRequestBslInterface.class));
        // A member's number is its index in these compile-time lists, so every call below looks up
        // its number here first.
        var clientCt = environment.getMetaObject(HttpClientType.INSTANCE);
        var requestCt = environment.getMetaObject(HttpRequestType.INSTANCE);

        // The printing implementations answer with the receiver, so the global context's object
        // stands for the client, and the client's for the request.
        Object value = context.getPropertyN(propertyNumber(global, "КлиентHttp"), "client", PROCESS);
        // Traced: getHttpClient receives client and the process and returns client, so each later
        // call gets client as its receiver and returns it again.
        value = client.callMethodN(methodNumber(clientCt, "СБазовымUrl"), value, new Object[] {"http://localhost:8080"}, PROCESS);
        // The script number arrives as BigDecimal 3; the proxy line shows what the implementation
        // gets after the Rt object's conversion, 3 (Integer) by the jobs test's expectations.
        value = client.callMethodN(methodNumber(clientCt, "СМаксимумомПеренаправлений"), value, new Object[] {new BigDecimal(3)}, PROCESS);
        value = client.callMethodN(methodNumber(clientCt, "ЗапросGet"), value, new Object[] {"/status"}, PROCESS);
        request.callMethodN(methodNumber(requestCt, "УстановитьЗаголовок"), value, new Object[] {"Accept", "text/plain"}, PROCESS);

        // By the rules test, a negative timeout throws IllegalArgumentException before the
        // implementation is called, so no proxy line appears and only the catch below prints.
        OUT.println("КлиентHttp.СТаймаутомСоединения(-5 s)");
        try {
            client.callMethodN(methodNumber(clientCt, "СТаймаутомСоединения"), value, new Object[] {Duration.ofSeconds(-5)}, PROCESS);
        } catch (IllegalArgumentException e) {
            OUT.println("refused: " + e.getMessage());
        }
    }

    /**
     * Joins the parameter names, each by Term's toString, into a parenthesised comma list; no
     * parameters give ().
     */
    private static String parameters(IParameterCollection parameters) {
        return parameters.getParameterNames().stream().map(Term::toString).collect(Collectors.joining(", ", "(", ")"));
    }

    /**
     * The implementation that the platform's runtime would hand in: prints each call with its
     * arguments and answers with the receiver.
     */
    private static <T> T printing(Class<T> type) {
        // The handler prints the method name and its described arguments, then returns args[0];
        // for the calls made here the Rt objects pass the receiver first, which is what carries
        // the value along the chain.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            OUT.println("  -> " + method.getName() + Arrays.stream(args).map(EngineExample::describe).collect(Collectors.joining(", ", "(", ")")));
            return args[0];
        }));
    }

    /**
     * Quotes strings and tags numbers with their class, e.g. 3 (Integer) against 3 (BigDecimal),
     * so argument conversions show in the output; other values, null included, go through
     * String.valueOf.
     */
    private static String describe(Object argument) {
        return argument instanceof String ? "\"" + argument + "\""
            : argument instanceof Number ? argument + " (" + argument.getClass().getSimpleName() + ")" : String.valueOf(argument);
    }

    /**
     * The number is the index of the method in the compile-time list of permanent methods, matched
     * by Russian name.
     */
    private static int methodNumber(ICompileTimeMetaObject ct, String ru) {
        return number(ct.getPermanentMetaMethods().stream().map(m -> m.getName()).toList(), ru);
    }

    private static int propertyNumber(ICompileTimeMetaObject ct, String ru) {
        return number(ct.getPermanentMetaProperties().stream().map(p -> p.getName()).toList(), ru);
    }

    /**
     * Linear search for the first name whose Russian form equals ru, so with duplicate names the
     * lower index wins; a name not found throws IllegalArgumentException carrying that name.
     */
    private static int number(List<Term> names, String ru) {
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).getRu().equals(ru)) {
                return i;
            }
        }
        throw new IllegalArgumentException(ru);
    }
}
