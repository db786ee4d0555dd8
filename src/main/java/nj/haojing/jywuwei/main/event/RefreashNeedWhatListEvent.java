/*
 * Carries no fields, so a receiver can only react to its type.
 */
package nj.haojing.jywuwei.main.event;

public class RefreashNeedWhatListEvent {
}
