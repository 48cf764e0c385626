package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by name: it merges the mappers of the app's modules,
 * here only the app's own, as the data-binding compiler writes it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ai.paradox.olivia.DataBinderMapperImpl());
  }
}
