/*
 * Mutable holder for one chat list row: the asked text, the answer text, an int item type and a
 * string target type. There is no validation, so unset strings are null and itemType is 0.
 */
package nj.haojing.jywuwei.intelligentvoice.model.entity;

public class SmartVoiceListBean  {
    private  String answerContent;
    private String askedContent;
    /**
     * Only setItemType changes this value, so a row built without that call reports type 0.
     */
    private int itemType;
    private String toType;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAskedContent() {
        return askedContent;
    }

    public int getItemType() {
        return itemType;
    }

    public String getToType() {
        return toType;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAskedContent(String askedContent) {
        this.askedContent = askedContent;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }
}
