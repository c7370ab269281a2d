// Stand-in for the mapper data binding generates for com.contrarywind:Android-PickerView (not served): no data-bound layouts, like its wheel's.
package com.bigkoo.pickerview;

public class DataBinderMapperImpl extends com.contrarywind.DataBinderMapperImpl {
}
