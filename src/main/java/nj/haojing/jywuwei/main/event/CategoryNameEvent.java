package nj.haojing.jywuwei.main.event;

/**
 * EventBus event: the category picked in a category list. name is shown, type (the category code)
 * is sent.
 */
public class CategoryNameEvent {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
