/*
 * Describes for compile time the members a script can use on an HTTP response: a Close method and
 * four properties, each tagged with an English and a Russian name and the type it yields. A single
 * shared INSTANCE builds both immutable lists once, and HttpResponseRtMetaObject reads them to set
 * up its runtime descriptors.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class HttpResponseCtMetaObject extends com.e1c.g5rt.xbsl.api.CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseType.INSTANCE;
  /**
   * Must stay below OWNER because static fields initialize in textual order, and the list builders
   * called from the constructor read OWNER, which would still be null if INSTANCE came first.
   */
  public static final HttpResponseCtMetaObject INSTANCE = new HttpResponseCtMetaObject();

  private final List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> methods;
  private final List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty> properties;

  private HttpResponseCtMetaObject() {
    methods = createMethodsList();
    properties = createPropertiesList();
  }

  private static List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> createMethodsList() {
    // Expected size 1 only presizes the builder; adding more entries still works.
    var meths = ImmutableList.<com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod>builderWithExpectedSize(1);
    
    // The only method; HttpResponseRtMetaObject dispatches its single method case 0 to impl.close.
    meths.add(CompileTimeMetaMethods.meth(OWNER, Term.term("Close", "Закрыть"), com.e1c.g5rt.types.base.CloseableG5Type.INSTANCE, Collections.emptySet()));
    return meths.build();
  }

  @Override
  public List<? extends com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty> createPropertiesList() {
    // The order of these four entries lines up with cases 0 to 3 of
    // HttpResponseRtMetaObject.getPropertyN (status code, reason, body, headers), so reordering
    // here means reordering there too.
    var props = ImmutableList.<com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty>builderWithExpectedSize(4);
    props.add(CompileTimeMetaProperty.prop(OWNER, Term.term("StatusCode", "КодСостояния"), null, G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.NumberG5Type.INSTANCE}), false, Collections.emptySet()));
    
    props.add(CompileTimeMetaProperty.prop(OWNER, Term.term("Reason", "Причина"), null, G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.types.base.StringG5Type.INSTANCE}), false, Collections.emptySet()));
    
    props.add(CompileTimeMetaProperty.prop(OWNER, Term.term("Body", "Тело"), null, G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType.INSTANCE}), false, Collections.emptySet()));
    
    props.add(CompileTimeMetaProperty.prop(OWNER, Term.term("Headers", "Заголовки"), null, G5TypeSet.typeSet(new IG5Type[] {com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeadersType.INSTANCE}), false, Collections.emptySet()));
    return props.build();
  }

  @Override
  public List<? extends com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  public G5TypeSpec owner() {
    return OWNER;
  }

}
