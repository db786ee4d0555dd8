/*
 * Wraps a list of image entries behind getItems and setItems; the list is stored and returned by
 * reference and is null until set.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class BannerImageList{

    /**
     * The field is named item while its accessors are getItems and setItems. Introspection by
     * accessor sees a property named items, whereas reflection by field sees item.
     */
    private List<HomeResultBean.HomelistBean.ImageListBean> item;

    public List<HomeResultBean.HomelistBean.ImageListBean> getItems() {
        return item;
    }

    public void setItems(List<HomeResultBean.HomelistBean.ImageListBean> item) {
        this.item = item;
    }
}
