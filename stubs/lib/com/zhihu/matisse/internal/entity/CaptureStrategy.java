/* Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity), which no registry
 * serves: whether captured photos go to the public Pictures folder, and the FileProvider authority
 * that hands the target file to the camera app. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
