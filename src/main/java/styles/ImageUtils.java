package styles;

import java.io.File;
import java.util.List;

public abstract class ImageUtils {
    /**
     * The path when a file is there to read, else "". The list is the slideshow the path is from.
     */
    public static String getValidPath(String path, List list) {
        return path != null && new File(path).canRead() ? path : "";
    }
}
