/*
 * Holds one tree type's replacement settings in final fields and picks one of its schematics
 * uniformly at random.
 */
package com.telnodor.customtrees.model;

import java.util.List;

public class CustomTreeConfig {

    private final int chance;
    private final boolean ignoreAir;
    private final boolean randomRotation;
    private final List<String> schematics;

    public CustomTreeConfig(int chance, boolean ignoreAir, boolean randomRotation, List<String> schematics) {
        this.chance = chance;
        this.ignoreAir = ignoreAir;
        this.randomRotation = randomRotation;
        this.schematics = schematics;
    }

    public int getChance() {
        return chance;
    }

    public boolean isIgnoreAir() {
        return ignoreAir;
    }

    public boolean isRandomRotation() {
        return randomRotation;
    }

    public List<String> getSchematics() {
        return schematics;
    }

    public String getRandomSchematic() {
        // Null tells the listener there is nothing to paste.
        if (schematics == null || schematics.isEmpty())
            return null;
        // Math.random is below 1, so the index stays within 0..size-1. With three schematics,
        // indexes 0, 1 and 2 each have a one-in-three chance.
        int index = (int) (Math.random() * schematics.size());
        return schematics.get(index);
    }
}
