/*
 * Holds the result of an image upload: a message string, an application path and three parallel
 * string lists. Each value is stored and returned as given, and nothing links the lists together
 * or checks their lengths.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

public class UploadImageSucess {
    /*
    {"success":"true","msg":"http://203.0.113.10:8080/files/server/upload/20160802/1470126330252033623.jpg","urlList":["http://203.0.113.10:8080/files/server/upload/20160802/1470126330252033623.jpg"],"newFileNameList":["http://203.0.113.10:8080/files/server/upload/20160802/1470126330252033623.jpg"],"oriFileNameList":["1470126330252033623.jpg"],"appPath":"http://203.0.113.10:8080"}
    */


    /**
     * msg : http://203.0.113.10:8080/files/server/upload/20160802/1470126330252033623.jpg
     * urlList : ["http://203.0.113.10:8080/files/server/upload/20160802/1470126330252033623.jpg"]
     * newFileNameList : ["http://203.0.113.10:8080/files/server/upload/20160802/1470126330252033623.jpg"]
     * oriFileNameList : ["1470126330252033623.jpg"]
     * appPath : http://203.0.113.10:8080
     */

    private String msg;
    private String appPath;
    /**
     * In the sample, urlList and newFileNameList carry the same full entries and msg repeats the
     * first of them, while oriFileNameList holds only the file name. The class keeps each list
     * separately, so updating one never updates the others.
     */
    private List<String> urlList;
    private List<String> newFileNameList;
    private List<String> oriFileNameList;

    public String getMsg() {
        return msg;
    }

    public String getAppPath() {
        return appPath;
    }

    /**
     * Returns the stored list reference, which is null until it is set.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public List<String> getNewFileNameList() {
        return newFileNameList;
    }

    public List<String> getOriFileNameList() {
        return oriFileNameList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setNewFileNameList(List<String> newFileNameList) {
        this.newFileNameList = newFileNameList;
    }

    public void setOriFileNameList(List<String> oriFileNameList) {
        this.oriFileNameList = oriFileNameList;
    }
}
