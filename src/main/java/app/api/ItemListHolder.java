/*
 * Holds a growable list of contact items and names the presenter class meant to render each item.
 */
package app.api;

import app.contact.model.ContactItem;

import java.util.List;

import presenter.ItemPresenter;

public interface ItemListHolder {
    /**
     * 获取数据项列表
     */
    List<ContactItem> getItems();

    /**
     * 添加数据项
     */
    void addItem(ContactItem item);

    /**
     * 获取数据项的presenter类
     */
    Class<? extends ItemPresenter<? extends ContactItem>> getPresenterClass();
}
