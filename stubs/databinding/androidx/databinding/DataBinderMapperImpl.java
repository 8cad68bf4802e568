// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates in
// the app: it joins the app's own mapper (com.evneto.acadly.DataBinderMapperImpl) and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evneto.acadly.DataBinderMapperImpl());
    }
}
