/*
 * Its constructor registers the app's own mapper with the merged mapper, so every layout lookup
 * DataBindingUtil makes is handed on to that mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands on to this app's mapper, which brings its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.miletia.guanjia.DataBinderMapperImpl());
    }
}
