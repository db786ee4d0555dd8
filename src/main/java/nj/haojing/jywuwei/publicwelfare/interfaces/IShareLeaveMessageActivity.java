/*
 * Single-method contract for handing a NeedAsker object to code that holds an implementor.
 */
package nj.haojing.jywuwei.publicwelfare.interfaces;

import nj.haojing.jywuwei.publicwelfare.model.entity.NeedAsker;

public interface IShareLeaveMessageActivity {


    NeedAsker getNeedAnswerName();

}
