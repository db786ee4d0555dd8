package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body of share/getItemClass. The call takes no parameters, so it is sent as {}.
 */
public class ProductIteamIDReq {
}
