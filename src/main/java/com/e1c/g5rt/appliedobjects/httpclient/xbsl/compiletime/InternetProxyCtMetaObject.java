/*
 * Describes for compile time what a script can do with an internet proxy: three getter methods
 * that each take a protocol string, and two constructors. Each descriptor is built from parallel
 * arrays with one entry per parameter, giving its allowed types, its English and Russian names, a
 * null slot and an empty set, followed by a set for the member as a whole. The shared INSTANCE
 * builds both immutable lists once in its private constructor.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class InternetProxyCtMetaObject extends com.e1c.g5rt.xbsl.api.CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyType.INSTANCE;
  /**
   * Declared after OWNER because static fields initialize in order, and both list builders read
   * OWNER while this instance is constructed.
   */
  public static final InternetProxyCtMetaObject INSTANCE = new InternetProxyCtMetaObject();

  private final List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> methods;
  /**
   * Kept as the concrete CompileTimeMetaConstructor type and exposed through getMetaConstructors
   * as a list of parameter collections.
   */
  private final List<CompileTimeMetaConstructor> ctors;

  private InternetProxyCtMetaObject() {
    methods = createMethodsList();
    ctors = createConstructorList();
  }

  private static List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> createMethodsList() {
    var meths = ImmutableList.<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod>builderWithExpectedSize(3);
    // Returns a String for the given protocol; each array has length one, matching the single
    // Protocol parameter.
    meths.add(CompileTimeMetaMethods.meth(OWNER, Term.term("GetServer", "ПолучитьСервер"), null, G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.StringG5Type.INSTANCE}), new Collection[] {G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.StringG5Type.INSTANCE})}, new String[][] {new String[] {"Protocol", "Протокол"}}, new Object[] {null}, new Set[] {Collections.emptySet()}, Collections.emptySet()));
    
    meths.add(CompileTimeMetaMethods.meth(OWNER, Term.term("GetPort", "ПолучитьПорт"), null, G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.NumberG5Type.INSTANCE}), new Collection[] {G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.StringG5Type.INSTANCE})}, new String[][] {new String[] {"Protocol", "Протокол"}}, new Object[] {null}, new Set[] {Collections.emptySet()}, Collections.emptySet()));
    
    // The result type set has two members, so the call may yield either an HTTP authentication or
    // Undefined.
    meths.add(CompileTimeMetaMethods.meth(OWNER, Term.term("GetAuthentication", "ПолучитьАутентификацию"), null, G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType.INSTANCE, com.e1c.g5rt.types.base.UndefinedG5Type.INSTANCE}), new Collection[] {G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.StringG5Type.INSTANCE})}, new String[][] {new String[] {"Protocol", "Протокол"}}, new Object[] {null}, new Set[] {Collections.emptySet()}, Collections.emptySet()));
    return meths.build();
  }

  @Override
  public List<? extends com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  public G5TypeSpec owner() {
    return OWNER;
  }

  @Override
  public List<? extends com.e1c.g5rt.xbsl.api.IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {
    var ctors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
    // First overload: server as String and port as Number, with every array sized two to match the
    // two parameters.
    ctors.add(CompileTimeMetaConstructor.ctor(OWNER, new Collection[] {G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.StringG5Type.INSTANCE}), G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.NumberG5Type.INSTANCE})}, new String[][] {new String[] {"Server", "Сервер"}, new String[] {"Port", "Порт"}}, new Object[] {null, null}, new Set[] {Collections.emptySet(), Collections.emptySet()}, Collections.emptySet()));
    // The second overload adds an HTTP authentication as a third parameter, so each parallel array
    // grows to three entries; adding a parameter means extending all of them together.
    ctors.add(CompileTimeMetaConstructor.ctor(OWNER, new Collection[] {G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.StringG5Type.INSTANCE}), G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.NumberG5Type.INSTANCE}), G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType.INSTANCE})}, new String[][] {new String[] {"Server", "Сервер"}, new String[] {"Port", "Порт"}, new String[] {"Authentication", "Аутентификация"}}, new Object[] {null, null, null}, new Set[] {Collections.emptySet(), Collections.emptySet(), Collections.emptySet()}, Collections.emptySet()));
    return ctors.build();
  }

}
