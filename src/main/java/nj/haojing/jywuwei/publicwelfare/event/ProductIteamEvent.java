package nj.haojing.jywuwei.publicwelfare.event;

/**
 * EventBus event: the item category picked in ProductSubmitIteamActivity (name shown, type sent).
 */
public class ProductIteamEvent {
    private String name;
    private String type;

    public ProductIteamEvent(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
