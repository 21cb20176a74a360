/*
 * Builds a merged binding mapper that holds the app package's own mapper.
 */
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torriren.airtelmyplan.DataBinderMapperImpl());
  }
}
