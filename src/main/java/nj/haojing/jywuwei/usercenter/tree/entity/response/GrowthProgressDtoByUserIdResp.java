package nj.haojing.jywuwei.usercenter.tree.entity.response;

/**
 * Growth of the current tree. stage runs 1 (萌芽) to 5 (结果); score is the growth value.
 */
public class GrowthProgressDtoByUserIdResp {
    private String treeName;
    private int stage;
    private int score;

    public String getTreeName() {
        return treeName;
    }

    public int getStage() {
        return stage;
    }

    public int getScore() {
        return score;
    }
}
