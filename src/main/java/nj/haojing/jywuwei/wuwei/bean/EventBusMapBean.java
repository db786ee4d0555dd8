/*
 * Pairs a list of FragmentActionListBean.ItemsBean with a columnId string in one object, and the
 * constructor keeps the list reference as passed.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class EventBusMapBean {
    public List<FragmentActionListBean.ItemsBean> items;
    public String columnId;

    /**
     * Both fields are public, so the setters are not the only way to change them.
     */
    public EventBusMapBean(List<FragmentActionListBean.ItemsBean> items, String columnId) {
        this.items = items;
        this.columnId = columnId;
    }

    public String getColumnId() {
        return columnId;
    }

    public List<FragmentActionListBean.ItemsBean> getItems() {
        return items;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setItems(List<FragmentActionListBean.ItemsBean> items) {
        this.items = items;
    }
}
