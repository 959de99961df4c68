// Stand-in for WorldEdit's Clipboard.
package com.sk89q.worldedit.extent.clipboard;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.math.transform.AffineTransform;
import org.bukkit.World;

public record Clipboard(String name) {
    public void paste(World world, BlockVector3 to, boolean allowUndo, boolean pasteAir, AffineTransform transform) {
        // Writes a text entry, where WorldEdit pastes blocks.
        world.put(to.x() + "," + to.y() + "," + to.z(), name + " turned " + (int) transform.angle() + (pasteAir ? ", air pasted" : ", air skipped"));
    }
}
