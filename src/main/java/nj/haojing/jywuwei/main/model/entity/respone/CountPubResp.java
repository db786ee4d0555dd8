/*
 * Holds three counts, centralizedCount, doorCount and vowCount, each as a String. They are
 * independent, so any total must be computed by the caller after parsing each one; for instance,
 * "4", "2" and "1" give 7.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

public class CountPubResp {

    private String centralizedCount;
    private String doorCount;
    private String vowCount;

    public String getCentralizedCount() {
        return centralizedCount;
    }

    public String getDoorCount() {
        return doorCount;
    }

    public String getVowCount() {
        return vowCount;
    }

    public void setCentralizedCount(String centralizedCount) {
        this.centralizedCount = centralizedCount;
    }

    public void setDoorCount(String doorCount) {
        this.doorCount = doorCount;
    }

    public void setVowCount(String vowCount) {
        this.vowCount = vowCount;
    }
}
