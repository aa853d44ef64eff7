package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An implementation of an I...BslInterface that records each call it receives. A call answers
 * what answer set for its method, else its first argument where the return type takes it (the
 * receiver of a setter), 0 for an int, and null otherwise.
 */
final class Recorder implements InvocationHandler {

    record Call(String method, List<Object> arguments) {
    }

    final List<Call> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    static Recorder recorder() {
        return new Recorder();
    }

    Recorder answer(String method, Object value) {
        answers.put(method, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    <T> T as(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        calls.add(call(method.getName(), args == null ? new Object[0] : args));
        if (answers.containsKey(method.getName())) {
            return answers.get(method.getName());
        }
        Object first = args == null ? null : args[0];
        return method.getReturnType() == int.class ? 0 : method.getReturnType().isInstance(first) ? first : null;
    }

    static Call call(String method, Object... arguments) {
        return new Call(method, Arrays.asList(arguments));
    }

    /**
     * The number of the method with this English or Russian name, and with these English parameter
     * names where a name has several forms.
     */
    static int methodNumber(ICompileTimeMetaObject ct, String name, String... parameters) {
        var methods = ct.getPermanentMetaMethods();
        for (int i = 0; i < methods.size(); i++) {
            var method = methods.get(i);
            if ((method.getName().getEn().equals(name) || method.getName().getRu().equals(name))
                && (parameters.length == 0 || englishNames(method.getParameterNames()).equals(List.of(parameters)))) {
                return i;
            }
        }
        throw new AssertionError("no method " + name);
    }

    static int propertyNumber(ICompileTimeMetaObject ct, String name) {
        var properties = ct.getPermanentMetaProperties();
        for (int i = 0; i < properties.size(); i++) {
            var property = properties.get(i);
            if (property.getName().getEn().equals(name) || property.getName().getRu().equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no property " + name);
    }

    /**
     * The number of the constructor with these English parameter names.
     */
    static int constructorNumber(ICompileTimeMetaObject ct, String... parameters) {
        var ctors = ct.getMetaConstructors();
        for (int i = 0; i < ctors.size(); i++) {
            if (englishNames(ctors.get(i).getParameterNames()).equals(List.of(parameters))) {
                return i;
            }
        }
        throw new AssertionError("no constructor " + List.of(parameters));
    }

    private static List<String> englishNames(List<Term> names) {
        return names.stream().map(Term::getEn).toList();
    }
}
