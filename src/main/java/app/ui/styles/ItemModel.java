package app.ui.styles;

/**
 * One entry of the animation catalogue. The asset name is what Glide loads and what the overlay
 * shows once the entry is picked.
 */
public class ItemModel {
    private final String title;
    private final String assetName;
    private final String previewUrl;
    private final String category;
    private final String size;
    private final int index;

    public ItemModel(String title, String assetName, String previewUrl, String category, String size, int index) {
        this.title = title;
        this.assetName = assetName;
        this.previewUrl = previewUrl;
        this.category = category;
        this.size = size;
        this.index = index;
    }

    public String getAssetName() {
        return assetName;
    }
}
