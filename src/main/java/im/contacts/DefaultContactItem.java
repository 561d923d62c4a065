/*
 * Contact row view that always turns on the multi-select checkbox.
 */
package im.contacts;

public class DefaultContactItem extends ContactItemView {

    public DefaultContactItem() {
        super(true); // 多选
    }
}
