/*
 * Empty subclass of JPush's JCommonService that takes all its behaviour from it.
 */
package nj.haojing.jywuwei.push;

import cn.jpush.android.service.JCommonService;

public class JiGuangPushService extends JCommonService {
}
