package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

/**
 * Reply of share/getItemClass: the item categories a shared good can be filed under.
 */
public class ProductIteamIDResp {
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * code is the category id, remark its name.
     */
    public static class ItemBean {
        private String code;
        private String remark;

        public String getCode() {
            return code;
        }

        public String getRemark() {
            return remark;
        }
    }
}
