package nj.haojing.jywuwei.main.event;

//我的问题列表更新
public class MyAskedListUpdata {


}
