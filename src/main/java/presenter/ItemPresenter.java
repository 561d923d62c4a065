package presenter;

/**
 * 列表中一类数据项的展示者（由 ItemListHolder.getPresenterClass 指明）
 *
 * @param <T> 数据项类型
 */
public interface ItemPresenter<T> {
}
