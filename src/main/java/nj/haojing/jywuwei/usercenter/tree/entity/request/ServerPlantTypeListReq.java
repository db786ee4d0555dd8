/*
 * Empty request body for the plant type list call, carrying no parameters.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.request;

public class ServerPlantTypeListReq {

}
