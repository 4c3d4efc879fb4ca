package androidx.databinding;

/** The app's merged mapper, which the data binding compiler generates and DataBindingUtil instantiates. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
  }
}
