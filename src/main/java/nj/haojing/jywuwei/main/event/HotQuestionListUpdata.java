package nj.haojing.jywuwei.main.event;

//热点问题列表更新
public class HotQuestionListUpdata  {
}
