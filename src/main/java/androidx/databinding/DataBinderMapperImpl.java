package androidx.databinding;

/**
 * The app's binding map, which DataBindingUtil loads by this name: each module's map that is in the
 * build (they add their own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvorio.xq.sign.DataBinderMapperImpl());
    addMapper(new com.welvorio.xq.base.DataBinderMapperImpl());
  }
}
