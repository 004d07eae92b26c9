package unnamed;

/** One settings entry: its title, its current value and a description. */
public final class SettingItem {
    public final String title;
    public final String value;
    public final String description;

    public SettingItem(String title, String value, String description) {
        this.title = title;
        this.value = value;
        this.description = description;
    }
}
