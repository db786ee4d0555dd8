/*
 * Response holding the user's current plant, with its score, growth stage, stage photo and tree ID
 * nested in a single CurrentPlantBean.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.response;

public class CurrentPlantDtoByUserIdResp {


    /**
     * Stays null unless the response sets it, so callers should check it before reading the plant.
     */
    private CurrentPlantBean currentPlant;

    public CurrentPlantBean getCurrentPlant() {
        return currentPlant;
    }

    public void setCurrentPlant(CurrentPlantBean currentPlant) {
        this.currentPlant = currentPlant;
    }

    public static class CurrentPlantBean {

        /**
         * Score and stage are ints, so if never set they read as 0, which looks the same as a real
         * zero.
         */
        private int score;
        private int stage;
        private String stagePhoto;
        private String treeId;

        public int getScore() {
            return score;
        }

        public int getStage() {
            return stage;
        }

        public String getStagePhoto() {
            return stagePhoto;
        }

        public String getTreeId() {
            return treeId;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public void setStagePhoto(String stagePhoto) {
            this.stagePhoto = stagePhoto;
        }

        public void setTreeId(String treeId) {
            this.treeId = treeId;
        }
    }
}
