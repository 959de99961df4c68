// Stand-in for Bukkit's StructureGrowEvent.
package org.bukkit.event.world;

import org.bukkit.*;

/**
 * Not a Bukkit Event; has no grown-blocks list.
 */
public class StructureGrowEvent {
    private final Location location;
    private final TreeType species;
    private boolean cancelled;
    public StructureGrowEvent(Location location, TreeType species) { this.location = location; this.species = species; }
    public Location getLocation() { return location; }
    public TreeType getSpecies() { return species; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
