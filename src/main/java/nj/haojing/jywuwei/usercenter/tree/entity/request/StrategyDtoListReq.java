/*
 * Empty request body for the strategy list call, carrying no parameters.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.request;

public class StrategyDtoListReq {

}
