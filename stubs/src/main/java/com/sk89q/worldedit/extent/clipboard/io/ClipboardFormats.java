// Stand-in for WorldEdit's ClipboardFormats: reads no blocks.
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.extent.clipboard.Clipboard;
import java.io.File;

public class ClipboardFormats {
    /**
     * Matches the name; WorldEdit inspects the contents.
     */
    public static ClipboardFormat findByFile(File file) { return file.isFile() && file.getName().matches(".+\\.schem(atic)?") ? f -> new Clipboard(f.getName()) : null; }
}
