/*
 * Adds the app module's mapper to the lookup that DataBindingUtil uses, so that module's layouts
 * resolve to their bindings.
 */
package androidx.databinding;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()"; the class is normally
 * generated into the app. It merges the app's mapper, which collects the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evbevel.liangjing.DataBinderMapperImpl());
  }
}
