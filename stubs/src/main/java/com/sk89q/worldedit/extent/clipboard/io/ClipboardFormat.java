// Stand-in for WorldEdit's ClipboardFormat.
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.extent.clipboard.Clipboard;
import java.io.*;

public interface ClipboardFormat { Clipboard load(File file) throws IOException; }
