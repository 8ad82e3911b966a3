// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// normally generates per app; DataBindingUtil instantiates it to find the app's bindings.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalnelin.navareport.DataBinderMapperImpl());
  }
}
