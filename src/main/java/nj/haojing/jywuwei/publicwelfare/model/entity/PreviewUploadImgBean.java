package nj.haojing.jywuwei.publicwelfare.model.entity;

/**
 * A picked image waiting to be uploaded: the local path of its compressed copy.
 */
public class PreviewUploadImgBean {
    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
