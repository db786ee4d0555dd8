/*
 * Carries a site code and name in two public, freely mutable fields.
 */
package nj.haojing.jywuwei.wuwei.bean;

public class SitChangeEvent {
    public String sitCode;
    public String sitName;
}
