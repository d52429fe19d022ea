/*
 * Singleton InstanceProvider whose provide() reads Components.DEFAULT first, then returns the
 * object made by InstanceFactory.create().
 */
package support;

public final class FilterIdProvider implements InstanceProvider {

  public static final FilterIdProvider INSTANCE = new FilterIdProvider();

  @Override
  public Object provide() {
    // 读取静态字段(会触发其所属类的初始化)
    Component component = Components.DEFAULT;
    return InstanceFactory.create();
  }

  private FilterIdProvider() {
    /* no instance. */
  }
}
