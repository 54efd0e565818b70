package app.folder;

import java.util.ArrayList;
import java.util.List;

/**
 * A user-made folder of videos, saved as JSON by CategoryManager. videoPaths holds the file paths
 * of the videos in the folder, in the order they were added.
 */
public class FolderItem {
    public String id;
    public String name;
    public List<String> videoPaths = new ArrayList<>();
}
