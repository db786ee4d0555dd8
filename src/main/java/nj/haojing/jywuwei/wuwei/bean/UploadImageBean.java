/*
 * Holds a message, a path string and three lists of strings, each with a plain getter and setter.
 * Nothing keeps the three lists the same length or in matching order; each is stored exactly as
 * given.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class UploadImageBean {

    private String appPath;
    private String msg;
    private List<String> newFileNameList;
    private List<String> oriFileNameList;
    private List<String> urlList;

    public String getAppPath() {
        return appPath;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getNewFileNameList() {
        return newFileNameList;
    }

    public List<String> getOriFileNameList() {
        return oriFileNameList;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * getNewFileNameList.
     */
    public void setNewFileNameList(List<String> newFileNameList) {
        this.newFileNameList = newFileNameList;
    }

    public void setOriFileNameList(List<String> oriFileNameList) {
        this.oriFileNameList = oriFileNameList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
