package androidx.databinding;

// What the data binding compiler generates in the app module (written by hand): DataBindingUtil
// loads it by this name and asks the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelverel.fling.DataBinderMapperImpl());
    }
}
