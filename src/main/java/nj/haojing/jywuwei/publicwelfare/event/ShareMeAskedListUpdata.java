/*
 * Marker class with no data. Its type is the whole message.
 */
package nj.haojing.jywuwei.publicwelfare.event;

public class ShareMeAskedListUpdata {
}
